/*
 * Carries out user actions from an activity: opening the currency and cloud-drive screens, wiping
 * transactions behind a password check, switching the app language, and exporting or restoring the
 * app's database and the images in its private imageDir. Export copies the database through
 * ExportDbUtil into the mc-pos folder under the app's external files directory and zips the image
 * directory next to it. It then bundles the database file, its -wal and -shm companions and that
 * image zip into mc_pos_data.zip. Import starts in importDB, which launches a file picker from
 * OtherActivity; a file passed to onActivityResultCustom is restored through perforDbImporAsync
 * and doDbImportJob. The restore reports its outcome through the shared isDbImpoted and error
 * fields, which the post-import step reads afterwards.
 */
package com.lorvilia.mobikul.pos.handlers

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.ContentValues
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.res.Configuration
import android.os.Environment
import android.os.Looper
import android.view.Window
import android.view.WindowManager
import android.widget.Toast
import androidx.core.app.ActivityCompat
import cn.pedant.SweetAlert.SweetAlertDialog
import com.android.dbexporterlibrary.ExportDbUtil
import com.android.dbexporterlibrary.ExporterListener
import com.opencsv.CSVReaderHeaderAware
import com.lorvilia.mobikul.pos.R
import com.lorvilia.mobikul.pos.activity.BaseActivity
import com.lorvilia.mobikul.pos.activity.CurrencyActivity
import com.lorvilia.mobikul.pos.activity.OtherActivity
import com.lorvilia.mobikul.pos.customviews.ActionCallback
import com.lorvilia.mobikul.pos.customviews.CustomDialogClassForUserPasss
import com.lorvilia.mobikul.pos.db.AppDatabase
import com.lorvilia.mobikul.pos.db.DataBaseController
import com.lorvilia.mobikul.pos.db.converters.DBConverter
import com.lorvilia.mobikul.pos.db.entity.Administrator
import com.lorvilia.mobikul.pos.db.entity.Expense
import com.lorvilia.mobikul.pos.googledrive.MainActivity
import com.lorvilia.mobikul.pos.helper.AppSharedPref
import com.lorvilia.mobikul.pos.helper.SweetAlertBox
import com.lorvilia.mobikul.pos.helper.ToastHelper
import com.lorvilia.mobikul.pos.helper.ZipManager
import com.lorvilia.mobikul.pos.utils.MCLog
import com.lorvilia.mobikul.pos.utils.executeAsyncTask
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileReader
import java.io.IOException
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Holds one Context for all actions; several methods cast it to OtherActivity or BaseActivity, so
 * those methods need the matching activity as context. Construction throws a NullPointerException
 * when getExternalFilesDir(null) returns null, because both backup paths force it non-null.
 */
class OtherActivityHandler_2(private val context: Context) {

    /**
     * Text of the last import failure, written by doDbImportJob and logged after the async import;
     * nothing resets it when a new import starts, so it can still hold text from an earlier run.
     */
    var error: String = ""
    /**
     * Outcome flag of the latest import. doDbImportJob sets it directly, and ExportDbUtil listener
     * callbacks, if called, set it later through posts to the main looper; perforDbImporAsync
     * reads it after the job to choose the popup.
     */
    var isDbImpoted = false
    /**
     * The mc-pos backup folder under the app's external files directory, without a trailing slash,
     * so paths are built from it with an explicit "/".
     */
    private val backupDBPath = context.getExternalFilesDir(null)!!.path +"/"+ "mc-pos"
    /**
     * Same folder with a trailing slash, so file names can be appended directly, e.g.
     * backupDBPathI + "db_pos.db".
     */
    private val backupDBPathI = context.getExternalFilesDir(null)!!.path +"/"+ "mc-pos/"
    var ImageDirectory: File

    /**
     * getDir creates the folder if needed and, as Android does for getDir, names it app_imageDir
     * inside the app's private data directory; imageImport depends on that name when it picks its
     * unzip target.
     */
    init {
        val wrapper = ContextWrapper(context)
        ImageDirectory = wrapper.getDir("imageDir", Context.MODE_PRIVATE)
    }

    /**
     * handles currency change click
     */
    fun selectCurrency() {
        val currencyConfig = Intent(context, CurrencyActivity::class.java)
        context.startActivity(currencyConfig)
    }

    /**
     * handles db export to google drive
     */
    fun exportDbtoGoogleDrive(){
        val googlrdrive = Intent(context, MainActivity::class.java)
                     context.startActivity(googlrdrive)
    }

    /**
     * handles transaction clear click
     */
    fun clearTransactions() {
        // Data is wiped only after two steps: this warning dialog and then the password dialog
        // from showValidateUserDialog. Cancelling either step leaves everything as it was.
        SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE)
                .setTitleText(context.getString(R.string.master_reset))
                .setContentText(context.getResources().getString(R.string.warning_reset))
                .setConfirmText(context.getResources().getString(R.string.yes))
                .setConfirmClickListener { sDialog ->
                    sDialog.dismissWithAnimation()
                    showValidateUserDialog()
                }
                .setCancelText(context.getResources().getString(R.string.subscription_prompt_cancel))
                .setCancelClickListener { sDialog ->
                    sDialog.dismissWithAnimation()
                }
                .show()
    }

    /**
     * validate user
     */
    private fun showValidateUserDialog() {
        // CustomDialogClassForUserPasss drives these callbacks; only onOkay changes data, and
        // onCancel does nothing.
        var passs: CustomDialogClassForUserPasss = CustomDialogClassForUserPasss(context, object : ActionCallback {
            override fun onForgotPassword(ob: Any) {

                // The forgot-password path gives SignUpSignInHandler an Administrator whose email
                // and password are both empty strings, then calls sendemail.
                val administrator = Administrator()
                administrator.setEmail("")
                administrator.setPassword("")
                SignUpSignInHandler(context, administrator).sendemail()
            }

            override fun onCancel(ob: Any) {

            }

            override fun onOkay(ob: Any) {
                // Transactions are deleted from the database first, then the saved cart is
                // dropped, and the toast confirms only after both steps.
                DataBaseController.getInstanse().deleteTransactions(context)
                AppSharedPref.deleteCartData(context)
                ToastHelper.showToast(context, context.getString(R.string.text_deleted), Toast.LENGTH_LONG)

            }
        })

        // Layout params are applied after show(), stretching the dialog to the full window width
        // with a height that wraps its content.
        passs.show()
        val window: Window = passs.getWindow()!!
        val lp = window.getAttributes()
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; //this is set the dialog width
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        passs.getWindow()!!.setAttributes(lp)
    }

    /**
     * handles language change to english click
     */
    fun langEnglish() {
        // Sets both the JVM default locale and the resources' locale to English, then stores "en"
        // in AppSharedPref. updateConfiguration affects strings loaded from now on but does not
        // redraw views already on screen.
        val locale = Locale("en")
        val config = Configuration(context.resources.configuration)
        Locale.setDefault(locale)
        config.setLocale(locale)
        context.resources.updateConfiguration(config, context.resources.displayMetrics)
        AppSharedPref.setLang(context, "en")
    }

    /**
     * handles language change to spanish click
     */
    fun langSpanish() {
        // Same steps as langEnglish, with "es".
        val locale = Locale("es")
        val config = Configuration(context.resources.configuration)
        Locale.setDefault(locale)
        config.setLocale(locale)
        context.resources.updateConfiguration(config, context.resources.displayMetrics)
        AppSharedPref.setLang(context, "es")
    }

    /**
     * handles currency change click
     */
    fun currencyConfig() {
        // Differs from selectCurrency only by the currency_config extra, which is present in the
        // intent but holds an empty string.
        val currencyConfig = Intent(context, CurrencyActivity::class.java)
        currencyConfig.putExtra("currency_config", "")
        context.startActivity(currencyConfig)
    }

    /**
     * handles db back up click
     */
    fun exportDBGdrive(): File?{

        // Builds the same mc_pos_data.zip as exportDB without showing any message, and returns the
        // archive file, or null when an IOException escapes. Its ExporterListener does nothing, so
        // an export failure reported there does not stop the zipping.
        val exportDir = File(Environment.getDataDirectory().toString() + "/data/com.lorvilia.mobikul.pos/databases/db_pos.db")
        val backupDir = File(backupDBPath)
        var DBPath: String? = null
        try {
            // mkdirs returns false when the folder already exists; the result is ignored and the
            // export continues either way.
            backupDir.mkdirs()
            ExportDbUtil(context, "db_pos.db", "mc-pos",object : ExporterListener {
                override fun success(dbPath: String) {
                }

                override fun fail(errorMessage: String, dbPath: String) {
                }
            }).exportDb("/data/com.lorvilia.mobikul.pos/databases/")
            val images = exportImages()
            // The archive holds the database file, its SQLite -wal and -shm companions, and the
            // image zip made just above; all four paths are inside the mc-pos folder.
            val files = arrayOf(backupDBPathI + "db_pos.db",backupDBPathI + "db_pos.db-wal",backupDBPathI + "db_pos.db-shm",images)
            ZipManager.zip(files, "$backupDBPath/mc_pos_data.zip")
            val imgDir = File(images)
            val dbDir = File(backupDir, "/db")
            // Only the intermediate db_pos_images.zip is deleted; the files at the database paths
            // stay in mc-pos beside mc_pos_data.zip.
            imgDir.delete()
            DBPath = "$backupDBPath/mc_pos_data.zip"
            val fileZip = File(DBPath)
            return fileZip

        } catch (e: IOException) {
            e.printStackTrace()
            MCLog.d("Error",e.localizedMessage)
            return null
        }

    }
    /**
     * Exports the database and images into mc_pos_data.zip under mc-pos and shows the archive path
     * in a success dialog. The toasts come from the ExporterListener, while the dialog appears
     * whenever zipping finishes without an IOException, whatever the listener reported.
     */
    fun exportDB() {

        val exportDir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).toString() + "/MC-POS")
        val exportDB = File(exportDir, "/data/com.lorvilia.mobikul.pos/databases/db_pos.db")
        val backupDir = File(backupDBPath)
        try {
            backupDir.mkdirs()
            ExportDbUtil(context, "db_pos.db", "mc-pos",object : ExporterListener {
                override fun success(dbPath: String) {
                    ToastHelper.showToast(context, context.getString(R.string.db_exported), Toast.LENGTH_LONG)
                }

                override fun fail(errorMessage: String, dbPath: String) {
                    ToastHelper.showToast(context, context.getString(R.string.db_export_failed), Toast.LENGTH_LONG)
                }
            }).exportDb("/data/com.lorvilia.mobikul.pos/databases/")
            val images = exportImages()
            val files = arrayOf(backupDBPathI + "db_pos.db",backupDBPathI +"db_pos.db-wal",backupDBPathI + "db_pos.db-shm",images)
            ZipManager.zip(files, "$backupDBPath/mc_pos_data.zip")
            val imgDir = File(images)
            val dbDir = File(backupDir, "/db")
            imgDir.delete()
            val DBPath = "$backupDBPath/mc_pos_data.zip"
            SweetAlertDialog(context, SweetAlertDialog.SUCCESS_TYPE).setTitleText(context.getString(R.string.db_exported))
                    .setContentText("Path- $DBPath")
                    .setConfirmText(context.getResources().getString(R.string.dialog_ok))
                    .setConfirmClickListener { sDialog -> sDialog.dismissWithAnimation() }
                    .show()
        } catch (e: IOException) {
            e.printStackTrace()
            MCLog.d("Error",e.localizedMessage)
        }

    }


    /**
     * returns the zip file path of images
     */
    private fun exportImages(): String {
        // Zips the whole imageDir into db_pos_images.zip in mc-pos. The result is only logged, and
        // the path is returned whether or not zipping worked, so callers add it to the archive
        // either way.
        val isSuccessfull = ZipManager.zipFileAtPath(ImageDirectory.getAbsolutePath(), "$backupDBPath/db_pos_images.zip")
        if (isSuccessfull) {
            MCLog.d(ContentValues.TAG, "exportImages: + Success")
        } else {
            MCLog.d(ContentValues.TAG, "exportImages: + Fail")
        }
        return "$backupDBPath/db_pos_images.zip"
    }

    private fun exportDb(): String {
        // Zips the path formed by backupDBPath immediately followed by "db" into db.zip in mc-pos,
        // and returns that path regardless of the zip result.
        val isSuccessfull = ZipManager.zipFileAtPath(backupDBPath + "db", "$backupDBPath/db.zip")
        if (isSuccessfull) {
            MCLog.d(ContentValues.TAG, "exportImages: + Success")
        } else {
            MCLog.d(ContentValues.TAG, "exportImages: + Fail")
        }
        return "$backupDBPath/db.zip"
    }

    /**
     * handles db import click
     */
    fun importDB(){

        // Permissions are requested with code 666, but the picker is launched right away without
        // waiting for the user's answer. Both casts need the context to be an OtherActivity,
        // otherwise a ClassCastException is thrown.
        ActivityCompat.requestPermissions(context as OtherActivity,
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE), 666)
        try {
            // The PICK_DATA action is tried first. When no activity handles it,
            // startActivityForResult throws ActivityNotFoundException and the standard
            // ACTION_GET_CONTENT picker for openable files of any type is used instead. Both use
            // request code 7, so the result reaches OtherActivity's onActivityResult under that
            // code.
            val pickIntent = Intent("com.sec.android.app.myfiles.PICK_DATA")
            pickIntent.putExtra("CONTENT_TYPE", "*/*")
            pickIntent.addCategory(Intent.CATEGORY_DEFAULT)
            (context as OtherActivity).startActivityForResult(pickIntent, 7)
        } catch (e: ActivityNotFoundException) {

            val intent = Intent(Intent.ACTION_GET_CONTENT)
            intent.type = "*/*"
            intent.addCategory(Intent.CATEGORY_OPENABLE)
            (context as OtherActivity).startActivityForResult(intent, 7)
        }
    }
    /**
     * Takes a file that has already been chosen and resolved to a File. Exceptions thrown while
     * starting the async import are logged and swallowed.
     */
    fun onActivityResultCustom(backuFile: File){
        try {
            perforDbImporAsync(backuFile)

        } catch (e: Exception) {
            e.printStackTrace()
            MCLog.d("Error",e.localizedMessage)
        }
    }
    fun perforDbImporAsync(file: File) {
        // Runs on the main dispatcher. The progress dialog opens first. doDbImportJob then runs
        // with isAuto and isJson true, so the archive is unpacked into mcpos-json and restored
        // from JSON. Afterwards the result popup is chosen from isDbImpoted and the error text is
        // logged. The context must be a BaseActivity for the cast in the job.
        CoroutineScope(Dispatchers.Main).launch{

        executeAsyncTask(
                onPreExecute = {
                    SweetAlertBox.getInstance().showProgressDialog(context ,"DB Importing...", "")
                },
                    doInBackground = {
                        doDbImportJob(file, context as BaseActivity,true,true)
                    },
                onPostExecute = {

                    onPostDbImportJob(isDbImpoted)
                    MCLog.d("Error",error)
                }

        )

        }
    }
    internal fun onPostDbImportJob(isSuccess: Boolean) {
        // The progress dialog is closed before any result is shown. When isSuccess is true, a
        // success-type popup and a toast appear, with the popup's title and text taken from
        // isDbImpoted. When isSuccess is false, an error popup appears instead.
        SweetAlertBox.getInstance().dissmissSweetAlert()
        if (isSuccess) {
            var title = ""
            var msg = ""
            if (!isDbImpoted) {
                title = context.getString(R.string.db_import_failed)
                msg = context.getString(R.string.subtitle_dp_imported_failed)

            } else {
                title = context.getString(R.string.db_imported)
                msg = context.getString(R.string.subtitle_dp_imported)
            }

            SweetAlertBox.getInstance().showSuccessPopUp(context, title, msg)

            ToastHelper.showToast(context, context.getString(R.string.db_imported), Toast.LENGTH_LONG)

        } else {

            SweetAlertBox.getInstance().showErrorPopUp(context, context.getString(R.string.db_import_failed), context.getString(R.string.subtitle_dp_imported_failed))
        }
    }
    private fun imageImport(currentPath: String, fileName: String){
        // Makes sure the image directory exists before the archive is unpacked.
        val imgDir: File =  File(ImageDirectory.getAbsolutePath());
        if (!imgDir.exists()) {
            imgDir.mkdirs()
        }
        try {
            // The target is the image directory path with "/app_imageDir" removed, which is its
            // parent folder given getDir's naming; e.g. <data>/app_imageDir becomes <data>. The
            // zip is deleted only after unzipping succeeds; on any failure the error is logged and
            // the zip stays.
            ZipManager.unzipFolder(currentPath+fileName, imgDir.getAbsolutePath().replace("/app_imageDir", ""))
            File(currentPath+fileName).delete()
        } catch (e: Exception) {
            e.printStackTrace()
            MCLog.d("Error",e.localizedMessage)
        }
    }
    /**
     * Restores app data from an exported archive and reports through isDbImpoted and error as well
     * as the return value. With isAuto false the archive is unpacked into mcpos-csv under the
     * app's external files folder. With isAuto true it goes into mcpos-json or mcpos-csv under the
     * app's external files folder, chosen by isJson. isImg ignores file and only restores images
     * from mc_pos_drive_images_data.zip. Returns true without importing anything when the external
     * folder is missing or not writable.
     */
    public fun doDbImportJob(file: File, context: Context ,isAuto: Boolean = false,isJson: Boolean = false,isImg: Boolean = false): Boolean {

        try {
            var exportDir = context.getExternalFilesDir(null)
            val dataDirectory = Environment.getDataDirectory()

            // When this check fails, isDbImpoted and error keep whatever values they had before.
            if (exportDir != null && exportDir.canWrite()) {

                val backupDir = File(exportDir.path)
                if (!isAuto) {
                    // With isAuto false the archive always lands in mcpos-csv, so a call with
                    // isJson true and isAuto false makes the JSON branch read whatever is already
                    // in mcpos-json.
                    ZipManager.decompressFast(file, "${context.getExternalFilesDir(null)?.path}/mcpos-csv")
                }
                else {
                    // A failed unzip is printed and then ends the import before any table is
                    // touched.
                    try{
                        if (isImg){
                            // The image archive path is built from BaseActivity.context rather
                            // than the context parameter, and the file argument is not unpacked at
                            // all on this branch.
                            imageImport("${BaseActivity.context.getExternalFilesDir(null)?.path}/mc-pos", "/mc_pos_drive_images_data.zip")
                            isDbImpoted = true
                            return true
                        }
                        ZipManager.decompressFast(file, "${context.getExternalFilesDir(null)?.path}${if (isJson) "/mcpos-json" else "/mcpos-csv"}")
                    }catch (e:Exception){
                        e.printStackTrace()
                        throw e
                    }
                }
                // Below, myDB supplies only the table list and file checks. Its listener
                // callbacks, if called, post to the main looper, so any flag they set lands after
                // the current code has moved on.
                val myDB = ExportDbUtil(context, "db_pos.db", "mcpos-dump",
                        object : ExporterListener {
                            override fun success(dbPath: String) {
                                val mHandler = android.os.Handler(Looper.getMainLooper())
                                try {
                                    mHandler.post {
                                        isDbImpoted = true
                                        ToastHelper.showToast(context,context.getString(R.string.db_imported), Toast.LENGTH_LONG)
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    MCLog.d("Error", e.localizedMessage)
                                }
                            }
                            override fun fail(errorMessage: String, dbPath: String) {
                                val mHandler = android.os.Handler(Looper.getMainLooper())
                                try {
                                    mHandler.post {
                                        isDbImpoted = false
                                        ToastHelper.showToast(context, "${context.getString(R.string.db_import_failed)}$errorMessage$dbPath", Toast.LENGTH_LONG)
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    MCLog.d("Error", e.localizedMessage)
                                }
                            }
                        })
                val currentDBPath = File(dataDirectory, "/data/com.lorvilia.mobikul.pos/databases/db_pos.db")
                if (isJson){
                    // The table names come from ExportDbUtil's appTables and set the restore
                    // order. Inside the loop, the SQLite bookkeeping tables and Room's
                    // room_master_table are skipped.
                    val mCTable = myDB.appTables.toTypedArray() ?: arrayOf()

                    val db = AppDatabase.getAppDatabase(context).openHelper.writableDatabase
                    var restored = false
                    // The sequence reset, table wipe and inserts run inside one transaction on
                    // Room's writable database. The finally block ends it, and unless
                    // setTransactionSuccessful was reached, SQLite rolls back the work done in it.
                    db.beginTransaction()
                    try {
                    // Clearing sqlite_sequence resets the AUTOINCREMENT counters of every table
                    // before the tables are emptied and refilled.
                    db.execSQL("Delete from sqlite_sequence")
                    var versi = db.version
                    DataBaseController.getInstanse().deleteAllTables(context)
                    for (dao in mCTable) {

                        if (dao.equals("sqlite_sequence") || dao.equals("android_metadata") || dao.equals("room_master_table")) {
                            continue
                        }
                        try {
                            val mHandler = android.os.Handler(Looper.getMainLooper())
                            // Each table reads its name in lower case plus .json from mcpos-json,
                            // e.g. a table named Tax reads tax.json. The whole file is read into
                            // one buffer sized by available().
                            val jsonFile = FileInputStream(File("${context.getExternalFilesDir(null)?.path}/mcpos-json/${dao.lowercase()}.json"))
                            val size = jsonFile.available()
                            val buffer = ByteArray(size)
                            jsonFile.read(buffer)
                            jsonFile.close()
                            val json = String(buffer, Charsets.UTF_8)
                            MCLog.d("$dao",json)

                            // A table name without a branch here is still read and logged, but
                            // inserts nothing, and it still counts as restored below.
                            when (dao.lowercase()) {
                                "category" -> {
                                    val categories = DBConverter().toCategory(json)
                                    AppDatabase.getAppDatabase(context).categoryDao().insertAll(categories)
                                }
                                "administrator" -> {
                                    val categories = DBConverter().toAdmin(json)
                                    AppDatabase.getAppDatabase(context).administratorDao().insertAll(categories)
                                }
                                "product" -> {
                                    val categories = DBConverter().toProducts(json)
                                    AppDatabase.getAppDatabase(context).productDao().insertAll(categories)
                                }
                                "tax" -> {
                                    val categories = DBConverter().toTax(json)
                                    AppDatabase.getAppDatabase(context).taxDao().insertAll(categories)
                                }
                                "saleslines" -> {
                                    val categories = DBConverter().toSalesLines(json)
                                    AppDatabase.getAppDatabase(context).salesLinesDao().insertAll(categories)
                                }
                                "customer" -> {
                                    val categories = DBConverter().toCustomer(json)
                                    AppDatabase.getAppDatabase(context).customerDao().insertAll(categories)
                                }
                                "holdcart" -> {
                                    val categories = DBConverter().toHoldCart(json)
                                    AppDatabase.getAppDatabase(context).holdCartDao().insertAll(categories)
                                }
                                "customerproducts" -> {
                                    val categories = DBConverter().toCustomerProducts(json)
                                    AppDatabase.getAppDatabase(context).customerProductsDao().insertAll(categories)
                                }
                                "orderentity" -> {
                                    val categories = DBConverter().toOrder(json)
                                    if (categories != null)
                                    AppDatabase.getAppDatabase(context).orderDao().insertAll(categories)
                                }
                                "salesrecord" -> {
                                    val categories = DBConverter().toSaleRecord(json)
                                    AppDatabase.getAppDatabase(context).salesRecordDao().insertAll(categories)
                                }
                                "paymentrecord" -> {
                                    val categories = DBConverter().toPaymentRecords(json)
                                    AppDatabase.getAppDatabase(context).paymentsRecordDao().insertAll(categories)
                                }
                                "options" -> {
                                    val categories = DBConverter().toOption(json)
                                    AppDatabase.getAppDatabase(context).optionDao().insertAll(categories)
                                }
                                "optionvalues" -> {
                                    val categories = DBConverter().toOptionValues(json)
                                    AppDatabase.getAppDatabase(context).optionValuesDao().insertAll(categories)
                                }
                                "payments" -> {
                                    val categories = DBConverter().toPayments(json)
                                    AppDatabase.getAppDatabase(context).paymentDao().insertAll(categories)
                                }
                                "paymenttype" -> {
                                    val categories = DBConverter().toPaymentsTypes(json)
                                    AppDatabase.getAppDatabase(context).paymentTypeDao().insertAll(categories)
                                }
                                "cashdrawermodel" -> {
                                    val categories = DBConverter().toCashDrawer(json)
                                    AppDatabase.getAppDatabase(context).cashDrawerDao().insertAll(categories)
                                }
                                "expensetype" -> {
                                    val categories = DBConverter().toExpenseType(json)
                                    AppDatabase.getAppDatabase(context).expenseTypeDao().insertAll(categories)
                                }
                                "cashledger" -> {
                                    val categories = DBConverter().toCashLedger(json)
                                    AppDatabase.getAppDatabase(context).cashLedgerDao().insertAll(categories)
                                }
                                "floors" -> {
                                    val categories = DBConverter().toFloors(json)
                                    AppDatabase.getAppDatabase(context).floorDao().insertAll(categories)
                                }
                                "expense" -> {
                                    val categories = DBConverter().toExpense(json)
                                    if (categories != null){
                                        for(expense in categories){
                                            // Each imported expense gets the expenseId that a
                                            // freshly built Expense holds, so the ids stored in
                                            // the file are not kept.
                                            expense.expenseId = Expense().expenseId
                                        }
                                    }
                                    AppDatabase.getAppDatabase(context).expensesDao().insertAll(categories)

                                }
                            }
                            // restored becomes true after the first table whose file was read
                            // without an exception; one such table is enough for the transaction
                            // to be committed.
                            isDbImpoted = true
                            restored = true
                        } catch (e: FileNotFoundException) {
                            e.printStackTrace()
                            MCLog.d("Error",e.localizedMessage)
                            error = "$dao ${e.localizedMessage}"
                        } catch (e: Exception) {
                            e.printStackTrace()
                            MCLog.d("Error",e.localizedMessage)
                            error = "$dao $e"
                            isDbImpoted = false
                            return false
                        }
                    }
                    // If no table file could be read, the method returns false and the finally
                    // block rolls the transaction back.
                    if (!restored) {
                        isDbImpoted = false
                        return false
                    }
                    db.setTransactionSuccessful()
                    } finally {
                        db.endTransaction()
                    }
                    return true
                }else {
                    val mCTable = myDB.appTables.toTypedArray() ?: arrayOf()
                    val db = AppDatabase.getAppDatabase(context).openHelper.writableDatabase
                    var versi = db.version
                    // The CSV branch uses a non-exclusive transaction that is committed only after
                    // every table is done. On a failure, the catch below ends it without success,
                    // so all rows written so far are rolled back.
                    db.beginTransactionNonExclusive()
                    for (dao in mCTable) {

                        if (dao.equals("sqlite_sequence") || dao.equals("android_metadata") || dao.equals("room_master_table")) {
                            continue
                        }
                        val mHandler = android.os.Handler(Looper.getMainLooper())
                        val db_pos_dump =
                                "${context.getExternalFilesDir(null)?.path}/mcpos-csv/${dao.lowercase()}.csv"

                        // A table without a CSV file in mcpos-csv is skipped without any message.
                        val checkFile = myDB.isFileExist(db_pos_dump)
                        if (checkFile) {
                            val file = File(db_pos_dump)
                            try {
                                // The file is read once only to count rows for the progress text,
                                // then opened again for the actual inserts.
                                val totalrecordcount = CSVReaderHeaderAware(FileReader(file)).use { counter -> generateSequence { counter.readMap() }.count() }
                                CSVReaderHeaderAware(FileReader(file)).use { csvReader ->
                                var nextLine: Map<String, String>? =
                                        csvReader.readMap()
                                var currentrecordcount = 0
                                while (nextLine != null) {
                                    currentrecordcount += 1
                                    // Each row becomes one INSERT OR REPLACE, so a row whose key
                                    // already exists overwrites the stored one. Example: row
                                    // {id=3, name=Tea, date_long=""} yields ("id","name") VALUES
                                    // (?,?) with args [3, Tea]. A blank date_long is dropped
                                    // entirely, while other blank columns bind an empty string.
                                    var fields = "("
                                    var values = "("
                                    var size = nextLine.entries.size
                                    var valuesAarray = arrayListOf<Any>()
                                    // '#' takes the column list and '$' the bind placeholders
                                    val query = "INSERT OR REPLACE INTO  $dao #VALUES $;"
                                    for ((i, item) in nextLine.entries.withIndex()) {
                                        val value = "${item.value}"
                                        // Column names are wrapped in double quotes with any inner
                                        // quote doubled, which is the SQLite rule for quoted
                                        // identifiers.
                                        val column = "\"" + "${item.key}".replace("\"", "\"\"") + "\""
                                        if (value.isBlank()) {
                                            if (!"${item.key}".equals("date_long")) {
                                                fields += "$column,"
                                                values += "?,"
                                                valuesAarray.add("")
                                            }

                                        } else {
                                            fields += "$column,"
                                            values += "?,"
                                            valuesAarray.add(value)
                                        }


                                        // A row is finished when its last entry is reached, even
                                        // if that entry was a dropped blank date_long. Only then
                                        // is the progress text posted, the SQL built and run, and
                                        // the next row read.
                                        if (i == (size - 1)) {
                                            mHandler.post {
                                                SweetAlertBox.getInstance().setMessage("importing $dao data $currentrecordcount/$totalrecordcount")
                                            }

                                            // Drops the trailing comma before closing each list.
                                            fields = fields.substring(0, fields.length - 1)
                                            values = values.substring(0, values.length - 1)
                                            fields += ")"
                                            values += ")"
                                            val query = query.replace("#", fields).replace("$", values)
                                            MCLog.d("query", "$query$valuesAarray")
                                            // Values are bound as parameters, so the CSV text
                                            // reaches SQLite as data rather than as part of the
                                            // SQL string.
                                            db.execSQL(query, valuesAarray.toArray())
                                            nextLine = csvReader.readMap()
                                        }
                                    }
                                }

                                csvReader.close()
                                }
                            } catch (e: Exception) {
                                // A failure on any table ends the transaction without success,
                                // closes the database and returns false, leaving the exception
                                // message in error.
                                MCLog.d("Error", "Imported fail:" + e.message);
                                error = e.localizedMessage
                                db.endTransaction()
                                db.close()
                                isDbImpoted = false
                                return false
                            }
                        }
                    }
                    // Commits all tables at once. Images are then restored from db_pos_images.zip
                    // inside mcpos-csv; image failures are only logged inside imageImport and do
                    // not change the result.
                    db.setTransactionSuccessful()
                    db.endTransaction()
                    db.close()
                    isDbImpoted = true
                    imageImport("${exportDir?.path}/mcpos-csv/","db_pos_images.zip" )
                }
            }
        } catch (e: Exception) {
            // Any exception escaping the branches, including a rethrown unzip failure, sets error
            // to the exception text and returns false.
            e.printStackTrace()
            MCLog.d("Error",e.localizedMessage)
            error = e.toString()
            isDbImpoted = false
            return false
        }
        return true
    }
    /**
     * Restores by unpacking the archive into mcpos-dump and letting ExportDbUtil copy the backup
     * into the databases folder, rather than inserting rows. A null external folder throws inside
     * the try, so the method returns false. A missing backup only shows a failure toast and still
     * returns true.
     */
    private fun doDbImportJob(file: File, ctx: BaseActivity): Boolean {
        try {
            var exportDir = ctx.getExternalFilesDir(null)
            val dataDirectory = Environment.getDataDirectory()

            if (exportDir!!.canWrite()) {
                val backupDir = File(exportDir.path)
                ZipManager.decompressFast(file, "${ctx.getExternalFilesDir(null)!!.path}/mcpos-dump")
                val myDB = ExportDbUtil(ctx, "db_pos.db", "mcpos-dump",
                        object : ExporterListener {
                            override fun success(dbPath: String) {
                                val mHandler = android.os.Handler(Looper.getMainLooper())
                                try {
                                    mHandler.post {
                                        isDbImpoted = true
                                        ToastHelper.showToast(ctx,ctx.getString(R.string.db_imported), Toast.LENGTH_LONG)
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    isDbImpoted = false
                                    MCLog.d("Error", e.localizedMessage)
                                }
                            }
                            override fun fail(errorMessage: String, dbPath: String) {
                                val mHandler = android.os.Handler(Looper.getMainLooper())
                                try {
                                    mHandler.post {
                                        isDbImpoted = false
                                        ToastHelper.showToast(ctx, "${ctx.getString(R.string.db_import_failed)}$errorMessage$dbPath", Toast.LENGTH_LONG)
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    MCLog.d("Error", e.localizedMessage)
                                }
                            }
                        })
                val currentDBPath = File(dataDirectory, "/data/com.lorvilia.mobikul.pos/databases/db_pos.db")
                // The outcome of importDBFile arrives through the listener above, which, if
                // called, sets isDbImpoted on the main looper.
                val isexist = myDB.isBackupExist("mcpos-dump")
                if (isexist) {
                    myDB.importDBFile("/data/com.lorvilia.mobikul.pos/databases/")
                } else {
                    val mHandler = android.os.Handler(Looper.getMainLooper())
                    try {
                        mHandler.post {
                            ToastHelper.showToast(ctx, ctx.getString(R.string.db_import_failed), Toast.LENGTH_LONG)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        isDbImpoted = false
                        MCLog.d("Error", e.localizedMessage)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            isDbImpoted = false
            MCLog.d("Error",e.localizedMessage)
            return false
        }
        return true
    }


}
