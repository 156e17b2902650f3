/*
 * Opens the schedule screen's first tab on the TrainData railway and picks a from station and a to
 * station. The listed trains stop at the first station before the second. Tapping a row expands it
 * to show its off day and stops, and it then offers a route map and tracking by SMS. The fields
 * are filled through AutoCompleteSearch, and rows are read from the list's laid-out children. A
 * last test leaves after viewing a route, rewrites the stations, and checks that the schedule
 * opens as its own screen again.
 */
package bd.com.bdrailway.ui.more

import android.content.pm.PackageManager
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import bd.com.bdrailway.Screens
import bd.com.bdrailway.ui.MainActivity
import bd.com.bdrailway.ui.TopFragment
import bd.com.bdrailway.ui.TrainSearchFragment
import bd.com.bdrailway.ui.custom.AutoCompleteSearch
import bd.com.bdrailwayschedule.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The schedule screen's first tab: the trains between two stations. */
@RunWith(RobolectricTestRunner::class)
class TrainScheduleFragmentTest {
    private lateinit var main: MainActivity
    /**
     * The tab found among the host's child fragments; the tracking test reads its smsBottomSheet.
     */
    private lateinit var schedules: TrainScheduleFragment
    /**
     * The tab's root view, searched for the fields and the rows.
     */
    private lateinit var page: View

    @Before
    fun openSchedules() {
        TrainData.use()
        main = Screens.startMain()
        val host = Screens.openMenu(main, "train_time_schedule") as TrainSearchFragment
        // first throws if the host holds no TrainScheduleFragment.
        schedules = host.childFragmentManager.fragments.first { it is TrainScheduleFragment } as TrainScheduleFragment
        page = schedules.requireView()
    }

    private fun choose(from: String, to: String) {
        // The first two AutoCompleteSearch views in the page are taken as the from and to fields,
        // in that order.
        val (fromField, toField) = Screens.views(page, AutoCompleteSearch::class.java)
        fromField.autoEditText!!.setText(from)
        toField.autoEditText!!.setText(to)
        Screens.idle()
    }

    /**
     * Only laid-out children are returned. That covers every row here, since no pair of stations
     * matches more than one train.
     */
    private fun rows(): List<View> = page.findViewById<RecyclerView>(R.id.recycler_view).let { list ->
        (0 until list.childCount).map { list.getChildAt(it) }
    }

    private fun tap(row: View, id: Int) {
        row.findViewById<View>(id).performClick()
        Screens.idle()
    }

    @Test
    fun twoStationsListTheTrainsStoppingAtTheFirstBeforeTheSecond() {
        // Subarna leaves Dhaka at 07:00 and reaches Chattogram at 12:10. Its single row shows
        // those two stations with departure and arrival times in Bangla digits.
        choose("Dhaka", "Chattogram")

        // Mohanagar stops at both in the other order; Parabat never reaches Chattogram.
        assertEquals(listOf(listOf("সুবর্ণ এক্সপ্রেস(702)", "ঢাকা থেকে চট্টগ্রাম", "ঢাকা", "চট্টগ্রাম",
            main.getString(R.string.depurture_time) + "০৭:০০", main.getString(R.string.arrivalTime) + "১২:১০")),
            rows().map { Screens.texts(it) })
    }

    @Test
    fun aFromStationWithNoTrainShowsNoResult() {
        // Feni, station 5, is served by no train, so even an empty to field yields no rows and the
        // no_search_result text.
        choose("Feni", "")

        assertEquals(emptyList<View>(), rows())
        assertEquals(listOf(main.getString(R.string.no_search_result)), Screens.texts(page.findViewById<View>(R.id.list_empty)!!))
    }

    @Test
    fun aTappedRowShowsItsOffDayAndEveryStop() {
        // Only Parabat, code 709, runs from Dhaka to Sylhet, so one row appears.
        choose("Dhaka", "Sylhet")
        tap(rows().single(), R.id.layout_item)

        val row = rows().single()
        // holiday_note is formatted with the train's holidayBn.
        assertEquals(listOf(main.getString(R.string.holiday_note, "শুক্রবার")), Screens.texts(row.findViewById<View>(R.id.tv_holiday)!!))
        val stops = Screens.texts(row.findViewById<View>(R.id.recycler_view_from)!!)
        // All three of Parabat's stops must be listed, including Airport between the two chosen
        // stations.
        assertTrue(stops.toString(), stops.containsAll(listOf("ঢাকা", "বিমানবন্দর", "সিলেট")))
    }

    @Test
    fun seeRouteShowsTheTrainOnTheMap() {
        choose("Dhaka", "Sylhet")
        tap(rows().single(), R.id.layout_item)
        // btn_see_route sits in the expanded row; the map is read from the screen it opens.
        tap(rows().single(), R.id.btn_see_route)

        assertEquals(listOf("ঢাকা", "বিমানবন্দর", "সিলেট"), TrainData.mapOf(Screens.current(main)).markers.map { it.title })
    }

    @Test
    fun confirmingTrackingTextsTheTrainCodeFromAPhoneWithoutACamera() {
        // Only the telephony feature is turned on; the camera feature stays unset.
        shadowOf(main.packageManager).setSystemFeature(PackageManager.FEATURE_TELEPHONY, true)
        choose("Dhaka", "Sylhet")
        tap(rows().single(), R.id.layout_item)
        tap(rows().single(), R.id.btn_track_train)
        // smsBottomSheet is set once tracking has been tapped, and btn_yes confirms the sheet.
        schedules.smsBottomSheet!!.requireView().findViewById<View>(R.id.btn_yes).performClick()
        Screens.idle()

        val sms = shadowOf(main).nextStartedActivity
        // The message goes to 16318 with TR followed by the train code, which is 709 for Parabat.
        assertEquals("smsto:16318", sms.dataString)
        assertEquals("TR 709", sms.getStringExtra("sms_body"))
    }

    /** A route was seen and the screen left: a later change of the stations does not open that map on the next visit. */
    @Test
    fun aStationChangeAfterLeavingOpensNoMapOnTheNextVisit() {
        choose("Dhaka", "Sylhet")
        tap(rows().single(), R.id.layout_item)
        tap(rows().single(), R.id.btn_see_route)
        // Two back presses: off the map, then off the schedule screen.
        repeat(2) {
            main.onBackPressedDispatcher.onBackPressed()
            Screens.idle()
        }
        assertTrue(Screens.current(main) is TopFragment)

        TrainData.rewrite("station_info_v2")
        Screens.idle()
        // Reopening must give the schedule screen itself, not the map viewed before.
        assertTrue(Screens.openMenu(main, "train_time_schedule") is TrainSearchFragment)
    }
}
