package bd.com.bdrailway.ui.more

import app.schedule.StationAdapter
import ads.AdapterConfig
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
import callbacks.LoadMoreListener
import callbacks.PermissionCallback
import callbacks.StationClickListener
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.google.firebase.database.ktx.database
import com.google.firebase.ktx.Firebase
import app.databinding.FragmentStationInfoBinding
import extensions.gone
import app.dialog.StationInfoFragmentBase
import fragment.StationInfoFragmentDirections
import listeners.ClickListener
import listeners.SearchTextWatcher
import app.download.AppConstants
import app.download.AppUtils
import app.download.TextUtils

/**
 * Lists stations in pages, filtered by a debounced search over English and Bangla names. The list
 * comes from the copy cached in preferences when its cache version matches the selected position,
 * otherwise from Firebase.
 */
class StationInfoFragment : StationInfoFragmentBase(), StationClickListener {

    private val binding
        get() = getViewBinding() as FragmentStationInfoBinding

    /**
     * Scoped to the host activity's ViewModelStore, so state set here, such as stationInfo,
     * outlives this fragment's view and is shared with anything using the same store.
     */
    private val moreViewModel: MoreViewModel by createViewModelLazy(
        MoreViewModel::class,
        storeProducer = ActivityStoreSupplier(this),
        factoryProducer = ActivityFactorySupplier(this)
    )

    var adapter: StationAdapter? = null
        private set
    private var activity: Activity? = null
    private val mainHandler: Handler = Handler(Looper.getMainLooper())
    /**
     * Exclusive end index of the rows handed to the adapter so far; the next page starts here.
     */
    var loadedCount: Int = 0
        private set
    private var searchQuery: String = ""
    private var databaseRef: FirebaseDatabase? = null

    private val pageLoadCallback: LoadMoreListener = object : LoadMoreListener {
        override fun onLoadMore() {
            moreViewModel.ready.m(true)
            // loadedCount is the end of the previous page, so it is the offset of the next one;
            // this call advances it.
            val q: List<StationInformation> = getStationPage(loadedCount)
            if (q.isNotEmpty()) {
                // Appending is posted to the RecyclerView's queue instead of changing the adapter
                // inside this callback.
                binding.recyclerView.post {
                    adapter?.addItems(q)
                }
            }
            moreViewModel.ready.m(false)
        }
    }

    /**
     * A failure while updating the search view is only logged, and filtering still runs.
     */
    val searchRunnable: Runnable = Runnable {
        try {
            val ph = AppUtils.classifyPhoneNumber(
                moreViewModel.toStation.value?.toString()?.trim()
            )
            binding.searchView.setUI(ph)
        } catch (e: Exception) {
            uf.a_2.a.b("esc" + e.message)
        }
        filterStations()
    }

    override fun inflateBinding(): FragmentStationInfoBinding = FragmentStationInfoBinding.inflate(layoutInflater)

    override fun F0(bundle: Bundle?) {
        S1(true)
        super.F0(bundle)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_main, menu)
    }

    /**
     * Only the share item is handled here. Other items go to the base class, and an exception from
     * it is reported as not handled.
     */
    override fun T0(item: MenuItem): Boolean = if (item.itemId == R.id.tv_share) {
        (activity as MainActivity).shareApp()
        logEvent("AppShare", "", "")
        true
    } else {
        try {
            super.T0(item)
        } catch (e: Exception) {
            false
        }
    }

    override fun V0() {
        super.V0()
        // searchQuery drives updateEmptyState; resetting it stops a stale query from showing the
        // no-result message.
        this.searchQuery = ""
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            vm = moreViewModel
            infoContainer.gone()
            activity = requireActivity()
            searchView.editText?.apply {
                hint = Y().getString(R.string.enter_station_name)
                setText("")
            }
            moreViewModel.toStation.m("")
            (activity as MainActivity?)!!.setSupportActionBar(toolbar)
            toolbar.apply {
                title = (activity as MainActivity).getScreenTitle("station_info")
            }
            searchView.setTextChangeListener(object : SearchTextWatcher {
                override fun beforeTextChange(query: String) {
                    mainHandler.removeCallbacks(searchRunnable)
                }

                override fun afterTextChange(query: String) {
                    uf.a_2.a.b("%s--", query)
                    // The pending run is removed before each change, so only the last edit within
                    // getAnimationDelay() reaches filterStations.
                    mainHandler.postDelayed(searchRunnable, AppConstants.getAnimationDelay())
                }
            })
            searchView.setClickListener(object : ClickListener {
                override fun onClick() {
                    searchView.editText?.setText(TextUtils.empty(String))
                }
            })

            toolbar.setNavigationOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    // With the keyboard open, navigation waits 200 ms after hiding it; otherwise
                    // it happens at once.
                    if (AppUtils.isKeypadShowing(this@StationInfoFragment)) {
                        AppUtils.hideFragmentKeyboard(this@StationInfoFragment)
                        Handler(Looper.getMainLooper()).postDelayed(object : Runnable {
                            override fun run() {
                                AppUtils.navigateUp(this@StationInfoFragment)
                                (activity as MainActivity).onBackNavigation()
                            }
                        }, 200)
                    } else {
                        AppUtils.navigateUp(this@StationInfoFragment)
                        (activity as MainActivity).onBackNavigation()
                    }
                }
            })
        }

        AppUtils.hideFragmentKeyboard(this@StationInfoFragment)

        moreViewModel.toStation.m("")
        moreViewModel.ready.m(true)

        run {
            // Offline: use the cached list if the version matches and it is long enough. Otherwise
            // ask for a connection; retry fetches from Firebase and cancel leaves the screen.
            if (!AppUtils.isNetworkAvailable(activity)) {

                if (getAppPreferences().getSelectedPosition() == getAppPreferences().getCacheVersion()) {
                    // A cached list of 10 or fewer stations counts as no cache.
                    if (getAppPreferences().getStationList() != null && getAppPreferences().getStationList()!!.size > 10) {
                        moreViewModel.stationList.m(getAppPreferences().getStationList()!!)
                        moreViewModel.relatedStationsAlt.m(moreViewModel.stationList.value)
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

            // Online: the same cache check, with a Firebase fetch when the version differs or the
            // list is too short.
            if (getAppPreferences().getSelectedPosition() == getAppPreferences().getCacheVersion()) {
                if (getAppPreferences().getStationList() != null && getAppPreferences().getStationList()!!.size > 10) {
                    moreViewModel.stationList.m(getAppPreferences().getStationList()!!)
                    moreViewModel.relatedStationsAlt.m(moreViewModel.stationList.value)
                    populateList()
                } else {
                    fetchStationsFromFirebase()
                }
            } else {
                fetchStationsFromFirebase()
            }
        }

        val callback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                (activity as MainActivity).onBackNavigation()
                AppUtils.hideFragmentKeyboard(this@StationInfoFragment)
                AppUtils.navigateUp(this@StationInfoFragment)
            }
        }
        // Tied to viewLifecycleOwner, so the callback is removed when this view is destroyed and
        // does not stack on re-creation.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }

    override fun onStationClick(position: Int, item: StationInformation) {
        // The item is stored in the activity-scoped view model before navigating away.
        moreViewModel.stationInfo.m(item)
        binding.searchView.editText?.setText("")
        moreViewModel.toStation.m("")
        val action = StationInfoFragmentDirections.navigateToStationDetails()
        AppUtils.navigateTo(this@StationInfoFragment, action)
    }

    fun fetchStationsFromFirebase() {
        databaseRef = Firebase.database
        val valueEventListener: ValueEventListener = object : ValueEventListener {
            override fun onCancelled(error: DatabaseError) {}

            override fun onDataChange(snapshot: DataSnapshot) {
                getAppPreferences().setStationList(activity?.let {
                    AppUtils.parseStations(
                        it,
                        snapshot.c()!!.toString()
                    )
                })
                moreViewModel.stationList.m(getAppPreferences().getStationList()!!)
                moreViewModel.relatedStationsAlt.m(moreViewModel.stationList.value)
                // Recording the selected position as the cache version lets the next open use the
                // cached list instead of fetching again.
                getAppPreferences().setCacheVersion(getAppPreferences().getSelectedPosition())
                populateList()
            }
        }
        databaseRef?.e("station_info_v2")?.b(valueEventListener)
    }

    fun populateList() {
        // A new adapter is built each time, so paging restarts from the first page below.
        adapter = StationAdapter(activity!!, ArrayList(), this, pageLoadCallback)

        val layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        // On first launch the station adapter is wrapped in an AdapterConfig built with the native
        // ad unit, banner size and the ad interval from preferences; otherwise it is set directly.
        if (getAppPreferences().isFirstLaunch()) {

            val adapterConfig: AdapterConfig = AdapterConfig.Builder.create(AppConstants.getNativeAdUnitId(), adapter, AppConstants.getBannerSize())
                .setInterval(getAppPreferences().getAdInterval())
                .build()

            binding.recyclerView.adapter = adapterConfig
            binding.recyclerView.layoutManager = layoutManager
        } else {
            binding.recyclerView.layoutManager = layoutManager
            binding.recyclerView.adapter = adapter
        }
        // ready is only set to false here when there is something to show.
        if (moreViewModel.relatedStationsAlt.value!!.size > 0) {
            searchQuery = TextUtils.clean(moreViewModel.toStation.value?.toString()?.trim())
            loadedCount = 0
            val q: List<StationInformation> = getStationPage(0)
            if (q.isNotEmpty()) {
                adapter?.setItems(q)
            }
            moreViewModel.ready.m(false)
        }
        updateEmptyState()
    }

    fun updateEmptyState() {
        // The no-result message appears only for a non-blank query with no matches; a blank query
        // always hides it.
        if (!TextUtils.isBlank(searchQuery)) {
            if (moreViewModel.relatedStationsAlt.value!!.size == 0) {
                binding.listEmpty.visibility = View.VISIBLE
                binding.listEmpty.setText(Y().getString(R.string.no_search_result))
                return
            }
        }
        binding.listEmpty.visibility = View.GONE
    }

    fun filterStations() {
        // Each new query restarts paging at row 0.
        loadedCount = 0
        moreViewModel.ready.m(true)
        try {
            searchQuery = TextUtils.clean(moreViewModel.toStation.value?.toString()?.trim())
        } catch (ignored: Exception) {
        }
        // Case-insensitive substring match on either the English or the Bangla name.
        val list: MutableList<StationInformation> =
            moreViewModel.stationList.value!!.filter { station ->
                station.getStationNameEn()!!.lowercase().contains(searchQuery.lowercase())
                        || station.getStationNameBn()!!.lowercase().contains(searchQuery.lowercase())
            } as MutableList<StationInformation>

        // A blank query restores the full list from preferences rather than from stationList; a
        // non-blank one keeps the first station per id.
        if (TextUtils.isBlank(searchQuery)) {

            moreViewModel.relatedStationsAlt.m(getAppPreferences().getStationList()!!)
        } else {
            moreViewModel.relatedStationsAlt.m(list.distinctBy { m -> m.getId() }.toList())
        }
        val page: List<StationInformation> = getStationPage(loadedCount)
        adapter?.setItems(page)
        moreViewModel.ready.m(false)
        updateEmptyState();
    }

    // Drops duplicate ids, then returns the items from offset up to the next page end.
    fun getStationPage(offset: Int): List<StationInformation> {
        moreViewModel.relatedStationsAlt.m(
            moreViewModel.relatedStationsAlt.value!!.distinctBy { m -> m.getId() }.toList()
        )

        // Example with a list limit of 20 and 45 stations: offsets 0, 20 and 40 return rows 0–19,
        // 20–39 and 40–44. The next call returns an empty list because loadedCount already equals
        // the size.
        if (moreViewModel.relatedStationsAlt.value!!.size > loadedCount) {
            val end: Int = loadNextPage()
            // Guards against an offset past the new end, which subList would reject.
            if (offset >= end && end != 0) return ArrayList()
            // subList is a view backed by the current list, not a copy.
            return moreViewModel.relatedStationsAlt.value!!.subList(offset, end)
        }
        return ArrayList()
    }

    fun loadNextPage(): Int {
        // Advances by one page, capped at the list size, and returns the new end.
        loadedCount = if (moreViewModel.relatedStationsAlt.value!!.size > loadedCount + AppConstants.getListLimit()) {
            loadedCount + AppConstants.getListLimit()
        } else {
            moreViewModel.relatedStationsAlt.value!!.size
        }
        return loadedCount
    }
}
