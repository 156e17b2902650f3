package bd.com.bdrailway

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import bd.com.bdrailway.ui.MainActivity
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
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))
    }

    /** Points the Realtime Database stand-in at a file holding [json]. */
    fun useDatabase(json: String) {
        val file = File.createTempFile("database", ".json").apply { deleteOnExit() }
        file.writeText(json)
        System.setProperty(FirebaseDatabase.FILE_PROPERTY, file.path)
    }

    /** Starts the manifest's launcher activity and then the activity it starts, and returns that one. */
    fun start(): Activity {
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val splash = Robolectric.buildActivity(Class.forName(launch.component!!.className) as Class<Activity>, launch).setup().get()
        idle()
        val next = shadowOf(splash).nextStartedActivity ?: return splash
        return Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next)
            .setup().get().also { idle() }
    }

    fun startMain(): MainActivity = start() as MainActivity

    /** The texts that show on screen under [view], in layout order. */
    fun texts(view: View): List<String> {
        if (!view.isShown) return emptyList()
        val own = if (view is TextView && view.text.isNotBlank()) listOf(view.text.toString()) else emptyList()
        return own + if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) } else emptyList()
    }

    fun texts(activity: Activity): List<String> = texts(activity.window.decorView)
}
