/*
 * Runs as a WorkManager job that builds a backup through OtherActivityHandler, passes the
 * resulting file to Helper to be saved as MC_POS_BACKUP.zip, and then posts a notification that
 * opens a downloads view. doWork reads the notification id from the input data and runs the
 * export. It then either asks for a retry when an exception was caught, or calls sendNotification
 * and reports success. sendNotification gets its tap intent from openDownloads, which uses
 * isSamsung to choose between a vendor file manager launch intent and the platform downloads view.
 */
package com.lorvilia.mobikul.pos.utils

import android.app.DownloadManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.os.Build
import android.os.Environment

import androidx.core.app.NotificationCompat
import androidx.work.Worker
import androidx.work.WorkerParameters

import com.lorvilia.mobikul.pos.R
import com.lorvilia.mobikul.pos.activity.BaseActivity
import com.lorvilia.mobikul.pos.handlers.OtherActivityHandler
import com.lorvilia.mobikul.pos.helper.Helper

import java.io.File
import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * Worker that exports a backup, zips it into the public Downloads folder and waits for the export
 * to finish before returning.
 */
class DataBackupWorkNotifyWork (context: Context, params: WorkerParameters) : Worker(context, params) {
    override fun doWork(): Result {
        // The id is stored as a Long in the input data and narrowed to Int for
        // NotificationManager.notify. A missing key gives 0, so every such run reuses id 0 and
        // replaces the earlier notification.
        val notificationId = inputData.getLong(NOTIFICATION_ID,0).toInt()
        // Set inside the background block and read after the join, so it carries the export
        // outcome out of the coroutine.
        var failed = false
        // The export runs in a coroutine that doWork waits for, so the result reflects whether
        // the zip is written.
        runBlocking { CoroutineScope(Dispatchers.Main).launch {
            executeAsyncTask(onPreExecute = {

            }, doInBackground = {
                try {
                    // The handler is built on BaseActivity.context rather than on the worker's
                    // applicationContext, and the zip call uses the same context.
                    val handler = OtherActivityHandler(BaseActivity.context)
                    val temp=handler.exportGdriveJson()
                    // If exportGdriveJson returns null, the zip step is skipped without setting
                    // failed, so the run still ends in success and posts a notification.
                    temp?.let { Helper.saveZipFileToDownloadds(BaseActivity.context, "MC_POS_BACKUP.zip",
                        it.absolutePath) }
                } catch (e: Exception) {
                    // Failures are printed and reported to WorkManager so the work is retried.
                    e.printStackTrace()
                    failed = true
                }
            }, onPostExecute = {

            })

        }.join() }
        

        // Retry returns before the notification is posted, so the user is told about a backup only
        // after a run that caught no exception.
        if (failed) return Result.retry()
        sendNotification(notificationId)
        return Result.success()
    }

    /**
     * Posts a high-priority, auto-cancelling notification under notificationId; tapping it opens
     * the intent built by openDownloads.
     */
    private fun sendNotification(notificationId:Int){

            val intent = openDownloads()
            // The id is added as an extra on the tap intent. When openDownloads returns null, the
            // safe call skips this step.
            intent?.putExtra(NOTIFICATION_ID, notificationId)
            val manager =
                applicationContext
                    ?.getSystemService(
                        Context.NOTIFICATION_SERVICE
                    ) as NotificationManager

            // From Android 12 (API 31) a PendingIntent must declare its mutability, so
            // FLAG_MUTABLE is used there; older releases use FLAG_UPDATE_CURRENT. Request code 0
            // is used for every call.
            val pendingIntent: PendingIntent? = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
                PendingIntent.getActivity(applicationContext, 0, intent, PendingIntent.FLAG_MUTABLE)
            } else {
                PendingIntent.getActivity(applicationContext, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)
            }
            val builder = NotificationCompat.Builder(applicationContext, NOTIFICATION_CHANNEL)
                .setLargeIcon(BitmapFactory.decodeResource(applicationContext?.resources,
                    R.drawable.ic_notify))
                .setSmallIcon(R.drawable.ic_export_white)
                .setContentTitle("MC-POS:Saved local backup")
                .setContentText("We are saved your sales data backup to download folder")
                .setDefaults(Notification.DEFAULT_ALL)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
            builder.priority = NotificationCompat.PRIORITY_MAX
            // From Android 8 (API 26) the channel, not the builder, carries sound, lights and
            // importance, so the channel is registered before notify. Registering an id that
            // already exists does not reset the settings the user chose.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                builder.setChannelId(NOTIFICATION_CHANNEL)
                val sound =
                    RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
                val audioAttributes = AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build()
                val channel = NotificationChannel(
                    NOTIFICATION_CHANNEL, NOTIFICATION_NAME,
                    NotificationManager.IMPORTANCE_HIGH
                )
                channel.enableLights(true)
                channel.lightColor = Color.RED
                channel.enableVibration(false)
                channel.setSound(sound, audioAttributes)
                manager.createNotificationChannel(channel)
            }

            // Notifying with an id that is already showing replaces that notification instead of
            // adding a second one.
            manager.notify(notificationId, builder.build())

    }

    /**
     * On devices where isSamsung is true, returns the launch intent of a vendor file manager
     * package, given a vendor action and the public Downloads path as its start location. That
     * intent is null when the package is not installed. On all other devices, returns the
     * platform's view-downloads action.
     */
    fun openDownloads(): Intent? {
        if (isSamsung()) {
            val sendIntent: Intent? = BaseActivity.context.getPackageManager()
                .getLaunchIntentForPackage("com.sec.android.app.myfiles")
            sendIntent?.setAction("samsung.myfiles.intent.action.LAUNCH_MY_FILES")
            sendIntent?.putExtra("samsung.myfiles.intent.extra.START_PATH", getDownloadsFile().getPath())
            return sendIntent
        } else {
            return Intent(DownloadManager.ACTION_VIEW_DOWNLOADS)
        }
    }

    fun isSamsung(): Boolean {
        // Lowercases Build.MANUFACTURER before comparing, so the match works whatever letter case
        // the device reports.
        return android.os.Build.MANUFACTURER?.lowercase(Locale.getDefault()) == "samsung"
    }
    /**
     * Returns the shared public Downloads directory, which openDownloads passes as the vendor
     * start path.
     */
    fun getDownloadsFile(): File {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
    }
    /**
     * NOTIFICATION_ID is both the input-data key that doWork reads and the extra key on the tap
     * intent. NOTIFICATION_CHANNEL and NOTIFICATION_NAME are the id and visible name of the
     * channel.
     */
    companion object{
        const val NOTIFICATION_ID= "appName_notification_id"
        const val NOTIFICATION_CHANNEL = "appName_channel_01"
        const val NOTIFICATION_NAME = "appName"
        const val NOTIFICATION_WORK = "appName_notification_work"
    }
}
