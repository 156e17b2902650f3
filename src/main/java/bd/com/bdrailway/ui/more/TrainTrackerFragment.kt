/*
 * Shows a searchable, paged list of train schedules and lets the user send a tracking SMS for a
 * chosen train. Schedules come from the cache in preferenceStore when its saved version matches
 * the latest one; otherwise they come from the schedule_v3 node of the Firebase Realtime Database.
 * Both paths fill moreViewModel's trainsNext (the full list that search reads) and trainSchedules
 * (the list being paged) before setupAdapter builds the RecyclerView. The adapter pulls
 * pageIndex-bounded slices of trainSchedules as it needs more rows. Typing in the search view
 * reruns filterSchedules after a delay.
 */
package bd.com.bdrailway.ui.more

import app.schedule.TrainTrackingAdapter
import app.ads.NativeAdAdapter
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import bd.com.bdrailway.ui.MainActivity
import bd.com.bdrailway.ui.data.TrainSchedule
import bd.com.bdrailway.ui.viewmodel.MoreViewModel
import bd.com.bdrailwayschedule.R
import app.listener.ClickListener
import app.listener.SearchTextWatcher
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.google.firebase.database.ktx.database
import com.google.firebase.ktx.Firebase
import app.dialog.AlertDialogFragment
import app.dialog.TrainTrackerFragmentBase
import app.databinding.FragmentTrainTrackerBinding
import java.util.Locale
import app.listener.ActionClickListener
import app.listener.ConfirmCallback
import app.listener.LoadMoreListener
import app.callback.PermissionCallback
import app.download.AppConstants
import app.download.AppUtils
import app.download.TextUtils
import app.insets.InsetsHelper
import timber.log.Timber

class TrainTrackerFragment : TrainTrackerFragmentBase<FragmentTrainTrackerBinding>() {

    /**
     * End index of the last page handed to the adapter. setupAdapter and filterSchedules reset it
     * to 0, and loadNextPage moves it forward.
     */
    var pageIndex = 0
        private set
    /**
     * Created once in onViewCreated and reused for every SMS prompt, so showSmsDialog only
     * reconfigures it.
     */
    var bottomSheet: AlertDialogFragment? = null
        private set
    /**
     * Normalised, lower-cased search text. It is cleared in onPause, and updateEmptyView reads it
     * to decide whether an empty list means "no search result".
     */
    private var searchQuery = ""
    private var hostActivity: Activity? = null
    private val moreViewModel: MoreViewModel by activityViewModels()
    var adapter: TrainTrackingAdapter? = null
        private set

    private var databaseRef: FirebaseDatabase? = null
    /**
     * Kept so that onDestroyView can detach the same listener from the schedule_v3 reference.
     */
    private var scheduleListener: ValueEventListener? = null


    override fun isToolbarEnabled(): Boolean {
        return true
    }

    override fun getToolbarId(): Int {
        return R.id.toolbar
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Asks for onCreateOptionsMenu and onOptionsItemSelected callbacks, so the share item in
        // menu_main appears in the toolbar.
        setHasOptionsMenu(true)
        super.onCreate(savedInstanceState)
    }

    override fun onPause() {
        super.onPause()
        // Forgets the last search, and dismisses the SMS sheet only if it is still attached. Any
        // exception from the dismissal is swallowed.
        searchQuery = ""
        try {
            bottomSheet?.let {
                if (it.isAdded) it.dismiss()
            }
        } catch (e: Exception) {
        }
    }

    fun loadSchedules() {
        databaseRef = Firebase.database
        val reference: DatabaseReference? = databaseRef?.getReference("schedule_v3")
        // addValueEventListener calls onDataChange once with the current data and again on every
        // later change, so each update re-parses the schedules and rebuilds the adapter from
        // scratch.
        scheduleListener = reference?.addValueEventListener(object : ValueEventListener {
            override fun onDataChange(dataSnapshot: DataSnapshot) {
                // The raw snapshot value is turned into a string and parsed into the cached
                // schedule list, which the cache test in onViewCreated checks the next time the
                // view opens.
                preferenceStore.trainSchedules = hostActivity?.let { AppUtils.parseTrainSchedules(it, dataSnapshot.value!!.toString()) }
                // Each list gets its own copy, so filtering trainSchedules never changes
                // trainsNext or the cached list.
                moreViewModel.trainsNext.setValue(preferenceStore.trainSchedules!!.toMutableList())
                moreViewModel.trainSchedules.setValue(moreViewModel.trainsNext.value)
                // Records the version that the cache test in onViewCreated compares against.
                preferenceStore.savedScheduleVersion = preferenceStore.latestScheduleVersion
                setupAdapter()
            }

            // A cancelled or denied read is ignored, so the list simply stays as it was.
            override fun onCancelled(error: DatabaseError) {
            }
        })
    }

    override fun createBinding(): FragmentTrainTrackerBinding {
        return FragmentTrainTrackerBinding.inflate(layoutInflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = moreViewModel
        InsetsHelper.applyInsets(binding.infoContainer)
        // The cast ties this screen to MainActivity. Several later calls depend on it, including
        // setSupportActionBar, the screen title, ad or review prompts and sharing.
        hostActivity = requireActivity() as MainActivity
        (hostActivity as MainActivity).setSupportActionBar(binding.toolbar)

        binding.searchView.editText?.hint = resources.getString(R.string.enter_train_name)
        // Clears the search text held in the view model before the listeners are attached, so each
        // new view starts with the full list.
        moreViewModel.toStation.setValue("")
        binding.searchView.editText?.setText("")
        // Debounces the search. Each edit cancels the pending searchRunnable and afterTextChanged
        // re-posts it, so filterSchedules runs once, animationDelay after typing stops.
        binding.searchView.setTextChangeListener(object : SearchTextWatcher {
            override fun onTextChanged(text: String) {
                mainHandler.removeCallbacks(searchRunnable)
            }

            override fun afterTextChanged(text: String) {
                mainHandler.postDelayed(searchRunnable, AppConstants.animationDelay)
            }
        })

        binding.searchView.setClickListener(object : ClickListener {
            override fun onClick() {
                // The search view's clear action empties the text, which in turn schedules a
                // search that restores the full list.
                binding.searchView.editText?.setText(TextUtils.empty(String))
            }
        })

        binding.toolbar.title = (hostActivity as MainActivity).getScreenTitle("train_tracker")

        binding.toolbar.setNavigationOnClickListener {
            // When the keyboard is open, it is hidden first and navigation waits 200 ms. Otherwise
            // the screen leaves at once. Both branches end with the same ad or review check.
            if (AppUtils.isKeypadShowing(this)) {
                AppUtils.hideFragmentKeyboard(this)
                Handler(Looper.getMainLooper()).postDelayed({
                    AppUtils.navigateUp(this)
                    (hostActivity as MainActivity).maybeShowAdOrReview()
                }, 200L)
            } else {
                AppUtils.navigateUp(this)
                (hostActivity as MainActivity).maybeShowAdOrReview()
            }
        }

        AppUtils.hideFragmentKeyboard(this)
        // Marks the list as busy. setupAdapter sets it back to false once the first page has been
        // placed.
        moreViewModel.ready.setValue(true)

        // Cached schedules are reused only when their saved version is the latest
        val cacheIsCurrent = preferenceStore.latestScheduleVersion == preferenceStore.savedScheduleVersion
        // The cache is used only when the versions match and it holds more than 10 trains; a
        // smaller or stale cache triggers a fresh load.
        if (preferenceStore.trainSchedules != null && cacheIsCurrent && preferenceStore.trainSchedules!!.size > 10) {
            moreViewModel.trainsNext.setValue(preferenceStore.trainSchedules!!.toMutableList())
            moreViewModel.trainSchedules.setValue(moreViewModel.trainsNext.value)
            setupAdapter()
        } else if (!AppUtils.isNetworkAvailable(hostActivity)) {
            (hostActivity as MainActivity).requireInternetOrShowDialog(object : PermissionCallback {
                override fun onCancel() {
                    AppUtils.navigateUp(this@TrainTrackerFragment)
                }

                override fun onRetry() {
                    loadSchedules()
                }
            })
        } else loadSchedules()
        // Created after the load has started. Rows only become clickable once setupAdapter has
        // run, which happens after this line on every path.
        bottomSheet = AlertDialogFragment().newInstance()

        logEvent("train_tracker", "", "")

        // Registered with viewLifecycleOwner, so the callback is removed together with the view
        // and a recreated view adds a fresh one.
        val onBackPressed: OnBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                (hostActivity as MainActivity).maybeShowAdOrReview()

                AppUtils.hideFragmentKeyboard(this@TrainTrackerFragment)
                AppUtils.navigateUp(this@TrainTrackerFragment)
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(this.viewLifecycleOwner, onBackPressed)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Neither the database nor a pending search reaches a left screen; a recreated view loads
        // again as needed.
        scheduleListener?.let { databaseRef?.getReference("schedule_v3")?.removeEventListener(it) }
        mainHandler.removeCallbacks(searchRunnable)
    }

    /**
     * Moves pageIndex forward by one page, or clamps it to the list size. For example, with 25
     * trains and a page size of 20, pageIndex goes from 0 to 20 and then to 25.
     */
    fun loadNextPage(): Int {
        if (moreViewModel.trainSchedules.value!!.size > pageIndex + AppConstants.listLimit) pageIndex += AppConstants.listLimit else {
            pageIndex = moreViewModel.trainSchedules.value!!.size
        }
        return pageIndex
    }

    // Removes duplicate trains, then returns the items from startIndex up to the next page end
    fun getSchedulesPage(startIndex: Int): List<TrainSchedule> {
        // Drops trains with a repeated id on every call, keeping the first of each. The new list
        // is stored back with setValue before any slicing.
        moreViewModel.trainSchedules.setValue(moreViewModel.trainSchedules.value!!
            .distinctBy { x -> x.id }
            .toMutableList())

        // When pageIndex already equals the list size, there are no more rows, so an empty list is
        // returned. The caller's startIndex is evaluated before loadNextPage changes pageIndex.
        // With 25 trains and a page size of 20, calls return items 0–20, then 20–25, then nothing.
        if (moreViewModel.trainSchedules.value!!.size > pageIndex) {
            val endIndex =
                (loadNextPage())
            return if (startIndex < endIndex || endIndex == 0) moreViewModel.trainSchedules.value!!
                .subList(startIndex, endIndex) else ArrayList()
        }
        return ArrayList()
    }

    /**
     * Called by the adapter when it wants more rows. The slice is appended through
     * recyclerView.post, so the adapter is not changed during a layout or scroll callback.
     */
    private val pageLoadListener: LoadMoreListener = object : LoadMoreListener {
        override fun onLoadMore() {
            moreViewModel.ready.setValue(true)
            val pages: List<TrainSchedule> = getSchedulesPage(pageIndex)
            if (pages.isNotEmpty()) {
                binding.recyclerView.post {
                    adapter?.appendItems(pages)
                }
            }
            moreViewModel.ready.setValue(false)
        }
    }

    fun setupAdapter() {
        // Always builds a new adapter with an empty list. The first page is given to it below, and
        // later pages come through pageLoadListener.
        adapter = TrainTrackingAdapter(
            activity = hostActivity!!,
            schedules = ArrayList(),
            loadMoreListener = pageLoadListener,
            clickListener = object : ActionClickListener {
                override fun onAction(label: String?, code: String?, message: String?) {
                    // The row's code is sent with a "TR " prefix as the SMS body. The row's label
                    // becomes the dialog title and must not be null.
                    this@TrainTrackerFragment.showSmsDialog(label!!, "TR $code")
                }
            },
        )

        val layoutManager = LinearLayoutManager(hostActivity, RecyclerView.VERTICAL, false)
        // On first launch the list adapter is wrapped in a NativeAdAdapter; otherwise
        // it is attached directly.
        if (preferenceStore.showFbAds) {
            val adsAdapter = NativeAdAdapter.Builder.with(
                AppConstants.adUnitId,
                adapter!!,
                AppConstants.bannerSize
            ).adItemInterval(preferenceStore.adInterval).build()
            binding.recyclerView.adapter = adsAdapter
            binding.recyclerView.layoutManager = layoutManager
        } else {
            binding.recyclerView.layoutManager = layoutManager
            binding.recyclerView.adapter = adapter
        }

        // When no trains are loaded, the busy flag is left as it is and only the empty view is
        // updated.
        if (moreViewModel.trainSchedules.value!!.isNotEmpty()) {
            pageIndex = 0
            val nextPage: List<TrainSchedule> = getSchedulesPage(pageIndex)
            if (nextPage.isNotEmpty()) {
                adapter?.setItems(nextPage.toMutableList())
            }
            moreViewModel.ready.setValue(false)
        }

        updateEmptyView()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_main, menu)
    }

    fun showSmsDialog(title: String, message: String) {
        // Reconfigures the shared sheet with the title, the SMS note and a confirm callback that
        // carries this train's message.
        bottomSheet!!.setup(title, resources.getString(R.string.sms_note), true,
            false, object : ConfirmCallback {
                override fun onConfirm() {
                    // Confirming closes the sheet and builds an ACTION_SENDTO intent with the
                    // message prefilled as sms_body.
                    if (bottomSheet!!.isAdded) bottomSheet!!.dismiss()
                    val intent = Intent()
                    intent.action = Intent.ACTION_SENDTO
                    intent.data = Uri.parse("smsto:16318")
                    intent.putExtra("sms_body", message)

                    // The intent is only started when the device reports telephony support.
                    // Otherwise confirming just closes the sheet.
                    if (hostActivity!!.packageManager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY)) {
                        startActivity(intent)
                    }
                }

                override fun cancel() {
                    bottomSheet?.dismiss()
                }
            })
        bottomSheet?.let { AppUtils.showBottomSheet(it, childFragmentManager) }
    }

    fun updateEmptyView() {
        // The no-result text appears only when a search is active and nothing matched. An empty
        // list with no query hides it.
        if (!TextUtils.isEmpty(searchQuery) && moreViewModel.trainSchedules.value!!.isEmpty()) {
            binding.listEmpty.visibility = View.VISIBLE
            binding.listEmpty.text = resources.getString(R.string.no_search_result)
        } else {
            binding.listEmpty.visibility = View.GONE
        }
    }

    /**
     * Rebuilds trainSchedules from the current query, then replaces the adapter contents with the
     * first page of the result.
     */
    fun filterSchedules() {
        pageIndex = 0
        moreViewModel.ready.setValue(true)
        try {
            // A failure while normalising leaves the previous searchQuery in place.
            searchQuery = TextUtils.normalize(moreViewModel.toStation.value?.trim()).lowercase(Locale.ROOT)
        } catch (e: Exception) {
        }

        if (TextUtils.isEmpty(searchQuery)) {
            // An empty query restores the full cached list instead of filtering.
            moreViewModel.trainSchedules.setValue(preferenceStore.trainSchedules!!.toMutableList())
        } else {
            // Matches are added directly to the list held in the view model, so no update is
            // published for each added train.
            moreViewModel.trainSchedules.setValue(ArrayList())
            moreViewModel.trainsNext.value!!.forEach {
                // A train matches if its English or Bengali name, or its trainCodeFrom value,
                // contains the query anywhere. These fields must not be null.
                if (it.trainNameEn?.lowercase(Locale.ROOT)!!
                        .contains(searchQuery) ||
                    it.trainNameBn?.lowercase(Locale.ROOT)!!
                        .contains(searchQuery) ||
                    it.trainCodeFrom?.toString()!!.contains(searchQuery)
                ) moreViewModel.trainSchedules.value!!.add(it)
                else {
                    // Otherwise the train matches when one of its stations starts with the query
                    for (stop in it.trainSchedule!!) {
                        // The station test only checks prefixes, and the loop breaks on the first
                        // hit, so each train is added at most once.
                        if (stop.stationNameEn?.lowercase(Locale.ROOT)!!
                                .startsWith(searchQuery) ||
                            stop.stationNameBn?.lowercase(Locale.ROOT)!!
                                .startsWith(searchQuery)
                        ) {
                            moreViewModel.trainSchedules.value!!.add(it)
                            break
                        }
                    }
                }
            }
        }
        val nextPage = getSchedulesPage(pageIndex)
        adapter?.setItems(nextPage.toMutableList())
        moreViewModel.ready.setValue(false)
        updateEmptyView()
    }

    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Runs after the debounce delay. It updates the search view's look from
     * AppUtils.classifyPhoneNumber, logs and ignores any failure there, and then filters.
     */
    val searchRunnable = Runnable {
        try {
            binding.searchView.setUI(AppUtils.classifyPhoneNumber(moreViewModel.toStation.value
                ?.trim()))
        } catch (e: Exception) {
            Timber.d("esc${e.message}")
        }
        filterSchedules()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The share item opens MainActivity's share flow and logs an AppShare event. Any other
        // item goes to the base class, and an exception from that call counts as not handled.
        return when {
            item.itemId == R.id.tv_share -> {
                (hostActivity as MainActivity).shareApp()
                logEvent("AppShare", "", "")
                return true
            }

            else -> try {
                super.onOptionsItemSelected(item)
            } catch (e: Exception) {
                false
            }
        }
    }
}
