/*
 * Checks the officers_number screen. Each database entry shows as three texts (designation, phone
 * and email) in database order. After the screen is closed, a new write to email_info leaves the
 * activity's MoreViewModel holding the old list.
 */
package bd.com.bdrailway.ui.more

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import bd.com.bdrailway.Screens
import bd.com.bdrailway.ui.viewmodel.MoreViewModel
import com.google.firebase.database.FirebaseDatabase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The home item officers_number: the officers' designations, phones and emails. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1000dp") // the home grid shows its last items
class EmailListFragmentTest {

    @Test
    fun theOfficersListShowsEachEntryOfTheDatabase() {
        Screens.useStubDatabase(
            "email_info" to """[{"designation":"Director General","phone":"02-100","email":"dg@example.org"},
              {"designation":"Station Manager","phone":"02-200","email":"sm@example.org"}]"""
        )
        val screen = Screens.openMenu(Screens.startMain(), "officers_number")

        // Two entries give six texts, in the order designation, phone, email for each row.
        assertEquals(
            listOf("Director General", "02-100", "dg@example.org", "Station Manager", "02-200", "sm@example.org"),
            Screens.texts(Screens.views(screen.requireView(), RecyclerView::class.java).single())
        )
    }

    /** Once the screen is left, a change of the officers in the database no longer reaches it. */
    @Test
    fun aLeftScreenNoLongerHearsTheDatabase() {
        Screens.useStubDatabase("email_info" to """[{"designation":"Director General","phone":"02-100","email":"dg@example.org"}]""")
        val main = Screens.startMain()
        Screens.openMenu(main, "officers_number")
        // The back press and the idle both come before the write below. Any update the closed
        // screen still received would therefore change the list read at the end.
        main.onBackPressedDispatcher.onBackPressed()
        Screens.idle()

        FirebaseDatabase.getInstance().getReference("email_info")
            .setValue("""[{"designation":"Station Manager","phone":"02-200","email":"sm@example.org"}]""")
        Screens.idle()
        // Only the designation written before the screen closed may remain; Station Manager must
        // not appear.
        assertEquals(listOf("Director General"), ViewModelProvider(main)[MoreViewModel::class.java].emailInformation.value!!.map { it.designation })
    }
}
