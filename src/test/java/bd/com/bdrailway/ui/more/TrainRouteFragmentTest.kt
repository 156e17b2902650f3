package bd.com.bdrailway.ui.more

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import bd.com.bdrailway.Screens
import bd.com.bdrailwayschedule.R
import com.google.android.gms.maps.model.LatLng
import org.junit.Assert.assertEquals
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
        Screens.views(route, EditText::class.java).single().setText("Parabat")
        Screens.idle()
        route.findViewById<RecyclerView>(R.id.recycler_view).getChildAt(0).findViewById<View>(R.id.layout_item).performClick()
        Screens.idle()

        val map = TrainData.mapOf(Screens.current(main))
        val stops = listOf(1, 2, 4).map { TrainData.coordinates[it]!!.let { (lat, lon) -> LatLng(lat, lon) } }
        assertEquals(listOf("ঢাকা", "বিমানবন্দর", "সিলেট"), map.markers.map { it.title })
        assertEquals(stops, map.markers.map { it.position })
        assertEquals(listOf(stops), map.polylines.map { it.points })
        assertEquals(stops[0], map.cameraPosition.target)
    }
}
