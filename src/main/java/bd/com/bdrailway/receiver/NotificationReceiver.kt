/*
 * Handles the broadcast sent when a push notification is tapped, reading an optional PushData from
 * the "push_data" extra. When MainActivity is not running, it starts PlashActivity in a fresh task
 * with that data spread into plain extras. Otherwise it posts the PushData on the default EventBus
 * for the running UI.
 */
package bd.com.bdrailway.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import bd.com.bdrailway.ui.MainActivity
import bd.com.bdrailway.ui.PlashActivity
import bd.com.bdrailway.ui.data.PushData
import org.greenrobot.eventbus.EventBus

class NotificationReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        var pushData: PushData? = null

        val extras = intent.extras
        if (extras != null) {
            try {
                // API 33 and later use the typed lookup; older versions use the deprecated form
                // and cast.
                pushData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent.getParcelableExtra("push_data", PushData::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    intent.getParcelableExtra("push_data") as PushData?
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        if (!MainActivity.isRunning) {
            val launchIntent = Intent(context, PlashActivity::class.java)
            // NEW_TASK is needed to start an activity from a receiver context, and CLEAR_TASK
            // removes existing activities in that task first.
            launchIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NO_ANIMATION or Intent.FLAG_ACTIVITY_CLEAR_TASK
            if (pushData != null) {
                // Each field is dereferenced with !!, so every PushData field must be non-null
                // here.
                launchIntent.putExtra("title", pushData.title!!)
                launchIntent.putExtra("body", pushData.details!!)
                launchIntent.putExtra("image", pushData.imageUrl!!)
                launchIntent.putExtra("url", pushData.url!!)
                launchIntent.putExtra("urlType", pushData.urlType!!)
                launchIntent.putExtra("other", pushData.other!!)
                launchIntent.putExtra("is_show_popup", pushData.isShowPopup!!)
            }

            context.startActivity(launchIntent)
        } else {
            if (pushData != null) {
                EventBus.getDefault().post(pushData)
            }
        }
    }
}
