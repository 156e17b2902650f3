/*
 * Robolectric tests of the search-by-train tab. Each test loads the sample train data, starts the
 * main screen, opens the schedule menu, switches to the tab and drives it through its views. Two
 * tests point the database file property at a missing file to check that a failed read hides the
 * loading animation and shows a toast. Another test recreates the activity to check that an open
 * SMS sheet does not come back.
 */
package app.dialog

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import bd.com.bdrailway.Screens
import bd.com.bdrailway.ui.MainActivity
import bd.com.bdrailway.ui.TrainSearchFragment
import bd.com.bdrailway.ui.more.TrainData
import bd.com.bdrailwayschedule.R
import com.airbnb.lottie.LottieAnimationView
import com.google.firebase.database.FirebaseDatabase
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import java.io.File

/** The schedule screen's second tab: a train by name or number. */
@RunWith(RobolectricTestRunner::class)
class TrainScheduleSearchFragmentTest {

    private fun openTab(main: MainActivity): View {
        val host = Screens.openMenu(main, "train_time_schedule") as TrainSearchFragment
        // The tab is picked by matching its label against the current string resource, so the
        // lookup follows the app's language.
        Screens.views(host.requireView(), TextView::class.java).first { it.text == main.getString(R.string.search_by_train) }.performClick()
        Screens.idle()
        // The page is found among the host's child fragments, so rows and fields come from this
        // tab only and not from the sibling tab.
        return host.childFragmentManager.fragments.first { it is TrainScheduleSearchFragment }.requireView()
    }

    /**
     * Only rows the RecyclerView has laid out are returned, in child order, each as its own view.
     */
    private fun rows(page: View) = page.findViewById<RecyclerView>(R.id.recycler_view).let { list -> (0 until list.childCount).map { list.getChildAt(it) } }

    /** The SMS sheets shown over the tab. */
    private fun sheets(main: MainActivity) = (Screens.current(main) as TrainSearchFragment).childFragmentManager.fragments
        .first { it is TrainScheduleSearchFragment }.childFragmentManager.fragments.filterIsInstance<AlertDialogFragment>()

    /** The database file that the stand-in cannot read, so every read is cancelled. */
    private fun unreadableDatabase() = System.setProperty(FirebaseDatabase.FILE_PROPERTY, "stubs/missing.json")

    /** A failed read leaves no endless loading animation and says why. */
    private fun assertFailureShown(page: View) {
        // single() also requires exactly one animation view on the page.
        assertEquals(View.GONE, Screens.views(page, LottieAnimationView::class.java).single().visibility)
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("The database could not be read"))
    }

    @Test
    fun aSearchByTrainNumberFindsThatTrain() {
        TrainData.use()
        val main = Screens.startMain()
        val page = openTab(main)

        Screens.views(page, EditText::class.java).single().setText("709")
        Screens.idle()

        assertEquals(listOf(listOf("পারাবত এক্সপ্রেস(709)", "ঢাকা থেকে সিলেট")), rows(page).map { Screens.texts(it) })
    }

    /** A train with no English name is still passed over or found by the search. */
    @Test
    fun aTrainWithNoEnglishNameDoesNotStopTheSearch() {
        TrainData.use()
        val data = JSONObject(File(System.getProperty(FirebaseDatabase.FILE_PROPERTY)).readText())
        // The schedule list is held as a JSON string inside the database object, so it is parsed,
        // edited and written back as a string.
        data.put("schedule_v3", JSONArray(data.getString("schedule_v3")).apply { getJSONObject(0).remove("trainNameEn") }.toString())
        Screens.useDatabase(data.toString())
        val page = openTab(Screens.startMain())

        Screens.views(page, EditText::class.java).single().setText("709")
        Screens.idle()

        assertEquals(listOf(listOf("পারাবত এক্সপ্রেস(709)", "ঢাকা থেকে সিলেট")), rows(page).map { Screens.texts(it) })
    }

    @Test
    fun aFailedScheduleReadEndsTheLoading() {
        TrainData.use()
        val main = Screens.startMain()
        // The property is changed after startup but before the tab opens, so the tab's own
        // schedule read is the one that fails.
        unreadableDatabase()
        val page = openTab(main)

        assertEquals(emptyList<View>(), rows(page))
        assertFailureShown(page)
    }

    @Test
    fun aFailedStationReadEndsTheLoading() {
        TrainData.use()
        val page = openTab(Screens.startMain())
        // Here the schedule has already loaded, so only the later station read triggered by the
        // route button fails.
        unreadableDatabase()

        rows(page).first().findViewById<View>(R.id.btn_see_route).performClick()
        Screens.idle()

        assertFailureShown(page)
    }

    /** The SMS sheet cannot keep its texts and answer through a rotation, so it closes rather than show blank. */
    @Test
    fun theSmsSheetClosesWhenTheScreenIsRecreated() {
        TrainData.use()
        val main = Screens.startMain()
        rows(openTab(main)).first().findViewById<View>(R.id.btn_track_train).performClick()
        Screens.idle()
        assertEquals(1, sheets(main).size)
        // The controller is read from the activity's shadow by reflection so that this same
        // activity can be recreated.
        val controller = ReflectionHelpers.getField<ActivityController<MainActivity>>(shadowOf(main), "controller")

        controller.recreate()
        Screens.idle()

        // The check runs on the new activity instance returned by the controller, not on the
        // destroyed one.
        assertEquals(emptyList<AlertDialogFragment>(), sheets(controller.get()))
    }
}
