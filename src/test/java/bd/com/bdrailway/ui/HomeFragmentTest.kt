package bd.com.bdrailway.ui

import android.webkit.WebView
import bd.com.bdrailway.Screens
import bd.com.bdrailwayschedule.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {

    /** The home grid's ticket check opens the e-ticket site's verify page in the app. */
    @Test
    fun verifyTicketLoadsItsPage() {
        val main = Screens.startMain()
        Screens.tap(main, main.getString(R.string.title_fragment_ticket_verify))
        val page = Screens.current(main) as HomeFragment
        assertEquals("https://eticket.railway.gov.bd/verify-ticket/en", shadowOf(page.requireView().findViewById<WebView>(R.id.webView)).lastLoadedUrl)
    }
}
