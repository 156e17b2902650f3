/*
 * Turns incoming Firebase Cloud Messaging messages into local notifications. onMessageReceived
 * enqueues a one-time MyWorker when the data payload has entries. It copies url, urlType, image
 * and is_show_popup from the data, and title, body and image from the notification part, into a
 * PushData, then calls showNotification. That method builds a notification whose tap broadcasts to
 * NotificationReceiver, attaching the PushData only when urlType is non-empty. onNewToken only
 * logs the refreshed token.
 */
package bd.com.bdrailway.services

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import bd.com.bdrailway.receiver.NotificationReceiver
import bd.com.bdrailway.ui.data.PushData
import bd.com.bdrailwayschedule.R
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import org.json.JSONObject
import timber.log.Timber
import app.download.AppUtils
import app.download.TextUtils

class MyFirebaseMessagingService : FirebaseMessagingService() {

    private fun enqueueWorker() {
        val workRequest = OneTimeWorkRequest.Builder(MyWorker::class.java).build()
        WorkManager.getInstance(applicationContext).enqueue(workRequest).result
    }


    private fun showNotification(
        title: String,
        body: String?,
        imageUrl: String? = TextUtils.empty(String.Companion),
        pushData: PushData? = null
    ) {
        Timber.d("sendNotification: CALLED\n$pushData")
        // NotificationReceiver reads the extra under this same push_data key.
        val notificationIntent = Intent(this, NotificationReceiver::class.java)

        if (pushData != null)
            notificationIntent.putExtra("push_data", pushData)
        // The request code comes from the current time, so separate notifications normally get
        // separate PendingIntents instead of FLAG_UPDATE_CURRENT replacing an earlier one's
        // extras.
        val pendingIntent = PendingIntent.getBroadcast(
            this,
            System.currentTimeMillis().toInt(),
            notificationIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        val soundPath = Uri.parse("android.resource://${applicationContext.packageName}/${R.raw.notification}")
        // Creating a builder object
        @Suppress("DEPRECATION")
        val builder = NotificationCompat.Builder(this, "push_notification")
            .setSmallIcon(R.mipmap.ic_launcher)
            .setLargeIcon(BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher))
            .setContentTitle(title)
            .setContentText(body)
            .setStyle(NotificationCompat.BigTextStyle().bigText(body))
            .setAutoCancel(true)
            .setSound(soundPath)
            .setContentIntent(pendingIntent)
        // show big image for push notification
        if (imageUrl != null) {
            // The bitmap is downloaded on the current thread; a download error, or a null bitmap
            // failing the !! check, is caught and the BigTextStyle set above stays.
            try {
                if (!TextUtils.isEmpty(imageUrl)) {
                    val bitmapImg = AppUtils.downloadBitmap(imageUrl)
                    builder.setStyle(NotificationCompat.BigPictureStyle().bigPicture(bitmapImg!!))
                }
            } catch (e: Exception) { /*ignored,then it will show default one*/
            }

        }

        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        val importance = NotificationManager.IMPORTANCE_DEFAULT
        val mChannel: NotificationChannel
        // Channels exist only from API 26; registering the same channel ID again leaves an
        // existing channel's importance unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mChannel = NotificationChannel(
                "push_notification", "Channel human readable title", importance
            )
            notificationManager.createNotificationChannel(mChannel)
        }

        // Ids come from 0 to 9, so a new notification replaces whichever visible one shares its
        // id.
        val notificationId = (0 until 10).random()
        notificationManager.notify(notificationId, builder.build())
    }


    private fun sendRegistrationToken(token: String?) {
        Timber.i("MyFirebaseMsgService sendRegistrationTokenToServer($token)")

    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Timber.i("MyFirebaseMsgService From: ${remoteMessage.from}")
        var title = ""
        var body = ""
        if (remoteMessage.data.isNotEmpty()) {

            Timber.i("MyFirebaseMsgService Message data payload: ${remoteMessage.data}")
            enqueueWorker()
        }

        val pushData = PushData()
        var imageUrl = ""
        // The string form of an empty map is "{}", so this block runs for every message.
        if (!TextUtils.isEmpty(remoteMessage.data.toString())) {
            try {

                val jsonObject = JSONObject(remoteMessage.data)
                Timber.d(jsonObject.toString())
                try {
                    // getString throws JSONException for a missing key, so keys are read in the
                    // order url, urlType, image, is_show_popup, and the first absent one stops the
                    // rest. For example, a payload with only url and urlType leaves imageUrl as ""
                    // and isShowPopup unset.
                    val url = jsonObject.getString("url")
                    if (url != null)
                        pushData.url = url

                    val urlType = jsonObject.getString("urlType")
                    if (urlType != null)
                        pushData.urlType = urlType

                    imageUrl = jsonObject.getString("image")
                    if (imageUrl != null) {
                        pushData.imageUrl = imageUrl
                    }
                    pushData.isShowPopup = jsonObject.getString("is_show_popup")
                    Timber.d("")
                } catch (e: Exception) {
                    Timber.d("exc" + e.message)
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

        // Values from the notification part are applied last, so its image URL overrides the data
        // payload's image.
        if (remoteMessage.notification != null) {
            val uri = remoteMessage.notification!!.imageUrl
            if (uri != null) {
                imageUrl = uri.toString()
                Timber.d("push_notification$imageUrl")
                pushData.imageUrl = uri.toString()
            }
            remoteMessage.notification!!.title?.let {
                pushData.title = it
                title = it
            }
            remoteMessage.notification!!.body?.let {
                pushData.details = it
                body = it
            }
        }

        // Without urlType the tap intent carries no push_data, so NotificationReceiver gets no
        // PushData.
        if (!TextUtils.isEmpty(pushData.urlType)) {
            Timber.d("data found")
            showNotification(title, body, imageUrl, pushData)
        } else {
            showNotification(title, body, imageUrl)
        }

    }

    override fun onNewToken(token: String) {
        Timber.i("MyFirebaseMsgService Refreshed token: $token")

        sendRegistrationToken(token)
    }

    companion object
}
