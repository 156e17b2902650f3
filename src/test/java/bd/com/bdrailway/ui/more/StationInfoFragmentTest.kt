/*
 * Checks the station_info screen with three stations and three trains whose stops carry only ids
 * and made-up names. A station's details list the trains named in its trainData text, each with
 * the times of the stop that shares the station's id, shown in Bangla digits. See more opens the
 * station's website in HomeFragment. The search matches a Bangla name. A details screen that has
 * been left keeps its adapter when the schedules are written again.
 */
package bd.com.bdrailway.ui.more

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import bd.com.bdrailway.Screens
import bd.com.bdrailway.ui.HomeFragment
import bd.com.bdrailwayschedule.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The home item station_info: the station list, its search, and a station's details. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1000dp")
class StationInfoFragmentTest {

    /**
     * A stop is named S plus its id rather than after any station. The details can therefore find
     * Feni's times only through stop id 2, which Feni shares.
     */
    private fun stop(id: Int, arrival: String, departure: String) =
        """{"id":$id,"trainCode":0,"stationNameEn":"S$id","stationNameBn":"S$id","arrivalTime":"$arrival","departureTime":"$departure"}"""

    /**
     * The train code is 700 plus the id, so trains 1, 2 and 3 show as 701, 702 and 703 after their
     * Bangla names.
     */
    private fun train(id: Int, bn: String, vararg stops: String) =
        """{"id":$id,"trainNameEn":"T$id","trainNameBn":"$bn","trainCodeFrom":${700 + id},"fromNameEn":"A","toNameEn":"B",
           "fromNameBn":"A","toNameBn":"B","isHoliday":false,"holidayEn":"-","holidayBn":"-","trainSchedule":[${stops.joinToString()}]}"""

    /**
     * trainData is a single string of comma-separated train ids. Feni's "3, 1" contains a space
     * and names train 3 before train 1.
     */
    private fun station(id: Int, en: String, bn: String, trains: String) =
        """{"id":$id,"stationNameEn":"$en","stationNameBn":"$bn","about":"About $en","trainData":"$trains","website":"https://example.org/$en"}"""

    @Before
    fun data() = Screens.useStubDatabase(
        "station_info_v2" to "[${station(1, "Dhaka", "ঢাকা", "1,2,3")},${station(2, "Feni", "ফেনী", "3, 1")},${station(3, "Sylhet", "সিলেট", "2")}]",
        "schedule_v3" to "[${train(1, "সুবর্ণ", stop(1, "", "07:00"), stop(2, "09:10", "09:12"))}," +
            "${train(2, "পারাবত", stop(1, "", "06:00"), stop(3, "12:00", ""))}," +
            "${train(3, "মহানগর", stop(1, "", "08:00"), stop(2, "10:40", "10:45"))}]"
    )

    @Test
    fun aStationListsTheTrainsOfItsTrainDataWithItsOwnTimes() {
        val main = Screens.startMain()
        val list = Screens.openMenu(main, "station_info")
        val rows = Screens.views(list.requireView(), RecyclerView::class.java).single()
        // Adapter position 1 is the second station in database order, Feni.
        rows.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.layout_item).performClick()
        Screens.idle()

        val details = Screens.current(main)
        val texts = Screens.texts(details.requireView())
        val arrival = main.getString(R.string.arrivalTime)
        val departure = main.getString(R.string.depurture_time)
        // texts.toString() is the failure message, so a failed check shows everything the screen
        // held.
        assertTrue(texts.toString(), texts.containsAll(listOf("About Feni", "সুবর্ণ(701)", "মহানগর(703)")))
        // Feni's trainData lists train 3 first, yet 701 must come before 703, so the order shown
        // does not follow that text.
        assertTrue(texts.indexOf("সুবর্ণ(701)") < texts.indexOf("মহানগর(703)"))
        // Stop 2 is 09:10 to 09:12 on train 1 and 10:40 to 10:45 on train 3. Each time is shown as
        // the label string followed by the time in Bangla digits, e.g. 09:10 becomes ০৯:১০.
        assertTrue(texts.containsAll(listOf("${arrival}০৯:১০", "${departure}০৯:১২", "${arrival}১০:৪০", "${departure}১০:৪৫")))
        // Train 2 is not in Feni's trainData and has no stop with id 2.
        assertFalse(texts.contains("পারাবত(702)"))

        // "see more" opens the station's own web page
        details.requireView().findViewById<View>(R.id.ic_see_more).performClick()
        Screens.idle()
        // currentUrl must be Feni's website field.
        assertEquals("https://example.org/Feni", (Screens.current(main) as HomeFragment).currentUrl)
    }

    @Test
    fun theSearchFindsAStationByItsBanglaName() {
        val main = Screens.startMain()
        val list = Screens.openMenu(main, "station_info")
        // The Bangla text matches Sylhet alone. Its row shows the Bangla name, a space and the
        // railway_station string.
        Screens.views(list.requireView(), EditText::class.java).single().setText("সিলেট")
        Screens.idle()

        val shown = Screens.texts(Screens.views(list.requireView(), RecyclerView::class.java).single())
        assertEquals(listOf("সিলেট " + main.getString(R.string.railway_station)), shown)
    }

    /** A station's screen, once left, no longer rebuilds its list when the schedules change. */
    @Test
    fun aLeftStationScreenKeepsItsListWhenTheSchedulesChange() {
        val main = Screens.startMain()
        val list = Screens.openMenu(main, "station_info")
        Screens.views(list.requireView(), RecyclerView::class.java).single()
            .findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.layout_item).performClick()
        Screens.idle()
        // The details screen's list is kept in a variable so its adapter can still be read after
        // the screen is left.
        val rows = Screens.current(main).requireView().findViewById<RecyclerView>(R.id.recycler_view)
        val shown = rows.adapter
        main.onBackPressedDispatcher.onBackPressed()
        Screens.idle()

        // rewrite writes schedule_v3 back with its current value, so a screen still listening
        // would rebuild its list.
        TrainData.rewrite("schedule_v3")
        Screens.idle()
        // assertSame compares references: a rebuilt list would carry a new adapter.
        assertSame(shown, rows.adapter)
    }
}
