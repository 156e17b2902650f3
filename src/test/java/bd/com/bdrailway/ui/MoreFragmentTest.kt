/*
 * Tests the More tab's buttons. openMore writes app info and opens the tab, tap presses a button
 * found by its label on the current screen, and follow builds the activity another one started so
 * that a restart can be traced. Web pages are checked through the NavController's destination and
 * its url argument. Outside links are checked through the ACTION_VIEW intents recorded on the main
 * activity.
 */
package bd.com.bdrailway.ui

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.download.AppConstants
import app.prefs.PreferenceStoreImpl
import bd.com.bdrailway.Screens
import bd.com.bdrailwayschedule.R
import com.google.android.material.switchmaterial.SwitchMaterial
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MoreFragmentTest {
    private lateinit var main: MainActivity
    /**
     * Getters rather than stored values, so each use reads the destination and screen shown at
     * that moment, after navigation.
     */
    private val nav: NavController
        get() = (main.supportFragmentManager.findFragmentById(R.id.host_fragment) as NavHostFragment).navController
    private val screen: View
        get() = Screens.current(main).requireView()

    private fun openMore() {
        PlashActivityTest.useAppInfo()
        main = Screens.startMain()
        main.findViewById<View>(R.id.moreFragment).performClick()
        Screens.idle()
    }

    /** The first view under this one that [take]s, in layout order. */
    private fun View.find(take: (View) -> Boolean): View? = if (take(this)) this else
        (this as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).find(take) } }

    private fun tap(label: Int) {
        screen.find { it is Button && it.text == main.getString(label) }!!.performClick()
        Screens.idle()
    }

    private fun <T : Activity> follow(from: Activity, type: Class<T>): T {
        val next = shadowOf(from).nextStartedActivity
        // The class name is checked before building, so a wrong next screen fails here with both
        // names shown.
        assertEquals(type.name, next.component!!.className)
        return Robolectric.buildActivity(type, next).setup().get().also { Screens.idle() }
    }

    @Test
    fun shareStartsAChooserWhoseTextHoldsTheShareLink() {
        openMore()
        tap(R.string.share)
        val chooser = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val text = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        // text is the failure message, so a mismatch prints the whole shared text.
        assertTrue(text, text.contains("https://play.google.com/store/apps/details?id=bd.com.bdrailwayschedule"))
    }

    @Test
    fun choosingBanglaStoresItAndRestartsAtTheSplashIntoABanglaHomeGrid() {
        // The stored language is set to AppConstants.language first, so the test starts from that
        // one.
        PreferenceStoreImpl(RuntimeEnvironment.getApplication()).appLanguage = AppConstants.language
        openMore()
        tap(R.string.change_language)
        // The label is found by its Bangla text. The switch is then searched for in the label's
        // parent, the row holding both.
        val label = screen.find { it is TextView && it.text == "বাংলা" }!!
        (label.parent as View).find { it is SwitchMaterial }!!.performClick()
        Screens.idle()

        assertEquals("bn", PreferenceStoreImpl(main).appLanguage)
        // Choosing Bangla restarts at the splash, which starts the main screen. follow builds each
        // one in turn from the recorded intents.
        val home = follow(follow(main, PlashActivity::class.java), MainActivity::class.java)
        assertEquals(listOf("ট্রেনের সময়সূচি", "স্টেশনের তথ্য"), Screens.texts(home.findViewById<RecyclerView>(R.id.menu_rec)).take(2))
    }

    @Test
    fun eachActionDoesWhatTheFragmentWrites() {
        openMore()
        val pages = mapOf(R.string.change_pin to "change-password", R.string.contact_support to "contact-us", R.string.terms to "terms-and-conditions")
        for ((label, page) in pages) {
            tap(label)
            assertEquals(R.id.webViewFragment, nav.currentDestination!!.id)
            assertTrue(nav.currentBackStackEntry!!.arguments!!.getString("url")!!.contains(page))
            // Each page is left before the next button is tapped, because tap searches only the
            // current screen.
            nav.navigateUp()
            Screens.idle()
        }
        tap(R.string.change_language)
        assertEquals(R.id.languageChangeFragment, nav.currentDestination!!.id)
        nav.navigateUp()
        Screens.idle()

        val links = mapOf(
            R.string.mail_us to "mailto:support@app.example?subject=",
            R.string.join_facebook to AppConstants.facebookUrl,
            R.string.rate_app to "market://details?id=bd.com.bdrailwayschedule",
            R.string.our_apps to "https://play.google.com/store/apps/developer?id=",
            R.string.privacy_policy to "https://docs.google.com/document/")
        // These buttons start other apps, so the More screen stays shown between taps.
        // nextStartedActivity takes each intent off the queue in turn.
        for ((label, link) in links) {
            tap(label)
            val intent = shadowOf(main).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, intent.action)
            assertTrue(intent.dataString, intent.dataString!!.startsWith(link))
        }
    }
}
