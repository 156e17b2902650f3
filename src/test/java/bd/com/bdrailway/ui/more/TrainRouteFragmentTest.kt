/*
 * Opens the train_route screen on the TrainData railway. A picked train shows one marker per stop,
 * one polyline through the stops in order, and a camera centred on the first stop. Once the screen
 * is left, rewrites of the stations or schedules neither open a map nor replace the list's
 * adapter, and a search typed just before leaving does not run.
 */
package bd.com.bdrailway.ui.more

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import bd.com.bdrailway.Screens
import bd.com.bdrailway.ui.MainActivity
import bd.com.bdrailway.ui.TopFragment
import bd.com.bdrailwayschedule.R
import com.google.android.gms.maps.model.LatLng
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TrainRouteFragmentTest {
    @Test
    fun aTrainShowsItsStopsOnTheMapInOrder() {
        TrainData.use()
        val main = Screens.startMain()
        val route = Screens.openMenu(main, "train_route").requireView()
        // "Parabat" leaves only train 3 in the list, so row 0 is that train.
        Screens.views(route, EditText::class.java).single().setText("Parabat")
        Screens.idle()
        route.findViewById<RecyclerView>(R.id.recycler_view).getChildAt(0).findViewById<View>(R.id.layout_item).performClick()
        Screens.idle()

        val map = TrainData.mapOf(Screens.current(main))
        // Train 3 stops at stations 1, 2 and 4 (Dhaka, Airport and Sylhet), in that order.
        val stops = listOf(1, 2, 4).map { TrainData.coordinates[it]!!.let { (lat, lon) -> LatLng(lat, lon) } }
        assertEquals(listOf("ঢাকা", "বিমানবন্দর", "সিলেট"), map.markers.map { it.title })
        assertEquals(stops, map.markers.map { it.position })
        // Exactly one polyline, whose points are all the stops in stop order.
        assertEquals(listOf(stops), map.polylines.map { it.points })
        assertEquals(stops[0], map.cameraPosition.target)
    }

    /**
     * Each back press is followed by an idle, so the next step sees the screen that results.
     */
    private fun back(main: MainActivity) {
        main.onBackPressedDispatcher.onBackPressed()
        Screens.idle()
    }

    /** A train's map was seen and the screen left: a later change of the stations opens no map (nor fails). */
    @Test
    fun aStationChangeAfterLeavingOpensNoMap() {
        TrainData.use()
        val main = Screens.startMain()
        val route = Screens.openMenu(main, "train_route").requireView()
        route.findViewById<RecyclerView>(R.id.recycler_view).getChildAt(0).findViewById<View>(R.id.layout_item).performClick()
        Screens.idle()
        // Two back presses, first off the map and then off the route list, which brings the user
        // back to TopFragment.
        back(main)
        back(main)

        TrainData.rewrite("station_info_v2")
        Screens.idle()
        // After the station rewrite, the current screen must still be TopFragment and not a map.
        assertTrue(Screens.current(main) is TopFragment)
    }

    /** A left route screen no longer rebuilds its list when the schedules change. */
    @Test
    fun aScheduleChangeAfterLeavingLeavesTheClosedListAlone() {
        TrainData.use()
        val main = Screens.startMain()
        val list = Screens.openMenu(main, "train_route").requireView().findViewById<RecyclerView>(R.id.recycler_view)
        // The adapter before leaving; an unchanged reference afterwards shows the list was not
        // rebuilt.
        val shown = list.adapter
        back(main)

        TrainData.rewrite("schedule_v3")
        Screens.idle()
        assertSame(shown, list.adapter)
    }

    /** The user types and leaves before the search runs: the search no longer runs on the closed screen. */
    @Test
    fun aSearchPendingWhenLeavingDoesNotRun() {
        TrainData.use()
        val main = Screens.startMain()
        val route = Screens.openMenu(main, "train_route").requireView()
        // No train in TrainData is called Turna, so a search that ran would show list_empty.
        Screens.views(route, EditText::class.java).single().setText("Turna")
        back(main)

        // The idle comes only after the back press, so the search is still pending when the screen
        // closes.
        Screens.idle()
        assertEquals(View.GONE, route.findViewById<View>(R.id.list_empty).visibility)
    }
}
