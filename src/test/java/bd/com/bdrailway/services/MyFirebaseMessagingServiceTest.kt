/*
 * Tests what a push message does. pushNotice feeds a RemoteMessage built from a bundle straight to
 * the service's onMessageReceived, checks the single notification it posts and returns its content
 * PendingIntent. Each test then sends that intent, lets the looper run and checks where the app
 * went, either with the main screen running or with no activity at all. The database always holds
 * app info first, so the splash can pass on to the main screen.
 */
package bd.com.bdrailway.services

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import bd.com.bdrailway.Screens
import bd.com.bdrailway.ui.MainActivity
import bd.com.bdrailway.ui.PlashActivity
import bd.com.bdrailway.ui.PlashActivityTest
import bd.com.bdrailwayschedule.R
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MyFirebaseMessagingServiceTest {
    private val app get() = RuntimeEnvironment.getApplication()

    /** A push arrives (by default a notice); returns the tap of the one notification it posts. */
    private fun pushNotice(urlType: String = "notice", url: String = "", popup: String = "0"): PendingIntent {
        // The gcm.n. keys form the message's notification part (title and body), and the remaining
        // keys form its data map, where urlType, url and is_show_popup choose what the tap does.
        Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get().onMessageReceived(RemoteMessage(bundleOf(
            "from" to "rail_sheba", "gcm.n.e" to "1", "gcm.n.title" to "New notice", "gcm.n.body" to "Fares change",
            "url" to url, "urlType" to urlType, "image" to "", "is_show_popup" to popup)))
        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
        // The shadow's notification list starts empty for each test, so a size of one means this
        // push posted one notification.
        assertEquals(1, posted.size)
        assertEquals("push_notification", posted[0].channelId)
        assertEquals("New notice", posted[0].extras.getString(Notification.EXTRA_TITLE))
        return posted[0].contentIntent
    }

    /**
     * Reads the NavController's destination id rather than the shown fragment, so the check
     * follows the graph's destination for the notice tab.
     */
    private fun currentScreen(main: MainActivity) =
        (main.supportFragmentManager.findFragmentById(R.id.host_fragment) as NavHostFragment).navController.currentDestination!!.id

    @Test
    fun aNoticePushTappedWhileTheMainScreenRunsSelectsTheNoticeTab() {
        PlashActivityTest.useAppInfo()
        val main = Screens.startMain()
        // send() fires the PendingIntent as a tap on the notification would.
        pushNotice().send()
        Screens.idle()
        assertEquals(R.id.noticeFragment, currentScreen(main))
    }

    @Test
    fun aPushThatAsksForAPopupShowsItAndItsButtonOpensTheLink() {
        PlashActivityTest.useAppInfo()
        val main = Screens.startMain()
        pushNotice("web", "https://example.org/notice", "1").send()
        Screens.idle()
        // is_show_popup is "1" here, so the latest dialog is the popup, showing the push title and
        // body.
        val popup = ShadowDialog.getLatestDialog()
        assertEquals(listOf("New notice", "Fares change"), listOf(R.id.tv_title, R.id.tv_details_info).map { popup.findViewById<TextView>(it).text.toString() })
        popup.findViewById<View>(R.id.btn_details).performClick()
        assertEquals("https://example.org/notice", shadowOf(main).nextStartedActivity.dataString)
    }

    @Test
    fun theSameTapWithNoActivityRunningStartsTheSplashWithTheExtrasAndThenTheNoticeTab() {
        PlashActivityTest.useAppInfo()
        pushNotice().send()
        Screens.idle()
        // With no activity built, the start is recorded on the application, so it is read from
        // shadowOf(app).
        val started = shadowOf(app).nextStartedActivity
        assertEquals(PlashActivity::class.java.name, started.component!!.className)
        // The push's title, body and urlType travel as extras; the test then follows them through
        // the splash into the main screen.
        assertEquals(listOf("New notice", "Fares change", "notice"), listOf("title", "body", "urlType").map { started.getStringExtra(it) })

        // The splash and then main are built from the recorded intents by hand, because
        // Screens.start would use the manifest's launch intent, which lacks these extras.
        val splash = Robolectric.buildActivity(PlashActivity::class.java, started).setup().get()
        Screens.idle()
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        Screens.idle()
        assertEquals(R.id.noticeFragment, currentScreen(main))
    }

    /** On the SDK the tests run (35), storage needs no permission: a download push downloads its file at once. */
    @Test
    fun aDownloadPushTappedDownloadsItsFile() {
        PlashActivityTest.useAppInfo()
        val main = Screens.startMain()
        pushNotice("download", "https://example.org/fares.pdf").send()
        Screens.idle()
        // downloadedUrls also marks the request done, ending the app's progress polling within
        // this test.
        assertEquals(listOf("https://example.org/fares.pdf"), Screens.downloadedUrls(main))
    }
}
