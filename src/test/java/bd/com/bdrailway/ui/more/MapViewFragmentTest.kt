/*
 * Drives the map screen through the small railway in TrainData. A station's map shows one marker
 * for that station. A route map opened while the location prompt is up still draws its stops when
 * the prompt is answered across a rotation. The second test pauses and stops the activity, grants
 * the permission, hands the answer to the old activity and only then recreates it, so the answer
 * arrives before the new screen's map is ready.
 */
package bd.com.bdrailway.ui.more

import android.content.pm.PackageManager
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import bd.com.bdrailway.Screens
import bd.com.bdrailway.ui.MainActivity
import bd.com.bdrailwayschedule.R
import com.google.android.gms.maps.model.LatLng
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class MapViewFragmentTest {
    @Test
    fun aStationOnTheMapIsOneMarkerWithItsName() {
        TrainData.use()
        val main = Screens.startMain()
        val stations = Screens.views(Screens.openMenu(main, "station_info").requireView(), RecyclerView::class.java).first()
        // The first station row is Dhaka, the first station in TrainData; its ic_arrow on the
        // details screen opens the map.
        stations.getChildAt(0).findViewById<View>(R.id.layout_item).performClick()
        Screens.idle()
        Screens.current(main).requireView().findViewById<View>(R.id.ic_arrow).performClick()
        Screens.idle()

        val map = TrainData.mapOf(Screens.current(main))
        // The marker title is the Bangla name, a space, then the railway_station string. The
        // position is Dhaka's entry in TrainData.coordinates.
        assertEquals(listOf("ঢাকা " + main.getString(R.string.railway_station)), map.markers.map { it.title })
        assertEquals(LatLng(23.73, 90.42), map.markers.single().position)
        assertEquals(15f, map.cameraPosition.zoom)
    }

    /** The phone turns while the location prompt shows: its answer reaches the new route map before the map is ready. */
    @Test
    fun theLocationAnswerAfterATurnReachesTheRouteMapBeforeItsMap() {
        TrainData.use()
        val main = Screens.startMain()
        val route = Screens.openMenu(main, "train_route").requireView()
        route.findViewById<RecyclerView>(R.id.recycler_view).getChildAt(0).findViewById<View>(R.id.layout_item).performClick()
        Screens.idle()
        // The click on a route row asks for location permission. The test keeps that request so it
        // can answer it by hand.
        val prompt = shadowOf(main).lastRequestedPermission
        // The shadow's private controller field is the ActivityController that built main. With
        // it, this same activity can be stopped and recreated.
        val controller = ReflectionHelpers.getField<ActivityController<MainActivity>>(shadowOf(main), "controller")

        controller.pause().stop()
        shadowOf(main.application).grantPermissions(*prompt.requestedPermissions)
        // Every requested permission is answered as granted while the activity is stopped, before
        // it is recreated.
        main.onRequestPermissionsResult(prompt.requestCode, prompt.requestedPermissions,
            IntArray(prompt.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        val turned = controller.recreate().start().resume().get()

        // Every TrainData train has three stops, so three markers means the recreated route map
        // drew the whole route.
        assertEquals(3, TrainData.mapOf(Screens.current(turned)).markers.size)
    }
}
