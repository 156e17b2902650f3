/*
 * Opens the coach_name item from the home screen and checks two things: the coach list's laid-out
 * rows show each coach's English code and then its Bangla letters, in the order the activity's
 * MoreViewModel holds them, and the screen's toolbar carries the share item.
 */
package bd.com.bdrailway.ui.more

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import bd.com.bdrailway.Screens
import bd.com.bdrailway.ui.viewmodel.MoreViewModel
import bd.com.bdrailwayschedule.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The home item coach_name: the coach codes with their Bangla letters. */
@RunWith(RobolectricTestRunner::class)
class CoacheNameFragmentTest {

    @Test
    fun theCoachListShowsThePairsTheViewModelHolds() {
        val main = Screens.startMain()
        val screen = Screens.openMenu(main, "coach_name")

        // Each coach becomes two texts, English then Bangla, to match a row's two text views.
        // coachNames must already hold a value once the screen is open, or the !! throws.
        val pairs = ViewModelProvider(main)[MoreViewModel::class.java].coachNames.value!!.flatMap { listOf(it.nameEn, it.nameBn) }
        val shown = Screens.texts(Screens.views(screen.requireView(), RecyclerView::class.java).single())
        assertTrue(shown.size >= 4)
        // Only laid-out rows are read, so the expected list is cut to that many leading texts. At
        // least four texts means at least two full rows.
        assertEquals(pairs.take(shown.size), shown)
        // like the other screens, it offers the share item on its toolbar
        assertNotNull(Screens.views(screen.requireView(), Toolbar::class.java).single().menu.findItem(R.id.tv_share))
    }
}
