/*
 * Fills the database with three notices and opens the notice tab before each test. Each notice row
 * shows its title and its date. See more on a web notice loads the notice's url in a
 * WebViewFragment, and on a download notice it downloads the file. After the user switches to the
 * explore tab, a rewrite of the notice node leaves the activity's MoreViewModel with the three
 * notices it already had.
 */
package bd.com.bdrailway.ui.more

import android.view.View
import android.webkit.WebView
import androidx.lifecycle.ViewModelProvider
import bd.com.bdrailway.Screens
import bd.com.bdrailway.ui.MainActivity
import bd.com.bdrailway.ui.WebViewFragment
import bd.com.bdrailway.ui.viewmodel.MoreViewModel
import bd.com.bdrailwayschedule.R
import com.google.firebase.database.FirebaseDatabase
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NoticeFragmentTest {

    /**
     * Set in openNotices, so every test starts with the notice tab showing.
     */
    private lateinit var main: MainActivity

    /** The database holds two notices; the user opens the notice tab. */
    @Before
    fun openNotices() {
        Screens.useStubDatabase("notice" to JSONArray(listOf(
            JSONObject(mapOf("title" to "Eid trains", "details" to "Extra trains for Eid.", "url" to "https://example.org/eid",
                "imageUrl" to "", "videoId" to "", "urlType" to "web", "noticeDate" to "2026-03-01")),
            JSONObject(mapOf("title" to "New timing", "details" to "Ekota leaves at 10:10.", "url" to "",
                "imageUrl" to "", "videoId" to "", "urlType" to "", "noticeDate" to "2026-03-05")),
            // a download notice as most are sent: with no second link (video id) at all
            JSONObject(mapOf("title" to "Fare chart", "details" to "The new fares.", "url" to "https://example.org/fares.pdf",
                "imageUrl" to "", "urlType" to "download", "noticeDate" to "2026-03-07")))))
        main = Screens.startMain()
        main.findViewById<View>(R.id.noticeFragment).performClick()
        Screens.idle()
    }

    @Test
    fun noticesShowAsRows() {
        val list = (Screens.current(main) as NoticeFragment).requireView().findViewById<View>(R.id.recycler_view)
        // Each notice gives two texts, title then date, in database order.
        assertEquals(listOf("Eid trains", "2026-03-01", "New timing", "2026-03-05", "Fare chart", "2026-03-07"), Screens.texts(list))
    }

    @Test
    fun webNoticeOpensItsPage() {
        // The row is tapped first, which opens it; only after that is its tv_see_more tapped.
        Screens.tap(main, "Eid trains")
        Screens.tap(main, "Eid trains", R.id.tv_see_more)
        val page = Screens.current(main) as WebViewFragment
        // The shadow WebView records the last url it loaded, which must be the notice's own url.
        assertEquals("https://example.org/eid", shadowOf(page.requireView().findViewById<WebView>(R.id.webView)).lastLoadedUrl)
    }

    /** On the SDK the tests run (35), storage needs no permission: the file downloads at once. */
    @Test
    fun downloadNoticeWithoutAVideoDownloadsItsFile() {
        Screens.tap(main, "Fare chart")
        Screens.tap(main, "Fare chart", R.id.tv_see_more)

        // Exactly one download, of the notice's url, even though the notice has no videoId key.
        assertEquals(listOf("https://example.org/fares.pdf"), Screens.downloadedUrls(main))
    }

    /** Once another tab is chosen, a change of the notices in the database no longer reaches the left notice screen. */
    @Test
    fun aLeftNoticeScreenNoLongerHearsTheDatabase() {
        // Choosing another tab leaves the notice screen without any back press.
        main.findViewById<View>(R.id.exploreFragment).performClick()
        Screens.idle()

        FirebaseDatabase.getInstance().getReference("notice").setValue(JSONArray(listOf(JSONObject(mapOf("title" to "Holiday trains",
            "details" to "", "url" to "", "imageUrl" to "", "urlType" to "", "noticeDate" to "2026-03-09")))).toString())
        Screens.idle()
        // The titles must be the three written in openNotices; Holiday trains must not arrive in
        // the view model.
        assertEquals(listOf("Eid trains", "New timing", "Fare chart"), ViewModelProvider(main)[MoreViewModel::class.java].notices.value!!.map { it.title })
    }
}
