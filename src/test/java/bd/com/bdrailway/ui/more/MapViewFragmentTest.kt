package bd.com.bdrailway.ui.more

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import bd.com.bdrailway.Screens
import bd.com.bdrailwayschedule.R
import com.google.android.gms.maps.model.LatLng
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MapViewFragmentTest {
    @Test
    fun aStationOnTheMapIsOneMarkerWithItsName() {
        TrainData.use()
        val main = Screens.startMain()
        val stations = Screens.views(Screens.openMenu(main, "station_info").requireView(), RecyclerView::class.java).first()
        stations.getChildAt(0).findViewById<View>(R.id.layout_item).performClick()
        Screens.idle()
        Screens.current(main).requireView().findViewById<View>(R.id.ic_arrow).performClick()
        Screens.idle()

        val map = TrainData.mapOf(Screens.current(main))
        assertEquals(listOf("ঢাকা " + main.getString(R.string.railway_station)), map.markers.map { it.title })
        assertEquals(LatLng(23.73, 90.42), map.markers.single().position)
        assertEquals(15f, map.cameraPosition.zoom)
    }
}
