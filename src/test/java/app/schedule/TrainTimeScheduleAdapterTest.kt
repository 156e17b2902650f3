/*
 * Robolectric test of the train list in a station's details, run with a 1000dp-tall screen. The
 * helpers build JSON for a stop and a train. The station lists trains 1 and 2, but only train 1
 * stops at station 1, with a departure time. Filtering by the second train's Bengali name must
 * show that train with no times at all.
 */
package app.schedule

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import bd.com.bdrailway.Screens
import bd.com.bdrailwayschedule.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The trains of a station's details, each with its times at that station. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1000dp")
class TrainTimeScheduleAdapterTest {

    private fun stop(id: Int, departure: String) =
        """{"id":$id,"trainCode":0,"stationNameEn":"S$id","stationNameBn":"S$id","arrivalTime":"","departureTime":"$departure"}"""

    /**
     * The train code is 700 plus the id, so train 2 is shown with code 702.
     */
    private fun train(id: Int, bn: String, vararg stops: String) =
        """{"id":$id,"trainNameEn":"T$id","trainNameBn":"$bn","trainCodeFrom":${700 + id},"fromNameEn":"A","toNameEn":"B",
           "fromNameBn":"A","toNameBn":"B","isHoliday":false,"holidayEn":"-","holidayBn":"-","trainSchedule":[${stops.joinToString()}]}"""

    /** A train the station lists but that has no stop there shows no times, not those of the row before. */
    @Test
    fun aTrainWithNoStopAtTheStationShowsNoTimes() {
        Screens.useStubDatabase(
            "station_info_v2" to """[{"id":1,"stationNameEn":"Dhaka","stationNameBn":"ঢাকা","about":"","trainData":"1,2","website":""}]""",
            "schedule_v3" to "[${train(1, "সুবর্ণ", stop(1, "07:00"), stop(2, ""))},${train(2, "পারাবত", stop(2, "06:00"), stop(3, ""))}]")
        val main = Screens.startMain()
        val stations = Screens.views(Screens.openMenu(main, "station_info").requireView(), RecyclerView::class.java).single()
        stations.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.layout_item).performClick()
        Screens.idle()
        val details = Screens.current(main).requireView()

        Screens.views(details, EditText::class.java).single().setText("পারাবত")
        Screens.idle()

        val shown = Screens.texts(details.findViewById<View>(R.id.recycler_view))
        // Any text holding train 1's seven o'clock departure in Bengali digits would mean the
        // second row reused the first row's times, and the check would fail.
        assertEquals(listOf("পারাবত(702)"), shown.filter { it.contains("পারাবত") || it.contains("০৭:০০") })
    }
}
