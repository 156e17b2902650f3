/*
 * Checks the station_number screen against a database that holds three stations. Each row shows
 * the station's Bangla name and its phone number, and an English search narrows the list to one
 * station. Once the screen is closed, later writes to contact_numbers no longer change the numbers
 * held by the activity's MoreViewModel.
 */
package bd.com.bdrailway.ui.more

import android.widget.EditText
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

/** The home item station_number: station phone numbers and their search. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1000dp") // the home grid shows its last items
class ContactNumberFragmentTest {

    @Test
    fun aSearchByStationNameShowsOnlyThatStationsNumbers() {
        Screens.useStubDatabase(
            "contact_numbers" to """[{"stationNameBn":"কমলাপুর","stationNameEn":"Kamalapur","stationPhoneNumber":"02-111"},
              {"stationNameBn":"সিলেট","stationNameEn":"Sylhet","stationPhoneNumber":"0821-222"},
              {"stationNameBn":"ফেনী","stationNameEn":"Feni","stationPhoneNumber":"0331-333"}]"""
        )
        val screen = Screens.openMenu(Screens.startMain(), "station_number")
        val rows = Screens.views(screen.requireView(), RecyclerView::class.java).single()
        // The English names are never shown: each station gives two texts, its Bangla name and
        // then its number.
        assertEquals(listOf("কমলাপুর", "02-111", "সিলেট", "0821-222", "ফেনী", "0331-333"), Screens.texts(rows))

        // The lower-case "sylhet" still has to match "Sylhet", so the search ignores case and runs
        // over English names that the rows do not display.
        Screens.views(screen.requireView(), EditText::class.java).single().setText("sylhet")
        // the list adapter works out the change on a background thread
        for (i in 0 until 100) {
            Screens.idle()
            // The loop waits at most 100 rounds of 50 ms, about five seconds, for a single row's
            // two texts. After that, the assertion below reports the list as it stands.
            if (Screens.texts(rows).size == 2) break
            Thread.sleep(50)
        }
        assertEquals(listOf("সিলেট", "0821-222"), Screens.texts(rows))
    }

    /** Once the screen is left, a change of the numbers in the database no longer reaches it. */
    @Test
    fun aLeftScreenNoLongerHearsTheDatabase() {
        Screens.useStubDatabase(
            "contact_numbers" to """[{"stationNameBn":"ফেনী","stationNameEn":"Feni","stationPhoneNumber":"0331-333"}]"""
        )
        val main = Screens.startMain()
        Screens.openMenu(main, "station_number")
        main.onBackPressedDispatcher.onBackPressed()
        Screens.idle()

        // This write comes after the back press and the idle, so it reaches the database only once
        // the screen is gone.
        FirebaseDatabase.getInstance().getReference("contact_numbers")
            .setValue("""[{"stationNameBn":"সিলেট","stationNameEn":"Sylhet","stationPhoneNumber":"0821-222"}]""")
        Screens.idle()
        // ViewModelProvider(main) returns the activity-scoped instance, which outlives the closed
        // fragment. It must still hold only Feni, the entry written before the screen closed.
        assertEquals(listOf("Feni"), ViewModelProvider(main)[MoreViewModel::class.java].contactNumberAll.value!!.map { it.stationNameEn })
    }
}
