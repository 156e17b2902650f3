/*
 * Started service that reads an optional AppInfo from the "push_data" extra. When MainActivity is
 * not running, it starts PlashActivity in a new, cleared task carrying that AppInfo. Otherwise it
 * posts the AppInfo on the default EventBus to the running UI. It stops itself after each start.
 */
package bd.com.bdrailway.services

import android.app.Service
import android.content.Intent
import android.os.IBinder
import bd.com.bdrailway.ui.MainActivity
import bd.com.bdrailway.ui.PlashActivity
import bd.com.bdrailway.ui.data.AppInfo
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

class NotificationService : Service() {

    /**
     * Binding is not supported.
     */
    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onCreate() {

        Timber.d("Service onCreate")
    }

    override fun onDestroy() {

        Timber.d("Service onDestroy")
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {

        var pushDataObject: AppInfo? = null
        if (intent != null && intent.extras != null) {
            try {
                // A failed lookup or cast is swallowed and leaves pushDataObject null, so the
                // activity starts without extras or nothing is posted.
                pushDataObject = intent.getParcelableExtra("push_data") as AppInfo?
            } catch (e: Exception) {
            }

        }

        if (!MainActivity.isRunning) {
            val launchIntent = Intent(this, PlashActivity::class.java)
            launchIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NO_ANIMATION or Intent.FLAG_ACTIVITY_CLEAR_TASK
            if (pushDataObject != null) {
                launchIntent.putExtra("push_data", pushDataObject)
            }
            startActivity(launchIntent)

        } else {
            if (pushDataObject != null) {
                EventBus.getDefault().post(pushDataObject)
            }
        }

        stopSelf()
        return Service.START_STICKY
    }
}
