/*
 * Opens the train_tracker screen on the TrainData railway. A search by station name (in either
 * script) or by train code lists the matching trains. Tapping a row's arrow opens a bottom sheet
 * whose yes button sends an SMS intent carrying the train code. Once left, the tracker keeps its
 * adapter through a schedule rewrite and does not run the search typed before leaving.
 */
package bd.com.bdrailway.ui.more

import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import bd.com.bdrailway.Screens
import bd.com.bdrailway.ui.MainActivity
import bd.com.bdrailwayschedule.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Tracking a train by SMS: find it, then confirm the sheet. */
@RunWith(RobolectricTestRunner::class)
class TrainTrackerFragmentTest {
    private lateinit var main: MainActivity
    private lateinit var tracker: TrainTrackerFragment

    @Before
    fun openTracker() {
        TrainData.use()
        main = Screens.startMain()
        tracker = Screens.openMenu(main, "train_tracker") as TrainTrackerFragment
    }

    /**
     * Sets the search text, idles, then returns the result list's laid-out rows.
     */
    private fun search(text: String): List<View> {
        Screens.views(tracker.requireView(), EditText::class.java).single().setText(text)
        Screens.idle()
        val list = tracker.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /**
     * Each row's train name is the Bangla name followed by the code in parentheses.
     */
    private fun names(rows: List<View>) = rows.map { it.findViewById<TextView>(R.id.tv_train_name).text.toString() }

    /**
     * Chattogram, station 3, is a stop of Subarna and of Mohanagar, which appear in TrainData
     * order; Parabat never reaches it.
     */
    @Test
    fun aSearchByStationNameListsTheTrainsThatStopThere() {
        // Typed as a phone's keyboard starts it, with a capital; neither train's name holds it.
        assertEquals(listOf("সুবর্ণ এক্সপ্রেস(702)", "মহানগর গোধূলি(703)"), names(search("Chattogram")))
        // Sylhet, station 4, is a stop of Parabat alone.
        assertEquals(listOf("পারাবত এক্সপ্রেস(709)"), names(search("সিলেট")))
    }

    @Test
    fun confirmingTheSheetTextsTheTrainCodeTo16318() {
        // Only the telephony feature is turned on before tracking.
        shadowOf(main.packageManager).setSystemFeature(PackageManager.FEATURE_TELEPHONY, true)
        // "709" matches Parabat's code alone, so the list holds exactly one row.
        search("709").single().findViewById<View>(R.id.ic_arrow).performClick()
        Screens.idle()
        // bottomSheet is set by the arrow click, and btn_yes confirms the sheet.
        tracker.bottomSheet!!.requireView().findViewById<View>(R.id.btn_yes).performClick()
        Screens.idle()

        val sms = shadowOf(main).nextStartedActivity
        // The intent is ACTION_SENDTO with an smsto uri, carrying TR and the code in sms_body.
        assertEquals(Intent.ACTION_SENDTO, sms.action)
        assertEquals("smsto:16318", sms.dataString)
        assertEquals("TR 709", sms.getStringExtra("sms_body"))
    }

    /** Once left, the tracker neither rebuilds its list when the schedules change nor runs the search typed last. */
    @Test
    fun aLeftTrackerIgnoresScheduleChangesAndItsPendingSearch() {
        val view = tracker.requireView()
        // The text is typed but not idled before leaving, so the search is still pending. No train
        // is called Turna, so a search that ran would show list_empty.
        Screens.views(view, EditText::class.java).single().setText("Turna")
        val shown = view.findViewById<RecyclerView>(R.id.recycler_view).adapter
        main.onBackPressedDispatcher.onBackPressed()
        Screens.idle()

        TrainData.rewrite("schedule_v3")
        Screens.idle()
        // The same adapter reference means the list was not rebuilt after the rewrite.
        assertSame(shown, view.findViewById<RecyclerView>(R.id.recycler_view).adapter)
        assertEquals(View.GONE, view.findViewById<View>(R.id.list_empty).visibility)
    }
}
