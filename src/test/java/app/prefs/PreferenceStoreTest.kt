/*
 * Robolectric test that the notice list is kept in preferences and fetched again only when the app
 * info names a newer notice version. The helper backdates the last version check so that startup
 * checks again. It loads a database with app info and one notice, opens the notice tab and returns
 * the texts it shows.
 */
package app.prefs

import android.view.View
import bd.com.bdrailway.Screens
import bd.com.bdrailway.ui.PlashActivityTest
import bd.com.bdrailwayschedule.R
import org.json.JSONObject
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PreferenceStoreTest {

    /**
     * Starts the app on a day after its last version check, with app info naming [version] for the notices and one
     * notice titled [title] in the database, opens the notice tab and returns what it shows.
     */
    private fun noticesShown(version: Int, title: String): List<String> {
        PreferenceStoreImpl(RuntimeEnvironment.getApplication()).lastVersionCheckDate = "01012000"
        val notices = """[{"title":"$title","details":"d","url":"","imageUrl":"","videoId":"","urlType":"web","noticeDate":"2026-01-01"}]"""
        // The notice version goes into the app info JSON, which, like the notice list, is stored
        // as a quoted string inside the database object.
        Screens.useDatabase("""{"schedule_app_info":${JSONObject.quote(PlashActivityTest.appInfo("1.1.3", "1.0.9", notice = version))},
            "notice":${JSONObject.quote(notices)}}""")
        val main = Screens.startMain()
        main.findViewById<View>(R.id.noticeFragment).performClick()
        Screens.idle()
        return Screens.texts(Screens.current(main).requireView())
    }

    @Test
    fun theNoticesStayCachedUntilTheAppInfoNamesANewVersion() {
        assertTrue(noticesShown(1, "Fares").contains("Fares"))
        // Same version: the stored list is shown, not the database's.
        assertTrue(noticesShown(1, "Timing").contains("Fares"))
        // A newer version: the list is fetched again.
        assertTrue(noticesShown(2, "Timing").contains("Timing"))
    }
}
