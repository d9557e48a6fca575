/*
 * Turns incoming Firebase Cloud Messaging messages into system notifications that open a web page
 * when tapped. onMessageReceived logs the message and hands it to parseMessage. parseMessage picks
 * the title and body and wraps the payload's "url" entry in an Intent for LPWebViewActivity.
 * showNotification then sets up the channel and posts the notification. parseMessage passes
 * notification id 0 and PendingIntent request code 0 every time, so each new message replaces the
 * one still shown.
 */
package com.lorvilia.mobikul.pos.fcm

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import android.text.TextUtils
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.lorvilia.mobikul.pos.R
import com.lorvilia.mobikul.pos.utils.MCLog

class FCMNotificationService : FirebaseMessagingService() {

    private val NOTIFY_TITLE_DATA_KEY = "twi_title"
    private val NOTIFY_BODY_DATA_KEY = "twi_body"
    private val NOTIFY_ADDITIONAL_BODY_DATA_KEY = "body"
    private val NOTIFY_ADDITIONAL_TITLE_DATA_KEY = "title"
    private val NOTIFY_ID = "id"
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        MCLog.d(FCMNotificationService::class.java.simpleName, "onMessageReceived called $remoteMessage")
        parseMessage(remoteMessage)
    }

    /**
     * A title or body missing from both the data map and the notification payload stays null;
     * showNotification then falls back to the app name for the title.
     */
    private fun parseMessage(remoteMessage: RemoteMessage) {
        val notificationData = remoteMessage.data
        // Data payload values take precedence over the notification payload
        val notificationTitle = notificationData[NOTIFY_TITLE_DATA_KEY] ?: remoteMessage.getNotification()?.getTitle()
        val notificationBody = notificationData[NOTIFY_BODY_DATA_KEY] ?: remoteMessage.getNotification()?.getBody()
        val notificationAdditionalBody = notificationData[NOTIFY_ADDITIONAL_BODY_DATA_KEY]
        val notificationAdditionalTitle = notificationData[NOTIFY_ADDITIONAL_TITLE_DATA_KEY]
        val url = notificationData["url"]
        // A missing "url" is sent as an empty string, which LPWebViewActivity does not load
        // because it has no http or https scheme.
        val intents = Intent(applicationContext, LPWebViewActivity::class.java)
        intents.putExtra("WEB_URL", url ?: "")
        intents.putExtra("WEB_URL_TITLE", "Notification")
        // If the activity is already on top, these flags reuse that instance instead of stacking a
        // new copy.
        intents.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        showNotification(this, intents, notificationTitle, notificationBody, 0)
    }

    fun showNotification(context: Context, intent: Intent?, title: String?, message: String?, notificationId: Int, isprofres: Boolean = false) {
        val pI: PendingIntent?
        pI = if (intent != null) {
            // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and overwrites its
            // extras, so the newest URL replaces any earlier one.
            PendingIntent.getActivity(context,
                    0,
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT)
        } else {
            null
        }
        var titles = title
        // TextUtils.isEmpty covers both null and "", so either case shows the app name as the
        // title.
        if (TextUtils.isEmpty(title)) {
            titles = context.resources.getString(R.string.app_name)
        }
        val soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        // The app name serves as both the channel id and the channel's visible name.
        val id = context.resources.getString(R.string.app_name)
        val builder = NotificationCompat.Builder(context)
        val notManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Notification channels exist only from API 26 (Android O) on. Creating a channel that
        // already exists just updates it, so calling this for every message is harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(id, id, NotificationManager.IMPORTANCE_HIGH)
            notManager.createNotificationChannel(channel)
        }

        builder.setSmallIcon(R.drawable.ic_app)
        builder.setContentTitle(titles)
        builder.setContentText(message)
        builder.setAutoCancel(true)
        builder.setContentIntent(pI)
        builder.setChannelId(id)
        builder.priority = NotificationCompat.PRIORITY_MAX
        builder.setWhen(0)
        builder.setSound(soundUri)
        // When isprofres is true, an indeterminate bar is shown; max 100 and progress 0 are
        // ignored in that mode.
        if (isprofres) {
            builder.setProgress(100, 0, true)
        }
        // Posting again with the same id replaces the notification already shown under that id.
        notManager.notify(notificationId, builder.build())
    }


}
