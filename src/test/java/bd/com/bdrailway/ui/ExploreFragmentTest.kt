/*
 * Tests the Explore tab against a database whose features_data_v3 node holds the feature list
 * built in openExplore. Whether a feature or child opens its details, a sub-list, a web page or a
 * download depends on its content, url, urlType and data. Before each test the stub database is
 * set, the main screen started and the Explore tab clicked. Tests then move on by visible text
 * with Screens.tap and read the shown fragment with Screens.current.
 */
package bd.com.bdrailway.ui

import android.view.View
import android.webkit.WebView
import bd.com.bdrailway.Screens
import bd.com.bdrailway.ui.more.FeatureDetailsFragment
import bd.com.bdrailwayschedule.R
import org.json.JSONArray
import org.json.JSONObject
import androidx.navigation.fragment.NavHostFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ExploreFragmentTest {

    /**
     * Every field the app may read is present, even if empty, and children go under data. Because
     * data is a vararg after defaulted parameters, callers pass children by name as data =
     * arrayOf(...).
     */
    private fun feature(name: String, title: String = "", content: String = "", url: String = "", type: String = "", vararg data: JSONObject) =
        JSONObject(mapOf("nameEn" to name, "nameBn" to name, "title" to title, "content" to content, "url" to url, "imageUrl" to "",
            "videoId" to "", "iconUrl" to "", "urlType" to type, "key" to name, "data" to JSONArray(data.toList())))

    private lateinit var main: MainActivity

    /** Explore holds two features with children and one with content; the user opens the tab. */
    @Before
    fun openExplore() {
        // Other has its own children, including Not mine, so the first test can check that
        // Parent's list holds only Parent's children. Guide has content and no children, and Chart
        // has only a download url.
        Screens.useStubDatabase("features_data_v3" to JSONArray(listOf(
            feature("Parent", data = arrayOf(feature("Fares", "Fare rules", "Children under 3 ride free."),
                feature("Portal", url = "https://example.org/portal", type = "web"))),
            feature("Other", data = arrayOf(feature("Not mine", "Elsewhere", "Another feature's child."),
                feature("Timetable", url = "https://example.org/timetable.pdf", type = "download"))),
            feature("Guide", "Buying guide", "Buy from ten days ahead."),
            feature("Chart", url = "https://example.org/chart.pdf", type = "download"))))
        main = Screens.startMain()
        main.findViewById<View>(R.id.exploreFragment).performClick()
        Screens.idle()
    }

    private fun details() = Screens.current(main).requireView().findViewById<android.widget.TextView>(R.id.tv_title).text.toString()

    @Test
    fun childWithContentOpensItsDetails() {
        Screens.tap(main, "Parent")
        val list = Screens.current(main) as SubFeatureFragment
        // Fares shows as its title and content rather than its name, Portal (no title) shows by
        // name, and no child of Other appears.
        assertEquals(listOf("Fare rules", "Children under 3 ride free.", "Portal"), Screens.texts(list.requireView().findViewById<View>(R.id.recycler_view)))

        // The row's layout_item is tapped rather than the title text itself.
        Screens.tap(main, "Fare rules", R.id.layout_item)
        assertEquals(FeatureDetailsFragment::class.java, Screens.current(main).javaClass)
        assertEquals("Fare rules", details())
    }

    @Test
    fun featureWithContentOpensItsDetails() {
        Screens.tap(main, "Guide")
        assertEquals("Buying guide", details())
    }

    @Test
    fun aLeftSubFeatureListHasNoContext() {
        Screens.tap(main, "Parent")
        val list = Screens.current(main) as SubFeatureFragment
        // navigateUp pops the list. Once it is detached from the activity, its context is null.
        NavHostFragment.findNavController(list).navigateUp()
        Screens.idle()
        assertNull(list.context)
    }

    /**
     * Reached through Parent, so the page shown is a child's WebViewFragment.
     */
    private fun openPortal(): WebViewFragment {
        Screens.tap(main, "Parent")
        Screens.tap(main, "Portal")
        return Screens.current(main) as WebViewFragment
    }

    @Test
    fun webChildOpensItsPage() {
        val page = openPortal()
        assertEquals("https://example.org/portal", shadowOf(page.requireView().findViewById<WebView>(R.id.webView)).lastLoadedUrl)
    }

    /** A secure link loads in the page also where the WebView asks by the address alone. */
    @Test
    fun aSecureLinkLoadsInThePage() {
        val web = openPortal().requireView().findViewById<WebView>(R.id.webView)
        // Calls the String overload of shouldOverrideUrlLoading. False means the WebView loads the
        // link itself.
        assertFalse(shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, "https://example.org/next"))
    }

    @Test
    fun allowingLocationAnswersThePageOnceThePermissionIsGranted() {
        assertEquals(true, HomeFragmentTest.allowLocation(main, openPortal().requireView().findViewById(R.id.webView)))
    }

    @Test
    fun aDownloadFinishingAfterThePageIsLeftShowsNothingFromIt() {
        val page = openPortal()
        // The address is put on the fragment before the helper runs downloadFile.
        page.downloadUrl = "https://example.org/fares.pdf"
        HomeFragmentTest.finishDownloadAfterLeaving(main, page) { page.downloadFile() }
    }

    /** On the SDK the tests run (35), storage needs no permission: a download feature or child downloads at once. */
    @Test
    fun downloadFeaturesDownloadAtOnce() {
        // Chart downloads from the Explore list and Timetable from Other's sub-list. The expected
        // order is the order of the requests.
        Screens.tap(main, "Chart")
        Screens.tap(main, "Other")
        Screens.tap(main, "Timetable")
        assertEquals(listOf("https://example.org/chart.pdf", "https://example.org/timetable.pdf"), Screens.downloadedUrls(main))
    }
}
