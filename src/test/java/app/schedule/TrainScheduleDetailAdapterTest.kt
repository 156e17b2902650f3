/*
 * Robolectric test of the entry animation on a long stop list. One train with forty stops is
 * loaded and opened from the search-by-train tab. Every laid-out stop row must have its last
 * animation start within 400 milliseconds.
 */
package app.schedule

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.dialog.TrainScheduleSearchFragment
import bd.com.bdrailway.Screens
import bd.com.bdrailway.ui.TrainSearchFragment
import bd.com.bdrailwayschedule.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The stops of an opened train. */
@RunWith(RobolectricTestRunner::class)
class TrainScheduleDetailAdapterTest {

    /** The far stops of a long train fade in as soon as the first screen's, not seconds later. */
    @Test
    fun farStopsStartTheirEntryWithoutALongWait() {
        // Forty numbered stops are built as JSON objects and joined by commas into the train's
        // stop array.
        val stops = (1..40).joinToString { """{"id":$it,"trainCode":0,"stationNameEn":"S$it","stationNameBn":"S$it","arrivalTime":"","departureTime":""}""" }
        Screens.useStubDatabase("schedule_v3" to """[{"id":1,"trainNameEn":"T1","trainNameBn":"T1","trainCodeFrom":701,"fromNameEn":"A","toNameEn":"B",
            "fromNameBn":"A","toNameBn":"B","isHoliday":false,"holidayEn":"-","holidayBn":"-","trainSchedule":[$stops]}]""")
        val main = Screens.startMain()
        val host = Screens.openMenu(main, "train_time_schedule") as TrainSearchFragment
        Screens.tap(main, main.getString(R.string.search_by_train))
        val page = host.childFragmentManager.fragments.first { it is TrainScheduleSearchFragment }.requireView()
        page.findViewById<RecyclerView>(R.id.recycler_view).getChildAt(0).findViewById<View>(R.id.layout_item).performClick()
        Screens.idle(0)

        val rows = page.findViewById<RecyclerView>(R.id.recycler_view_from)
        // All forty must be children, so the check covers the far stops and not only those on the
        // first screen.
        assertEquals(40, rows.childCount)
        val offsets = (0 until rows.childCount).map { shadowOf(rows.getChildAt(it)).animations.last().startOffset }
        // The offsets go into the failure message, so a failing run shows which rows start late.
        assertTrue(offsets.toString(), offsets.max() <= 400)
    }
}
