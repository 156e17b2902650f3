package bd.com.bdrailway.ui.more

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.navigation.navArgs
import databinding.FragmentMapviewBinding
import app.dialog.BaseMapViewFragment
import app.dialog.MapViewFragmentArgs
import app.download.AppConstants
import app.download.AppUtils
import app.download.TextUtils
import extensions.showParentBackground
import bd.com.bdrailway.ui.MainActivity
import bd.com.bdrailway.ui.viewmodel.MoreViewModel
import bd.com.bdrailwayschedule.R
import com.google.android.gms.maps.model.LatLng
import n6.c_2
import n6.d_2
import p6.g_2
import p6.j_2
import uf.a_2

class MapViewFragment : BaseMapViewFragment(), d_2 {

    private val viewModel by activityViewModels<MoreViewModel>()

    override fun createBinding() = FragmentMapviewBinding.inflate(layoutInflater)

    override fun hasToolbar() = true

    override fun getToolbarId() = R.id.toolbar

    val navArgs: MapViewFragmentArgs by navArgs()

    private var hostActivity: Activity? = null

    private lateinit var googleMap: c_2

    private var mapType: String? = ""


    /**
     * Registered as a property initializer, so it exists before the fragment is created, as
     * registerForActivityResult requires. It is only launched from enableMyLocation, after
     * googleMap has been assigned.
     */
    @SuppressLint("MissingPermission")
    private val locationPermissionLauncher =
        registerForActivityResult(
            androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions()
        ) { map ->
            val granted = map.entries.all { it.value }
            a_2.a.b("location granted$granted")
            if (granted) googleMap.e(true)
        }


    /**
     * setHasOptionsMenu is called before super.onCreate, so menu_main is inflated into this
     * fragment's toolbar.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        setHasOptionsMenu(true)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_main, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.tv_share -> {
                (hostActivity as MainActivity).shareApp()
                logEvent("AppShare", "", "")
                true
            }

            else -> {
                try {
                    super.onOptionsItemSelected(item)
                } catch (e: Exception) {
                    false
                }
            }
        }
    }

    /**
     * Reached through getMapAsync(this) in onViewCreated. By then mapType already holds
     * navArgs.screenName.
     */
    override fun b(googleMap: c_2) {
        this.googleMap = googleMap
        googleMap.d(3)
        googleMap.f(true)
        // Incremented on every map-ready callback, whatever the map type.
        preferenceStore.actionCount++
        if (mapType == "MAP") {
            try {
                // A missing station, a null lat/lon or an unparsable value throws here. The catch
                // below then leaves the screen.
                val lat = viewModel.getStationInfo().value!!.lat!!.toDouble()
                val lon =
                    viewModel.getStationInfo().value!!.lon!!.toDouble()
                val stationLocation = LatLng(lat, lon)
                googleMap.a(
                    g_2().l0(stationLocation)
                        .m0(
                            "${
                                TextUtils.toDisplayText(
                                    if (AppConstants.isEnabled()) viewModel.getStationInfo().value?.stationNameEn
                                    else viewModel.getStationInfo().value?.stationNameBn
                                )
                            } " +
                                    "${hostActivity!!.resources.getString(R.string.railway_station)}"
                        )
                )
                // A single station is shown at zoom 15. The route view uses 10 so more of the line
                // fits.
                val update = n6.b_2.a(stationLocation, 15.0f)
                googleMap.c(update)
            } catch (e: Exception) {
                AppUtils.navigateUp(this)
            }
        } else if (mapType == "train_route_map") {
            try {
                val options = ArrayList<LatLng>()
                // With a null schedule, no markers are added and the camera stays put, but
                // enableMyLocation still runs.
                if (viewModel.getSelectedTrainSchedule().value!!.trainSchedule != null) {
                    val mom = viewModel.getSelectedTrainSchedule().value!!.trainSchedule
                    mom!!.forEach {
                        a_2.a.b("${it.stationNameEn}->${it.lat} ${it.lon}")
                        val lat = it.lat!!.toDouble()
                        val lon = it.lon!!.toDouble()
                        val posMarkerOptions = LatLng(lat, lon)
                        options.add(posMarkerOptions)
                        googleMap.a(
                            g_2().l0(LatLng(lat, lon))
                                .m0(if (AppConstants.isEnabled()) it.stationNameEn else it.stationNameBn)
                        )
                    }
                    // The polyline joins the stations in schedule order, the same order the
                    // markers were added.
                    googleMap.b(
                        j_2().g(options).m0(8f)
                            .h(ContextCompat.getColor(requireContext(), R.color.colorAccent)).k(true)
                    )
                    // The camera centres on the first station. An empty schedule throws here and
                    // the screen is left.
                    val latt = viewModel.getSelectedTrainSchedule().value!!.trainSchedule!![0].lat!!.toDouble()
                    val lonn = viewModel.getSelectedTrainSchedule().value!!.trainSchedule!![0].lon!!.toDouble()
                    val stationLocation = LatLng(latt, lonn)
                    val update = n6.b_2.a(stationLocation, 10.0f)
                    googleMap.c(update)
                }
                enableMyLocation()
            } catch (e: Exception) {
                a_2.a.b("exc${e.message}")
                AppUtils.navigateUp(this)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.lifecycleOwner = viewLifecycleOwner

        binding.viewModel = viewModel

        binding.infoContainer.showParentBackground()

        hostActivity = requireActivity()

        // Must be set before getMapAsync so the map callback picks the right branch.
        mapType = navArgs.screenName

        (hostActivity as MainActivity).setSupportActionBar(binding.toolbar)

        val supportMapFragment =
            childFragmentManager.findFragmentById(R.id.map) as com.google.android.gms.maps.SupportMapFragment
        supportMapFragment.getMapAsync(this)

        logEvent(mapType!!, "", "")

        viewModel.getReady().value = false

        binding.toolbar.setTitle((hostActivity as MainActivity).getScreenTitle(mapType!!))

        binding.toolbar.setNavigationOnClickListener {
            if (AppUtils.isKeypadShowing(this)) {
                AppUtils.hideFragmentKeyboard(this@MapViewFragment)
                // The 200 ms delay lets the keyboard finish hiding before navigating up.
                Handler(Looper.getMainLooper()).postDelayed({
                    AppUtils.navigateUp(this@MapViewFragment)
                    // From the toolbar, the ad/review prompt appears only after the train route
                    // map.
                    if (mapType == "train_route_map") {
                        (hostActivity as MainActivity).maybeShowAdOrReview()
                    }
                }, 200)
            } else {
                AppUtils.navigateUp(this)
                if (mapType == "train_route_map") {
                    (hostActivity as MainActivity).maybeShowAdOrReview()
                }
            }
        }

        AppUtils.hideFragmentKeyboard(this)

        // Tied to viewLifecycleOwner, so the callback is removed with the view. Back shows the
        // ad/review prompt for every map type.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(
            true
        ) {
            override fun handleOnBackPressed() {
                (hostActivity as MainActivity).maybeShowAdOrReview()
                AppUtils.hideFragmentKeyboard(this@MapViewFragment)
                AppUtils.navigateUp(this@MapViewFragment)
            }
        })
    }

    @SuppressLint("MissingPermission")
    private fun enableMyLocation() {
        val ctx = requireContext()
        // If fine location is already held, there is no prompt. Otherwise both fine and coarse are
        // requested together.
        if (AppUtils.hasPermission(ctx, android.Manifest.permission.ACCESS_FINE_LOCATION)) {
            googleMap.e(true)
        } else {
            locationPermissionLauncher.launch(
                arrayOf(
                    android.Manifest.permission.ACCESS_FINE_LOCATION,
                    android.Manifest.permission.ACCESS_COARSE_LOCATION
                )
            )
        }
    }
}
