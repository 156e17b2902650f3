/*
 * A screen that shows one station's description and a searchable list of the trains that stop
 * there. On view creation it either reuses cached schedules from preferenceStore or subscribes to
 * the "schedule_v3" database node. Each snapshot is parsed, cached and copied into
 * moreViewModel.trainsNext, and then populateList rebuilds the adapter. loadStationSchedules picks
 * the station's trains into trainsForDate, which filterSchedules narrows by the query held in
 * toStation. Typing is debounced through handler and searchRunnable, and onDestroyView detaches
 * both the listener and any pending search.
 */
package bd.com.bdrailway.ui.more

import app.schedule.TrainTimeScheduleAdapter
import app.ads.NativeAdAdapter
import android.app.Activity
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
import app.dialog.StationDetailInfoFragmentBase
import app.dialog.StationDetailnfoFragmentDirections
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
import app.databinding.FragmentStationDetailInfoBinding
import app.insets.InsetsHelper
import java.util.ArrayList
import app.listener.ActionClickListener
import app.callback.PermissionCallback
import app.logging.Logger
import app.listener.ClickListener
import app.listener.SearchTextWatcher
import app.download.AppConstants
import app.download.AppUtils
import app.download.TextUtils.empty
import app.download.TextUtils

class StationDetailnfoFragment : StationDetailInfoFragmentBase<FragmentStationDetailInfoBinding>(), ActionClickListener {

    /**
     * Kept as a field so onDestroyView can reach the same node and remove the listener.
     */
    private var databaseReference: FirebaseDatabase? = null

    /**
     * Stays null until listenForScheduleUpdates runs, and onDestroyView skips removal in that
     * case.
     */
    private var scheduleListener: ValueEventListener? = null

    private val moreViewModel: MoreViewModel by activityViewModels()

    private var scheduleAdapter: TrainTimeScheduleAdapter? = null

    /**
     * Set in onViewCreated; populateList and several callbacks use it with !!, so they need
     * onViewCreated to have run first.
     */
    private var activity: Activity? = null

    /**
     * Bound to the main looper, so searchRunnable runs on the UI thread where binding and LiveData
     * writes are allowed.
     */
    private val handler = Handler(Looper.getMainLooper())

    // Runs the search once typing has paused
    val searchRunnable = object : Runnable {
        // The query comes from toStation rather than the edit text. A failure in the search view
        // UI step is swallowed, so filtering still runs.
        override fun run() {
            try {
                val query = moreViewModel.toStation.value?.trim()?.toString()
                val uiState = AppUtils.classifyPhoneNumber(query)
                binding.searchView.setUI(uiState)
            } catch (e: Exception) {

            }
            filterSchedules()
        }
    }

    /**
     * Each call builds a new adapter, so every snapshot replaces the list wholesale. Any
     * exception, such as a null stationInfo or activity, skips the rest, but ready is still reset
     * to false.
     */
    fun populateList() {
        try {
            val stationId = moreViewModel.stationInfo.value!!.id
            // The station id goes to the adapter together with this fragment as its action
            // listener.
            scheduleAdapter = TrainTimeScheduleAdapter(activity!!, ArrayList(), this@StationDetailnfoFragment, stationId)

            val layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)

            // On this branch the schedule adapter is wrapped with native ads every
            // preferenceStore.adInterval rows. setItems still targets the inner scheduleAdapter.
            if (preferenceStore.showFbAds) {
                val adsAdapter = NativeAdAdapter.Builder.with(AppConstants.adUnitId, scheduleAdapter!!, AppConstants.bannerSize).adItemInterval(preferenceStore.adInterval).build()
                binding.recyclerView.adapter = adsAdapter
                binding.recyclerView.layoutManager = layoutManager

            } else {
                binding.recyclerView.layoutManager = layoutManager
                binding.recyclerView.adapter = scheduleAdapter
            }

            // The list is reset to all of the station's trains, even if searchText still holds an
            // earlier query.
            filteredSchedules = loadStationSchedules()
            if (filteredSchedules.isNotEmpty()) {
                binding.tvTimeSchedule.visibility = View.VISIBLE
                scheduleAdapter?.setItems(filteredSchedules)
            } else {
                scheduleAdapter?.setItems(ArrayList())
                binding.tvTimeSchedule.visibility = View.GONE
            }
            updateEmptyView()
        } catch (e: Exception) {
        }

        moreViewModel.ready.value = false
    }

    private var searchText = ""
    private var filteredSchedules = listOf<TrainSchedule>()
    /**
     * A search for "70" keeps a schedule whose trainCodeFrom prints as "705", along with any train
     * whose English or Bangla name contains "70". ready is true only while the filter runs.
     */
    fun filterSchedules() {
        moreViewModel.ready.value = true
        try {
            val query = moreViewModel.toStation.value?.trim()?.toString()
            // If reading or normalizing fails, searchText keeps its previous value.
            searchText = TextUtils.normalize(query)
        } catch (e: Exception) {
        }
        // Matches are case-insensitive on both train names, but trainCodeFrom is matched as typed.
        // When TextUtils.isEmpty(searchText) holds, this result is replaced below by the full
        // trainsForDate list.
        filteredSchedules = moreViewModel.trainsForDate.value!!.filter { schedule ->
            schedule.trainNameEn!!.lowercase().contains(searchText.lowercase()) || schedule.trainNameBn!!.lowercase().contains(searchText.lowercase()) || schedule.trainCodeFrom!!.toString().contains(searchText)
        }
        filteredSchedules = if (TextUtils.isEmpty(searchText)) {
            moreViewModel.trainsForDate.value!!
        } else {
            // distinctBy keeps the first schedule for each id, and trainsForDate is already sorted
            // by id.
            filteredSchedules.distinctBy { it.id }.toList()
        }
        moreViewModel.ready.value = false
        // The empty view is decided from the same filteredSchedules that is handed to the adapter
        // next.
        updateEmptyView()
        if (filteredSchedules.isNotEmpty()) {
            scheduleAdapter?.setItems(filteredSchedules)
        } else {
            scheduleAdapter?.setItems(ArrayList())
        }
    }

    fun listenForScheduleUpdates() {
        databaseReference = Firebase.database
        // This path must match the one in onDestroyView, or the listener is never removed.
        val ref = databaseReference?.getReference("schedule_v3")
        scheduleListener = ref?.addValueEventListener(object : ValueEventListener {
            // Runs for every delivered snapshot while the view lasts, so each update reparses,
            // recaches and rebuilds the list. Any parse failure leaves the current list as it was.
            override fun onDataChange(dataSnapshot: DataSnapshot) {
                try {
                    // When activity is null, this stores null, the !! on the next line throws, and
                    // the catch leaves the version unrecorded.
                    preferenceStore.trainSchedules = activity?.let { AppUtils.parseTrainSchedules(it, dataSnapshot.value!!.toString()) }
                    moreViewModel.trainsNext.value = preferenceStore.trainSchedules!!.toMutableList()
                    // The version is recorded only after a successful parse, and onViewCreated
                    // compares it to decide whether the cache can be reused.
                    preferenceStore.savedScheduleVersion = preferenceStore.latestScheduleVersion
                    populateList()
                } catch (e: Exception) {
                }
            }

            // Cancellation is ignored, so the screen keeps whatever list it already showed.
            override fun onCancelled(error: DatabaseError) {

            }
        })
    }

    fun updateEmptyView() {
        // The message appears only when a non-empty search finds nothing; a station with no trains
        // and no search shows no message.
        if (!TextUtils.isEmpty(searchText) && filteredSchedules.isEmpty()) {
            binding.listEmpty.visibility = View.VISIBLE
            binding.listEmpty.text = resources.getString(R.string.no_search_result)

        } else {
            binding.listEmpty.visibility = View.GONE
        }
    }

    override fun createBinding(): FragmentStationDetailInfoBinding {
        return FragmentStationDetailInfoBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Without this call the fragment's toolbar menu would not be inflated.
        setHasOptionsMenu(true)
        super.onCreate(savedInstanceState)
    }
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_main, menu);
    }
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        var status = false
        // Only the share item is handled here. Other items go to super, and an exception there
        // returns false.
        if(item.itemId == R.id.tv_share) {
            (activity as MainActivity).shareApp();
            logEvent("AppShare", "", "")
            status = true
        } else {
            try {
                status = super.onOptionsItemSelected(item)
            }catch (e : Exception){

            }
        }

        return status;
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = moreViewModel
        InsetsHelper.applyInsets(binding.infoContainer)
        // Set before any code below that casts or dereferences activity.
        activity = requireActivity()
        // The view model is scoped to the activity, so a query left from a previous visit would
        // otherwise filter this list.
        moreViewModel.toStation.value = ""
        binding.toolbar.title = (activity as MainActivity).getScreenTitle(AppConstants.stationDetailsKey)
        binding.tvStationInfo.text = moreViewModel.stationInfo.value?.about
        moreViewModel.ready.value = true
        moreViewModel.toStation.value = ""
        binding.searchView.editText?.setText("")
        (activity as MainActivity?)!!.setSupportActionBar(binding.toolbar)
        // Each change cancels the pending run and afterTextChanged posts it again, so the search
        // fires once, AppConstants.animationDelay ms after the last edit.
        binding.searchView.setTextChangeListener(object : SearchTextWatcher {
            override fun onTextChanged(text: String) {
                handler.removeCallbacks(searchRunnable)
            }

            override fun afterTextChanged(text: String) {
                handler.postDelayed(searchRunnable, AppConstants.animationDelay)
            }
        })
        binding.searchView.setClickListener(object : ClickListener {
            override fun onClick() {
                // Clearing the text goes through the watcher, so the search reruns with an empty
                // query and the full list comes back.
                binding.searchView.editText?.setText(String.empty())
            }

        })
        // AppConstants.isEnabled chooses between the English and Bangla station names.
        binding.tvTrainName.text = (if(AppConstants.isEnabled) TextUtils.normalize(moreViewModel.stationInfo.value?.stationNameEn) else TextUtils.normalize(moreViewModel.stationInfo.value?.stationNameBn)) + " " + activity!!.resources.getString(R.string.railway_station)
        AppUtils.hideFragmentKeyboard(this@StationDetailnfoFragment)
        if (!AppUtils.isNetworkAvailable(activity)) {
            // The cached schedules are reused only when latestScheduleVersion equals
            // savedScheduleVersion and the cache holds more than 10 entries. Otherwise the user
            // must go online, and declining leaves the screen.
            if (preferenceStore.latestScheduleVersion != preferenceStore.savedScheduleVersion || preferenceStore.trainSchedules == null || preferenceStore.trainSchedules!!.size <= 10) {
                (activity as MainActivity).requireInternetOrShowDialog(object : PermissionCallback {
                    override fun onCancel() {
                        AppUtils.navigateUp(this@StationDetailnfoFragment)
                    }

                    override fun onRetry() {
                        // Retry subscribes the same way the online path does.
                        listenForScheduleUpdates()
                    }
                })
            } else {
                moreViewModel.trainsNext.value = preferenceStore.trainSchedules!!.toMutableList()
                populateList()
            }
        } else {
            // Online, the cache test is the same as offline: a cache of 10 entries counts as too
            // small and forces a download, while 11 matching-version entries are reused.
            if (preferenceStore.latestScheduleVersion != preferenceStore.savedScheduleVersion || preferenceStore.trainSchedules == null || preferenceStore.trainSchedules!!.size <= 10) {
                listenForScheduleUpdates()
            } else {
                moreViewModel.trainsNext.value = preferenceStore.trainSchedules!!.toMutableList()
                populateList()
            }
        }
        binding.tvTimeSchedule.text = resources.getString(R.string.time_schedule_at_this_station, TextUtils.normalize((if(AppConstants.isEnabled) moreViewModel.stationInfo.value?.stationNameEn else moreViewModel.stationInfo.value?.stationNameBn)))
        AppUtils.setSafeOnClickListener(binding.icSeeMore) {
            val nextScreen = StationDetailnfoFragmentDirections.navigateToWebView(AppConstants.stationDetailsKey )
            AppUtils.navigateTo(this,nextScreen)
        }
        AppUtils.setSafeOnClickListener(binding.icArrow) {
            val nextScreen = StationDetailnfoFragmentDirections.navigateToMapView("MAP")
            AppUtils.navigateTo(this, nextScreen)
        }
        logEvent(AppConstants.stationDetailsKey, "", "")


        binding.toolbar.setNavigationOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (AppUtils.isKeypadShowing(this@StationDetailnfoFragment)) {
                    AppUtils.hideFragmentKeyboard(this@StationDetailnfoFragment)
                    // The 200 ms delay gives the keyboard time to hide before the screen is left.
                    Handler(Looper.getMainLooper()).postDelayed(object : Runnable {
                        override fun run() {
                            AppUtils.navigateUp(this@StationDetailnfoFragment)
                            (activity as MainActivity).maybeShowAdOrReview()
                        }
                    }, 200)
                } else {
                    AppUtils.navigateUp(this@StationDetailnfoFragment)
                    (activity as MainActivity).maybeShowAdOrReview()
                }
            }
        })

        // Registered against viewLifecycleOwner, so the callback is removed together with the
        // view.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                (activity as MainActivity).maybeShowAdOrReview()
                AppUtils.hideFragmentKeyboard(this@StationDetailnfoFragment)
                AppUtils.navigateUp(this@StationDetailnfoFragment)
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Neither the database nor a pending search reaches a left screen; a recreated view loads
        // again as needed.
        scheduleListener?.let { databaseReference?.getReference("schedule_v3")?.removeEventListener(it) }
        handler.removeCallbacks(searchRunnable)
    }

    /**
     * For trainData "703, 704,999", the ids are split on commas, trimmed and parsed with
     * AppUtils.parseIntOrZero. Ids with no match in trainsNext are skipped, and an id listed twice
     * adds its schedule twice. A null trainData throws at the !!, which populateList catches.
     */
    fun loadStationSchedules(): List<TrainSchedule> {
        val trainIds =  moreViewModel.stationInfo.value?.trainData
        val trainIdList = trainIds?.split(",")
        Logger.debug(trainIdList?.toString())
        // Filter schedules based on train IDs
        moreViewModel.trainsForDate.value = mutableListOf()
        for (i in trainIdList!!.indices) {
            try {
                val schedule = moreViewModel.trainsNext.value!!.find { it.id == AppUtils.parseIntOrZero(trainIdList[i].trim())}
                if (schedule != null) {
                    moreViewModel.trainsForDate.value!!.add(schedule)
                }
            } catch (e: Exception) {
                Logger.debug(e.message)
            }
        }
        // Sorting by id and assigning a new list publishes the change through the LiveData value.
        moreViewModel.trainsForDate.value = moreViewModel.trainsForDate.value!!.sortedBy { it.id }.toMutableList()
        return moreViewModel.trainsForDate.value!!
    }

    /**
     * Actions raised by the adapter do nothing on this screen.
     */
    override fun onAction(data1: String?, data2: String?, data3: String?) {

    }
}
