/*
 * Shows a searchable, paged list of train schedules and opens a map for the one tapped.
 * onViewCreated takes schedules from preferenceStore when the saved version matches the latest and
 * the cache is large enough; otherwise it reads them from Firebase Realtime Database. setupAdapter
 * then shows the first page, and later pages come from the load-more listener. Search edits are
 * delayed through mainHandler and searchRunnable; filterSchedules then rebuilds
 * moreViewModel.trainSchedules and resets the shared pageIndex. A tap stores the schedule, loads
 * station coordinates from the same cache-or-fetch rule, and navigates to the map.
 */
package bd.com.bdrailway.ui.more

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ads.NativeAdAdapter
import app.listener.LoadMoreListener
import app.callback.OnItemClickListener
import app.callback.PermissionCallback
import app.databinding.FragmentTrainRouteeBinding
import app.dialog.TrainRouteFragmentBase
import app.dialog.MapViewNavDirections
import app.download.AppConstants.adUnitId
import app.download.AppConstants.animationDelay
import app.download.AppConstants.bannerSize
import app.download.TextUtils.empty
import app.download.classifyPhoneNumber
import app.download.AppUtils.hideFragmentKeyboard
import app.download.TextUtils.isBlank
import app.download.AppUtils.isKeypadShowing
import app.download.isNetworkAvailable
import app.download.AppConstants.listLimit
import app.download.AppUtils.navigateTo
import app.download.AppUtils.navigateUp
import app.download.TextUtils.normalize
import app.download.AppUtils.parseStations
import app.download.AppUtils.parseTrainSchedules
import app.insets.InsetsHelper
import app.listener.ClickListener
import app.listener.SearchTextWatcher
import app.schedule.TrainRouteAdapter
import bd.com.bdrailway.ui.MainActivity
import bd.com.bdrailway.ui.data.StationInformation
import bd.com.bdrailway.ui.data.TrainSchedule
import bd.com.bdrailway.ui.viewmodel.MoreViewModel
import bd.com.bdrailwayschedule.R
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.google.firebase.database.ktx.database
import com.google.firebase.ktx.Firebase
import timber.log.Timber

class TrainRouteFragment : TrainRouteFragmentBase<FragmentTrainRouteeBinding>(), OnItemClickListener {
    /**
     * End of the range already given to the adapter. Only advancePageIndex moves it forward;
     * filterSchedules always resets it to 0, and setupAdapter resets it when the list is
     * non-empty.
     */
    private var pageIndex: Int = 0
    private var adapter: TrainRouteAdapter? = null
    private var activity: Activity? = null
    /**
     * Normalized query from the last filterSchedules run. updateEmptyView reads it to tell "no
     * search result" apart from an unsearched list.
     */
    private var searchQuery: String = ""
    private val moreViewModel: MoreViewModel by activityViewModels()

    fun getPageIndex(): Int {
        return pageIndex
    }

    fun getAdapter(): TrainRouteAdapter? {
        return adapter
    }

    /**
     * Moves pageIndex forward by listLimit, capped at the list size. With 45 schedules and a
     * listLimit of 20, it goes 0→20, then 20→40, then 40→45, because 45 is not greater than 60.
     * Needs trainSchedules.value to be set before it is called.
     */
    fun advancePageIndex(): Int {
        if (moreViewModel.trainSchedules.value!!.size > pageIndex + listLimit) {
            pageIndex += listLimit
        } else {
            pageIndex = moreViewModel.trainSchedules.value!!.size
        }
        return pageIndex
    }

    /**
     * Bound to the main looper, so the delayed search touches binding views on the UI thread.
     */
    private val mainHandler: Handler = Handler(Looper.getMainLooper())
    /**
     * Reads the text held in toStation and sets the search view's UI state from
     * classifyPhoneNumber. An exception there is only logged, so filterSchedules still runs.
     */
    private val searchRunnable: Runnable = object : Runnable {
        override fun run() {
            try {
                val normalized: String? = moreViewModel.toStation.value
                val searchUiState: Int = classifyPhoneNumber(normalized?.trim())
                binding.searchView.setUI(searchUiState)
            } catch (e: Exception) {
                Timber.d("esc" + e.message)
            }
            filterSchedules()
        }
    }

    /**
     * Returns the same instance every time, so removeCallbacks in the text watcher cancels exactly
     * what postDelayed queued.
     */
    fun getSearchRunnable(): Runnable {
        return searchRunnable
    }

    override fun createBinding(): FragmentTrainRouteeBinding {
        return FragmentTrainRouteeBinding.inflate(layoutInflater)
    }

    override fun isToolbarEnabled(): Boolean {
        return true
    }

    /**
     * The share item is handled here and logged. Any other item goes to super; an exception from
     * super is swallowed and reported as not handled (false).
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.getItemId() == R.id.tv_share) {
            (activity as MainActivity).shareApp()
            logEvent("AppShare", "", "")
            return true
        } else {
            var handled = false
            try {
                handled = super.onOptionsItemSelected(item)
            } catch (e: java.lang.Exception) {
            }
            return handled
        }
    }

    /**
     * Kept so onDestroyView can unregister both listeners from the same database instance.
     */
    private var database: FirebaseDatabase? = null
    private var stationListener: ValueEventListener? = null
    private var scheduleListener: ValueEventListener? = null

    /**
     * Called from onItemClick. It uses the same cache rule as schedules, but keyed on the station
     * versions. Whether online or offline, a usable cache leads straight to
     * bindStationsToSchedules. Without a usable cache, it fetches directly when online; when
     * offline, it asks the activity for a dialog whose retry fetches.
     */
    fun loadStationInfo() {
        moreViewModel.ready.value = true
        if (!isNetworkAvailable(activity)) {
            // Same cache rule as for schedules, but keyed on the station versions. A usable cache
            // skips the network entirely.
            if ((preferenceStore.latestStationVersion == preferenceStore.savedStationVersion) &&
                preferenceStore.stationInformationList != null &&
                preferenceStore.stationInformationList!!.size > 10
            ) {
                moreViewModel.stationeInfoAll.value = preferenceStore.stationInformationList!!.toMutableList()
                // Only the cache path fills relatedStationsAlt; fetchStationInfo does not set it.
                moreViewModel.relatedStationsAlt.value = moreViewModel.stationeInfoAll.value
                bindStationsToSchedules()
            } else {
                (activity as MainActivity).requireInternetOrShowDialog(
                    object : PermissionCallback {
                        override fun onCancel() {
                            navigateUp(this@TrainRouteFragment)
                        }

                        override fun onRetry() {
                            fetchStationInfo()
                        }
                    },
                )
            }
        } else {
            if ((preferenceStore.latestStationVersion == preferenceStore.savedStationVersion) &&
                preferenceStore.stationInformationList != null &&
                preferenceStore.stationInformationList!!.size > 10
            ) {
                moreViewModel.stationeInfoAll.value = preferenceStore.stationInformationList!!.toMutableList()
                moreViewModel.relatedStationsAlt.value = moreViewModel.stationeInfoAll.value
                bindStationsToSchedules()
            } else {
                fetchStationInfo()
            }
        }
    }

    /**
     * addValueEventListener delivers the current value and then every later change of the node.
     * Each delivery therefore reparses, stores the list in preferenceStore, records the station
     * version, and calls bindStationsToSchedules, which navigates to the map again.
     */
    fun fetchStationInfo() {
        database = Firebase.database
        stationListener = database?.getReference("station_info_v2")
            ?.addValueEventListener(
                object : ValueEventListener {
                    override fun onDataChange(dataSnapshot: DataSnapshot) {
                        // The parsed list goes to preferenceStore first, and the view model copies
                        // from it. Later opens can then use the cache while the versions still
                        // match.
                        preferenceStore.stationInformationList = activity?.let {
                            parseStations(
                                it,
                                dataSnapshot.value!!.toString(),
                            )
                        }
                        moreViewModel.stationeInfoAll.value = preferenceStore.stationInformationList!!.toMutableList()
                        preferenceStore.savedStationVersion = preferenceStore.latestStationVersion
                        bindStationsToSchedules()
                    }

                    override fun onCancelled(error: DatabaseError) {
                    }
                },
            )
    }

    /**
     * Like fetchStationInfo but for schedules. Each delivery replaces both the full list and the
     * shown list, records the schedule version, and has setupAdapter build a fresh adapter.
     */
    fun fetchSchedules() {
        database = Firebase.database
        scheduleListener = database?.getReference("schedule_v3")
            ?.addValueEventListener(
                object : ValueEventListener {
                    override fun onDataChange(dataSnapshot: DataSnapshot) {
                        preferenceStore.trainSchedules =
                            activity?.let {
                                parseTrainSchedules(
                                    it,
                                    dataSnapshot.value!!.toString(),
                                )
                            }
                        moreViewModel.trainScheduleAll.value = preferenceStore.trainSchedules!!.toMutableList()
                        moreViewModel.trainSchedules.value = moreViewModel.trainScheduleAll.value
                        preferenceStore.savedScheduleVersion = preferenceStore.latestScheduleVersion
                        setupAdapter()
                    }

                    override fun onCancelled(error: DatabaseError) {
                    }
                },
            )
    }

    /**
     * A schedule matches when the query appears in its lowercased English or Bengali name, or in
     * its trainCodeFrom text. For example, "ex" matches a name "Subarna Express". A blank query
     * restores a copy of the cached full list. A non-blank query keeps the matches, deduplicated
     * by id with the first occurrence kept. In both cases the adapter gets only the first page.
     */
    fun filterSchedules() {
        pageIndex = 0
        moreViewModel.ready.value = true
        try {
            // If normalize throws, the previous searchQuery stays in effect.
            searchQuery = normalize(moreViewModel.toStation.value?.trim())
        } catch (e: java.lang.Exception) {
        }
        val allSchedules = moreViewModel.trainScheduleAll.value!!
        val trainSchedules = ArrayList<TrainSchedule>()
        for (schedule in allSchedules) {
            val matches =
                schedule.trainNameEn!!.lowercase().contains(searchQuery.lowercase()) || schedule.trainNameBn!!.lowercase()
                    .contains(searchQuery.lowercase()) || (schedule.trainCodeFrom!!.toString().contains(searchQuery))
            if (matches) {
                trainSchedules.add(schedule)
            }
        }
        if (isBlank(searchQuery)) {
            moreViewModel.trainSchedules.value = preferenceStore.trainSchedules!!.toMutableList()
        } else {
            moreViewModel.trainSchedules.value =
                trainSchedules.distinctBy { it.id }.toMutableList()
        }
        // setItems replaces the adapter contents. getPagedSchedules(0) relies on pageIndex having
        // just been reset, so it returns the first listLimit items.
        adapter?.setItems(getPagedSchedules(pageIndex).toMutableList())
        moreViewModel.ready.value = false
        updateEmptyView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Opting into the options menu makes onCreateOptionsMenu inflate menu_main, which holds
        // the share item handled in onOptionsItemSelected.
        setHasOptionsMenu(true)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding.setLifecycleOwner(viewLifecycleOwner)
        binding.viewModel = moreViewModel

        InsetsHelper.applyInsets(binding.infoContainer)
        activity = requireActivity()
        // The search field and toStation are cleared on every view creation, so a recreated view
        // does not start from an old query.
        binding.searchView.editText?.setHint(resources.getString(R.string.enter_train_name))
        binding.searchView.editText?.setText("")
        moreViewModel.toStation.value = ""
        logEvent("app_update", "", "")
        (activity as MainActivity?)!!.setSupportActionBar(binding.toolbar)
        binding.searchView.setTextChangeListener(
            object : SearchTextWatcher {
                override fun onTextChanged(text: String) { // Remove any previous search callback
                    mainHandler.removeCallbacks(getSearchRunnable())
                }

                // Each finished edit queues a new search after animationDelay, and each new
                // keystroke cancels the previous one. Quick typing therefore produces one filter
                // run, for the last text.
                override fun afterTextChanged(text: String) {
                    Timber.d("%s--", text)
                    mainHandler.postDelayed(getSearchRunnable(), animationDelay)
                }
            },
        )
        val toolbar: Toolbar = binding.toolbar
        toolbar.title = (activity as MainActivity).getScreenTitle("train_route")
        toolbar.setNavigationOnClickListener(
            object : View.OnClickListener {
                override fun onClick(view: View) {
                    // With the keyboard open, it hides the keyboard first and navigates up 200 ms
                    // later. Otherwise it navigates up at once. Both paths then call
                    // maybeShowAdOrReview.
                    if (isKeypadShowing(this@TrainRouteFragment)) {
                        hideFragmentKeyboard(this@TrainRouteFragment)
                        Handler(Looper.getMainLooper())
                            .postDelayed(
                                object : Runnable {
                                    override fun run() {
                                        navigateUp(this@TrainRouteFragment)
                                        (activity as MainActivity).maybeShowAdOrReview()
                                    }
                                },
                                200,
                            )
                    } else {
                        navigateUp(this@TrainRouteFragment)
                        (activity as MainActivity).maybeShowAdOrReview()
                    }
                }
            },
        )
        binding.searchView.setClickListener(
            object : ClickListener {
                // The clear button empties the search field.
                override fun onClick() {
                    binding.searchView.editText?.setText(String.empty())
                }
            },
        )
        hideFragmentKeyboard(this)
        moreViewModel.ready.value = true
        if (!isNetworkAvailable(activity)) {
            // Cached schedules are used only when the saved schedule version is the latest and the cache holds
            // more than 10 entries. Otherwise they are fetched. When offline with no usable cache,
            // the dialog either leaves the screen or retries the fetch.
            if ((preferenceStore.latestScheduleVersion == preferenceStore.savedScheduleVersion) &&
                preferenceStore.trainSchedules != null &&
                preferenceStore.trainSchedules!!.size > 10
            ) {
                moreViewModel.trainScheduleAll.value = preferenceStore.trainSchedules!!.toMutableList()
                moreViewModel.trainSchedules.value = moreViewModel.trainScheduleAll.value
                setupAdapter()
            } else {
                (activity as MainActivity).requireInternetOrShowDialog(
                    object : PermissionCallback {
                        override fun onCancel() {
                            navigateUp(this@TrainRouteFragment)
                        }

                        override fun onRetry() {
                            fetchSchedules()
                        }
                    },
                )
            }
        } else {
            if ((preferenceStore.latestScheduleVersion == preferenceStore.savedScheduleVersion) &&
                preferenceStore.trainSchedules != null &&
                preferenceStore.trainSchedules!!.size > 10
            ) {
                moreViewModel.trainScheduleAll.value = preferenceStore.trainSchedules!!.toMutableList()
                moreViewModel.trainSchedules.value = moreViewModel.trainScheduleAll.value
                setupAdapter()
            } else {
                fetchSchedules()
            }
        }
        logEvent("train_route", "", "")
        // Bound to viewLifecycleOwner, so the callback goes away with the view. Back shows the ad
        // or review first, then hides the keyboard and navigates up.
        val onBackPressedCallback: OnBackPressedCallback =
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    (activity as MainActivity).maybeShowAdOrReview()
                    hideFragmentKeyboard(this@TrainRouteFragment)
                    navigateUp(this@TrainRouteFragment)
                }
            }
        requireActivity()
            .getOnBackPressedDispatcher()
            .addCallback(viewLifecycleOwner, onBackPressedCallback)
    }

    /**
     * Builds an empty adapter with this fragment for item clicks and adapterListener for
     * load-more. When showFbAds is set, the adapter is wrapped in a NativeAdAdapter with
     * preferenceStore.adInterval, and the wrapper is attached instead. The first page is set only
     * when the shown list is non-empty, and the empty view is refreshed either way.
     */
    fun setupAdapter() {
        adapter = TrainRouteAdapter(activity!!, ArrayList(), this, adapterListener)
        val recyclerView: RecyclerView = binding.recyclerView
        val manager: RecyclerView.LayoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        if (preferenceStore.showFbAds) {
            val adAdapter =
                NativeAdAdapter.Builder.with(adUnitId, adapter!!, bannerSize)
                    .adItemInterval(preferenceStore.adInterval)
                    .build()
            recyclerView.adapter = adAdapter
            recyclerView.layoutManager = manager
        } else {
            recyclerView.layoutManager = manager
            recyclerView.adapter = adapter
        }
        moreViewModel.ready.value = false
        if (moreViewModel.trainSchedules.value!!.size > 0) {
            pageIndex = 0
            val pagedSchedules = getPagedSchedules(0)
            if (pagedSchedules.size > 0) {
                adapter?.setItems(pagedSchedules.toMutableList())
            }
        }
        updateEmptyView()
    }

    /**
     * Runs when the adapter asks for more rows. It takes the next slice starting at the current
     * pageIndex, which also advances pageIndex. An empty slice adds nothing, so paging stops at
     * the list end.
     */
    private val adapterListener: LoadMoreListener =
        object : LoadMoreListener {
            override fun onLoadMore() {
                moreViewModel.ready.value = true
                val pagedSchedules = getPagedSchedules(getPageIndex())
                if (pagedSchedules.size > 0) {
                    // The add is posted to the RecyclerView, which defers the adapter change out
                    // of the callback that requested it.
                    binding.recyclerView.post(
                        object : Runnable {
                            override fun run() {
                                getAdapter()?.addItems(pagedSchedules)
                            }
                        },
                    )
                }
                moreViewModel.ready.value = false
            }
        }

    /**
     * Deduplicates the shown list by id and writes it back, then returns fromIndex up to the
     * advanced pageIndex. Both callers pass the current pageIndex as fromIndex. For example, with
     * 45 items, a listLimit of 20 and pageIndex 40, it returns items 40 to 44 and leaves pageIndex
     * at 45. The next call finds 45 not greater than 45 and returns an empty list.
     */
    fun getPagedSchedules(fromIndex: Int): List<TrainSchedule> {
        moreViewModel.trainSchedules.value =
            moreViewModel.trainSchedules.value!!.distinctBy { it.id }.toMutableList()
        if (moreViewModel.trainSchedules.value!!.size > pageIndex) {
            val endIndex: Int = advancePageIndex()
            if (fromIndex < endIndex || endIndex == 0) {
                // subList returns a view over the current list, not a copy.
                return moreViewModel.trainSchedules.value!!.subList(fromIndex, endIndex)
            }
        }
        return ArrayList()
    }

    /**
     * Requires selectedTrainSchedule to be set, which onItemClick does. For each stop, it looks
     * for the station with the same id and copies that station's lat and lon; stops with no match
     * keep their coordinates. The search is linear, so the cost is stops times stations. It then
     * clears the search field and toStation and navigates to the map with "train_route_map".
     */
    fun bindStationsToSchedules() {
        for (schedule in moreViewModel.selectedTrainSchedule.value!!.trainSchedule!!) {
            val station: StationInformation? =
                moreViewModel.stationeInfoAll.value!!.firstOrNull { it.id == schedule.id }
            if (station != null) {
                schedule.lat = station.lat!!
                schedule.lon = station.lon
                Timber.d("station" + station.stationNameBn)
            }
        }
        binding.searchView.editText?.setText("")
        moreViewModel.toStation.value = ""
        val action: MapViewNavDirections.NavigateToMapViewAction =
            MapViewNavDirections
                .actionToMapView("train_route_map")
        navigateTo(this, action)
    }

    override fun onCreateOptionsMenu(
        menu: Menu,
        inflater: MenuInflater,
    ) {
        inflater.inflate(R.menu.menu_main, menu)
    }

    override fun getToolbarId(): Int {
        return R.id.toolbar
    }

    /**
     * The message appears only for a non-blank query with no results. An empty list with no query
     * shows no message.
     */
    fun updateEmptyView() {
        val hasSearchQuery = !isBlank(searchQuery)

        if (hasSearchQuery && moreViewModel.trainSchedules.value!!.size == 0) {
            binding.listEmpty.visibility = View.VISIBLE
            binding.listEmpty.text = resources.getString(R.string.no_search_result)
        } else {
            binding.listEmpty.visibility = View.GONE
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the next view's updateEmptyView does not read an old query.
        searchQuery = ""
        // Neither the database nor a pending search reaches a left screen; a recreated view loads
        // again as needed.
        stationListener?.let { database?.getReference("station_info_v2")?.removeEventListener(it) }
        scheduleListener?.let { database?.getReference("schedule_v3")?.removeEventListener(it) }
        mainHandler.removeCallbacks(searchRunnable)
    }

    /**
     * Stores the tapped schedule before loadStationInfo, because bindStationsToSchedules reads it.
     * Depending on the cache, navigation happens at once or after the fetch returns.
     */
    override fun onItemClick(
        position: Int,
        item: TrainSchedule,
    ) {
        moreViewModel.selectedTrainSchedule.value = item
        loadStationInfo()
    }
}
