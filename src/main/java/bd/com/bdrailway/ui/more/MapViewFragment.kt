/*
 * Shows a Google map of either one station or a whole train route, chosen by the screen name
 * passed in the navigation arguments. onViewCreated stores that name in mapType, sets up the
 * toolbar and back handling, and then asks for the map asynchronously. onMapReady draws from data
 * already held in the activity-scoped MoreViewModel (stationInfo or selectedTrainSchedule), so
 * that data must be set before navigating here. The route view also turns on the my-location
 * layer, asking for permission through the launcher when needed, and any drawing failure navigates
 * back up.
 */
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
import androidx.navigation.fragment.navArgs
import app.databinding.FragmentMapviewBinding
import app.dialog.BaseMapViewFragment
import app.dialog.MapViewFragmentArgs
import app.download.AppConstants
import app.download.AppUtils
import app.download.TextUtils
import app.insets.InsetsHelper
import bd.com.bdrailway.ui.MainActivity
import bd.com.bdrailway.ui.viewmodel.MoreViewModel
import bd.com.bdrailwayschedule.R
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import timber.log.Timber

class MapViewFragment : BaseMapViewFragment<FragmentMapviewBinding>(), OnMapReadyCallback {

    /**
     * Scoped to the activity, so the screen that opened this map and this fragment share one
     * instance, which is how the station or schedule data arrives.
     */
    private val viewModel by activityViewModels<MoreViewModel>()

    override fun createBinding() = FragmentMapviewBinding.inflate(layoutInflater)

    override fun isToolbarEnabled() = true

    override fun getToolbarId() = R.id.toolbar

    val navArgs: MapViewFragmentArgs by navArgs()

    private var hostActivity: Activity? = null

    private lateinit var googleMap: GoogleMap

    /**
     * Stays empty until onViewCreated copies the screen name in; a value other than "MAP" or
     * "train_route_map" leaves the map with no markers.
     */
    private var mapType: String? = ""


    /**
     * Registered as a property initializer, so it exists before the fragment is created, as
     * registerForActivityResult requires. It is launched from enableMyLocation, after googleMap has
     * been assigned, but after a rotation its answer can reach the new fragment before its map is
     * ready; onMapReady then enables the location itself.
     */
    @SuppressLint("MissingPermission")
    private val locationPermissionLauncher =
        registerForActivityResult(
            androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions()
        ) { map ->
            val granted = map.entries.all { it.value }
            // Counts as granted only when every requested permission came back true, so a result
            // where only coarse location is allowed is treated as refused.
            Timber.d("location granted$granted")
            if (granted && ::googleMap.isInitialized) googleMap.setMyLocationEnabled(true)
        }


    override fun onCreate(savedInstanceState: Bundle?) {
        // Without this flag the fragment's onCreateOptionsMenu and onOptionsItemSelected are not
        // called.
        setHasOptionsMenu(true)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_main, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Relies on the host being MainActivity; the cast throws for any other activity.
            R.id.tv_share -> {
                (hostActivity as MainActivity).shareApp()
                logEvent("AppShare", "", "")
                true
            }

            else -> {
                // An exception from the default handling is swallowed and reported as not handled.
                try {
                    super.onOptionsItemSelected(item)
                } catch (e: Exception) {
                    false
                }
            }
        }
    }

    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap
        googleMap.setMapType(3)
        googleMap.setTrafficEnabled(true)
        // Raised by one each time a map finishes loading, in either mode.
        preferenceStore.actionCount++
        if (mapType == "MAP") {
            try {
                // A null stationInfo, lat or lon, or a coordinate string that is not a number,
                // throws here and ends in the catch, which leaves the screen; "23.7" parses to
                // 23.7.
                val lat = viewModel.stationInfo.value!!.lat!!.toDouble()
                val lon =
                    viewModel.stationInfo.value!!.lon!!.toDouble()
                val stationLocation = LatLng(lat, lon)
                // The title is stationNameEn when AppConstants.isEnabled, otherwise stationNameBn,
                // passed through toDisplayText, then a space and the railway_station string.
                googleMap.addMarker(
                    MarkerOptions().position(stationLocation)
                        .title(
                            "${
                                TextUtils.toDisplayText(
                                    if (AppConstants.isEnabled) viewModel.stationInfo.value?.stationNameEn
                                    else viewModel.stationInfo.value?.stationNameBn
                                )
                            } " +
                                    "${hostActivity!!.resources.getString(R.string.railway_station)}"
                        )
                )
                // A single station is shown at zoom 15, closer than the zoom 10 used for a whole
                // route.
                val update = CameraUpdateFactory.newLatLngZoom(stationLocation, 15.0f)
                googleMap.moveCamera(update)
            } catch (e: Exception) {
                AppUtils.navigateUp(this)
            }
        } else if (mapType == "train_route_map") {
            try {
                // Points are collected in schedule order, so the polyline joins the stops in that
                // order.
                val points = ArrayList<LatLng>()
                if (viewModel.selectedTrainSchedule.value!!.trainSchedule != null) {
                    val stops = viewModel.selectedTrainSchedule.value!!.trainSchedule
                    stops!!.forEach {
                        Timber.d("${it.stationNameEn}->${it.lat} ${it.lon}")
                        // One stop with a missing or bad coordinate aborts the whole route:
                        // markers already added stay, but the catch navigates up.
                        val lat = it.lat!!.toDouble()
                        val lon = it.lon!!.toDouble()
                        val position = LatLng(lat, lon)
                        points.add(position)
                        googleMap.addMarker(
                            MarkerOptions().position(LatLng(lat, lon))
                                .title(if (AppConstants.isEnabled) it.stationNameEn else it.stationNameBn)
                        )
                    }
                    // geodesic(true) draws each segment as a great-circle curve rather than a
                    // straight line on the projection.
                    googleMap.addPolyline(
                        PolylineOptions().addAll(points).width(8f)
                            .color(ContextCompat.getColor(requireContext(), R.color.colorAccent)).geodesic(true)
                    )
                    // The camera centres on the first stop; an empty schedule list makes index 0
                    // throw, which the catch turns into navigating up.
                    val firstLat = viewModel.selectedTrainSchedule.value!!.trainSchedule!![0].lat!!.toDouble()
                    val firstLon = viewModel.selectedTrainSchedule.value!!.trainSchedule!![0].lon!!.toDouble()
                    val stationLocation = LatLng(firstLat, firstLon)
                    val update = CameraUpdateFactory.newLatLngZoom(stationLocation, 10.0f)
                    googleMap.moveCamera(update)
                }
                // Runs even when trainSchedule is null, but never in "MAP" mode.
                enableMyLocation()
            } catch (e: Exception) {
                Timber.d("exc${e.message}")
                AppUtils.navigateUp(this)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Lets LiveData bound in the layout update only while the view's lifecycle is active.
        binding.lifecycleOwner = viewLifecycleOwner

        binding.viewModel = viewModel

        InsetsHelper.applyInsets(binding.infoContainer)

        // Assigned before getMapAsync below, so onMapReady and the menu handler find it set.
        hostActivity = requireActivity()

        // Read before the map is requested, so onMapReady always sees the chosen mode.
        mapType = navArgs.screenName

        (hostActivity as MainActivity).setSupportActionBar(binding.toolbar)

        val supportMapFragment =
            childFragmentManager.findFragmentById(R.id.map) as com.google.android.gms.maps.SupportMapFragment
        supportMapFragment.getMapAsync(this)

        // Assumes the navigation argument screenName is not null; a null here throws.
        logEvent(mapType!!, "", "")

        viewModel.ready.value = false

        binding.toolbar.setTitle((hostActivity as MainActivity).getScreenTitle(mapType!!))

        binding.toolbar.setNavigationOnClickListener {
            // When the keyboard is open it is hidden first and navigation waits 200 ms; in both
            // branches only the route map then calls maybeShowAdOrReview.
            if (AppUtils.isKeypadShowing(this)) {
                AppUtils.hideFragmentKeyboard(this@MapViewFragment)
                Handler(Looper.getMainLooper()).postDelayed({
                    AppUtils.navigateUp(this@MapViewFragment)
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

        // Tied to viewLifecycleOwner, so the callback is removed with the view; unlike the
        // toolbar, it calls maybeShowAdOrReview for both map types and before navigating.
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
        // Only fine location is checked; when it is missing both fine and coarse are requested,
        // and the launcher's callback enables the layer if all are granted.
        if (AppUtils.hasPermission(ctx, android.Manifest.permission.ACCESS_FINE_LOCATION)) {
            googleMap.setMyLocationEnabled(true)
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
