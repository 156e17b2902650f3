/*
 * Robolectric test that a row of the station-to-station tab still opens after a full rebind. It
 * fills both station fields with English names and opens the first result. It then rebinds the
 * list, taps the same row again and expects its details section to be visible.
 */
package app.schedule

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import bd.com.bdrailway.Screens
import bd.com.bdrailway.ui.TrainSearchFragment
import bd.com.bdrailway.ui.custom.AutoCompleteSearch
import bd.com.bdrailway.ui.more.TrainData
import bd.com.bdrailway.ui.more.TrainScheduleFragment
import bd.com.bdrailwayschedule.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The rows of the schedule screen's first tab, the trains between two stations. */
@RunWith(RobolectricTestRunner::class)
class TrainScheduleAdapterTest {

    /** A row drawn again (as a next page does to every row) opens again with one tap. */
    @Test
    fun aRedrawnRowOpensWithOneTap() {
        TrainData.use()
        val main = Screens.startMain()
        val host = Screens.openMenu(main, "train_time_schedule") as TrainSearchFragment
        val page = host.childFragmentManager.fragments.first { it is TrainScheduleFragment }.requireView()
        // The destructuring takes the first two search views in view order as origin and
        // destination, and fails if fewer exist.
        val (from, to) = Screens.views(page, AutoCompleteSearch::class.java)
        from.autoEditText!!.setText("Dhaka")
        to.autoEditText!!.setText("Sylhet")
        Screens.idle()
        val list = page.findViewById<RecyclerView>(R.id.recycler_view)
        list.getChildAt(0).findViewById<View>(R.id.layout_item).performClick()
        Screens.idle()

        // Rebinding here redraws the already open first row before the second tap.
        list.adapter!!.notifyDataSetChanged()
        Screens.idle()
        list.getChildAt(0).findViewById<View>(R.id.layout_item).performClick()
        Screens.idle()

        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById<View>(R.id.layout_details).visibility)
    }
}
