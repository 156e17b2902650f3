/*
 * Tests the HomeFragment web page that the home grid opens. It covers the verify-ticket and
 * e-ticket items, how the page's WebViewClient and WebChromeClient answer links and location
 * prompts, and a download that completes after the page is left. The companion helpers take the
 * page from the caller, so ExploreFragmentTest runs the same checks on its WebViewFragment.
 */
package bd.com.bdrailway.ui

import android.app.DownloadManager
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import bd.com.bdrailway.Screens
import bd.com.bdrailwayschedule.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {

    private fun openVerifyTicket(main: MainActivity): HomeFragment {
        // The grid item is found by its label resource in the current locale, so the test holds in
        // whichever language the app starts.
        Screens.tap(main, main.getString(R.string.title_fragment_ticket_verify))
        return Screens.current(main) as HomeFragment
    }

    /** A tapped link's request, as a WebView hands it to its client. */
    private fun request(url: String) = object : WebResourceRequest {
        override fun getUrl() = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    /** The home grid's ticket check opens the e-ticket site's verify page in the app. */
    @Test
    fun verifyTicketLoadsItsPage() {
        val main = Screens.startMain()
        val page = openVerifyTicket(main)
        assertEquals("https://eticket.railway.gov.bd/verify-ticket/en", shadowOf(page.requireView().findViewById<WebView>(R.id.webView)).lastLoadedUrl)
    }

    @Test
    fun eTicketOpensTheServerOnePage() {
        val main = Screens.startMain()
        Screens.tap(main, main.getString(R.string.e_ticket))
        // Checks the navigation argument screenName rather than a loaded address.
        assertEquals("server_one", (Screens.current(main) as HomeFragment).args.screenName)
    }

    /** A web link whose address holds "tel" loads in the page, by either callback a WebView uses; no dialer starts. */
    @Test
    fun aWebLinkHoldingTelLoadsInThePage() {
        val main = Screens.startMain()
        val web = openVerifyTicket(main).requireView().findViewById<WebView>(R.id.webView)
        val client = shadowOf(web).webViewClient
        // Both overloads are checked because a WebView may call either. False from both means the
        // page loads the link.
        assertFalse(client.shouldOverrideUrlLoading(web, request("https://example.org/hotels")))
        assertFalse(client.shouldOverrideUrlLoading(web, "https://example.org/hotels"))
        // Null shows that neither call started an activity.
        assertNull(shadowOf(main).nextStartedActivity)
    }

    @Test
    fun allowingLocationAnswersThePageOnceThePermissionIsGranted() {
        val main = Screens.startMain()
        assertEquals(true, allowLocation(main, openVerifyTicket(main).requireView().findViewById(R.id.webView)))
    }

    @Test
    fun aDownloadFinishingAfterThePageIsLeftShowsNothingFromIt() {
        val main = Screens.startMain()
        val page = openVerifyTicket(main)
        page.downloadUrl = "https://example.org/fares.pdf"
        finishDownloadAfterLeaving(main, page) { page.downloadFile() }
    }

    companion object {
        /** The page in [web] asks for the location; the user taps Allow and grants the permission. Returns the page's answer. */
        fun allowLocation(main: MainActivity, web: WebView): Boolean? {
            var answer: Boolean? = null
            // The callback only records allow, so answer stays null until the page gets an answer.
            shadowOf(web).webChromeClient.onGeolocationPermissionsShowPrompt("https://example.org") { _, allow, _ -> answer = allow }
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            Screens.idle()
            // Feeding the app's last permission request back as granted stands for the user
            // accepting the system prompt. Only after that does the page get its answer.
            val asked = shadowOf(main).lastRequestedPermission
            main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
            Screens.idle()
            return answer
        }

        /** The user starts a download on [page] and leaves it before the download completes: the last toast stays "downloading". */
        fun finishDownloadAfterLeaving(main: MainActivity, page: Fragment, download: () -> Unit) {
            // The download starts while the page is still shown.
            download()
            NavHostFragment.findNavController(page).navigateUp()
            Screens.idle()
            // The completion broadcast goes out only after navigateUp has removed the page. The
            // latest toast must still be the downloading one, so the left page showed nothing on
            // completion.
            main.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
            Screens.idle()
            assertEquals(main.getString(R.string.downloading_dots), ShadowToast.getTextOfLatestToast())
        }
    }
}
