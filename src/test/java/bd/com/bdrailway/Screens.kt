/*
 * Helpers the UI tests share to drive the app under Robolectric. useDatabase and useStubDatabase
 * set the file property, and the tests call them before start. start and startMain launch the
 * splash and the activity it starts. tap, openMenu, texts and views walk the view tree. After each
 * action, idle advances the paused main looper so that posted work and delays have run before the
 * next assertion.
 */
package bd.com.bdrailway

import android.app.Activity
import android.app.DownloadManager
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
import org.json.JSONObject
import com.google.firebase.database.FirebaseDatabase
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/** Drives the app under Robolectric as a phone would: the launcher activity, then what it starts. */
object Screens {

    /** Lets the main looper run the posted work and the delays up to [seconds]. */
    fun idle(seconds: Long = 2) {
        // idleFor runs only what falls due within the window, so a delay longer than seconds stays
        // queued.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))
    }

    /** Points the Realtime Database stand-in at a file holding [json]. */
    fun useDatabase(json: String) {
        // deleteOnExit removes the file when the JVM exits, not when the test ends, so each call
        // leaves one more file until then.
        val file = File.createTempFile("database", ".json").apply { deleteOnExit() }
        file.writeText(json)
        System.setProperty(FirebaseDatabase.FILE_PROPERTY, file.path)
    }

    /** Starts the manifest's launcher activity and then the activity it starts, and returns that one. */
    fun start(): Activity {
        val app = RuntimeEnvironment.getApplication()
        // The launcher comes from the manifest, so this follows whichever activity is declared
        // there. The !! fails if none is declared.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val splash = Robolectric.buildActivity(Class.forName(launch.component!!.className) as Class<Activity>, launch).setup().get()
        idle()
        // If the first activity started nothing, for instance because it shows a dialog, that
        // activity itself is returned. PlashActivityTest uses this to inspect the splash.
        val next = shadowOf(splash).nextStartedActivity ?: return splash
        return Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next)
            .setup().get().also { idle() }
    }

    /**
     * Throws ClassCastException when the launch stops at the splash or reaches another activity.
     */
    fun startMain(): MainActivity = start() as MainActivity

    /** The texts that show on screen under [view], in layout order. */
    fun texts(view: View): List<String> {
        // A view that is not shown hides its whole subtree, so the walk stops here. Blank texts
        // are skipped, so a row with a title and an empty subtitle gives one entry.
        if (!view.isShown) return emptyList()
        val own = if (view is TextView && view.text.isNotBlank()) listOf(view.text.toString()) else emptyList()
        return own + if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) } else emptyList()
    }

    fun texts(activity: Activity): List<String> = texts(activity.window.decorView)


    /** Taps the home grid item that opens [screenName] and returns the screen it opens. */
    fun openMenu(activity: MainActivity, screenName: String): Fragment {
        val grid = (current(activity) as TopFragment).requireView().findViewById<RecyclerView>(R.id.menu_rec)
        // indexOfFirst gives -1 when no item has that screenName. The view holder lookup then
        // returns null and the !! fails. It also fails for an item that is not laid out.
        val index = (grid.adapter as MenuAdapter).currentList.indexOfFirst { it.screenName == screenName }
        grid.findViewHolderForAdapterPosition(index)!!.itemView.findViewById<View>(R.id.container).performClick()
        idle()
        return current(activity)
    }

    /** The views of [type] under [view], in layout order. */
    fun <T : View> views(view: View, type: Class<T>): List<T> =
        (if (type.isInstance(view)) listOf(type.cast(view)!!) else emptyList()) +
            if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it), type) } else emptyList()

    /** Points the database stand-in at stubs/database.json with [nodes] put in place (each value a JSON string). */
    fun useStubDatabase(vararg nodes: Pair<String, Any>) =
        useDatabase(JSONObject(File("stubs/database.json").readText()).apply { nodes.forEach { put(it.first, it.second.toString()) } }.toString())

    /** The screen the nav host of [activity] shows. */
    fun current(activity: MainActivity): Fragment =
        activity.supportFragmentManager.findFragmentById(R.id.host_fragment)!!.childFragmentManager.primaryNavigationFragment!!

    /** Taps the shown text [text] as a finger does (or the view [id] in the list row that shows it), then lets the looper run. */
    fun tap(activity: Activity, text: String, id: Int = 0) {
        // Depth-first search for the first shown TextView whose text equals text exactly.
        fun find(v: View): View? = if (v is TextView && v.text.toString() == text && v.isShown) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        var view = find(activity.window.decorView) ?: error("no $text in ${texts(activity)}")
        // With an id, the search climbs to the row, the RecyclerView's direct child, and then
        // takes the view with that id inside it. If no RecyclerView is above, the cast to View
        // fails at the root.
        if (id != 0) while (view.parent !is RecyclerView) view = view.parent as View
        if (id != 0) view = view.findViewById(id)
        // Climbs to the nearest view with a click listener, as a touch on a label reaches the
        // clickable row around it.
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
        idle()
    }

    /** The addresses of the downloads [activity] asked for, each then marked done, which ends the app's progress polls. */
    fun downloadedUrls(activity: Activity): List<String> {
        val downloads = shadowOf(activity.getSystemService(DownloadManager::class.java))
        val requests = (0 until downloads.requestCount).map { shadowOf(downloads.getRequest(it.toLong())) }
        // Marking each request successful makes later status queries report it done.
        requests.forEach { it.status = DownloadManager.STATUS_SUCCESSFUL }
        return requests.map { it.uri.toString() }
    }
}
