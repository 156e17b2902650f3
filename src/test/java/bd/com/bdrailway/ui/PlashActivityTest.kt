/*
 * Tests the splash screen against app info in the database. useAppInfo writes a database whose
 * schedule_app_info node is appInfo's JSON text, quoted as a string, carrying the latest and
 * forced version names. Comparing these with the build's 1.1.3 decides whether the splash goes on
 * to the main screen, offers an update or forces one.
 */
package bd.com.bdrailway.ui

import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import bd.com.bdrailway.Screens
import bd.com.bdrailwayschedule.R
import com.google.firebase.database.FirebaseDatabase
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class PlashActivityTest {

    @Test
    fun startReachesTheHomeGridWithItsLabels() {
        // The latest version equals the build and the forced one is lower, so no dialog shows and
        // main starts.
        useAppInfo("1.1.3", "1.0.9")
        val main = Screens.startMain()
        val grid = main.findViewById<RecyclerView>(R.id.menu_rec)
        assertEquals(10, grid.adapter!!.itemCount)
        assertEquals(listOf("ট্রেনের সময়সূচি", "স্টেশনের তথ্য", "ট্রেন ট্র্যাকিং", "ট্রেনের রুট"), Screens.texts(grid).take(4))
        // With an empty promotions list, appInfo also sets is_show_promotion_ads to false, and the
        // promotion area is gone.
        assertEquals(View.GONE, main.findViewById<View>(R.id.app_promotion).visibility)
    }

    @Test
    fun promotionsShowInTheCarouselAndATapOpensTheirLink() {
        useAppInfo("1.1.3", "1.0.9", """[{"title":"Ride on","key":"p1","icon":"i","url":"https://example.org/p1"}]""")
        val main = Screens.startMain()
        val carousel = main.findViewById<RecyclerView>(R.id.recycler_view)
        assertEquals(listOf("Ride on"), Screens.texts(carousel))
        carousel.getChildAt(0).performClick()
        assertEquals("https://example.org/p1", shadowOf(main).nextStartedActivity.dataString)
    }

    @Test
    fun aForcedVersionShowsTheForcedUpdateDialogInsteadOfMain() {
        // A forced version equal to the build's 1.1.3 is enough to force the update: there is no
        // negative button and main never starts.
        useAppInfo("1.2.0", "1.1.3")
        val splash = Screens.start()
        assertTrue(splash is PlashActivity)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        assertEquals(splash.getString(R.string.force_update_text), dialog.findViewById<TextView>(android.R.id.message)!!.text)
        assertEquals(View.GONE, dialog.getButton(DialogInterface.BUTTON_NEGATIVE).visibility)
    }

    @Test
    fun aNewerVersionOffersTheUpdateAndLaterContinuesToMain() {
        // The latest 1.2.0 is above the build but the forced 1.1.0 is below it, so the update is
        // only offered.
        useAppInfo("1.2.0", "1.1.0")
        val splash = Screens.start()
        // Nothing starts while the dialog waits for an answer.
        assertNull(shadowOf(splash).nextStartedActivity)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        Screens.idle()
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
    }

    @Test
    fun aLaterChangeOfTheAppInfoStartsNoSecondMainScreen() {
        useAppInfo()
        // Built directly rather than with Screens.start, so the splash stays at hand after it has
        // started main.
        val splash = Robolectric.buildActivity(PlashActivity::class.java).setup().get()
        Screens.idle()
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        // The first check already took the earlier intent off the queue. A null here therefore
        // means the rewritten node, which differs only in db_notice, started no second main
        // screen.
        FirebaseDatabase.getInstance().getReference("schedule_app_info").setValue(appInfo("1.1.3", "1.0.9", notice = 2))
        Screens.idle()
        assertNull(shadowOf(splash).nextStartedActivity)
    }

    /** With no app info, or a database that cannot be read, the check runs on what is stored and the main screen follows. */
    @Test
    fun aMissingOrUnreadableAppInfoStillLeadsToMain() {
        // "{}" holds no app info and "{" is not valid JSON. Each must still pass through
        // Screens.start to MainActivity, and the database text is the failure message.
        for (database in listOf("{}", "{")) {
            Screens.useDatabase(database)
            assertEquals(database, MainActivity::class.java, Screens.start().javaClass)
        }
    }

    companion object {
        /** The database with only the app info the splash reads (this build is version 1.1.3). */
        fun useAppInfo(version: String = "1.1.3", forced: String = "1.0.9", promotions: String = "[]") = Screens.useDatabase(
            """{"schedule_app_info":${JSONObject.quote(appInfo(version, forced, promotions))}}""")

        /**
         * notice lets a test write a value that differs in db_notice alone. Every other field
         * stays fixed.
         */
        fun appInfo(version: String, forced: String, promotions: String = "[]", notice: Int = 1) =
            """{"app_version":"$version","app_name":"Rail","short_app_name":"Rail","short_app_name_bn":"রেল",
            "IsUrlLoadOnExternalBrowser":false,"isShowFBAds":false,"InterstitialFreeLimit":4,"db_station":1,"db_contact":1,
            "db_schedule":1,"db_email":1,"db_notice":$notice,"db_feature":1,"show_ads_limit":3,"promotion":{},
            "promotions":$promotions,"is_show_ads_in_list":false,"is_show_promotion_ads":${promotions != "[]"},
            "force_update":[{"versionCode":1,"versionName":"$forced"}]}"""
    }
}
