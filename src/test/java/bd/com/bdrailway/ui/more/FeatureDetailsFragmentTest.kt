/*
 * Opens the explore tab, taps the feature named Fares and then its see-more icon. The test checks
 * that a feature whose urlType is download starts exactly one download, of its own url.
 */
package bd.com.bdrailway.ui.more

import android.view.View
import bd.com.bdrailway.Screens
import bd.com.bdrailwayschedule.R
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A feature's details, opened from the explore tab. */
@RunWith(RobolectricTestRunner::class)
class FeatureDetailsFragmentTest {

    /** On the SDK the tests run (35), storage needs no permission: the file downloads at once. */
    @Test
    fun aDownloadFeatureDownloadsItsFile() {
        // Among the feature's links only url is filled, and the imageUrl, videoId and iconUrl
        // fields are empty. urlType download chooses the path under test.
        Screens.useStubDatabase("features_data_v3" to JSONArray(listOf(JSONObject(mapOf("nameEn" to "Fares", "nameBn" to "Fares",
            "title" to "Fare chart", "content" to "The new fares.", "url" to "https://example.org/fares.pdf", "imageUrl" to "",
            "videoId" to "", "iconUrl" to "", "urlType" to "download", "key" to "Fares", "data" to JSONArray())))))
        val main = Screens.startMain()
        // The explore tab is picked by clicking its bottom-bar item. Idling after the click lets
        // the feature list appear before the tap.
        main.findViewById<View>(R.id.exploreFragment).performClick()
        Screens.idle()
        Screens.tap(main, "Fares")
        Screens.current(main).requireView().findViewById<View>(R.id.ic_see_more).performClick()
        Screens.idle()

        // downloadedUrls must hold exactly the feature's url, so the see-more click starts one
        // download and nothing else.
        assertEquals(listOf("https://example.org/fares.pdf"), Screens.downloadedUrls(main))
    }
}
