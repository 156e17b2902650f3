package bd.com.bdrailway

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.schedule.MenuAdapter
import bd.com.bdrailway.ui.TopFragment
import bd.com.bdrailwayschedule.R
import bd.com.bdrailway.ui.MainActivity
import bd.com.bdrailway.ui.PlashActivity
import com.google.firebase.database.FirebaseDatabase
import com.zeugmasolutions.localehelper.LocaleHelper
import org.json.JSONObject
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/** Drives the app under Robolectric as a phone would: the launcher activity, then what it starts. */
object Screens {

    /** Lets the main looper run the posted work and the delays up to [seconds]. */
    fun idle(seconds: Long = 2) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))
    }

    /** Points the Realtime Database stand-in at a file holding [json]. */
    fun useDatabase(json: String) {
        val file = File.createTempFile("database", ".json").apply { deleteOnExit() }
        file.writeText(json)
        System.setProperty(FirebaseDatabase.FILE_PROPERTY, file.path)
    }

    /** The stand-in's own data (stubs/database.json) with each of [nodes] (name to JSON text) put in. */
    fun useDatabase(vararg nodes: Pair<String, String>) = useDatabase(
        JSONObject(File("stubs/database.json").readText()).apply { nodes.forEach { (name, json) -> put(name, json) } }.toString()
    )

    /** Starts the launcher activity and then the activity it starts, and returns that one. */
    fun start(): Activity {
        freshProcess()
        val splash = Robolectric.buildActivity(PlashActivity::class.java).setup().get()
        idle()
        val next = shadowOf(splash).nextStartedActivity ?: return splash
        return Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next)
            .setup().get().also { idle() }
    }

    /**
     * Clears what a new process would not carry over from the previous test in this JVM: the
     * locale library's once-a-process flag (else the stored language is not applied) and the time
     * of the last tap (else the next test's first taps fall inside the debounce).
     */
    private fun freshProcess() {
        LocaleHelper::class.java.getDeclaredField("initialized").apply { isAccessible = true }.setBoolean(null, false)
        Class.forName("app.download.AppUtilsKt").getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0)
    }

    fun startMain(): MainActivity = start() as MainActivity

    /** The texts that show on screen under [view], in layout order. */
    fun texts(view: View): List<String> {
        if (!view.isShown) return emptyList()
        val own = if (view is TextView && view.text.isNotBlank()) listOf(view.text.toString()) else emptyList()
        return own + if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) } else emptyList()
    }

    fun texts(activity: Activity): List<String> = texts(activity.window.decorView)

    /** The screen the nav host shows. */
    fun current(activity: MainActivity): Fragment =
        activity.supportFragmentManager.findFragmentById(R.id.host_fragment)!!.childFragmentManager.primaryNavigationFragment!!

    /** Taps the home grid item that opens [screenName] and returns the screen it opens. */
    fun openMenu(activity: MainActivity, screenName: String): Fragment {
        val grid = (current(activity) as TopFragment).requireView().findViewById<RecyclerView>(R.id.menu_rec)
        val index = (grid.adapter as MenuAdapter).currentList.indexOfFirst { it.screenName == screenName }
        grid.findViewHolderForAdapterPosition(index)!!.itemView.findViewById<View>(R.id.container).performClick()
        idle()
        return current(activity)
    }

    /** The views of [type] under [view], in layout order. */
    fun <T : View> views(view: View, type: Class<T>): List<T> =
        (if (type.isInstance(view)) listOf(type.cast(view)!!) else emptyList()) +
            if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it), type) } else emptyList()
}
