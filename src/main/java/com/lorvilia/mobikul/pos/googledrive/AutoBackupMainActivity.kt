/*
 * Hosts the backup-and-restore screen: it signs the user in with Google, builds a Drive REST
 * client and then, depending on intent flags, uploads a backup or lists remote backups to restore
 * or delete. Control starts in onCreate, which reads the flags and starts sign-in;
 * onActivityResult sends the sign-in result to handleSignInResult, where the DriveServiceHelper is
 * created and the chosen path begins. Each Drive action checks mDriveServiceHelper first, so no
 * Drive request is sent before sign-in succeeds. Restoring runs query, whose list adapter calls
 * back into downloadFile or deletebkup, and downloadFile saves a zip locally and passes it to
 * OtherActivityHandler.autoRestore. The isJSon and isImg flags are shared by the upload and
 * download paths, and downloadFile can switch them on based on a file name.
 */
package com.lorvilia.mobikul.pos.googledrive

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Pair
import android.view.Menu
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.pedant.SweetAlert.SweetAlertDialog
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.Scope
import com.google.api.client.extensions.android.http.AndroidHttp
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential
import com.google.api.client.json.gson.GsonFactory
import com.google.api.services.drive.Drive
import com.google.api.services.drive.DriveScopes
import com.google.api.services.drive.model.FileList
import com.pixplicity.easyprefs.library.Prefs
import com.calnedor.hang.rtprinter.utils.ToastUtil
import com.lorvilia.mobikul.pos.PosApplication
import com.lorvilia.mobikul.pos.R
import com.lorvilia.mobikul.pos.activity.BaseActivity
import com.lorvilia.mobikul.pos.db.DataBaseController
import com.lorvilia.mobikul.pos.handlers.OtherActivityHandler
import com.lorvilia.mobikul.pos.helper.AppSharedPref
import com.lorvilia.mobikul.pos.helper.ToastHelper
import com.lorvilia.mobikul.pos.utils.MCLog
import com.lorvilia.mobikul.pos.utils.UploadService
import com.lorvilia.mobikul.pos.utils.executeAsyncTask
import java.io.File
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Declared open so other activities can extend it, and it inherits requestDidStart,
 * requestDidFinish and context from BaseActivity.
 */
open class AutoBackupMainActivity : BaseActivity() {

    /**
     * Taken from the "is_restore" extra; when true, a successful sign-in lists backups instead of
     * uploading one.
     */
    private var isRestore = false

    /**
     * Taken from the "is_update" extra; only the JSON upload path reads it, to open the store
     * listing after a successful export.
     */
    var isUpdate = false
    /**
     * Taken from the "is_json" extra; it picks JSON over CSV export and is forwarded to
     * UploadService, and downloadFile can set it to true from a file name.
     */
    var isJSon = false
    /**
     * Taken from the "is_img" extra; it selects the image backup path, and downloadFile sets it to
     * true when a file name contains "_image".
     */
    private var isImg = false

    /**
     * Handles high-level drive functions
     */
    @JvmField
    var mDriveServiceHelper: DriveServiceHelper? = null

    /**
     * Currently open file's ID
     */
    private var mOpenFileId: String?= null

    /**
     * File's title EditText widget
     */
    private lateinit var mFileTitleEditText: EditText

    /**
     * File's content EditText widget
     */
    private lateinit var mDocContentEditText: EditText

    /**
     * Reads the mode flags before anything else, because handleSignInResult branches on them once
     * the asynchronous sign-in returns.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_drvie_main)
        // Each flag defaults to false, so a plain launch with no extras takes the upload path
        // through UploadService.
        isRestore = intent.getBooleanExtra("is_restore", false)
        isJSon = intent.getBooleanExtra("is_json", false)
        isUpdate = intent.getBooleanExtra("is_update", false)
        isImg = intent.getBooleanExtra("is_img", false)

        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar!!.title = getString(R.string.backup_and_restore)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        mFileTitleEditText = findViewById(R.id.file_title_edittext)
        mDocContentEditText = findViewById(R.id.doc_content_edittext)

        findViewById<View>(R.id.open_btn).setOnClickListener { openFilePicker() }
        findViewById<View>(R.id.create_btn).setOnClickListener { createOrupdate(null) }
        findViewById<View>(R.id.save_btn).setOnClickListener { saveFile() }
        findViewById<View>(R.id.query_btn).setOnClickListener { query() }

        // Sign-in starts on every creation, and no Drive helper exists until its result comes
        // back.
        requestSignIn()

        val layoutManager = LinearLayoutManager(getApplicationContext())
        findViewById<RecyclerView>(R.id.rv_filelist).setLayoutManager(layoutManager)
        findViewById<RecyclerView>(R.id.rv_filelist).setItemAnimator(DefaultItemAnimator())
        // The switch-account control signs out of the cached account first, so the next sign-in
        // prompt lets the user pick a different account.
        findViewById<TextView?>(R.id.switch_google)?.setOnClickListener(View.OnClickListener {
            MCLog.d(TAG, "Requesting sign-in")
            val signInOptions = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestEmail()
                    .requestScopes(Scope(DriveScopes.DRIVE_FILE))
                    .build()
            val client = GoogleSignIn.getClient(this, signInOptions)

            // Sign out first so that another account can be chosen.
            client.signOut()
            requestSignIn()
        })

        // The optional back view only closes the screen and does not touch the Drive state.
        findViewById<ImageView?>(R.id.back)?.setOnClickListener { finish() }
        // Clears the keep-screen-on flag so the display may sleep normally while this screen is
        // shown, whatever was set on the window before.
        window.clearFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    /**
     * Dispatches by request code. A result that is not RESULT_OK or has no data is ignored, so a
     * cancelled sign-in leaves mDriveServiceHelper null and every Drive action a no-op.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            REQUEST_CODE_SIGN_IN -> if (resultCode == Activity.RESULT_OK && data != null) {
                handleSignInResult(data)
            }
            REQUEST_CODE_OPEN_DOCUMENT -> if (resultCode == Activity.RESULT_OK && data != null) {
                val uri = data.data
                if (uri != null) {
                    openFileFromFilePicker(uri)
                }
            }
        }
        // The superclass is still called for every code, so results meant for other components
        // reach them.
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Hides the search and barcode-scan items that the inherited menu provides, and returns true
     * so the remaining menu is still shown.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        menu.findItem(R.id.menu_item_search).isVisible = false
        menu.findItem(R.id.menu_item_scan_barcode).isVisible = false
        return true
    }

    /**
     * Starts a sign-in activity flow.
     */
    private fun requestSignIn() {
        MCLog.d(TAG, "Requesting sign-in")
        val signInOptions = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .requestScopes(Scope(DriveScopes.DRIVE_FILE))
                .build()
        val client = GoogleSignIn.getClient(this, signInOptions)

        // The result of the sign-in Intent is handled in onActivityResult.
        startActivityForResult(client.signInIntent, REQUEST_CODE_SIGN_IN)
    }

    /**
     * Handles the `result` of a completed sign-in activity initiated from [requestSignIn].
     */
    private fun handleSignInResult(result: Intent) {
        GoogleSignIn.getSignedInAccountFromIntent(result)
                .addOnSuccessListener { googleAccount: GoogleSignInAccount ->
                    MCLog.d(TAG, "Signed in as " + googleAccount.email)

                    // Use the authenticated account to sign in to the Drive service.
                    val credential = GoogleAccountCredential.usingOAuth2(
                            this, setOf(DriveScopes.DRIVE_FILE))
                    // Binds the credential to the signed-in account, so Drive requests are
                    // authorised with the DRIVE_FILE scope granted during sign-in.
                    credential.selectedAccount = googleAccount.account
                    // The root URL comes from the DRIVE_ROOT_URL preference, and the built-in
                    // default is used when that setting is absent.
                    val googleDriveService = Drive.Builder(
                            AndroidHttp.newCompatibleTransport(),
                            GsonFactory(),
                            credential)
                            .setApplicationName("MC-POS")
                            .setRootUrl(Prefs.getString(DRIVE_ROOT_URL, "http://127.0.0.1:8081/"))
                            .build()

                    // The DriveServiceHelper encapsulates the REST API and SAF functionality.
                    // Its instantiation is required before handling any onClick actions.
                    mDriveServiceHelper = DriveServiceHelper(googleDriveService)
                    // Picks the next step from the flags: image plus restore lists files, image
                    // alone uploads images, restore alone lists files, and anything else hands off
                    // to UploadService and closes this screen.
                    if (isImg) {
                        if (isRestore) {
                            query()
                        } else {
                            createOrupdateImages(null)
                        }
                    } else if (isRestore) {
                        query()
                    } else {
                        // Stores the helper in the application object before starting the service,
                        // so UploadService can reach it after this activity finishes.
                        PosApplication.mDriveServiceHelper = mDriveServiceHelper
                        context.startService(Intent(context, UploadService::class.java).putExtra("is_json", isJSon))
                        finish()
                    }
                }
                .addOnFailureListener { exception: Exception? -> MCLog.d(TAG, "Unable to sign in.", exception) }
    }

    /**
     * Opens the Storage Access Framework file picker using [REQUEST_CODE_OPEN_DOCUMENT].
     */
    private fun openFilePicker() {
        // Does nothing before sign-in succeeds; the picked document comes back through
        // onActivityResult under REQUEST_CODE_OPEN_DOCUMENT.
        if (mDriveServiceHelper != null) {
            MCLog.d(TAG, "Opening file picker.")
            val pickerIntent = mDriveServiceHelper!!.createFilePickerIntent()

            // The result of the SAF Intent is handled in onActivityResult.
            startActivityForResult(pickerIntent, REQUEST_CODE_OPEN_DOCUMENT)
        }
    }

    /**
     * Opens a file from its `uri` returned from the Storage Access Framework file picker
     * initiated by [openFilePicker].
     */
    private fun openFileFromFilePicker(uri: Uri) {
        // On success it shows the file's name and text and switches to read-only mode, which also
        // clears mOpenFileId, so saveFile will not write a file opened this way.
        if (mDriveServiceHelper != null) {
            MCLog.d(TAG, "Opening " + uri.path)
            mDriveServiceHelper!!.openFileUsingStorageAccessFramework(contentResolver, uri)
                    .addOnSuccessListener { nameAndContent: Pair<String, String> ->
                        val name = nameAndContent.first
                        val content = nameAndContent.second
                        mFileTitleEditText.setText(name)
                        mDocContentEditText.setText(content)
                        // Opening from the picker always ends read-only.
                        setReadOnlyMode()
                    }
                    .addOnFailureListener { exception: Exception? ->
                        MCLog.d(TAG, "Unable to open file from picker.", exception)
                    }
        }
    }

    /**
     * Uploads an image backup. The progress indicator starts before any check, and when the export
     * yields null, nothing is uploaded and the activity stays open.
     */
    private fun createOrupdateImages(fileId: String?) {
        requestDidStart()
        // The permission request is asynchronous and its answer is not awaited; the export below
        // runs straight after it.
        ActivityCompat.requestPermissions(
                this,
                arrayOf(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE),
                666)

        // OtherActivityHandler builds the local export, and its result is what createFileOrImages
        // receives.
        val handler = OtherActivityHandler(this)
        if (mDriveServiceHelper != null) {
            MCLog.d(TAG, "Creating a file.")
            val driveServiceHelper = handler.exportGdriveImages()
            if (driveServiceHelper != null) {
                // A null file id is passed, so the helper decides whether to create or replace the
                // remote file.
                val file = mDriveServiceHelper?.createFileOrImages(driveServiceHelper, null)
                file?.addOnSuccessListener {

                    ToastUtil.show(application, context.getString(R.string.db_exported))
                    requestDidFinish()

                    // The screen closes only after a successful upload; on failure it stays open
                    // with an error toast.
                    finish()
                }
                        ?.addOnFailureListener { exception: Exception? ->
                            requestDidFinish()
                            ToastUtil.show(application, context.getString(R.string.db_export_failed))
                            exception?.localizedMessage?.let { MCLog.d(TAG, it) }
                        }
            }
        }
    }

    /**
     * Exports either JSON or CSV, depending on isJSon, and uploads it to Drive. The work is split
     * into the three phases that executeAsyncTask takes, launched from a main-dispatcher
     * coroutine.
     */
    private fun createOrupdate(fileId: String?) {
        CoroutineScope(Dispatchers.Main).launch {

            // The progress indicator and the permission request run in the pre-execute phase,
            // before the export starts.
            executeAsyncTask(onPreExecute = {

                requestDidStart()
                ActivityCompat.requestPermissions(
                    this@AutoBackupMainActivity,
                    arrayOf(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    ),
                    666
                )

            }, doInBackground = {

                val handler = OtherActivityHandler(this@AutoBackupMainActivity)
                if (mDriveServiceHelper != null) {
                    MCLog.d(TAG, "Creating a file.")
                    // The JSON branch uses exportGdriveJson and createFileOrUpdateJson, and the
                    // other branch uses exportGdriveCSV and createFileOrUpdate; both handle
                    // success and failure the same way.
                    if (isJSon) {
                        val fileJson = handler.exportGdriveJson(false)
                        if (fileJson != null) {
                            val file =
                                mDriveServiceHelper?.createFileOrUpdateJson(fileJson, null)
                            file?.addOnSuccessListener {

                                // Stores the value the upload task returns in shared preferences,
                                // and failure resets it to null, so the saved value tracks the
                                // last upload attempt.
                                AppSharedPref.setGoogleDriveFiled(applicationContext, it)
                                ToastUtil.show(
                                    application,
                                    context.getString(R.string.db_exported)
                                )
                                requestDidFinish()
                                // Only for JSON exports launched with is_update: the store page
                                // opens in a viewer before this activity finishes.
                                if (isUpdate) {
                                    val intent = Intent(Intent.ACTION_VIEW)
                                    intent.data = Uri.parse("https://play.google.com/store/apps/details?id=com.lorvilia.mobikul.pos&hl=en")
                                    startActivity(intent)
                                }

                                finish()
                            }
                                ?.addOnFailureListener { exception: Exception? ->
                                    requestDidFinish()
                                    ToastUtil.show(
                                        application, context.getString(R.string.db_export_failed)
                                    )
                                    exception?.localizedMessage?.let { MCLog.d(TAG, it) }
                                    AppSharedPref.setGoogleDriveFiled(applicationContext, null)
                                }
                        }
                    } else {
                        // The CSV export works like the JSON branch, except that it never opens
                        // the store page.
                        val driveServiceHelper = handler.exportGdriveCSV(false)
                        if (driveServiceHelper != null) {
                            val file =
                                mDriveServiceHelper?.createFileOrUpdate(driveServiceHelper, null)
                            file?.addOnSuccessListener {
                                AppSharedPref.setGoogleDriveFiled(applicationContext, it)
                                ToastUtil.show(
                                    application,
                                    context.getString(R.string.db_exported)
                                )
                                requestDidFinish()
                                finish()
                            }
                                ?.addOnFailureListener { exception: Exception? ->
                                    requestDidFinish()
                                    ToastUtil.show(
                                        application,
                                        context.getString(R.string.db_export_failed)
                                    )
                                    exception?.localizedMessage?.let { MCLog.d(TAG, it) }
                                    AppSharedPref.setGoogleDriveFiled(applicationContext, null)
                                }
                        }
                    }
                }
            }, onPostExecute = {})
        }
    }

    /**
     * Reads the file identified by `fileId` and then starts a new upload.
     */
    private fun readFile(fileId: String) {
        // After a successful read it uploads with that fileId, and after a failed read it uploads
        // with null, so an upload is attempted either way.
        if (mDriveServiceHelper != null) {
            MCLog.d(TAG, "Reading file $fileId")
            mDriveServiceHelper!!.readFile(fileId)
                    .addOnSuccessListener { nameAndContent: Pair<String, String> ->
                        createOrupdate(fileId)
                    }
                    .addOnFailureListener { exception: Exception? ->
                        createOrupdate(null)
                        MCLog.d(TAG, "Couldn't read file.", exception)
                    }
        }
    }

    /**
     * Deletes a remote backup by id and then calls query again, so the list on screen drops the
     * deleted entry.
     */
    private fun deletedFile(fileId: String) {
        if (mDriveServiceHelper != null) {
            MCLog.d(TAG, "Reading file $fileId")
            mDriveServiceHelper?.deleteFolderFile(fileId)
                    ?.addOnSuccessListener {
                        // The list is refreshed before the toast is shown; the refresh itself runs
                        // asynchronously.
                        query()
                        ToastHelper.showToast(this, getString(R.string.delete))
                    }
                    ?.addOnFailureListener { exception: Exception? ->
                        MCLog.d(TAG, "Couldn't read file.", exception)
                    }
        }
    }

    /**
     * Called from the list adapter's delete callback, and deletes only after the user confirms the
     * warning dialog.
     */
    fun deletebkup(file: String) {
        SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE)
                .setTitleText(context.getString(R.string.text_delete_confrom))
                .setContentText(context.getString(R.string.ask_for_deleting))
                .setConfirmText(context.getResources().getString(R.string.yes))
                .setConfirmClickListener { sDialog: SweetAlertDialog ->
                    sDialog.dismissWithAnimation()
                    deletedFile(file)
                }
                .setCancelText(context.getString(R.string.subscription_prompt_cancel))
                .setCancelClickListener { sDialog -> sDialog.dismissWithAnimation() }
                .show()
    }

    /**
     * Saves the currently opened file if one exists.
     */
    private fun saveFile() {
        // Acts only when a file is open in read/write mode, which means mOpenFileId is set, and
        // sends the current text of both edit fields as the new name and content.
        if (mDriveServiceHelper != null && mOpenFileId != null) {
            MCLog.d(TAG, "Saving $mOpenFileId")
            val fileName = mFileTitleEditText.text.toString()
            val fileContent = mDocContentEditText.text.toString()
            mDriveServiceHelper!!.saveFile(mOpenFileId, fileName, fileContent)
                    .addOnFailureListener { exception: Exception? ->
                        MCLog.d(TAG, "Unable to save file via REST.", exception)
                    }
        }
    }

    /**
     * Saves the currently opened file if one exists.
     */
    private fun deleteFile() {
        if (mDriveServiceHelper != null && mOpenFileId != null) {
            MCLog.d(TAG, "Saving $mOpenFileId")
            val fileName = mFileTitleEditText.text.toString()
            val fileContent = mDocContentEditText.text.toString()
            mDriveServiceHelper!!.saveFile(mOpenFileId, fileName, fileContent)
                    .addOnFailureListener { exception: Exception? ->
                        MCLog.d(TAG, "Unable to save file via REST.", exception)
                    }
        }
    }

    /**
     * Downloads a backup zip into the "mc-pos" folder under the app's external files directory,
     * then restores from it. The folder is created on demand.
     */
    fun downloadFile(fileId: String, name: String) {
        requestDidStart()
        var zipFile: File
        // If getExternalFilesDir returns null, the path string starts with "null", so the folder
        // is created relative to that text.
        val dir = File(context.getExternalFilesDir(null)?.path + "/mc-pos")
        if (!dir.exists()) {
            dir.mkdirs()
        }
        if (isJSon) {
            if (name.lowercase(Locale.ROOT)?.contains("_image") == true) {
                isImg = true
            }
        }
        // The match ignores case: a name such as "Shop_IMAGE_1" lowercases to "shop_image_1" and
        // switches on image mode. The flag is never reset, so later downloads on this screen also
        // use image mode.
        if (name.lowercase(Locale.ROOT)?.contains("_image") == true) {
            isImg = true
        }

        // Image mode always writes mc_pos_drive_images_data.zip; otherwise the CSV zip is used
        // unless JSON applies.
        if (isImg) {
            zipFile = File(dir.path + "/mc_pos_drive_images_data.zip")
        } else {
            zipFile = File(dir.path + "/mc_pos_drive_csv_data.zip")

            // Example: "Backup_JSON" lowercases to "backup_json", which contains "json", so isJSon
            // becomes true and the JSON zip path is used. That also keeps JSON mode on for later
            // downloads.
            if (isJSon || name.lowercase(Locale.ROOT)?.contains("json") == true) {
                isJSon = true
                zipFile = File(dir.path + "/mc_pos_drive_json_data.zip")
            }

        }
        if (mDriveServiceHelper != null) {
            mDriveServiceHelper?.downloadFile(zipFile, fileId)
                    ?.addOnSuccessListener {
                        requestDidFinish()
                        ToastHelper.showToast(this, "downloaded file via REST.")
                        MCLog.d(this?.localClassName, "Unable to save file via REST.")
                        if (isImg) {
                            OtherActivityHandler(this).autoRestore(zipFile.path, false, isImg)
                        } else {
                            // A non-image restore first deletes the stored transactions and the
                            // cart data, then restores from the zip with the current JSON flag.
                            OtherActivityHandler(this).apply {
                                DataBaseController.instanse.deleteTransactions(BaseActivity.context)
                                AppSharedPref.deleteCartData(BaseActivity.context)
                                autoRestore(zipFile.path, isJSon)
                            }
                        }
                    }
                    ?.addOnFailureListener { exception: java.lang.Exception? ->
                        requestDidFinish()
                        // A failed download only stops the progress indicator and reports the
                        // error; no local data is removed, because the clearing happens only in
                        // the success path.
                        ToastHelper.showToast(this, "Unable to download file via REST.")
                        MCLog.d(this.localClassName, "Unable to save file via REST.", exception)
                        exception?.printStackTrace()
                    }
        }
    }

    /**
     * Queries the Drive REST API for files visible to this app and lists them in the content view.
     */
    private fun query() {
        // Starts the progress indicator and fills the file list. Each row offers restore, which
        // asks for confirmation before downloadFile, and delete, which goes through deletebkup.
        requestDidStart()
        if (mDriveServiceHelper != null) {
            MCLog.d(TAG, "Querying for files.")
            mDriveServiceHelper!!.queryFiles()
                    .addOnSuccessListener { fileList: FileList ->

                        val fileDocumentList = fileList.files
                        // The download callback gives the Drive file id and name. The name decides
                        // the zip path and restore mode in downloadFile.
                        val mAdapter = FileListRecyclerViewAdapter(fileDocumentList, applicationContext, download = OnclickListener@{ fileId, name ->
                            var dialog = SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE)
                                    .setTitleText(context.getString(R.string.warning))
                                    .setContentText(context.getString(R.string.restore_warning))
                                    .setConfirmText(context.getResources().getString(R.string.yes))
                            dialog.setConfirmClickListener {
                                it.dismissWithAnimation()
                                downloadFile(fileId, name)
                            }
                                    .setCancelText(context.getString(R.string.subscription_prompt_cancel))
                                    .setCancelClickListener { sDialog -> sDialog.dismissWithAnimation() }
                                    .show()
                        }) {
                            // The trailing lambda is the adapter's delete callback, and it
                            // receives the id of the file to remove.
                            deletebkup(it)
                        }
                        // A new adapter replaces the old one on each query, so the list always
                        // reflects the latest result.
                        findViewById<RecyclerView>(R.id.rv_filelist).setAdapter(mAdapter)
                        requestDidFinish()
                    }
                    .addOnFailureListener { exception: Exception? ->
                        requestDidFinish()
                        MCLog.d(TAG, "Unable to query files.", exception)
                    }
        }
    }

    /**
     * Updates the UI to read-only mode.
     */
    private fun setReadOnlyMode() {
        // Locks both fields and forgets the open file id, which turns saveFile into a no-op.
        mFileTitleEditText.setEnabled(false)
        mDocContentEditText.isEnabled = false
        mOpenFileId = null
    }

    /**
     * Updates the UI to read/write mode on the document identified by `fileId`.
     */
    private fun setReadWriteMode(fileId: String?) {
        // Unlocks both fields and records fileId as the target that saveFile writes to.
        mFileTitleEditText.setEnabled(true)
        mDocContentEditText.isEnabled = true
        mOpenFileId = fileId
    }

    /**
     * The two request codes must differ, because onActivityResult tells the sign-in and picker
     * results apart only by these values.
     */
    companion object {
        /**
         * Request code for Google sign in
         */
        const val REQUEST_CODE_SIGN_IN = 10000

        /**
         * Request code for the open file picker
         */
        private const val REQUEST_CODE_OPEN_DOCUMENT = 2
        /**
         * Log tag used by most of this screen's MCLog calls, though downloadFile logs under
         * localClassName.
         */
        private const val TAG = "MainActivity"

        /**
         * Setting (Prefs) holding the root URL of the Drive files service; this machine unless set.
         */
        const val DRIVE_ROOT_URL = "drive_root_url"
    }

}
