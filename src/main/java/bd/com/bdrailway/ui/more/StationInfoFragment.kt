/*
 * Shows a searchable, paged station list whose state lives in a MoreViewModel kept in the host
 * activity's store, so the lists and the chosen station outlive this fragment. On view creation
 * the full list is copied into stationList and relatedStationsAlt, and populateList builds a new
 * adapter and shows the first page. Search edits restart a delayed runnable that calls
 * filterStations, which rebuilds relatedStationsAlt and restarts paging. The adapter's load-more
 * callback asks for the next page. getStationPage and loadNextPage share loadedCount as the end of
 * what has been handed out, so it must be reset to 0 before a fresh first page.
 */
package bd.com.bdrailway.ui.more

import app.schedule.StationAdapter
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
import androidx.fragment.app.createViewModelLazy
import androidx.recyclerview.widget.LinearLayoutManager
import bd.com.bdrailway.ui.MainActivity
import bd.com.bdrailway.ui.data.StationInformation
import bd.com.bdrailway.ui.viewmodel.MoreViewModel
import bd.com.bdrailwayschedule.R
import app.listener.LoadMoreListener
import app.callback.PermissionCallback
import listener.StationClickListener
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.google.firebase.database.ktx.database
import com.google.firebase.ktx.Firebase
import app.databinding.FragmentStationInfoBinding
import app.insets.InsetsHelper
import app.dialog.StationInfoFragmentBase
import app.dialog.StationDetailsNavDirections
import app.listener.ClickListener
import app.listener.SearchTextWatcher
import app.download.AppConstants
import app.download.AppUtils
import app.download.TextUtils
import timber.log.Timber

/**
 * Lists stations in pages, filtered by a debounced search over English and Bangla names. The list
 * comes from the copy cached in preferences when its saved version matches the latest station
 * version, otherwise from Firebase.
 */
class StationInfoFragment : StationInfoFragmentBase<FragmentStationInfoBinding>(), StationClickListener {

    /**
     * Uses the activity's ViewModelStore and default factory through the two suppliers, so other
     * fragments that use the activity's store get this same instance.
     */
    private val moreViewModel: MoreViewModel by createViewModelLazy(
        MoreViewModel::class,
        storeProducer = ActivityStoreSupplier(this),
        factoryProducer = ActivityFactorySupplier(this)
    )

    /**
     * Replaced by a new instance on each populateList call and null before the first one, so the
     * ?. calls do nothing until a list is loaded.
     */
    var adapter: StationAdapter? = null
        private set
    /**
     * Set to the host in onViewCreated; the casts to MainActivity below need that host type.
     */
    private var activity: Activity? = null
    private val mainHandler: Handler = Handler(Looper.getMainLooper())
    /**
     * Exclusive end index, within relatedStationsAlt, of the items already given out as pages;
     * loadNextPage advances it, while populateList and filterStations reset it to 0.
     */
    var loadedCount: Int = 0
        private set
    /**
     * Cleaned, trimmed search text that updateEmptyState tests; cleared in onPause.
     */
    private var searchQuery: String = ""
    private var databaseRef: FirebaseDatabase? = null

    /**
     * Asks for the page starting at loadedCount, which also advances loadedCount, and appends it
     * to the adapter.
     */
    private val pageLoadCallback: LoadMoreListener = object : LoadMoreListener {
        override fun onLoadMore() {
            moreViewModel.ready.value = true
            val page: List<StationInformation> = getStationPage(loadedCount)
            if (page.isNotEmpty()) {
                // Posting moves the append to a later main-thread message instead of running it
                // inside the adapter's own callback.
                binding.recyclerView.post {
                    adapter?.addItems(page)
                }
            }
            // Reset right away, so the flag can turn false before the posted append has run.
            moreViewModel.ready.value = false
        }
    }

    /**
     * Runs once the search delay ends: it updates the search view from toStation, then filters; a
     * failure in the view update is only logged, so filtering still happens.
     */
    val searchRunnable: Runnable = Runnable {
        try {
            val uiState = AppUtils.classifyPhoneNumber(
                moreViewModel.toStation.value?.toString()?.trim()
            )
            binding.searchView.setUI(uiState)
        } catch (e: Exception) {
            Timber.d("esc" + e.message)
        }
        filterStations()
    }

    override fun createBinding(): FragmentStationInfoBinding = FragmentStationInfoBinding.inflate(layoutInflater)

    override fun onCreate(bundle: Bundle?) {
        // Needed for onCreateOptionsMenu to be called, which adds the share item.
        setHasOptionsMenu(true)
        super.onCreate(bundle)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_main, menu)
    }

    /**
     * The share item shares the app and logs an event; any other item gets the default handling,
     * and an exception there is reported as not handled.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = if (item.itemId == R.id.tv_share) {
        (activity as MainActivity).shareApp()
        logEvent("AppShare", "", "")
        true
    } else {
        try {
            super.onOptionsItemSelected(item)
        } catch (e: Exception) {
            false
        }
    }

    override fun onPause() {
        super.onPause()
        // A blank query makes updateEmptyState treat the list as unfiltered until the next search.
        this.searchQuery = ""
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        binding.apply {
            // Lets the bound layout observe the view model's LiveData for as long as the view
            // exists.
            lifecycleOwner = viewLifecycleOwner
            moreViewModel = this@StationInfoFragment.moreViewModel
            InsetsHelper.applyInsets(infoContainer)
            activity = requireActivity()
            // The field and toStation both start empty, so the list opens unfiltered.
            searchView.editText?.apply {
                hint = this@StationInfoFragment.resources.getString(R.string.enter_station_name)
                setText("")
            }
            moreViewModel.toStation.value = ""
            (activity as MainActivity?)!!.setSupportActionBar(toolbar)
            toolbar.apply {
                title = (activity as MainActivity).getScreenTitle("station_info")
            }
            searchView.setTextChangeListener(object : SearchTextWatcher {
                override fun onTextChanged(query: String) {
                    mainHandler.removeCallbacks(searchRunnable)
                }

                override fun afterTextChanged(query: String) {
                    Timber.d("%s--", query)
                    // The pending run is removed before each change, so only the last edit within
                    // animationDelay reaches filterStations.
                    mainHandler.postDelayed(searchRunnable, AppConstants.animationDelay)
                }
            })
            searchView.setClickListener(object : ClickListener {
                override fun onClick() {
                    searchView.editText?.setText(TextUtils.empty(String))
                }
            })

            toolbar.setNavigationOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    // If the keyboard is open it is hidden first and navigation waits 200 ms;
                    // otherwise navigation and the ad-or-review check happen at once.
                    if (AppUtils.isKeypadShowing(this@StationInfoFragment)) {
                        AppUtils.hideFragmentKeyboard(this@StationInfoFragment)
                        Handler(Looper.getMainLooper()).postDelayed(object : Runnable {
                            override fun run() {
                                AppUtils.navigateUp(this@StationInfoFragment)
                                (activity as MainActivity).maybeShowAdOrReview()
                            }
                        }, 200)
                    } else {
                        AppUtils.navigateUp(this@StationInfoFragment)
                        (activity as MainActivity).maybeShowAdOrReview()
                    }
                }
            })
        }

        AppUtils.hideFragmentKeyboard(this@StationInfoFragment)

        moreViewModel.toStation.value = ""
        // ready stays true until populateList shows a non-empty first page.
        moreViewModel.ready.value = true

        run {
            // Offline, the cache is used only if its saved version equals the latest one and it
            // holds more than 10 items. Otherwise a dialog offers retry, which fetches from
            // Firebase, or cancel, which leaves the screen.
            if (!AppUtils.isNetworkAvailable(activity)) {

                if (preferenceStore.latestStationVersion == preferenceStore.savedStationVersion) {
                    if (preferenceStore.stationInformationList != null && preferenceStore.stationInformationList!!.size > 10) {
                        moreViewModel.stationList.value = preferenceStore.stationInformationList!!.toMutableList()
                        moreViewModel.relatedStationsAlt.value = moreViewModel.stationList.value
                        populateList()
                        return@run
                    }
                }
                (activity as MainActivity).requireInternetOrShowDialog(object : PermissionCallback {
                    override fun onCancel() {
                        AppUtils.navigateUp(this@StationInfoFragment)
                    }

                    override fun onRetry() {
                        fetchStationsFromFirebase()
                    }
                })
                return@run
            }

            // Online, the same cache test applies; a version mismatch, or a cache of 10 items or
            // fewer (for example exactly 10), fetches from Firebase instead.
            if (preferenceStore.latestStationVersion == preferenceStore.savedStationVersion) {
                if (preferenceStore.stationInformationList != null && preferenceStore.stationInformationList!!.size > 10) {
                    moreViewModel.stationList.value = preferenceStore.stationInformationList!!.toMutableList()
                    moreViewModel.relatedStationsAlt.value = moreViewModel.stationList.value
                    populateList()
                } else {
                    fetchStationsFromFirebase()
                }
            } else {
                fetchStationsFromFirebase()
            }
        }

        // Tied to viewLifecycleOwner, so the callback is removed when this view is destroyed; back
        // runs the ad-or-review check, then hides the keyboard and leaves.
        val callback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                (activity as MainActivity).maybeShowAdOrReview()
                AppUtils.hideFragmentKeyboard(this@StationInfoFragment)
                AppUtils.navigateUp(this@StationInfoFragment)
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }

    override fun onStationClick(position: Int, item: StationInformation) {
        // The chosen station is stored in the activity-scoped view model, and the search is
        // cleared before navigating to the details screen.
        moreViewModel.stationInfo.value = item
        binding.searchView.editText?.setText("")
        moreViewModel.toStation.value = ""
        val action = StationDetailsNavDirections.actionToStationDetails()
        AppUtils.navigateTo(this@StationInfoFragment, action)
    }

    fun fetchStationsFromFirebase() {
        // addValueEventListener delivers the current value and again on each later change of the
        // node, so every update re-parses, re-caches and rebuilds the adapter through
        // populateList; cancellation is ignored.
        databaseRef = Firebase.database
        val valueEventListener: ValueEventListener = object : ValueEventListener {
            override fun onCancelled(error: DatabaseError) {}

            override fun onDataChange(snapshot: DataSnapshot) {
                // The parsed list replaces the preference cache, and both view model lists start
                // as that full list.
                preferenceStore.stationInformationList = (activity?.let {
                    AppUtils.parseStations(
                        it,
                        snapshot.value!!.toString()
                    )
                })
                moreViewModel.stationList.value = preferenceStore.stationInformationList!!.toMutableList()
                moreViewModel.relatedStationsAlt.value = moreViewModel.stationList.value
                // Recording the latest station version as the saved one lets the next open use the
                // cached list instead of fetching again.
                preferenceStore.savedStationVersion = preferenceStore.latestStationVersion
                populateList()
            }
        }
        // Listens on the station_info_v2 node of the default database.
        databaseRef?.getReference("station_info_v2")?.addValueEventListener(valueEventListener)
    }

    fun populateList() {
        // The new adapter starts empty and gets rows only through setItems and addItems.
        adapter = StationAdapter(activity!!, ArrayList(), this, pageLoadCallback)

        val layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        // On first launch the station adapter is wrapped in a NativeAdAdapter built with the native
        // ad unit, banner size and the ad interval from preferences; otherwise it is set directly.
        if (preferenceStore.showFbAds) {

            val adsAdapter = NativeAdAdapter.Builder.with(AppConstants.adUnitId, adapter!!, AppConstants.bannerSize)
                .adItemInterval(preferenceStore.adInterval)
                .build()

            binding.recyclerView.adapter = adsAdapter
            binding.recyclerView.layoutManager = layoutManager
        } else {
            binding.recyclerView.layoutManager = layoutManager
            binding.recyclerView.adapter = adapter
        }
        // Expects relatedStationsAlt to be set already, as every caller does first; paging
        // restarts at 0 and searchQuery is taken again from toStation.
        if (moreViewModel.relatedStationsAlt.value!!.size > 0) {
            searchQuery = TextUtils.clean(moreViewModel.toStation.value?.toString()?.trim())
            loadedCount = 0
            val page: List<StationInformation> = getStationPage(0)
            if (page.isNotEmpty()) {
                adapter?.setItems(page.toMutableList())
            }
            moreViewModel.ready.value = false
        }
        updateEmptyState()
    }

    fun updateEmptyState() {
        // The no-result text shows only when a non-blank query matched nothing; with a blank query
        // it stays hidden even if the list is empty.
        if (!TextUtils.isBlank(searchQuery)) {
            if (moreViewModel.relatedStationsAlt.value!!.size == 0) {
                binding.listEmpty.visibility = View.VISIBLE
                binding.listEmpty.setText(resources.getString(R.string.no_search_result))
                return
            }
        }
        binding.listEmpty.visibility = View.GONE
    }

    fun filterStations() {
        // Each filter restarts paging from the first page.
        loadedCount = 0
        moreViewModel.ready.value = true
        try {
            searchQuery = TextUtils.clean(moreViewModel.toStation.value?.toString()?.trim())
        } catch (ignored: Exception) {
        }
        // Case-insensitive substring match on either name; a query of "pur" keeps every station
        // whose English or Bangla name contains it, and a null name makes the !! throw.
        val list: List<StationInformation> =
            moreViewModel.stationList.value!!.filter { station ->
                station.stationNameEn!!.lowercase().contains(searchQuery.lowercase())
                        || station.stationNameBn!!.lowercase().contains(searchQuery.lowercase())
            }

        // A blank query restores the full list from the preference cache, not from stationList; a
        // non-blank one keeps the matches with duplicate ids removed.
        if (TextUtils.isBlank(searchQuery)) {

            moreViewModel.relatedStationsAlt.value = preferenceStore.stationInformationList!!.toMutableList()
        } else {
            moreViewModel.relatedStationsAlt.value = list.distinctBy { m -> m.id }.toMutableList()
        }
        // loadedCount is 0 here, so this is the first page, and setItems replaces whatever the
        // adapter showed.
        val page: List<StationInformation> = getStationPage(loadedCount)
        adapter?.setItems(page.toMutableList())
        moreViewModel.ready.value = false
        updateEmptyState();
    }

    // Drops duplicate ids, then returns the items from offset up to the next page end.
    fun getStationPage(offset: Int): List<StationInformation> {
        // The deduplicated list is written back, so the size check and subList below read the same
        // list.
        moreViewModel.relatedStationsAlt.value =
            moreViewModel.relatedStationsAlt.value!!.distinctBy { m -> m.id }.toMutableList()

        // Example with 25 items and a page limit of 10: offsets 0, 10 and 20 return items 0-9,
        // 10-19 and 20-24 while loadedCount becomes 10, 20 and 25; at offset 25 the size is no
        // longer above loadedCount, and the empty list ends paging.
        if (moreViewModel.relatedStationsAlt.value!!.size > loadedCount) {
            val end: Int = loadNextPage()
            if (offset >= end && end != 0) return ArrayList()
            return moreViewModel.relatedStationsAlt.value!!.subList(offset, end)
        }
        return ArrayList()
    }

    fun loadNextPage(): Int {
        // Moves loadedCount forward one page but never past the list size, so a last partial page
        // ends exactly at the size.
        loadedCount = if (moreViewModel.relatedStationsAlt.value!!.size > loadedCount + AppConstants.listLimit) {
            loadedCount + AppConstants.listLimit
        } else {
            moreViewModel.relatedStationsAlt.value!!.size
        }
        return loadedCount
    }
}
