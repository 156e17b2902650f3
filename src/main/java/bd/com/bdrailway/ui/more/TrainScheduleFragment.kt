/*
 * Shows a searchable, paged list of train schedules filtered by from and to station, backed by an
 * activity-scoped MoreViewModel and a preference cache. When the view is created, schedules come
 * from the cache if its saved version equals the latest and it holds more than 10 entries.
 * Otherwise they are fetched from the Firebase Realtime Database, or the internet dialog is shown
 * when offline. setupRecycler then shows the first page and loads the station suggestions in the
 * same way. Edits in either station field are debounced on the main handler before filterSchedules
 * rebuilds trainsLater, which getSchedulePage slices into pages for the adapter and its load-more
 * callback. Tapping a schedule copies station coordinates onto its stops and raises
 * selectedIndexEvent; the SMS action goes through a confirmation bottom sheet.
 */
package bd.com.bdrailway.ui.more

import app.schedule.StationArrayAdapter
import app.schedule.TrainScheduleAdapter
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.AdapterView
import androidx.fragment.app.createViewModelLazy
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import bd.com.bdrailway.ui.MainActivity
import bd.com.bdrailway.ui.data.StationInformation
import bd.com.bdrailway.ui.data.TrainSchedule
import bd.com.bdrailway.ui.data.TrainScheduleItem
import bd.com.bdrailway.ui.viewmodel.MoreViewModel
import bd.com.bdrailwayschedule.R
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.google.firebase.database.ktx.database
import com.google.firebase.ktx.Firebase
import app.dialog.AlertDialogFragment
import app.dialog.TrainScheduleFragmentBase
import app.listener.ClickListener
import app.listener.SearchTextWatcher
import app.databinding.FragmentTrainScheduleBinding
import app.event.Event
import app.listener.ConfirmCallback
import app.listener.LoadMoreListener
import app.callback.OnItemClickListener
import app.callback.PermissionCallback
import app.ads.NativeAdAdapter
import app.insets.InsetsHelper
import timber.log.Timber
import app.download.AppConstants
import app.download.AppUtils
import app.download.TextUtils

class TrainScheduleFragment : TrainScheduleFragmentBase<FragmentTrainScheduleBinding>() {

    /**
     * Both the store and the factory come from the host activity, so this view model is shared
     * with every fragment of the same activity. It also outlives this fragment's view, which is
     * why trainsLater may already hold data when setupRecycler runs.
     */
    private val moreViewModel: MoreViewModel by createViewModelLazy(
        MoreViewModel::class,
        ViewModelStoreProvider(this),
        ViewModelFactoryProvider(this)
    )

    override fun isToolbarEnabled() = true

    override fun getToolbarId() = R.id.toolbar

    override fun createBinding(): FragmentTrainScheduleBinding = FragmentTrainScheduleBinding.inflate(layoutInflater)

    /**
     * Holds the database instance used by both fetch methods; onDestroyView uses it again to
     * detach the two listeners.
     */
    private var stationInfoRef : FirebaseDatabase? = null
    /**
     * Kept only so that onDestroyView can remove the listener; each fetch call replaces it.
     */
    private var stationListener : ValueEventListener? = null
    private var scheduleListener : ValueEventListener? = null

    /**
     * Each station field gets its own adapter instance, both over the same cached station list.
     */
    private var fromAdapter : StationArrayAdapter? = null
    private var toAdapter : StationArrayAdapter? = null

    /**
     * Recreated on every setupRecycler call; the load-more and filter paths reach it through safe
     * calls, so they do nothing before the first setup.
     */
    var scheduleAdapter: TrainScheduleAdapter? = null
        private set
    /**
     * End index, exclusive, of the trainsLater items already handed to the adapter.
     * filterSchedules and setupRecycler reset it to 0, and advanceListPosition moves it forward.
     */
    var listPosition = 0
        private set

    /**
     * Created in onViewCreated; sendSms dereferences it with !!, so an SMS click must come after
     * view creation.
     */
    var smsBottomSheet: AlertDialogFragment? = null
        private set

    /**
     * Scratch flags for a single schedule inside filterSchedules; they are reset before each
     * schedule's stops are scanned.
     */
    private var fromMatched: Boolean = false
    private var toMatched: Boolean = false

    /**
     * Assigned in onViewCreated; setupRecycler, sendSms and the dialog paths use it with !! or a
     * cast, so they depend on that assignment.
     */
    private var activity: Activity? = null
    /**
     * Main-looper handler, so the debounced search runnables run on the UI thread where they touch
     * bindings and LiveData.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Normalized, lowercased station queries cached by filterSchedules and cleared in onPause.
     */
    private var fromQuery: String = ""
    private var toQuery: String = ""

    private val loadMoreListener = object : LoadMoreListener {
        override fun onLoadMore() {
            moreViewModel.ready.setValue(true)
            // listPosition is passed as the start index, so the slice begins where the previous
            // page ended; getSchedulePage then advances listPosition past it.
            val list = getSchedulePage(listPosition)
            if (list.isNotEmpty()) {
                binding.recyclerView.post {
                    // This lambda will be executed on the UI thread
                    scheduleAdapter?.addItems(list)
                }
            }
            moreViewModel.ready.setValue(false)
        }
    }

    private val itemClickListener = object : OnItemClickListener {
        override fun onItemClick(position: Int, trainSchedule: TrainSchedule) {
            // A position of 1 takes the SMS path; any other value stores the schedule as selected
            // and resolves its station coordinates.
            if (position == 1) {
                // The bottom-sheet title depends on the AppConstants.isEnabled flag: the
                // destination name when it is set, otherwise the origin name. The SMS body is "TR
                // " followed by trainCodeFrom.
                val title = if (AppConstants.isEnabled) {
                    trainSchedule.toNameEn
                } else {
                    trainSchedule.fromNameEn
                }
                title?.let { sendSms(it, "TR ${trainSchedule.trainCodeFrom}") }
            } else {
                moreViewModel.selectedTrainSchedule.setValue(trainSchedule)
                onScheduleSelected()
            }
        }
    }


    /**
     * Posted by the from field's text watcher after the debounce delay. It refreshes the field UI
     * from AppUtils.classifyPhoneNumber on the trimmed text, then refilters. A failure in the UI
     * step is only logged, so filtering still runs.
     */
    val fromSearchRunnable = Runnable {
        if (!isFragmentReady) return@Runnable

            try {
                val result =
                    AppUtils.classifyPhoneNumber(moreViewModel.fromStation.value?.trim())
                binding.fromStationView.setUI(result)
            }catch (e : Exception){
                Timber.d("esc" + e.message)
            }
            filterSchedules()

    }

    /**
     * Mirror of fromSearchRunnable for the destination field and toStation.
     */
    val toSearchRunnable = Runnable {
        if (!isFragmentReady) return@Runnable
            try {
                val result =
                    AppUtils.classifyPhoneNumber(moreViewModel.toStation.value?.trim())
                binding.toStationView.setUI(result)
            }catch (e : Exception){
                Timber.d("esc" + e.message)
            }
            filterSchedules()

    }

    /**
     * Makes sure station suggestions exist before the user types. Cached stations are used when
     * the version check passes; offline, the internet dialog is shown, where cancel leaves the
     * screen and retry fetches.
     */
    private fun ensureStationsLoaded() {
        if (!AppUtils.isNetworkAvailable(activity)) {
            moreViewModel.ready.setValue(false)

            // The cached station list is used only when the saved station version is the latest and it
            // holds more than 10 entries; otherwise the list is fetched.
            if (preferenceStore.latestStationVersion == preferenceStore.savedStationVersion) {
                preferenceStore.stationInformationList?.let { list: List<StationInformation> ->
                    if (list.size > 10) {
                        moreViewModel.stationList.setValue(list.toMutableList())
                        setupStationAdapters()
                        return
                    }
                }
            }

            (activity as MainActivity).requireInternetOrShowDialog(object : PermissionCallback {
                override fun onCancel() {
                    AppUtils.navigateUp(this@TrainScheduleFragment)
                }

                override fun onRetry() {
                    fetchStationInfo(false)
                }
            })

        } else {
            // Online, a cache that is valid and large enough still avoids a network round trip;
            // otherwise the stations are fetched.
            if (preferenceStore.latestStationVersion == preferenceStore.savedStationVersion) {
                preferenceStore.stationInformationList?.let { list: List<StationInformation> ->
                    if (list.size > 10) {
                        moreViewModel.stationList.setValue(list.toMutableList())
                        moreViewModel.ready.setValue(false)
                        setupStationAdapters()
                        return
                    }
                }
            }
            fetchStationInfo(false)
        }

    }

    /**
     * Requires trainsLater to be non-null; every caller sets it first.
     */
    private fun updateEmptyState() {
        if (moreViewModel.trainsLater.value!!.isEmpty()) {
            binding.listEmpty.visibility = View.VISIBLE
            binding.listEmpty.text = resources.getString(R.string.no_search_result)
        } else {
            binding.listEmpty.visibility = View.GONE
        }
    }


    /**
     * Rebuilds trainsLater from the cached schedules for the current queries, then shows page one.
     * With both queries set, a train is kept only if a stop matching "from" comes before a stop
     * matching "to". With one query set, it is kept if a stop matches that side and has a
     * departure or arrival time. With no query, every schedule is kept. Matching uses either the
     * English or the Bangla station name.
     */
    private fun filterSchedules() {
        listPosition = 0

        moreViewModel.ready.setValue (true)

        // If normalization throws, fromQuery and toQuery keep their previous values.
        try {
            fromQuery = TextUtils.normalize(moreViewModel.fromStation.value?.trim()).lowercase()
            toQuery = TextUtils.normalize(moreViewModel.toStation.value?.trim()).lowercase()

        } catch (e : Exception){
            Timber.d("exc" + e.message)
        }

        when {

            !TextUtils.isEmptyText(fromQuery.trim()) && !TextUtils.isEmptyText(toQuery.trim())  -> {
                // A coarse pre-filter on the text of the whole stop list; the stop-by-stop scan
                // below decides the final match.
                val matchingSchedules = preferenceStore.trainSchedules!!.filter { schedule ->
                    val item = schedule.trainSchedule!!.toString().trim().lowercase()
                    item.contains(fromQuery) && item.contains(toQuery)

                }


                // Results are appended to this new list below, so it has to be
                // mutable and fresh for each filter.
                moreViewModel.trainsLater.setValue (mutableListOf())

                // Each matching schedule object is mutated in place: its from and to details are
                // set to the stops that matched.
                matchingSchedules.forEach { schedule ->

                    fromMatched = false
                    toMatched = false

                    var fromScheduleMatch: TrainScheduleItem? = null
                    var toScheduleMatch: TrainScheduleItem? = null

                    for (item in schedule.trainSchedule!!) {
                        // This branch is checked first, so a later stop that also matches
                        // fromQuery replaces the origin. For stops A, B, C with from "b" and to
                        // "c" the train is kept. With from "c" and to "b" it is not, because no
                        // "to" stop follows C.
                        if (item.stationNameEn!!.trim().lowercase().startsWith(fromQuery) || item.stationNameBn!!.trim().lowercase().startsWith(fromQuery)) {
                            fromMatched = true
                            fromScheduleMatch = item

                        } else if (fromMatched && (item.stationNameEn.trim().lowercase().startsWith(toQuery) || item.stationNameBn.trim().lowercase().startsWith(toQuery))) {
                            toMatched = true
                            toScheduleMatch = item
                            break

                        }
                    }
                    // Trains whose matched destination comes before the origin, or that lack
                    // either stop, are dropped, so the search respects travel direction.
                    if (fromMatched && toMatched) {
                        schedule.trainScheduleFromDetails = fromScheduleMatch
                        schedule.trainScheduleToDetails = toScheduleMatch

                        moreViewModel.trainsLater.value!!.add(schedule)
                    }

                }


            }
            // Origin-only search: only the first stop whose name starts with fromQuery is
            // considered.
            !TextUtils.isEmptyText( fromQuery.trim()) -> {
                val matchingSchedules = preferenceStore.trainSchedules!!.filter { schedule ->
                    val item = schedule.trainSchedule!!.toString().trim().lowercase()
                    item.contains(fromQuery)
                }

                moreViewModel.trainsLater.setValue (mutableListOf())

                matchingSchedules.forEach { schedule ->
                    for (item in schedule.trainSchedule!!){
                        if (item.stationNameEn?.lowercase()!!.startsWith(fromQuery) || item.stationNameBn?.trim()!!.lowercase().startsWith(fromQuery)) {

                            // A matching stop without a departure time ends the scan without
                            // adding the train, because the break below runs either way.
                            if (!TextUtils.isEmptyText(item.departureTime)){
                                schedule.trainScheduleFromDetails = item
                                moreViewModel.trainsLater.value!!.add(schedule)
                            }

                            break
                        }
                    }

                }
            }



            // Destination-only search: the English name only needs to contain toQuery, while the
            // Bangla name must start with it.
            !TextUtils.isEmptyText( toQuery.trim()) -> {
                val matchingSchedules = preferenceStore.trainSchedules!!.filter { schedule ->
                    schedule.trainSchedule!!.toString().lowercase().contains(toQuery.lowercase())
                }

                moreViewModel.trainsLater.setValue (mutableListOf())


                matchingSchedules.forEach { schedule ->
                    for (item in schedule.trainSchedule!!){
                        if (item.stationNameEn?.lowercase()!!.contains(toQuery) || item.stationNameBn?.trim()!!.lowercase().startsWith(toQuery)) {
                            // Unlike the origin-only branch, the scan breaks only after a stop
                            // with an arrival time is added, so a match without one lets later
                            // stops be tried.
                            if(!TextUtils.isEmptyText(item.arrivalTime)){
                                schedule.trainScheduleToDetails = item
                                moreViewModel.trainsLater.value!!.add(schedule)
                                break
                            }
                        }
                    }

                }
            }
            else -> {
                (moreViewModel.trainsLater.setValue(preferenceStore.trainSchedules!!.toMutableList()))

            }
        }

        // Keep one entry per train before paging
        val cleanList = moreViewModel.trainsLater.value!!.distinctBy { it.id }.toMutableList()
        // Deduplicating by id keeps the first occurrence of each train, so paging never shows the
        // same train twice.
        moreViewModel.trainsLater.setValue(cleanList)


        // listPosition was reset to 0 at the top, so this returns the first page and moves
        // listPosition to its end.
        val schedulePage = getSchedulePage(listPosition)
        scheduleAdapter?.setItems(schedulePage.toMutableList())

        moreViewModel.ready.setValue (false)
        updateEmptyState()

    }


    /**
     * Moves listPosition forward by one page, or to the list size when fewer than a full page
     * remain. With a limit of 20 and 45 results it goes 0 to 20, then 40, then 45.
     */
    private fun advanceListPosition (): Int {
        if (moreViewModel.trainsLater.value!!.size > listPosition + AppConstants.listLimit){
            listPosition += AppConstants.listLimit

        } else {
            listPosition = moreViewModel.trainsLater.value!!.size
        }

        return listPosition
    }

    /**
     * Returns trainsLater from start up to the newly advanced listPosition. Continuing the example
     * of 45 results, successive calls return items 0 to 20, 20 to 40 and 40 to 45. After that the
     * list size is no longer greater than listPosition, so an empty list is returned.
     */
    fun getSchedulePage (start: Int): List<TrainSchedule> {
        val currentList = moreViewModel.trainsLater.value!!
        // Deduplicates again on each page request, because trainsLater can be replaced by the
        // fetch listener between filters.
        val cleanList = currentList.distinctBy { it.id }.toMutableList()
        moreViewModel.trainsLater.setValue(cleanList)

        if (moreViewModel.trainsLater.value!!.size > listPosition) {
            val end = advanceListPosition()

            // Guards against an empty or inverted range before subList, which would throw if start
            // were greater than end.
            if (start >= end && end != 0) {
                return mutableListOf()
            }

            // subList returns a view over trainsLater; the adapter receives it through addItems or
            // a copy through setItems.
            return moreViewModel.trainsLater.value!!.subList(start, end)
        } else {
            return mutableListOf()
        }
    }


    /**
     * forSelectedSchedule true copies station coordinates onto the selected schedule; false only fills
     * the station suggestion adapters.
     */
    fun fetchStationInfo (forSelectedSchedule : Boolean){
        // ready is raised and cleared around registering the listener; onDataChange arrives later
        // and does not touch it.
        moreViewModel.ready.setValue(true)

        stationInfoRef = Firebase.database
        val ref = stationInfoRef?.getReference("station_info_v2")
        // A value listener fires with the current data and again on every change, so the station
        // list and the follow-up step rerun on each update.
        stationListener = ref?.addValueEventListener(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {

                // Parsing needs the activity; if it is gone, the cache is set to null and the !!
                // below throws.
                preferenceStore.stationInformationList = activity?.let {
                    AppUtils.parseStations(
                        it, snapshot.value!!.toString()
                    )
                }

                    moreViewModel.stationList.setValue(preferenceStore.stationInformationList!!.toMutableList())
                    // The saved version is marked current only after the parsed list is stored, so
                    // an interrupted fetch leaves the cache treated as stale.
                    preferenceStore.savedStationVersion = preferenceStore.latestStationVersion

                    if (forSelectedSchedule){
                        applySelectedStation()
                    } else {
                        setupStationAdapters()
                    }


            }

            override fun onCancelled(databaseError: DatabaseError) {

            }
        })

        moreViewModel.ready.setValue(false)

    }

    /**
     * Requires selectedTrainSchedule and stationList to be set. Each stop takes lat and lon from
     * the station with the same id; stops without a match keep their coordinates. The inputs are
     * then cleared and a one-shot Event(1) is posted on selectedIndexEvent for its observers.
     */
    fun applySelectedStation() {

            for (item in moreViewModel.selectedTrainSchedule.value!!.trainSchedule!!) {
                moreViewModel.stationList.value!!.find {
                    it.id == item.id
                }?.let { stationInfo ->
                    item.lat = stationInfo.lat!!
                    item.lon = stationInfo.lon

                    Timber.d("station" + stationInfo.stationNameBn)

                }

            }


            moreViewModel.ready.setValue (false)

            // Clearing both the fields and the view model values resets the search for when this
            // list is shown again.
            binding.fromStationView.autoEditText?.setText("")
            binding.toStationView.autoEditText?.setText("")

            moreViewModel.fromStation.setValue("")
            moreViewModel.toStation.setValue("")

            moreViewModel.selectedIndexEvent.setValue(Event(1))


    }

    /**
     * Builds a fresh adapter and attaches it, wrapped in NativeAdAdapter with the stored ad
     * interval when ads are enabled. It then shows the first page of whatever trainsLater already
     * holds and loads the stations. It runs again on every schedule update from the database
     * listener.
     */
    fun setupRecycler (){


        scheduleAdapter = TrainScheduleAdapter(
                activity!!,
                ArrayList<TrainSchedule>(),
                itemClickListener,
                loadMoreListener
            )


        val layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)

        if (preferenceStore.showFbAds) {
            val mergeAdapter = NativeAdAdapter.Builder.with(
                AppConstants.adUnitId,
                scheduleAdapter!!,
                AppConstants.bannerSize
            ).adItemInterval(preferenceStore.adInterval)
                .build()
            binding.recyclerView.adapter = mergeAdapter

            // Set layout manager
            binding.recyclerView.layoutManager = layoutManager


        } else {
            // Set layout manager for recyclerView
            binding.recyclerView.layoutManager = layoutManager
            binding.recyclerView.adapter = scheduleAdapter
        }


        // listPosition must be reset here because an earlier list may have advanced it.
        if (moreViewModel.trainsLater.value!!.size > 0){
                listPosition = 0
                val schedule = getSchedulePage(listPosition)
                if (schedule.isNotEmpty()) {
                    scheduleAdapter?.setItems(schedule.toMutableList())
                }
        }

        updateEmptyState()
        // Stations are loaded only after the schedule list is in place, so suggestions follow the
        // schedules.
        ensureStationsLoaded()
    }

    /**
     * Same cache, fetch or dialog choice as ensureStationsLoaded, but it ends in
     * applySelectedStation, via fetchStationInfo(true) when a fetch is needed, so the tapped
     * schedule gets coordinates.
     */
    fun onScheduleSelected() {
        if (!AppUtils.isNetworkAvailable(activity)) {

            if (preferenceStore.latestStationVersion == preferenceStore.savedStationVersion) {
                preferenceStore.stationInformationList?.let { list: List<StationInformation> ->
                    if (list.size > 10) {
                        moreViewModel.stationList.setValue(list.toMutableList())

                        applySelectedStation()
                        return
                    }
                }
            }
            (activity as MainActivity).requireInternetOrShowDialog(object : PermissionCallback {
                override fun onCancel() {
                    AppUtils.navigateUp(this@TrainScheduleFragment)
                }

                override fun onRetry() {
                    fetchStationInfo(true)
                }
            })
        } else {
            if (preferenceStore.latestStationVersion == preferenceStore.savedStationVersion) {
                preferenceStore.stationInformationList?.let { list: List<StationInformation> ->
                    if (list.size > 10) {
                        moreViewModel.stationList.setValue(list.toMutableList())
                        applySelectedStation()
                        return
                    }
                }
            }

            fetchStationInfo(true)
        }
    }

    /**
     * Attaches a value listener to the schedule node. Every delivery reparses the schedules into
     * the cache, resets trainsLater to the full list, marks the saved version current and rebuilds
     * the recycler. A parse or null failure is caught, leaving the current list as it was.
     */
    fun fetchTrainSchedules (){
        stationInfoRef = Firebase.database
        val ref = stationInfoRef?.getReference("schedule_v3")
        scheduleListener = ref?.addValueEventListener(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                try {
                    preferenceStore.trainSchedules = activity?.let {
                        AppUtils.parseTrainSchedules(
                            it, snapshot.value!!.toString()
                        )
                    }

                    moreViewModel.trainsLater.setValue(preferenceStore.trainSchedules!!.toMutableList())
                    // The saved schedule version is set to the latest only after a successful fetch.
                    preferenceStore.savedScheduleVersion = preferenceStore.latestScheduleVersion
                    setupRecycler()

                } catch (e : Exception){

                }



            }

            override fun onCancelled(databaseError: DatabaseError) {

            }
        })
    }

    /**
     * Configures the shared bottom sheet with the title, a note string and confirm and cancel
     * callbacks, then shows it on the child fragment manager.
     */
    fun sendSms (title: String, message: String) {
        smsBottomSheet!!.setup(
            title,
            resources.getString(R.string.sms_note),
            yesIsGreen = true,
            false,
            object :
                ConfirmCallback {
                override fun onConfirm() {
                    val bottomSheet = smsBottomSheet
                    // dismiss is called only when the sheet is added.
                    if (smsBottomSheet!!.isAdded && bottomSheet != null) {
                        bottomSheet.dismiss()
                    }

                    // ACTION_SENDTO with an smsto URI opens an SMS app addressed to that number,
                    // with the body prefilled through the sms_body extra.
                    val smsIntent = Intent()
                    smsIntent.action = Intent.ACTION_SENDTO
                    smsIntent.setData(Uri.parse("smsto:16318"))
                    smsIntent.putExtra("sms_body", message)

                    // Without the telephony feature the intent is not started, so confirming only
                    // dismisses the sheet.
                    if (activity!!.packageManager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY)) {
                        startActivity(smsIntent)
                    }
                }

                override fun cancel() {

                    val bottomSheet = smsBottomSheet
                    if (smsBottomSheet!!.isAdded && bottomSheet != null) {
                        bottomSheet.dismiss()
                    }
                }

            })
        smsBottomSheet?.let { AppUtils.showBottomSheet(it, childFragmentManager) }

    }

    /**
     * Does nothing while the station cache is null, so suggestions appear only after a cached or
     * fetched list exists.
     */
    fun setupStationAdapters (){
        try {
            if (preferenceStore.stationInformationList != null) {
                fromAdapter =
                    StationArrayAdapter(activity, preferenceStore.stationInformationList!!)
                toAdapter =
                    StationArrayAdapter(activity, preferenceStore.stationInformationList!!)
                binding.toStationView.autoEditText?.setAdapter(toAdapter)
                binding.fromStationView.autoEditText?.setAdapter(fromAdapter)
            }

        }catch (e : Exception){
        }
    }

    /**
     * super.onPause() runs first, then the inputs and the cached queries are cleared.
     */
    override fun onPause() {
        super.onPause()
        try {
            binding.fromStationView.autoEditText?.setText("")
            binding.toStationView.autoEditText?.setText("")

            fromQuery = ""
            toQuery = ""

        }catch (e: Exception){

        }
    }

    /**
     * The listeners are removed through fresh references to the same paths; Firebase matches
     * references by path, so this detaches the ones added by the fetch methods.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // The database no longer reaches a left screen; a recreated view loads again as needed.
        stationListener?.let { stationInfoRef?.getReference("station_info_v2")?.removeEventListener(it) }
        scheduleListener?.let { stationInfoRef?.getReference("schedule_v3")?.removeEventListener(it) }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Ties the binding's LiveData updates to the view lifecycle and exposes moreViewModel to
        // the layout's data binding.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = moreViewModel

        InsetsHelper.applyInsets(binding.mainContainer)

        // Must be set before the network checks and loaders below, which all read it.
        activity = requireActivity()

        // The view model is shared and outlives this view, so the station inputs are reset on
        // every creation.
        moreViewModel.toStation.setValue("")
        moreViewModel.fromStation.setValue("")

        AppUtils.hideFragmentKeyboard(this)

        moreViewModel.ready.setValue(true)

        // Offline path: the schedule cache is used only when its version is current and it holds
        // more than 10 entries. Otherwise the internet dialog is shown, where cancel navigates up
        // and retry fetches.
        if (!AppUtils.isNetworkAvailable(activity)) {
            var loadedFromCache = false
            // The cached schedules are used only when the saved schedule version is the latest and there are
            // more than 10 of them; otherwise they are fetched, or the internet dialog is shown
            // when offline.
            if (preferenceStore.latestScheduleVersion == preferenceStore.savedScheduleVersion) {
                preferenceStore.trainSchedules?.let { list: List<TrainSchedule> ->
                    if (list.size > 10) {
                       moreViewModel.trainsLater.setValue(preferenceStore.trainSchedules!!.toMutableList())
                        setupRecycler()
                        loadedFromCache = true
                    }
                }
            }
            if (!loadedFromCache) {
                (activity as MainActivity).requireInternetOrShowDialog(object : PermissionCallback {
                    override fun onCancel() {
                        AppUtils.navigateUp(this@TrainScheduleFragment)

                    }

                    override fun onRetry() {

                        fetchTrainSchedules()
                    }

                })
            }
        } else {
            // Online path: the same cache test applies, and any failure of it leads to a fetch
            // from the database.
            if (preferenceStore.latestScheduleVersion == preferenceStore.savedScheduleVersion && preferenceStore.trainSchedules != null) {
                val list: List<TrainSchedule> = preferenceStore.trainSchedules!!
                if (list.size > 10) {
                    moreViewModel.trainsLater.setValue(preferenceStore.trainSchedules!!.toMutableList())
                    setupRecycler()

                } else {
                    fetchTrainSchedules()
                }
            } else {
                fetchTrainSchedules()
            }
        }


        // Swaps the origin and destination and refilters at once, without the debounce.
        AppUtils.setSafeOnClickListener(binding.icArrowRevers) {
            val originalFromStation = moreViewModel.fromStation.value
            moreViewModel.fromStation.setValue (moreViewModel.toStation.value)
            moreViewModel.toStation.setValue(originalFromStation)

            filterSchedules()

        }

        // Created once per view and reused by every sendSms call.
        smsBottomSheet = AlertDialogFragment().newInstance()

        // Suggestions open after a single typed character.
        binding.fromStationView.autoEditText?.threshold = 1
        // Picking a suggestion sets the station from the item's text and filters immediately.
        binding.fromStationView.autoEditText?.onItemClickListener = AdapterView.OnItemClickListener { parent, view, position, id ->
            val selectedItem = parent.getItemAtPosition(position).toString()
            Timber.d(selectedItem)

            moreViewModel.fromStation.setValue (selectedItem)

            filterSchedules()
        }

        binding.toStationView.autoEditText?.threshold = 1
        binding.toStationView.autoEditText?.onItemClickListener = AdapterView.OnItemClickListener { parent, view, position, id ->
            val selectedItem = parent.getItemAtPosition(position).toString()
            Timber.d(selectedItem)
            moreViewModel.toStation.setValue ( selectedItem )
            filterSchedules()
        }

        // Debounce: every change cancels the pending runnable and afterTextChanged posts it again.
        // Only the last edit within AppConstants.animationDelay triggers classification and
        // filtering.
        binding.fromStationView.setTextChangeListener (object : SearchTextWatcher {
            override fun onTextChanged(text: String) {
                handler.removeCallbacks(fromSearchRunnable)
            }

            override fun afterTextChanged(text: String) {
                Timber.d("%s--", text)
                handler.postDelayed(fromSearchRunnable,
                    AppConstants.animationDelay
                )

            }
        })
        // Clearing only resets fromStation; any refiltering comes from the text watcher if the
        // field's text changes.
        binding.fromStationView.setClickListener (object : ClickListener {
            override fun onClick() {
                try {
                    moreViewModel.fromStation.setValue ("")
                }catch (e: Exception){
                    Timber.d(e.message)
                }
            }

        } )
        binding.toStationView.setClickListener (object : ClickListener {
            override fun onClick() {
                try {
                    moreViewModel.toStation.setValue ("")
                }catch (e: Exception){
                    Timber.d(e.message)
                }
            }

        } )
        // Same debounce as the origin field, using toSearchRunnable.
        binding.toStationView.setTextChangeListener (object : SearchTextWatcher {
            override fun onTextChanged(text: String) {
                handler.removeCallbacks(toSearchRunnable)
            }

            override fun afterTextChanged(text: String) {
                handler.postDelayed(toSearchRunnable,
                    AppConstants.animationDelay
                )

            }
        })

    }

}
