/*
 * Runs the actions of a point-of-sale app's settings screen. It opens other screens, asks for a
 * confirmation and a password before wiping transactions or restoring, and exports or imports the
 * local database. Exports write CSV, JSON or raw database copies plus a zip of the private image
 * folder under the app's external "mc-pos" folder, bundle them with ZipManager and delete the
 * loose files. Imports run as AsyncTask inner classes: each shows a SweetAlertBox progress dialog,
 * does the file and database work in doInBackground, then reports in onPostExecute. Those tasks
 * write their outcome into the outer fields isDbImpoted and error, and their dialogs read those
 * fields once the work has ended.
 */
package com.lorvilia.mobikul.pos.handlers

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ContentValues
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.AsyncTask
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.os.storage.StorageManager
import android.view.WindowManager
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider
import cn.pedant.SweetAlert.SweetAlertDialog
import com.android.dbexporterlibrary.ExportDbUtil
import com.android.dbexporterlibrary.ExporterListener
import com.selvolia.killertask.KillerTask
import com.opencsv.CSVReaderHeaderAware
import com.pixplicity.easyprefs.library.Prefs
import com.lorvilia.mobikul.pos.R
import com.lorvilia.mobikul.pos.activity.BaseActivity
import com.lorvilia.mobikul.pos.activity.CurrencyActivity
import com.lorvilia.mobikul.pos.activity.OtherActivity
import com.lorvilia.mobikul.pos.customviews.ActionCallback
import com.lorvilia.mobikul.pos.customviews.CustomDialogClassForUserPasss
import com.lorvilia.mobikul.pos.customviews.CustomWarningMsg
import com.lorvilia.mobikul.pos.db.AppDatabase
import com.lorvilia.mobikul.pos.db.DataBaseController
import com.lorvilia.mobikul.pos.db.converters.DBConverter
import com.lorvilia.mobikul.pos.db.entity.Administrator
import com.lorvilia.mobikul.pos.googledrive.AutoBackupMainActivity
import com.lorvilia.mobikul.pos.googledrive.MainActivity
import com.lorvilia.mobikul.pos.helper.AppSharedPref
import com.lorvilia.mobikul.pos.helper.Helper
import com.lorvilia.mobikul.pos.helper.SweetAlertBox
import com.lorvilia.mobikul.pos.helper.ToastHelper
import com.lorvilia.mobikul.pos.helper.ZipManager
import com.lorvilia.mobikul.pos.interfaces.DataBaseCallBack
import com.lorvilia.mobikul.pos.utils.MCLog
import com.lorvilia.mobikul.pos.utils.updateTextOnUiThread
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileReader
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * context is used as a plain Context and, in several methods, cast to BaseActivity, OtherActivity
 * or Activity for startActivityForResult and fragment dialogs. Those methods need an activity of
 * that type, or the cast throws ClassCastException.
 */
class OtherActivityHandler(val context: Context) {

    /**
     * Root folder for every export archive; each zip name below is appended to it after a "/"
     * separator.
     */
    val backupDBPath = context.getExternalFilesDir(null)?.path + "/mc-pos"
    private val backupDBPath2 = Environment.getDataDirectory().getPath() + "/mc-pos"
    /**
     * Same folder as backupDBPath but with a trailing slash, so raw database file names can be
     * appended directly, e.g. backupDBPathI + "db_pos.db".
     */
    private val backupDBPathI = context.getExternalFilesDir(null)?.path + "/mc-pos/"
    /**
     * Outcome flag written by the import tasks and by their ExportDbUtil listeners, and read in
     * each task's onPostExecute to choose the success or failure dialog.
     */
    var isDbImpoted = false
    var s: ArrayList<String> = arrayListOf()
    /**
     * Text of the last import failure, usually an exception's toString, prefixed by the file name
     * for JSON files; ImportDBCSV shows it in a CustomWarningMsg.
     */
    var error = ""
    /**
     * Private app directory from getDir, which Android names "app_imageDir" on disk. exportImages
     * zips it, and the imageImport helpers unpack into its parent by cutting "/app_imageDir" from
     * the path.
     */
    var ImageDirectory = ContextWrapper(context).getDir("imageDir", Context.MODE_PRIVATE)!!

    fun selectCurrency() {
        val intent = Intent(context, CurrencyActivity::class.java)
        context.startActivity(intent)
    }

    fun exportDbtoGoogleDrive() {
        val intent = Intent(context, MainActivity::class.java)
        context.startActivity(intent)
    }

    /**
     * Opens a fixed video page in whatever app handles ACTION_VIEW; if no app can, the
     * ActivityNotFoundException is swallowed and nothing is shown.
     */
    fun openVidoes() {
        val webpage = Uri.parse("https://www.youtube.com/watch?v=xb7uLqbYM7k")
        val intent = Intent(Intent.ACTION_VIEW, webpage)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {

        }
    }


    /**
     * This method and the Drive methods below all launch AutoBackupMainActivity; the extras
     * "is_json", "is_img" and "is_restore" are the only thing that tells these launches apart.
     */
    fun exportCSVtoGoogleDrive(isJson: Boolean) {
        val intent = Intent(context, AutoBackupMainActivity::class.java)
        intent.putExtra("is_json", isJson)
        context.startActivity(intent)
    }

    /**
     * Same screen with "is_img" set and no "is_json" extra, for the image archive.
     */
    fun exportImg() {
        val intent = Intent(context, AutoBackupMainActivity::class.java)
        intent.putExtra("is_img", true)
        context.startActivity(intent)
    }

    /**
     * Stores the "refresh_product" preference before launching, then opens the Drive screen with
     * both is_restore and is_img set.
     */
    fun restoreImages() {
        Prefs.putBoolean("refresh_product", true)
        val intent = Intent(context, AutoBackupMainActivity::class.java)
        intent.putExtra("is_restore", true)
        intent.putExtra("is_img", true)
        context.startActivity(intent)
    }

    /**
     * Drive restore with is_json false; restoreGdriveJSON below differs only in that flag.
     */
    fun restoreGdrive() {
        Prefs.putBoolean("refresh_product", true)
        val intent = Intent(context, AutoBackupMainActivity::class.java)
        intent.putExtra("is_restore", true)
        intent.putExtra("is_json", false)
        context.startActivity(intent)

    }

    fun restoreGdriveJSON() {
        Prefs.putBoolean("refresh_product", true)
        val intent = Intent(context, AutoBackupMainActivity::class.java)
        intent.putExtra("is_restore", true)
        intent.putExtra("is_json", true)
        context.startActivity(intent)

    }

    /**
     * First of two confirmations: only Yes opens the password dialog, and only that dialog's
     * onOkay callback in showValidateUserDialog deletes anything.
     */
    fun clearTransactions() {
        SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE)
            .setTitleText(context.getString(R.string.master_reset))
            .setContentText(context.resources.getString(R.string.warning_reset))
            .setConfirmText(context.resources.getString(R.string.yes))
            .setConfirmClickListener {
                it.dismissWithAnimation()
                showValidateUserDialog()

            }
            .setCancelText(context.resources.getString(R.string.subscription_prompt_cancel))
            .setCancelClickListener {
                it.dismissWithAnimation()
            }
            .show()

    }


    /**
     * The "refresh_product" flag is stored at once, before the user answers, so it stays set even
     * if they cancel.
     */
    fun restoreFromBackup() {
        Prefs.putBoolean("refresh_product", true)

        SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE)
            .setTitleText(context.getString(R.string.warning))
            .setContentText(context.resources.getString(R.string.restore_warning))
            .setConfirmText(context.resources.getString(R.string.yes))
            .setConfirmClickListener {
                it.dismissWithAnimation()
                showValidateUserDialogForRestore()

            }
            .setCancelText(context.resources.getString(R.string.subscription_prompt_cancel))
            .setCancelClickListener {
                it.dismissWithAnimation()
            }
            .show()
    }

    /**
     * Password gate for restoring; onOkay opens the file picker, whose result returns to the host
     * activity with request code 9.
     */
    private fun showValidateUserDialogForRestore() {
        val cdd = CustomDialogClassForUserPasss(
            context,
            object : ActionCallback {
                override fun onOkay(ob: Any) {
                    showFilePicker()
                }

                // Forgot password: hands an Administrator with blank email and password to
                // SignUpSignInHandler.sendemail, which decides what is sent.
                override fun onForgotPassword(ob: Any) {
                    val admin = Administrator()
                    admin.email = ""
                    admin.password = ""
                    SignUpSignInHandler(context, admin).sendemail()
                }

                override fun onCancel(ob: Any) {

                }
            })
        // The window is sized after show(), once the dialog window is attached, so the dialog
        // spans the screen width while keeping its content height.
        cdd.show()
        val window = cdd.getWindow()
        val lp = window!!.getAttributes()
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        cdd.getWindow()!!.setAttributes(lp)

    }

    /**
     * Launches a picker whose result arrives in the host BaseActivity's onActivityResult with
     * request code 9; context must be a BaseActivity or the cast throws.
     */
    fun showFilePicker() {
        when {
            // Devices whose manufacturer equals "samsung", ignoring case, get the vendor file
            // manager's PICK_DATA action, with the content type passed as an extra.
            Build.MANUFACTURER.equals("samsung", true) -> {
                val file_type = "*/*"
                val intent = Intent("com.sec.android.app.myfiles.PICK_DATA")
                intent.putExtra("CONTENT_TYPE", file_type)
                intent.addCategory(Intent.CATEGORY_DEFAULT)
                (context as BaseActivity).startActivityForResult(intent, 9)
            }

            else -> {
                val mimeTypes = arrayOf(
                    "application/msword",
                    "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
                    "application/vnd.ms-powerpoint",
                    "application/vnd.openxmlformats-officedocument.presentationml.presentation",
                    "application/vnd.ms-excel",
                    "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
                    "text/plain",
                    "application/pdf",
                    "application/zip",
                    "application/vnd.android.package-archive"
                )
                val file_type = "*/*"
                val intent = Intent(Intent.ACTION_GET_CONTENT)
                intent.type = file_type
                intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
                intent.addCategory(Intent.CATEGORY_OPENABLE)
                // EXTRA_LOCAL_ONLY asks for files already on the device rather than ones that must
                // be downloaded first.
                intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true)
                (context as BaseActivity).startActivityForResult(intent, 9)
            }
        }
    }


    fun deleteInvoice() {
        SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE)
            .setTitleText(context.getString(R.string.text_delete_confrom))
            .setContentText(context.getString(R.string.text_delete_order_warning))
            .setConfirmText(context.resources.getString(R.string.yes))
            .setConfirmClickListener {
                it.dismissWithAnimation()

            }
            .setCancelText(context.getString(R.string.subscription_prompt_cancel))
            .setCancelClickListener {
                it.dismissWithAnimation()
            }
            .show()
    }

    /**
     * Password gate for the master reset started by clearTransactions.
     */
    private fun showValidateUserDialog() {
        val cdd = CustomDialogClassForUserPasss(
            context,
            object : ActionCallback {
                override fun onOkay(ob: Any) {
                    // Transactions are deleted through DataBaseController, then the cart is
                    // cleared by AppSharedPref.deleteCartData, and a long toast confirms.
                    DataBaseController.getInstanse().deleteTransactions(context)
                    AppSharedPref.deleteCartData(context)
                    ToastHelper.showToast(
                        context,
                        context.getString(R.string.text_deleted),
                        Toast.LENGTH_LONG
                    )
                }

                override fun onForgotPassword(ob: Any) {
                    val admin = Administrator()
                    admin.email = ""
                    admin.password = ""
                    SignUpSignInHandler(context, admin).sendemail()
                }

                override fun onCancel(ob: Any) {

                }
            })
        // Same full-width sizing as in showValidateUserDialogForRestore.
        cdd.show()
        val window = cdd.getWindow()
        val lp = window!!.getAttributes()
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        cdd.getWindow()!!.setAttributes(lp)
    }


    /**
     * Exports every table with ExportDbUtil under the "mc-pos" folder name and shows the utility's
     * success message in a dialog; on failure the message is only logged and the user sees
     * nothing.
     */
    fun exportCsv() {
        val exportDbUtil = ExportDbUtil(context, "db_pos.db", "mc-pos", object : ExporterListener {
            override fun success(message: String) {
                SweetAlertDialog(context, SweetAlertDialog.SUCCESS_TYPE)
                    .setTitleText(context.getString(R.string.db_exported))
                    .setContentText(message)
                    .setConfirmText(context.resources.getString(R.string.dialog_ok))
                    .setConfirmClickListener {
                        it.dismissWithAnimation()
                    }
                    .show()

            }

            override fun fail(message: String, detail: String) {
                MCLog.d("err", message)
            }
        })

        exportDbUtil.exportAllTables()
    }

    /**
     * Same as exportCsv, but passes the target name "mc-pos-db.json" to exportAllTables.
     */
    fun exportJson() {
        val exportDbUtil = ExportDbUtil(context, "db_pos.db", "mc-pos", object : ExporterListener {
            override fun success(message: String) {
                SweetAlertDialog(context, SweetAlertDialog.SUCCESS_TYPE)
                    .setTitleText(context.getString(R.string.db_exported))
                    .setContentText(message)
                    .setConfirmText(context.resources.getString(R.string.dialog_ok))
                    .setConfirmClickListener {
                        it.dismissWithAnimation()
                    }
                    .show()

            }

            override fun fail(message: String, detail: String) {
                MCLog.d("err", message)
            }
        })

        exportDbUtil.exportAllTables("mc-pos-db.json")
    }

    /**
     * Sets the JVM default locale and this context's resource configuration to English, then
     * stores "en" through AppSharedPref. Strings loaded afterwards use the new locale, while views
     * already on screen keep their text until they are recreated.
     */
    fun langEnglish() {
        val languageToLoad = "en"
        val locale = Locale(languageToLoad)
        val config = Configuration(context.resources.configuration)
        Locale.setDefault(locale)
        config.setLocale(locale)
        context.resources.updateConfiguration(
            config,
            context.resources.displayMetrics
        )
        AppSharedPref.setLang(context, languageToLoad)
    }

    /**
     * Same steps as langEnglish, with "es".
     */
    fun langSpanish() {
        val languageToLoad = "es"

        val locale = Locale(languageToLoad)
        val config = Configuration(context.resources.configuration)
        Locale.setDefault(locale)
        config.setLocale(locale)
        context.resources.updateConfiguration(
            config,
            context.resources.displayMetrics
        )
        AppSharedPref.setLang(context, languageToLoad)
    }

    /**
     * Opens CurrencyActivity with a "currency_config" extra whose value is empty; the extra is the
     * only difference from selectCurrency.
     */
    fun currencyConfig() {
        val intent = Intent(context, CurrencyActivity::class.java)
        intent.putExtra("currency_config", "")
        context.startActivity(intent)
    }


    /**
     * Copies the raw database files with ExportDbUtil.exportDb and zips them into
     * mc_pos_database.zip; exportDB calls it from its background block after the CSV archive is
     * written.
     */
    fun exportDbOld() {
        val sd = Environment.getDataDirectory()
        val data = File(sd, "/data/com.lorvilia.mobikul.pos/databases/db_pos.db")

        // mkdirs makes sure the mc-pos folder exists before anything is written; it returns false
        // without error when the folder already exists.
        val externalStorage = File(backupDBPath)
        externalStorage.mkdirs()

        try {
            val exportDbUtil = ExportDbUtil(context, "db_pos.db", "mc-pos", object : ExporterListener {
                // exportDB runs this whole method inside its background task, so the listener can
                // fire off the main thread. Toasts are therefore posted with runOnUiThread, which
                // needs context to be a BaseActivity.
                override fun success(message: String) {
                    (context as BaseActivity).runOnUiThread {
                        ToastHelper.showToast(
                            context,
                            context.getString(R.string.db_exported),
                            Toast.LENGTH_LONG
                        )
                    }
                }

                override fun fail(message: String, detail: String) {
                    (context as BaseActivity).runOnUiThread {
                        ToastHelper.showToast(
                            context,
                            context.getString(R.string.db_export_failed),
                            Toast.LENGTH_LONG
                        )
                    }
                }
            })

            // exportDb is given the app's databases directory as its source path.
            exportDbUtil.exportDb("/data/com.lorvilia.mobikul.pos/databases/")
            // The -wal and -shm files are SQLite's write-ahead log and shared-memory index.
            // Zipping them with db_pos.db keeps changes that have not yet been checkpointed into
            // the main file.
            ZipManager.zip(
                arrayOf(
                    backupDBPathI + "db_pos.db",
                    backupDBPathI + "db_pos.db-wal",
                    backupDBPathI + "db_pos.db-shm"
                ), backupDBPath + "/mc_pos_database.zip"
            )
            val destination = File(externalStorage, "/db")

        } catch (e: IOException) {
            e.printStackTrace()
            MCLog.d("Error",e.localizedMessage)
        }
    }

    /**
     * Convenience overload with no callback. A call like exportDB(false) resolves here, because
     * Kotlin prefers the overload that needs no default values, and this overload forwards null as
     * the callback.
     */
    fun exportDB(needShoeDialog: Boolean = true) {
        exportDB(needShoeDialog, null)
    }

    /**
     * Builds the full CSV backup. It shows a progress dialog, then a KillerTask exports every
     * table to CSV, adds the image zip, bundles everything into mc_pos_csv_data.zip, deletes the
     * loose files and finally runs exportDbOld. The completion block dismisses the dialog, shows
     * the archive path unless needShoeDialog is false, and calls the callback; the failure block
     * dismisses the dialog and shows a toast.
     */
    fun exportDB(needShoeDialog:Boolean=true,callaback: DataBaseCallBack?=null) {
        val sd = Environment.getDataDirectory()
        val data = File(sd, "/data/com.lorvilia.mobikul.pos/databases/db_pos.db")

        val externalStorage = File(backupDBPath)
        externalStorage.mkdirs()
        SweetAlertBox.getInstance().showProgressDialog(context,"DB Exporting...","")
        // This catch only sees IOExceptions thrown on this thread while the task is built and
        // started.
        try {
         KillerTask({
             val exportDbUtil = ExportDbUtil(context, "db_pos.db", "mc-pos", object : ExporterListener {
                 override fun success(message: String) {

                 }

                 override fun fail(message: String, detail: String) {

                 }
             })
             // exportAllTables returns a mutable list of the written CSV paths, which is why the
             // image archive path can be added to it.
             val file=exportDbUtil.exportAllTables()
             file.add(exportImages())
             ZipManager.zip(
                 file.toTypedArray(), backupDBPath + "/mc_pos_csv_data.zip"
             )
             // Every bundled file, the image zip included, is deleted after zipping, so only the
             // combined archive remains.
             file.forEach {
                 File(it).delete()
             }
             // The raw database copy and its zip are made after the CSV archive, still inside the
             // background block, which is why exportDbOld posts its toasts to the UI thread.
             exportDbOld()
         }, {
             SweetAlertBox.getInstance().dissmissSweetAlert()
             if (needShoeDialog) {
                 SweetAlertBox.getInstance().showSuccessPopUp(
                     context,
                     context.getString(R.string.db_exported),
                     backupDBPath + "/mc_pos_csv_data.zip"
                 )
             }
             callaback?.onSuccess(Unit, "")
             // Unit is returned explicitly as the block's value, whatever onSuccess returns.
             Unit
         }, {
             SweetAlertBox.getInstance().dissmissSweetAlert()
             ToastHelper.showToast(context, context.getString(R.string.db_export_failed), Toast.LENGTH_LONG)
         }).go()

        } catch (e: IOException) {
            e.printStackTrace()
            MCLog.d("Error",e.localizedMessage)
        }
    }

    /**
     * One-argument overload that forwards a null callback and isShare false; exportDBJson(false)
     * resolves here by the same rule as exportDB.
     */
    fun exportDBJson(needShoeDialog: Boolean = true) {
        exportDBJson(needShoeDialog, null)
    }

    /**
     * JSON counterpart of exportDB: it exports each table to JSON, zips the files into
     * mc_pos_json_data.zip and deletes them, without images or a raw database copy. On completion
     * isShare takes precedence over needShoeDialog, so sharing shows no popup; the callback runs
     * in both cases.
     */
    fun exportDBJson(needShoeDialog:Boolean=true,callaback: DataBaseCallBack?=null,isShare:Boolean=false) {
        val sd = Environment.getDataDirectory()
        val data = File(sd, "/data/com.lorvilia.mobikul.pos/databases/db_pos.db")

        val externalStorage = File(backupDBPath)
        externalStorage.mkdirs()
        SweetAlertBox.getInstance().showProgressDialog(context,"DB Exporting...","")
        try {
                KillerTask({
                    val exportDbUtil = ExportDbUtil(
                        context,
                        "db_pos.db",
                        "mc-pos",
                        object : ExporterListener {
                            override fun success(message: String) {

                            }

                            override fun fail(message: String, detail: String) {

                            }
                        })
                    val file =exportDbUtil.exportAllTablesJson()
                    ZipManager.zip(
                        file.toTypedArray(), backupDBPath + "/mc_pos_json_data.zip"
                    )
                    file.forEach {
                        File(it).delete()
                    }
                }, {
                    SweetAlertBox.getInstance().dissmissSweetAlert()
                    if (isShare) {
                        // Hand the exported archive to another app
                        val zipFile = File(backupDBPath + "/mc_pos_json_data.zip")
                        // The zip is offered through FileProvider with authority packageName +
                        // ".provider", which has to match a provider declared for the app; the
                        // read-URI grant lets the chosen app open it.
                        val shareIntent = Intent(Intent.ACTION_SEND)
                        shareIntent.type = "application/zip"
                        shareIntent.putExtra(
                            Intent.EXTRA_STREAM,
                            FileProvider.getUriForFile(context, context.packageName + ".provider", zipFile)
                        )
                        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        // createChooser with a null title shows the system share sheet with its
                        // default heading.
                        context.startActivity(Intent.createChooser(shareIntent, null))
                    } else if (needShoeDialog) {
                        SweetAlertBox.getInstance().showSuccessPopUp(
                            context,
                            context.getString(R.string.db_exported),
                            backupDBPath + "/mc_pos_json_data.zip"
                        )
                    }
                    callaback?.onSuccess(Unit, "")
                    Unit
                }, {
                    SweetAlertBox.getInstance().dissmissSweetAlert()
                    ToastHelper.showToast(context, context.getString(R.string.db_export_failed), Toast.LENGTH_LONG)
                }).go()


        } catch (e: IOException) {
            e.printStackTrace()
            MCLog.d("Error",e.localizedMessage)
        }
    }

    /**
     * Shares the JSON archive instead of showing a popup, with no callback.
     */
    fun share() {
        exportDBJson(false,null,true)

    }


    /**
     * Synchronous CSV backup for the Drive screens. It writes CSV files plus the image zip,
     * bundles them and returns a File, or null when an IOException is thrown. It runs on the
     * calling thread, and the listener shows its toasts directly without posting to the main
     * thread.
     */
    fun exportGdriveCSV(isAuto:Boolean=false): File? {
        val sd = Environment.getDataDirectory()
        val data = File(sd, "/data/com.lorvilia.mobikul.pos/databases/db_pos.db")

        val externalStorage = File(backupDBPath)
        externalStorage.mkdirs()

        try {

            val exportDbUtil =
                ExportDbUtil(context, "db_pos.db", "mc-pos", object : ExporterListener {
                    override fun success(message: String) {

                        ToastHelper.showToast(
                            context,
                            context.getString(R.string.db_exported),
                            Toast.LENGTH_LONG
                        )
                    }

                    override fun fail(message: String, detail: String) {

                        ToastHelper.showToast(
                            context,
                            context.getString(R.string.db_export_failed),
                            Toast.LENGTH_LONG
                        )

                    }
                })

            val file = exportDbUtil.exportAllTables()
            file.add(exportImages())
            val appTables = exportDbUtil.appTables
            // Automatic backups go into a folder per month with a timestamped name, and the folder
            // named after the previous month is passed to Helper.deleteAllFiles first.
            // Calendar.MONTH counts from 0, so in March it is 2: "mc-pos/2" is cleared and
            // "mc-pos/3" is created.
            if(isAuto) {
                // The pattern gives the day, the full month name, a two-digit year and a 12-hour
                // time with AM/PM; Locale.ENGLISH keeps month names the same whatever the device
                // language.
                val sdf = SimpleDateFormat("dd-MMMM-yy-hh:mm a", Locale.ENGLISH)
                val dateStamp = sdf.format(Date())
                val month = Calendar.getInstance()[Calendar.MONTH]
                Helper.deleteAllFiles("mc-pos/" + month, context)
                // The zip is written only when Helper.createFolder reports success.
                if (Helper.createFolder("mc-pos/" + (month + 1), context))

                    ZipManager.zip(
                        file.toTypedArray(),
                        backupDBPath + "/" + (month + 1) + "/" + dateStamp + "-mc_pos_csv_data.zip"
                    )
            }
            else{
                ZipManager.zip(
                    file.toTypedArray(), backupDBPath + "/mc_pos_csv_data.zip"
                )
            }
            // The loose CSV files and the image zip are deleted once they are inside the archive.
            file.forEach {
                File(it).delete()
            }

            return File(backupDBPath + "/mc_pos_csv_data.zip")


        } catch (e: IOException) {
            e.printStackTrace()
            MCLog.d("Error",e.localizedMessage)
            return null
        }
    }
    /**
     * Zips the private image folder and returns that archive as a File for upload.
     */
    fun exportGdriveImages(): File? {
        try {

            val s = exportImages()
            return File(s)

        } catch (e: IOException) {
            e.printStackTrace()
            MCLog.d("Error",e.localizedMessage)
            return null
        }
    }

    /**
     * JSON counterpart of exportGdriveCSV, without images. It clears the shared list s, exports
     * every table to JSON and zips the files. The target is mc_pos_json_data.zip, or, when isAuto
     * is true, a timestamped zip in the current month's folder after the previous month's folder
     * is cleared.
     */
    fun exportGdriveJson(isAuto:Boolean=false): File? {
        s.clear()
        val sd = Environment.getDataDirectory()
        val data = File(sd, "/data/com.lorvilia.mobikul.pos/databases/db_pos.db")
        val externalStorage = File(backupDBPath)
        externalStorage.mkdirs()

        try {

            val exportDbUtil =
                ExportDbUtil(context, "db_pos.db", "mc-pos", object : ExporterListener {
                    override fun success(message: String) {
                        // Toasts are posted to a Handler on the main looper so they can appear
                        // when this runs on a background thread; the try covers only the posting.
                        val handler = Handler(Looper.getMainLooper())
                        try{
                        handler.post {
                            ToastHelper.showToast(
                                context,
                                context.getString(R.string.db_exported),
                                Toast.LENGTH_LONG
                            )
                        }}
                        catch (e: java.lang.Exception){
                            e.printStackTrace()
                        }

                    }

                    override fun fail(message: String, detail: String) {
                        val handler = Handler(Looper.getMainLooper())
                        try{
                            handler.post {
                                ToastHelper.showToast(
                                    context,
                                    context.getString(R.string.db_export_failed),
                                    Toast.LENGTH_LONG
                                )
                            }}
                        catch (e: java.lang.Exception){
                            e.printStackTrace()
                        }

                    }
                })

            var file =exportDbUtil.exportAllTablesJson()

            val appTables = exportDbUtil.appTables

            if(isAuto){
                // Same pattern as in the CSV export, except for an underscore before AM/PM, so
                // that part of the name has no space.
                val sdf = SimpleDateFormat("dd-MMMM-yy-hh:mm_a", Locale.ENGLISH)
                val dateStamp = sdf.format(Date())
                val month = Calendar.getInstance()[Calendar.MONTH]
                Helper.deleteAllFiles("mc-pos/" + month, context)
                if (Helper.createFolder("mc-pos/" + (month + 1), context))
                    ZipManager.zip(
                        file.toTypedArray(), backupDBPath + "/"+(month + 1)+"/" + dateStamp + "-mc_pos_json_data.zip"
                    )
            }
            else {
                ZipManager.zip(
                    file.toTypedArray(), backupDBPath + "/mc_pos_json_data.zip"
                )
            }

            file.forEach {
                File(it).delete()
            }

            return File(backupDBPath + "/mc_pos_json_data.zip")

        } catch (e: IOException) {
            e.printStackTrace()
            MCLog.d("Error",e.localizedMessage)
            return null
        }

    }


    /**
     * Raw database backup for Drive. It copies db_pos.db with its -wal and -shm files into mc-pos,
     * zips them with the image zip into mc_pos_data.zip and then deletes the image zip; the copied
     * database files stay in the folder.
     */
    fun exportDBGdrive(): File? {
        try {
            val sd = Environment.getDataDirectory()
            val data = File(sd, "/data/com.lorvilia.mobikul.pos/databases/db_pos.db")

                val externalStorage = File(backupDBPath)
                externalStorage.mkdirs()
                val exportDbUtil = ExportDbUtil(context, "db_pos.db", "mc-pos", object : ExporterListener {
                    override fun success(message: String) {

                    }

                    override fun fail(message: String, detail: String) {

                    }
                })
                exportDbUtil.exportDb("/data/com.lorvilia.mobikul.pos/databases/")
                val s= exportImages()
                ZipManager.zip(arrayOf(backupDBPathI+"db_pos.db",backupDBPathI+"db_pos.db-wal",backupDBPathI+"db_pos.db-shm",s),(backupDBPath + "/mc_pos_data.zip"))
                val s1 = File(s)
                val destination = File(externalStorage, "/db")
                s1.delete()
                return File(backupDBPath + "/mc_pos_data.zip")



        } catch (e: IOException) {
            e.printStackTrace()
            MCLog.d("Error",e.localizedMessage)
            return null
        }

    }

    /**
     * Zips the whole private image folder to db_pos_images.zip in mc-pos and returns that path
     * whether or not ZipManager reported success; the outcome is only logged.
     */
    private fun exportImages(): String {

        if (ZipManager.zipFileAtPath(ImageDirectory.absolutePath, backupDBPath + "/db_pos_images.zip")){
            MCLog.d(ContentValues.TAG, "exportImages: + Success")
        }
        else{
            MCLog.d(ContentValues.TAG, "exportImages: + Fail")
        }
        return backupDBPath + "/db_pos_images.zip"
    }
    private fun exportDb(): String {

        if (ZipManager.zipFileAtPath(backupDBPath + "db", backupDBPath + "/db.zip")){
            MCLog.d(ContentValues.TAG, "exportImages: + Success")
        }
        else{
            MCLog.d(ContentValues.TAG, "exportImages: + Fail")
        }
        return backupDBPath + "/db.zip"
    }

    /**
     * Starts a database import from a picked location with request code 7, and the result arrives
     * in the activity's onActivityResult. The storage permission request is asynchronous, so the
     * picker is launched without waiting for the user's answer.
     */
    fun importDB() {

        ActivityCompat.requestPermissions(
            context as OtherActivity,
            arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ), 666
        );
        try {

            // From Android 11 the picker opens a directory tree on the primary volume. The
            // intent's default INITIAL_URI is rewritten from a root URI to a document URI, with an
            // encoded ":Android" document id appended, so the tree picker starts in that folder.
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {

                val storageManager = context.getSystemService(Context.STORAGE_SERVICE) as StorageManager
                val intent = storageManager.primaryStorageVolume.createOpenDocumentTreeIntent()
                val uri = intent.getParcelableExtra<Uri>("android.provider.extra.INITIAL_URI")!!.toString()
                val scheme = uri.replace("/root/", "/document/") + "%3AAndroid"
                intent.putExtra("android.provider.extra.INITIAL_URI", Uri.parse(scheme));
                (context as Activity).startActivityForResult(intent, 7)
            } else {

                // Older versions try the vendor "My Files" PICK_DATA action; on devices without
                // it, the ActivityNotFoundException branch falls back to ACTION_GET_CONTENT.
                val file_type = "*/*"
                val intent = Intent("com.sec.android.app.myfiles.PICK_DATA")
                intent.putExtra("CONTENT_TYPE", file_type)
                intent.addCategory(Intent.CATEGORY_DEFAULT)
                (context as OtherActivity).startActivityForResult(intent, 7)
            }

        } catch (e: ActivityNotFoundException) {
            // On Android 11 and later, the fallback repeats the same tree intent.
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {


                val storageManager = context.getSystemService(Context.STORAGE_SERVICE) as StorageManager
                val intent = storageManager.primaryStorageVolume.createOpenDocumentTreeIntent()
                val uri = intent.getParcelableExtra<Uri>("android.provider.extra.INITIAL_URI")!!.toString()
                val scheme = uri.replace("/root/", "/document/") + "%3AAndroid"

                intent.putExtra("android.provider.extra.INITIAL_URI", Uri.parse(scheme));
                (context as Activity).startActivityForResult(intent, 7)
            } else {
                val i = Intent(Intent.ACTION_GET_CONTENT)
                i.type = "*/*"
                i.addCategory(Intent.CATEGORY_OPENABLE)
                (context as OtherActivity).startActivityForResult(i, 7)
            }
        }
    }


    /**
     * Receives the picked archive path from the activity's result handler; the parameter shadows
     * the backupDBPath field. Errors in starting the task are logged here, while import errors are
     * reported by ImportDB itself.
     */
    fun onActivityResultCustom(backupDBPath: String) {
        try {
            ImportDB(context).execute(backupDBPath)
        } catch (e: Exception) {
            e.printStackTrace()
            MCLog.d("Error",e.localizedMessage)
        }
    }

    /**
     * Every table is cleared on this thread before the CSV import starts, so the old data is gone
     * even if the import then fails.
     */
    fun onActivityResultCustomCSV(backupDBPath: String) {
        try {
            DataBaseController.getInstanse().deleteAllTables(context)
           ImportDBCSV(context).execute(backupDBPath)
        } catch (e: Exception) {
            e.printStackTrace()
            MCLog.d("Error",e.localizedMessage)
        }
    }
    /**
     * Asks for confirmation first. Then, for each of Product, Category and Customer whose name is
     * contained in table (ignoring case), it empties that table and starts a TableImporter on the
     * chosen CSV file. A table string that matches several names starts several importers on the
     * same file.
     */
    fun importTableCSV(backupfile: File?,table:String?,callaback: DataBaseCallBack?) {

        val title = context.getString(R.string.import_csv)
        val msg = "It will clear current ${backupfile?.name} data and import from csv file  located in ${backupfile?.path}"
        val sweetAlertCallback = object : SweetAlertDialog.OnSweetClickListener {
            override fun onClick(sweetAlertDialog: SweetAlertDialog?) {
                sweetAlertDialog?.dismiss()
                try {
                    val db = AppDatabase.getAppDatabase(context).openHelper.writableDatabase
                    // The delete runs on the UI thread outside the importer's transaction, so a
                    // failed import leaves the table empty. SQLite table names ignore case, so
                    // "category" in the importer reaches the Category table.
                    if(table?.lowercase(Locale.ROOT)?.contains("product", ignoreCase = true) == true) {
                        db.execSQL("delete  from Product")
                        val importHistory = TableImporter(context, "Product",callaback)
                        importHistory.execute(backupfile?.path)
                    }
                    if(table?.lowercase(Locale.ROOT)?.contains("category", ignoreCase = true) == true) {
                        db.execSQL("delete  from Category")
                        val importHistory = TableImporter(context, "category",callaback)
                        importHistory.execute(backupfile?.path)
                    }
                    if(table?.lowercase(Locale.ROOT)?.contains("customer", ignoreCase = true) == true) {
                        db.execSQL("delete  from Customer")
                        val importHistory = TableImporter(context, "customer",callaback)
                        importHistory.execute(backupfile?.path)

                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                    MCLog.d("Error",e.localizedMessage)
                }


            }
        }
        // The dialog is shown through the static BaseActivity.context, not this handler's context,
        // so that static has to hold a BaseActivity.
        CustomWarningMsg(
            context,
            title,
            msg, sweetAlertCallback
        ).show((BaseActivity.context as BaseActivity).supportFragmentManager, "Dlog")

    }


     /**
      * Starts ImportDBCSV in auto mode with the mc-pos folder as the first argument and the
      * downloaded archive as the second; isJson and isImg choose the branch.
      */
     fun autoRestore(filePathe:String?=null, isJson: Boolean=false, isImg: Boolean=false) {
            ImportDBCSV(context,true,isJson,isImg).execute(backupDBPath,filePathe)

    }

    fun importDBCSV() {
    }

    /**
     * TableImporter uses this to skip reading when the CSV path does not exist.
     */
    fun isFileExist(path: String): Boolean {
        val myFile = File(path)
        return myFile.exists()
    }

    /**
     * Replaces the database from a zip that holds a raw database copy. It clears all tables,
     * unpacks the archive into Documents/mcpos-dump, copies the database back with
     * ExportDbUtil.importDBFile and unpacks db_pos_images.zip into the image folder.
     */
    inner class ImportDB(val context: Context) : AsyncTask<String, Void, Boolean>() {
        override fun onPreExecute() {
            super.onPreExecute()
            SweetAlertBox.getInstance().showProgressDialog(context,"DB Importing...","")
        }

        /**
         * Returns false only when an exception escapes. A missing backup, or a missing or
         * read-only Documents folder, still returns true, and onPostExecute then decides from
         * isDbImpoted.
         */
        override fun doInBackground(vararg backupDBPath: String?): Boolean {
            try {

                val sd = context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)
                val f = Environment.getDataDirectory()


                if (sd != null && sd.canWrite()) {
                    // All tables are emptied before the archive is even unpacked.
                    DataBaseController.getInstanse().deleteAllTables(context)
                    val f1 = File(sd.path)
                    ZipManager.unzip(backupDBPath[0],context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)?.path+"/mcpos-dump")

                    val data = File(f, "/data/com.lorvilia.mobikul.pos/databases/db_pos.db")
                    val exportDbUtil = ExportDbUtil(context, "db_pos.db", "mcpos-dump", object : ExporterListener {
                        override fun success(message: String) {
                            isDbImpoted = true
                        }

                        override fun fail(message: String, detail: String) {
                            isDbImpoted = false
                        }
                    })
                    // Reset before the copy so that only the listener's success call marks the
                    // import as done; if the dump is missing, the flag stays false.
                    isDbImpoted = false
                    // isBackupExist checks the mcpos-dump folder that this ExportDbUtil was
                    // created with.
                    if (exportDbUtil.isBackupExist("mcpos-dump")) {
                        exportDbUtil.importDBFile("/data/com.lorvilia.mobikul.pos/databases/")

                    } else {
                        // The failure toast is posted to the main looper because doInBackground
                        // runs on a worker thread.
                        val handler = Handler(Looper.getMainLooper())
                        try {
                            handler.post {
                                ToastHelper.showToast(
                                    context,
                                    context.getString(R.string.db_import_failed),
                                    Toast.LENGTH_LONG
                                )
                            }

                        }
                        catch (e: java.lang.Exception){
                            e.printStackTrace()
                            MCLog.d("Error",e.localizedMessage)
                        }

                    }
                    // Images are restored in both cases, from db_pos_images.zip in the unpack
                    // folder.
                    imageImport(f1.absolutePath + "/mcpos-dump/", "db_pos_images.zip",)
                }

            } catch (e: Exception) {
                e.printStackTrace()
                MCLog.d("Error",e.localizedMessage)
                return false
            }
            return true
        }

        /**
         * isSuccess only says that no exception escaped; the title and message come from
         * isDbImpoted, and a separate toast confirms a successful import.
         */
        override fun onPostExecute(isSuccess: Boolean) {
            super.onPostExecute(isSuccess)
            SweetAlertBox.getInstance().dissmissSweetAlert()
            if (isSuccess) {

                var title = ""
                var message = ""
                if (!isDbImpoted) {
                    title = context.getString(R.string.db_import_failed)
                    message = context.getString(R.string.subtitle_dp_imported_failed)

                } else {
                    title = context.getString(R.string.db_imported)
                    message = context.getString(R.string.subtitle_dp_imported)

                }
                SweetAlertBox.getInstance().showSuccessPopUp(context, title, message)
                if (isDbImpoted) ToastHelper.showToast(context, context.getString(R.string.db_imported), Toast.LENGTH_LONG)

            } else {
                SweetAlertBox.getInstance().showErrorPopUp(
                    context,
                    context.getString(R.string.db_import_failed),
                    context.getString(R.string.subtitle_dp_imported_failed)
                )
            }

        }
        /**
         * Unpacks the image archive into the parent of the image folder, found by cutting
         * "/app_imageDir" from its path, so entries are placed relative to the app data directory.
         * The archive is deleted afterwards; errors are logged and leave the database result
         * unchanged.
         */
        private fun imageImport(currentPath: String, fileName: String, ) {

            val directory = File(ImageDirectory.absolutePath)
            if (!directory.exists()) {
                directory.mkdirs()
            }

            try {

                ZipManager.unzipFolder(
                    "$currentPath$fileName",
                    directory.absolutePath.replace("/app_imageDir","")
                )

                File("$currentPath$fileName").delete()
            } catch (e: Exception) {
                e.printStackTrace()
                MCLog.d("Error",e.localizedMessage)
            }
        }
    }


    /**
     * Inserts one CSV file into one table. Header names become column names, and each row is
     * written with INSERT OR REPLACE, so a row whose primary key already exists replaces that row.
     * All rows run in one non-exclusive transaction that is committed only after the whole file is
     * read.
     */
    inner class TableImporter(private val context: Context, var table: String,var callaback: DataBaseCallBack?) : AsyncTask<String, Void, Boolean>() {
        /**
         * Message of the exception that stopped the import, shown as the error dialog's text.
         */
        var sql_error = ""

        /**
         * Wraps a header name in double quotes and doubles any quote inside it, so SQLite reads it
         * as a column name; e.g. my"col becomes "my""col".
         */
        private fun quoteIdentifier(name: String): String {
            return "\"" + name.replace("\"", "\"\"") + "\""
        }

        override fun onPreExecute() {
            super.onPreExecute()
            SweetAlertBox.getInstance().showProgressDialog(context,"DB Importing...","")
        }

        override fun doInBackground(vararg backupDBPath: String?): Boolean {
            try {
                var i = 0
                // The work needs a writable external-files folder; otherwise nothing is done and
                // true is returned.
                val sd = context.getExternalFilesDir(null)
                val f = Environment.getDataDirectory()


                if (sd != null && sd.canWrite()) {

                    val f1 = File(sd.path)
                    val data = File(f, "/data/com.lorvilia.mobikul.pos/databases/db_pos.db")

                    val db = AppDatabase.getAppDatabase(context).openHelper.writableDatabase
                    db.version
                    // A non-exclusive transaction lets readers continue; endTransaction without
                    // setTransactionSuccessful rolls every insert back.
                    db.beginTransactionNonExclusive();
                    val handler = Handler(Looper.getMainLooper())
                    val impPath = context.getExternalFilesDir(null)?.path
                    val csv_path1 = sd.path + "/mc-pos/"+table.lowercase(Locale.ROOT)
                    // The CSV path is the task's first argument; !! throws if it is null, and the
                    // outer catch turns that into a failure.
                    val csv_path = backupDBPath[0]!!
                    // When the file does not exist, the empty transaction is committed and the
                    // import is reported as successful.
                    if (isFileExist(csv_path)) {
                        val txtFileName = File(csv_path)
                        var reader: CSVReaderHeaderAware? = null
                        try {

                            // A first reader counts the rows for the progress text and is closed
                            // by use; a second reader then reads the rows for inserting.
                            val total = CSVReaderHeaderAware(FileReader(txtFileName)).use { counter -> generateSequence { counter.readMap() }.count() }
                            reader = CSVReaderHeaderAware(FileReader(txtFileName))
                            var nextLine: Map<String, String>? = reader.readMap()
                            var count=0
                            // i counts the entries of the current row. At the row's last entry the
                            // statement is completed and run and the next row is read; i is reset
                            // after the row.
                            while (nextLine != null) {
                                count++
                                val columnNames = arrayOfNulls<String>(nextLine?.size ?: 0)
                                val columnValues = arrayOfNulls<String>(nextLine?.size ?: 0)
                                // "#" becomes the column list and "$" the placeholder list of the row
                                var q = "INSERT OR REPLACE INTO  $table #VALUES $;"
                                val bindingArgs = ArrayList<String>()
                                val end = nextLine!!.entries.size
                                val iterator = nextLine!!.entries.iterator()
                                var keys = "("
                                var values = "("
                                while (iterator.hasNext()) {
                                    val item = iterator.next()

                                    // Blank values are bound as empty strings, except a blank
                                    // date_long, which is left out of the statement so the column
                                    // gets its default. Example: name=Tea, price=2 and a blank
                                    // date_long give ("name","price") with (?,?) and the values
                                    // Tea and 2.
                                    if ("${item.value}".isBlank()) {

                                        if ("${item.key}" != "date_long") {
                                            keys = keys + quoteIdentifier(item.key) + ","
                                            values = "$values?,"
                                            bindingArgs.add("")
                                        }

                                    } else {
                                        keys = keys + quoteIdentifier(item.key) + ","
                                        values = "$values?,"
                                        bindingArgs.add("${item.value}")
                                    }
                                    if (i == end - 1) {

                                        // The progress text is posted to the main looper because
                                        // this is a worker thread; count and total give text such
                                        // as "importing Product 5/40".
                                        handler.post {
                                            SweetAlertBox.getInstance()
                                                .setMessage("importing $table data $count/$total")

                                        }
                                        // The trailing commas are cut and the lists closed, e.g.
                                        // ("name","price", becomes ("name","price").
                                        keys = keys.substring(0, keys.length - 1) + ")"
                                        values = values.substring(0, values.length - 1) + ")"
                                        q = q.replace("#", keys).replace("$", values)
                                        MCLog.d("query",q+bindingArgs)
                                        // The statement and its values go to
                                        // Helper.createRawQuery, and the SQL string it returns is
                                        // run with execSQL.
                                        db.execSQL(Helper().createRawQuery(q, bindingArgs.toArray()))
                                        nextLine = reader.readMap()
                                        MCLog.d("map","$nextLine")
                                    }
                                    i++
                                }
                                i = 0
                            }

                            reader.close()

                        } catch (e: Exception) {
                            // On any parse or SQL error the transaction ends without being marked
                            // successful, which rolls back every row inserted so far, and the
                            // database is closed.
                            MCLog.d("Error", "Imported fail:"+e.message)
                            sql_error = e.message.toString()

                            db.endTransaction()
                            db.close()
                            isDbImpoted = false
                            reader?.close()
                            return false
                        }

                    }

                    // Reached after all rows, or when the file is missing; marking success before
                    // endTransaction commits the inserts.
                    db.setTransactionSuccessful();
                    db.endTransaction()

                    db.close()
                    isDbImpoted = true

                }

            } catch (e: Exception) {
                e.printStackTrace()
                MCLog.d("Error",e.localizedMessage)
                MCLog.d("Error", e.localizedMessage)
                isDbImpoted = false
                sql_error = e.message.toString()
                return false
            }
            return true
        }

        /**
         * Shows the error text when the import failed, then always sets "refresh_product" and
         * calls the callback, on failure as well.
         */
        override fun onPostExecute(isSuccess: Boolean) {
            super.onPostExecute(isSuccess)
            SweetAlertBox.getInstance().dissmissSweetAlert()

            if (isSuccess) {

                var title = ""
                var message = ""
                if (!isDbImpoted) {
                    title = context.getString(R.string.db_import_failed)

                    SweetAlertBox.getInstance().showErrorPopUp(
                        context,
                        title,sql_error
                    )
                } else {
                    title = context.getString(R.string.db_imported)
                    message = context.getString(R.string.subtitle_dp_imported)
                    SweetAlertBox.getInstance().showSuccessPopUp(context, title, message)
                }


                if (isDbImpoted) ToastHelper.showToast(context, context.getString(R.string.db_imported), Toast.LENGTH_LONG)

            } else {
                SweetAlertBox.getInstance().showErrorPopUp(
                    context,
                    context.getString(R.string.db_import_failed),sql_error
                )

            }
            Prefs.putBoolean("refresh_product", true)
            callaback?.onSuccess(Unit,"")
        }
        private fun imageImport(currentPath: String, fileName: String) {

            val directory = File(ImageDirectory.absolutePath)
            if (!directory.exists()) {
                directory.mkdirs()
            }

            try {


                ZipManager.unzipFolder("$currentPath$fileName", directory.absolutePath.replace("/app_imageDir",""))
                val it = File("$currentPath$fileName")
            } catch (e: Exception) {
                e.printStackTrace()
                MCLog.d("Error",e.localizedMessage)
            }

        }

    }

    /**
     * Arguments: a manual import passes the picked archive first; auto restore passes the backup
     * folder and then the downloaded archive. isImg restores images only, isJson inserts the
     * unpacked JSON files through the DAOs, and otherwise the archive's CSV files are inserted.
     */
    inner class ImportDBCSV(val context: Context, var isAuto:Boolean=false, var isJson:Boolean=false, var isImg: Boolean=false ) : AsyncTask<String, Void, Boolean>() {

        override fun onPreExecute() {
            super.onPreExecute()
            SweetAlertBox.getInstance().showProgressDialog(context,"DB Importing...","")
        }

        /**
         * Returns true on success, or when the app folder is missing or read-only; any exception
         * stores its text in error, clears isDbImpoted and returns false.
         */
        override fun doInBackground(vararg backupDBPath: String?): Boolean {
           val f = Environment.getDataDirectory()
           try {

               val sd = context.getExternalFilesDir(null)


               if (sd != null && sd.canWrite()) {

                    val f1 = File(sd.path)
                   // A manual import unpacks the picked archive into Documents/mcpos-csv.
                   if(!isAuto) {
                       ZipManager.decompressFast(
                           backupDBPath[0],
                           context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)?.path + "/mcpos-csv"
                       )
                   }
                   else{
                       try {

                           // An image-only restore reads the downloaded image zip from the mc-pos
                           // folder of the static BaseActivity.context and returns without
                           // touching the database.
                           if(isImg){

                               imageImport(BaseActivity.context!!.getExternalFilesDir(null)?.path+"/mc-pos","/mc_pos_drive_images_data.zip")
                               isDbImpoted = true
                               return true
                           }

                           if(isJson) {

                               // Old .json files are removed first, so files left by an earlier
                               // restore are not inserted again alongside the new ones.
                               File(context.getExternalFilesDir(null)?.path + "/mcpos-json").listFiles()?.forEach {
                                   if (it.path.endsWith(".json")) {
                                       it.delete()
                                   }
                               }

                               ZipManager.decompressFast(
                                   backupDBPath[1],
                                   context.getExternalFilesDir(null)?.path + "/mcpos-json"
                               )
                           }
                           else{

                               // Same clean-up for .csv files in mcpos-csv before unpacking.
                               File(context.getExternalFilesDir(null)?.path + "/mcpos-csv").listFiles()?.forEach {
                                   if (it.path.endsWith(".csv")) {
                                       it.delete()
                                   }
                               }

                               ZipManager.decompressFast(
                                   backupDBPath[1],
                                   context.getExternalFilesDir(null)?.path + "/mcpos-csv"
                               )
                           }

                       }
                       catch (e:Exception){
                           e.printStackTrace()
                           error = e.toString()
                           isDbImpoted = false
                           return false


                       }


                   }
                    val data = File(f, "/data/com.lorvilia.mobikul.pos/databases/db_pos.db")
                   try {

                       val exportDbUtil = ExportDbUtil(
                           context,
                           "db_pos.db",
                           "mcpos-dump",
                           object : ExporterListener {
                               override fun success(message: String) {
                                   isDbImpoted = true
                               }

                               override fun fail(message: String, detail: String) {
                                   isDbImpoted = false
                               }
                           }
                       )
                       // In the JSON branch each unpacked file goes through DBConverter and the
                       // matching DAO's insertAll; this branch does not clear table contents.
                       if (isJson) {
                           val fileToBeDeleted = exportDbUtil.appTables
                           var filenames: Array<String?> = arrayOfNulls(fileToBeDeleted.size)
                           val db = AppDatabase.getAppDatabase(context).openHelper.writableDatabase
                           // Emptying sqlite_sequence resets every AUTOINCREMENT counter, so
                           // generated ids continue from the highest id present in each table.
                           db.execSQL("Delete from sqlite_sequence")
                           val version = db.version;
                           val sdfile = context.getExternalFilesDir(null)?.path + "/mcpos-json"
                           // Files are handled in the order listFiles returns them, which
                           // File.listFiles does not guarantee.
                           File(sdfile).listFiles()?.forEach {
                               try {
                                   val path = it
                                   var strF: FileInputStream? = null
                                   strF = FileInputStream(path)
                                   // The file is read with a single read call into a buffer sized
                                   // by available(), then decoded with the platform default
                                   // charset.
                                   var size = strF.available()
                                   val buffer = ByteArray(size)
                                   strF.read(buffer)
                                   strF.close()
                                   var text = String(buffer)
                                   MCLog.d("json" + it.name, text)
                                   MCLog.d("importedfile", it.name);
                                   // Shows the name of the current file in the progress dialog
                                   // while the work runs on the worker thread.
                                   SweetAlertBox.getInstance().updateTextOnUiThread(it.name)
                                   // The table name is the part of the file name before "_" or "."
                                   when ((if (it.name.contains("_",false)) {
                                       // For example, product_1.json gives "product" and Tax.json
                                       // gives "tax"; a name that matches no branch below is
                                       // skipped.
                                       it.name.split("_")[0].trim().lowercase(Locale.ROOT)
                                   } else {
                                       it.name.split(".")[0].trim().lowercase(Locale.ROOT)
                                   })) {

                                       "administrator" -> AppDatabase.getAppDatabase(context).administratorDao()
                                           .insertAll(DBConverter().toAdmin(text))

                                           "category" -> AppDatabase.getAppDatabase(context).categoryDao()
                                               .insertAll(DBConverter().toCategory(text))
                                           "customer" -> AppDatabase.getAppDatabase(context).customerDao()
                                               .insertAll(DBConverter().toCustomer(text))
                                           "payments" -> AppDatabase.getAppDatabase(context).paymentDao()
                                               .insertAll(DBConverter().toPayments(text))
                                           "saleslines" -> AppDatabase.getAppDatabase(context).salesLinesDao()
                                               .insertAll(DBConverter().toSalesLines(text))
                                           "orderentity" -> {
                                               // orderentity rows are inserted only when the
                                               // converter returns a non-null list; the other
                                               // converters' results go straight to insertAll.
                                               val list =
                                                   DBConverter().toOrder(text)
                                               if (list != null) {
                                                   AppDatabase.getAppDatabase(context).orderDao().insertAll(list)
                                               }
                                           }
                                           "product" -> AppDatabase.getAppDatabase(context).productDao()
                                               .insertAll(
                                                   DBConverter().toProducts(text)
                                               )
                                           "tax" -> AppDatabase.getAppDatabase(context).taxDao()
                                               .insertAll(DBConverter().toTax(text))
                                           "holdcart" -> AppDatabase.getAppDatabase(context).holdCartDao()
                                               .insertAll(
                                                   DBConverter().toHoldCart(text)
                                               )
                                           "customerproducts" -> AppDatabase.getAppDatabase(context)
                                               .customerProductsDao()
                                               .insertAll(
                                                   DBConverter().toCustomerProducts(text)
                                               )
                                           "options" -> AppDatabase.getAppDatabase(context).optionDao()
                                               .insertAll(
                                                   DBConverter().toOption(text)
                                               )
                                           "floors" -> AppDatabase.getAppDatabase(context).floorDao()
                                               .insertAll(
                                                   DBConverter().toFloors(text)
                                               )
                                           "expense" -> AppDatabase.getAppDatabase(context).expensesDao()
                                               .insertAll(DBConverter().toExpense(text))
                                           "cashdrawermodel" -> AppDatabase.getAppDatabase(context).cashDrawerDao()
                                               .insertAll(DBConverter().toCashDrawer(text))
                                           "paymenttype" -> AppDatabase.getAppDatabase(context).paymentTypeDao()
                                               .insertAll(
                                                   DBConverter().toPaymentsTypes(text)
                                               )
                                           "expensetype" -> AppDatabase.getAppDatabase(context).expenseTypeDao()
                                               .insertAll(DBConverter().toExpenseType(text))
                                           "optionvalues" -> AppDatabase.getAppDatabase(context).optionValuesDao()
                                               .insertAll(
                                                   DBConverter().toOptionValues(text)
                                               )
                                           "cashledger" -> AppDatabase.getAppDatabase(context).cashLedgerDao()
                                               .insertAll(DBConverter().toCashLedger(text))
                                           "paymentrecord" -> AppDatabase.getAppDatabase(context).paymentsRecordDao()
                                               .insertAll(
                                                   DBConverter().toPaymentRecords(text)
                                               )
                                           "salesrecord" -> AppDatabase.getAppDatabase(context).salesRecordDao()
                                               .insertAll(DBConverter().toSaleRecord(text))


                                       }

                                   // Set after each file, including files whose name matched no
                                   // table.
                                   isDbImpoted = true
                               } catch (e: FileNotFoundException) {
                                   // A missing file records its name in error but the loop
                                   // continues; any other exception stops the restore and returns
                                   // false.
                                   e.printStackTrace()
                                   MCLog.d("Error",e.localizedMessage)
                                   error = it.name +" "+ e.toString()

                               } catch (e: Exception) {
                                   e.printStackTrace()
                                   MCLog.d("Error",e.localizedMessage)
                                  error = it.name +" "+ e.toString()
                                   isDbImpoted = false
                                   return false

                               }


                           }
                       } else{
                               // The CSV files, then the images, are inserted by
                               // OtherActivityHandler_2, which unpacks the same archive itself.
                               val importer = OtherActivityHandler_2(context)
                               // A manual import passes the picked archive (argument 0) and auto
                               // restore passes the downloaded one (argument 1). The helper's flag
                               // and error are copied into this task so that onPostExecute reports
                               // them.
                               val isDone = importer.doDbImportJob(File(backupDBPath[if (isAuto) 1 else 0]!!), context, isAuto)
                               isDbImpoted = importer.isDbImpoted
                               error = importer.error
                               return isDone
                           }

                   } catch (e: Exception) {
                       e.printStackTrace()
                       MCLog.d("Error",e.localizedMessage)
                       error = e.toString()
                       isDbImpoted = false
                       return false

                   }

               }

           } catch (e: Exception) {
               e.printStackTrace()
               MCLog.d("Error",e.localizedMessage)
               error = e.toString()
               isDbImpoted = false
               return false
           }
           // Reached after the JSON branch, or when the external-files folder is missing or
           // read-only.
           return true
       }

        /**
         * isDbImpoted decides between a CustomWarningMsg with the error text and a success popup.
         * The warning goes through context cast to BaseActivity for its fragment manager.
         */
        override fun onPostExecute(isSuccess: Boolean) {
            super.onPostExecute(isSuccess)
            SweetAlertBox.getInstance().dissmissSweetAlert()

            if (isSuccess) {

                var title = ""
                var message = ""
                if (!isDbImpoted) {
                    title = context.getString(R.string.db_import_failed)
                    MCLog.d("Error---",error)
                    val dialog = CustomWarningMsg(
                        context, title,
                        error
                    )
                    dialog.show((context as BaseActivity).supportFragmentManager, "tag")
                } else {
                    title = context.getString(R.string.db_imported)
                    message = context.getString(R.string.subtitle_dp_imported)
                    SweetAlertBox.getInstance().showSuccessPopUp(
                        context,
                        title,
                        message,
                        SweetAlertDialog.OnSweetClickListener { it.dismissWithAnimation() })
                }


                if (isDbImpoted) ToastHelper.showToast(context, context.getString(R.string.db_imported), Toast.LENGTH_LONG)

            } else {
               MCLog.d("Error---",error)
                val title = context.getString(R.string.db_import_failed)
                val data = error
                val dialog = CustomWarningMsg(
                    context, title,
                    data
                )
                dialog.show((context as BaseActivity).supportFragmentManager, "tag")

            }

        }
        /**
         * Same steps as ImportDB's imageImport, except that the archive file is kept.
         */
        private fun imageImport(currentPath: String, fileName: String) {

            val directory = File(ImageDirectory.absolutePath)
            if (!directory.exists()) {
                directory.mkdirs()
            }

            try {


                ZipManager.unzipFolder(
                    "$currentPath$fileName",
                    directory.absolutePath.replace("/app_imageDir","")
                )


                val it = File("$currentPath$fileName")

            } catch (e: Exception) {
                e.printStackTrace()
                MCLog.d("Error",e.localizedMessage)
            }


        }

    }
    }
