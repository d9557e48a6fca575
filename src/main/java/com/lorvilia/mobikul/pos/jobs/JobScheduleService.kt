/*
 * Runs a scheduled data backup as an Android JobService. onStartJob starts MyAsyncTask, which
 * posts an ongoing notification, exports app data through OtherActivityHandler off the main
 * thread, and saves the exported file as a zip through Helper. It then cancels the notification
 * and calls jobFinished. The job counts as running from onStartJob returning true until that
 * jobFinished call. The task's notificationManager is shared between its hooks, so onPreExecute
 * must run before onPostExecute.
 */
package com.lorvilia.mobikul.pos.jobs

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationManager
import android.app.Service
import android.app.job.JobParameters
import android.app.job.JobService
import android.content.Context
import android.content.Intent
import android.os.Message
import android.os.Messenger
import android.os.RemoteException
import android.widget.Toast
import com.calnedor.hang.rtprinter.utils.ToastUtil
import com.lorvilia.mobikul.pos.R
import com.lorvilia.mobikul.pos.activity.BaseActivity
import com.lorvilia.mobikul.pos.handlers.OtherActivityHandler
import com.lorvilia.mobikul.pos.helper.Helper
import com.lorvilia.mobikul.pos.utils.MCLog
import java.io.File

class JobScheduleService : JobService() {

    private var mActivityMessenger: Messenger? = null
    private val file: File? = null
    private var signinREsult: Intent? = null

    /**
     * Applies only when the service is started with startService; START_NOT_STICKY tells the
     * system not to recreate it after killing it, since the scheduler drives job runs.
     */
    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        MCLog.d(TAG, "onStartCommand")
        return Service.START_NOT_STICKY
    }


    /**
     * Returning true tells the scheduler the job is still running after this method returns,
     * because the work continues in MyAsyncTask, which calls jobFinished when it is done.
     */
    override fun onStartJob(jobParameters: JobParameters): Boolean {
        MCLog.d(TAG, "onStartJob")
        // Hands the export to a background task so onStartJob can return promptly on the main
        // thread.
        MyAsyncTask(jobParameters).execute(10, 10)

        return true
    }

    /**
     * Called when the system cancels the job before jobFinished; returning false asks the
     * scheduler not to reschedule this run.
     */
    override fun onStopJob(jobParameters: JobParameters): Boolean {
        MCLog.d(TAG, "onStopJob")
        ToastUtil.show(this, "stop", Toast.LENGTH_SHORT)
        sendMessage(1, "stop")
        return false
    }

    /**
     * Puts messageID and params into Message.what and obj; with no messenger set it only logs, and
     * a RemoteException from the receiver is logged rather than thrown.
     */
    private fun sendMessage(messageID: Int, params: Any?) {
        if (mActivityMessenger == null) {
            MCLog.d(TAG, "Service is bound, not started. There's no callback to send a message to.")
            return
        }
        val m = Message.obtain()
        m.what = messageID
        m.obj = params
        try {
            mActivityMessenger!!.send(m)
        } catch (e: RemoteException) {
            MCLog.d(TAG, "Error passing service object back to activity.")
        }

    }

    /**
     * Declared inner so its hooks can reach the service's getSystemService, applicationContext and
     * jobFinished.
     */
    @SuppressLint("StaticFieldLeak")
    inner class MyAsyncTask(private val jobParameters: JobParameters) : CoroutinesAsyncTask<Int?, Int?, String>("MysAsyncTask") {

        /**
         * Assigned in onPreExecute and read in onPostExecute; reading it first throws
         * UninitializedPropertyAccessException.
         */
        lateinit var notificationManager: NotificationManager

        override fun doInBackground(vararg params: Int?): String {
            // Do the task in background/non UI thread



            try {
                val ctx = BaseActivity.context
                val otherActivityHandler = OtherActivityHandler(ctx)
                val file = otherActivityHandler.exportGdriveJson()




                // A null file means nothing was exported, so the save step is skipped.
                if (file != null) {
                    val filePath = file.absolutePath
                    Helper.saveZipFileToDownloadds(ctx, "MC_POS_BACKUP.zip", filePath)
                }


            } catch (e: InterruptedException) {
                e.printStackTrace()
                val errorMessage = e.localizedMessage

                MCLog.d("Error", errorMessage)

            }

            // The same result string is returned whether or not a file was saved.
            return "Done!!!"
        }

        /**
         * Cancels notification 100 posted in onPreExecute, then reports the run complete; false
         * means the scheduler does not retry it.
         */
        override fun onPostExecute(result: String) {
            // Remove the progress notification
            notificationManager.cancel(100)
            jobFinished(jobParameters, false)
        }

        /**
         * setOngoing keeps the notification from being swiped away, and setProgress(0, 0, true)
         * shows an indeterminate bar because no progress is reported; id 100 must match the cancel
         * in onPostExecute.
         */
        override fun onPreExecute() {
            notificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val builder = Notification.Builder(applicationContext)
            builder.setOngoing(true).setContentTitle("MC POS data bckup service")
                .setContentText("Syncing...........").setSmallIcon(R.mipmap.ic_launcher_new)
                .setProgress(0, 0, true)
            val notification = builder.build()
            notificationManager.notify(100, notification)
        }

        override fun onProgressUpdate(vararg params: Int?) {
        }
    }

    companion object { private const val TAG = "Taylor Scheduled a JOB" }
}
