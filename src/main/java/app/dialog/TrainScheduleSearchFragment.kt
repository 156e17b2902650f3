/*
 * Shows a searchable, paged list of train schedules and lets the user text a train's code or open
 * its stations. onViewCreated picks the data source: cached preferences when the stored version
 * matches, otherwise Firebase. setupRecyclerView then shows the first page, and the load-more
 * listener appends later pages through getSchedulePage and loadNextPage, which share the
 * loadedCount cursor. Typing is debounced through searchRunnable into filterSchedules, which
 * rewrites the shared MoreViewModel list and restarts paging at zero. Picking a schedule runs
 * ensureStationInfo, after which updateStationNames copies coordinates and emits
 * selectedIndexEvent.
 */
package app.dialog

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Toast
import androidx.fragment.app.createViewModelLazy
import androidx.recyclerview.widget.LinearLayoutManager
import app.ads.NativeAdAdapter
import app.listener.ConfirmCallback
import app.listener.LoadMoreListener
import app.callback.OnItemClickListener
import app.callback.PermissionCallback
import app.databinding.TrainSearchFragmentBinding
import app.download.AppConstants
import app.download.AppUtils
import app.download.TextUtils
import app.event.Event
import app.insets.InsetsHelper
import app.logging.Logger as AppLog
import app.schedule.TrainScheduleSearchAdapter
import app.listener.ClickListener
import app.listener.SearchTextWatcher
import bd.com.bdrailway.ui.MainActivity
import bd.com.bdrailway.ui.data.TrainSchedule
import bd.com.bdrailway.ui.viewmodel.MoreViewModel
import bd.com.bdrailwayschedule.R
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.google.firebase.database.ktx.database
import com.google.firebase.ktx.Firebase
import java.util.Locale

class TrainScheduleSearchFragment : TrainScheduleSearchFragmentBase<TrainSearchFragmentBinding>() {
    /**
     * Reassigned on each load call.
     */
    private var databaseRef: FirebaseDatabase? = null
    /**
     * Scoped to the activity's ViewModelStore, so the schedule lists and selection outlive this
     * fragment's view and are shared with anything else scoped to the same activity.
     */
    private val viewModelDelegate = createViewModelLazy(MoreViewModel::class, {
        requireActivity().viewModelStore
    }, { requireActivity().defaultViewModelProviderFactory })
    /**
     * Always the inner schedule adapter, even when the RecyclerView holds the native-ad wrapper,
     * so setItems and addItems reach the real list.
     */
    var adapter: TrainScheduleSearchAdapter? = null
        private set
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Holds the normalized query from the last filterSchedules run; updateEmptyView reads it.
     */
    private var searchQuery: String = ""
    /**
     * End index of the schedules handed out so far; it is the start of the next page and is reset
     * to zero whenever the list is rebuilt.
     */
    var loadedCount: Int = 0
        private set
    var bottomSheet: AlertDialogFragment? = null
        private set
    /**
     * Appends the next page when the adapter asks for more; ready brackets the work as a busy
     * flag.
     */
    private val loadMoreListener: LoadMoreListener = object : LoadMoreListener {
        override fun onLoadMore() {
            moreViewModel.ready.setValue(true)
            // loadedCount is read before getSchedulePage advances it, so it is the page's start
            // index.
            val page = getSchedulePage(loadedCount)
            if (page.isNotEmpty()) {
                // Posting defers the insert to a later main-loop pass instead of changing the
                // adapter inside the callback that asked for it.
                binding.recyclerView.post {
                    adapter?.addItems(page)
                }
            }
            moreViewModel.ready.setValue(false)
        }
    }

    /**
     * Captured in onViewCreated and null before that, so code that uses it needs the view to
     * exist.
     */
    private var activity: Activity? = null
    private val itemClickListener: OnItemClickListener = object : OnItemClickListener {
        override fun onItemClick(action: Int, item: TrainSchedule) {
            // Action 1 offers an SMS for the train; any other action opens the schedule's station
            // details.
            if (action == 1) {
                // AppConstants.isEnabled chooses the English name, otherwise the Bengali one; with
                // no name for that language no dialog opens.
                val name = if (AppConstants.isEnabled) item.trainNameEn else item.trainNameBn
                name?.let {
                    showSmsDialog(it, "TR " + item.trainCodeFrom)
                }
            } else {
                moreViewModel.selectedTrainSchedule.setValue(item)
                ensureStationInfo()
            }
        }
    }
    /**
     * Runs only after typing settles; onTextChanged removes a pending run, so only the last settled
     * text starts a search.
     */
    val searchRunnable = Runnable {
        try {
            // A failure to classify only gets logged, so the search below still runs.
            val type = AppUtils.classifyPhoneNumber(moreViewModel.toStation.value?.trim())
            binding.searchView.setUI(type)
        } catch (e: Exception) {
            AppLog.debug("esc${e.message}")
        }
        filterSchedules()
    }

    /**
     * Returns the slice from the given start up to the advanced cursor, after removing duplicate
     * ids from the working list. With 45 schedules and a page limit of 20, calls starting at 0, 20
     * and 40 return 20, 20 and 5 items, and a fourth call returns an empty list because the size
     * no longer exceeds loadedCount.
     */
    fun getSchedulePage(from: Int): List<TrainSchedule> {
        moreViewModel.trainSchedules.setValue(moreViewModel.trainSchedules.value!!.distinctBy { it.id }.toMutableList())
        if (moreViewModel.trainSchedules.value!!.size > loadedCount) {
            val end = loadNextPage()
            return if (from >= end && end != 0) ArrayList()
            else
                moreViewModel.trainSchedules.value!!.subList(from, end)
        }
        return ArrayList()
    }

    /**
     * Moves loadedCount forward one page, or clamps it to the list size. With 45 items and limit
     * 20, a cursor at 40 does not satisfy 45 > 60, so it becomes 45.
     */
    fun loadNextPage(): Int {
        if (moreViewModel.trainSchedules.value!!.size > loadedCount + AppConstants.listLimit) {
            loadedCount += AppConstants.listLimit
        } else {
            loadedCount = moreViewModel.trainSchedules.value!!.size
        }
        return loadedCount
    }

    private val moreViewModel: MoreViewModel by viewModelDelegate

    fun loadStationInfo() {
        // The listener fires with the current value and again on every later change while
        // attached, so each change reparses and reapplies stations.
        databaseRef = Firebase.database
        moreViewModel.ready.setValue(true)
        databaseRef?.getReference("station_info_v2")?.addValueEventListener(object : ValueEventListener {
            override fun onDataChange(dataSnapshot: DataSnapshot) {
                preferenceStore.stationInformationList = activity?.let {
                    // Parsing needs the activity as context; the raw snapshot is passed in as a
                    // string.
                    AppUtils.parseStations(it, dataSnapshot.value!!.toString())
                }
                moreViewModel.stationeInfoAll.setValue(preferenceStore.stationInformationList!!.toMutableList())
                // Marks the cache as current, so ensureStationInfo can reuse it without the
                // network next time.
                preferenceStore.savedStationVersion = preferenceStore.latestStationVersion
                updateStationNames()
            }

            override fun onCancelled(error: DatabaseError) {
                // The busy flag is cleared and the reason shown, as no stations will arrive.
                moreViewModel.ready.setValue(false)
                Toast.makeText(activity, error.message, Toast.LENGTH_SHORT).show()
            }
        })
    }

    override fun createBinding(): TrainSearchFragmentBinding {
        return TrainSearchFragmentBinding.inflate(layoutInflater)
    }

    /**
     * For each stop of the selected schedule, takes coordinates from the first station with the
     * same id; stops with no match keep what they had. It then clears the busy flag and search
     * text before emitting Event(2).
     */
    fun updateStationNames() {
        moreViewModel.selectedTrainSchedule.value!!.trainSchedule!!.forEach { train ->
            moreViewModel.stationeInfoAll.value!!.firstOrNull { station -> station.id == train.id
            }?.let { station ->
                train.lat = station.lat!!
                train.lon = station.lon
                AppLog.debug("station${station.stationNameBn}")
            }
        }
        moreViewModel.ready.setValue(false)
        binding.searchView.editText?.setText("")
        moreViewModel.toStation.setValue("")
        moreViewModel.selectedIndexEvent.setValue(Event(2))
    }


    fun setupRecyclerView() {
        // Starts empty; the first page is filled below only when schedules are already loaded.
        adapter = TrainScheduleSearchAdapter(
            activity!!,
            ArrayList(),
            itemClickListener,
            loadMoreListener
        )
        val layoutManager = LinearLayoutManager(
            activity,
            LinearLayoutManager.VERTICAL,
            false
        )
        // With native ads on, the RecyclerView gets a wrapper that inserts ads every adInterval
        // rows around the schedule adapter.
        if (preferenceStore.showNativeAds) {
            val adAdapter = NativeAdAdapter.Builder
                .with(
                    AppConstants.adUnitId, adapter!!, AppConstants.bannerSize
                ).adItemInterval(preferenceStore.adInterval).build()
            binding.recyclerView.adapter = adAdapter
            binding.recyclerView.layoutManager = layoutManager
        } else {
            binding.recyclerView.layoutManager = layoutManager
            binding.recyclerView.adapter = adapter
        }
        // Paging restarts from zero so the first page is always items 0 up to the limit.
        if (moreViewModel.trainSchedules.value!!.isNotEmpty()) {
            loadedCount = 0
            val list = getSchedulePage(loadedCount)
            if (list.isNotEmpty()) {
                adapter?.setItems(list.toMutableList())
            }
            moreViewModel.ready.setValue(false)
        }
        updateEmptyView()
    }

    // Cached stations are reused only when their stored version is current.
    fun ensureStationInfo() {
        // Offline, cached stations are used only when they hold more than 10 entries; otherwise
        // the user gets an internet prompt, where cancel leaves the screen and retry fetches from
        // Firebase.
        if (!AppUtils.isNetworkAvailable(activity)) {
            if (preferenceStore.latestStationVersion == preferenceStore.savedStationVersion &&
                    preferenceStore.stationInformationList!=null &&
                    preferenceStore.stationInformationList!!.size>10) {
                moreViewModel.stationeInfoAll.setValue(preferenceStore.stationInformationList!!.toMutableList())
                updateStationNames()
            } else {
                (activity as MainActivity).requireInternetOrShowDialog(object : PermissionCallback {
                    override fun onCancel() {
                        AppUtils.navigateUp(this@TrainScheduleSearchFragment)
                    }

                    override fun onRetry() {
                        loadStationInfo()
                    }
                })

            }
        } else if (preferenceStore.latestStationVersion == preferenceStore.savedStationVersion &&
                preferenceStore.stationInformationList!=null &&
                preferenceStore.stationInformationList!!.size>10) {
            moreViewModel.stationeInfoAll.setValue(preferenceStore.stationInformationList!!.toMutableList())
            updateStationNames()
        } else {
            loadStationInfo()
        }
    }

    fun loadScheduleData() {
        // Each delivered snapshot replaces both lists with the full parsed set and rebuilds the
        // adapter from page one.
        databaseRef = Firebase.database
        databaseRef?.getReference("schedule_v3")
            ?.addValueEventListener(object : ValueEventListener {
                override fun onDataChange(dataSnapshot: DataSnapshot) {
                    preferenceStore.trainSchedules = activity?.let {
                        AppUtils.parseTrainSchedules(it, dataSnapshot.value!!.toString())
                    }
                    moreViewModel.trainScheduleAll.setValue(preferenceStore.trainSchedules!!.toMutableList())
                    // Both properties get the same list; getSchedulePage later swaps
                    // trainSchedules for a deduplicated copy, so trainScheduleAll is not rewritten
                    // by paging.
                    moreViewModel.trainSchedules.setValue(moreViewModel.trainScheduleAll.value)
                    preferenceStore.savedScheduleVersion = preferenceStore.latestScheduleVersion
                    setupRecyclerView()
                }

                override fun onCancelled(error: DatabaseError) {
                    // The busy flag is cleared and the reason shown, as no schedules will arrive.
                    moreViewModel.ready.setValue(false)
                    Toast.makeText(activity, error.message, Toast.LENGTH_SHORT).show()
                }
            })
    }

    /**
     * bottomSheet is created at the end of onViewCreated and must exist before this runs. message
     * is "TR " plus the train's code, for example "TR 701", and becomes the SMS body.
     */
    fun showSmsDialog(title: String, message: String) {
        bottomSheet!!.setup(
            title,
            resources.getString(R.string.sms_note),
            yesIsGreen = true,
            hideNo = false,
            onPopupClickListener = object : ConfirmCallback {
                override fun onConfirm() {
                    bottomSheet?.dismiss()
                    val smsIntent = Intent()
                    smsIntent.action = Intent.ACTION_SENDTO
                    smsIntent.data = Uri.parse("smsto:16318")
                    smsIntent.putExtra("sms_body", message)
                    // On a device without telephony, confirming only dismisses the sheet and no
                    // SMS screen opens.
                    if (activity!!.packageManager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY)) {
                        startActivity(smsIntent)
                    }
                }

                override fun cancel() {
                    bottomSheet?.dismiss()
                }

            }
        )
        bottomSheet?.let {
            AppUtils.showBottomSheet(it, childFragmentManager)
        }

    }


    fun updateEmptyView() {
        // The message shows only for a non-empty query with no matches; an empty query always
        // hides it.
        if (!TextUtils.isEmpty(searchQuery) && moreViewModel.trainSchedules.value!!.size == 0) {
            binding.listEmpty.visibility = View.VISIBLE
            binding.listEmpty.text = resources.getString(R.string.no_search_result)
        } else {
            binding.listEmpty.visibility = View.GONE
        }
    }

    fun filterSchedules() {
        // A new search always restarts paging at the first page.
        loadedCount = 0
        moreViewModel.ready.setValue(true)
        try {
            // If normalizing throws, the previous searchQuery is kept.
            searchQuery = TextUtils.normalize(moreViewModel.toStation.value?.trim())
        } catch (_: Exception) {
        }
        // Case-insensitive match on either name or trainCodeFrom. Locale.ROOT keeps lowercasing
        // the same on every device locale. A missing name or code matches nothing.
        val filteredSchedules = moreViewModel.trainScheduleAll.value!!.filter { schedule ->
            schedule.trainNameEn.orEmpty()
                .lowercase(Locale.ROOT)
                .contains(searchQuery.lowercase(Locale.ROOT)) || schedule.trainNameBn.orEmpty()
                .lowercase(Locale.ROOT)
                .contains(searchQuery.lowercase(Locale.ROOT)) || schedule.trainCodeFrom?.toString().orEmpty()
                .lowercase(Locale.ROOT)
                .contains(searchQuery.lowercase(Locale.ROOT))
        }
        // An empty query restores the full list from the preference store rather than from
        // trainScheduleAll; a non-empty one keeps matches with duplicate ids removed.
        moreViewModel.trainSchedules.setValue(
            if (!TextUtils.isEmpty(searchQuery)) filteredSchedules.distinctBy { it.id }.toMutableList() else {
                preferenceStore.trainSchedules!!.toMutableList()
            }
        )
        val list = getSchedulePage(loadedCount)
        // setItems replaces what the adapter showed, so stale pages from an earlier query are
        // dropped.
        adapter?.setItems(list.toMutableList())
        moreViewModel.ready.setValue(false)
        updateEmptyView()
    }


    override fun isToolbarEnabled(): Boolean {
        return true
    }

    override fun getToolbarId(): Int {
        return R.id.toolbar
    }

    override fun onResume() {
        super.onResume()
        // Clears the bound search value each time the screen returns to the foreground.
        moreViewModel.toStation.setValue("")
    }

    override fun onStop() {
        super.onStop()
        // Clearing the query means a later updateEmptyView call hides the no-result message until
        // a new search runs.
        searchQuery = ""
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = moreViewModel
        InsetsHelper.applyInsets(binding.mainContainer)
        activity = requireActivity()
        binding.searchView.editText?.hint = resources.getString(R.string.enter_train_name)
        binding.searchView.editText?.setText("")
        moreViewModel.toStation.setValue("")
        // Debounce: every keystroke cancels the pending search and every settled change schedules
        // it again after animationDelay, so quick typing of several characters runs one search.
        binding.searchView.setTextChangeListener(object : SearchTextWatcher {
            override fun onTextChanged(text: String) {
                handler.removeCallbacks(searchRunnable)
            }

            override fun afterTextChanged(text: String) {
                AppLog.debug("%s--", text)
                handler.postDelayed(searchRunnable, AppConstants.animationDelay)
            }

        })
        binding.searchView.setClickListener(object : ClickListener {
            override fun onClick() {
                // Clears the search box.
                binding.searchView.editText?.setText("")
            }
        })
        AppUtils.hideFragmentKeyboard(this@TrainScheduleSearchFragment)
        // Busy flag goes up before the data source is chosen; setupRecyclerView or a load failure
        // clears it.
        moreViewModel.ready.setValue(true)
        // Offline, cached schedules are used only when their version is current and they hold more
        // than 10 entries; otherwise an internet prompt appears, where cancel navigates up and
        // retry loads from Firebase.
        if (!AppUtils.isNetworkAvailable(activity)) {
            if (
                preferenceStore.latestScheduleVersion == preferenceStore.savedScheduleVersion &&
                    preferenceStore.trainSchedules!=null &&
                    preferenceStore.trainSchedules!!.size>10) {
                moreViewModel.trainScheduleAll.setValue(preferenceStore.trainSchedules!!.toMutableList())
                moreViewModel.trainSchedules.setValue(moreViewModel.trainScheduleAll.value)
                setupRecyclerView()
            } else {
                (activity as MainActivity).requireInternetOrShowDialog(object : PermissionCallback {
                    override fun onCancel() {
                        AppUtils.navigateUp(this@TrainScheduleSearchFragment)
                    }

                    override fun onRetry() {
                        loadScheduleData()
                    }
                })
            }
        } else if (
            preferenceStore.latestScheduleVersion == preferenceStore.savedScheduleVersion &&
            preferenceStore.trainSchedules!=null &&
            preferenceStore.trainSchedules!!.size>10) {
            moreViewModel.trainScheduleAll.setValue(preferenceStore.trainSchedules!!.toMutableList())
            moreViewModel.trainSchedules.setValue(moreViewModel.trainScheduleAll.value)
            setupRecyclerView()
        } else {
            loadScheduleData()
        }
        // Created last; item clicks that open the SMS dialog depend on it.
        bottomSheet = AlertDialogFragment().newInstance()
    }

}
