package com.lorvilia.mobikul.pos.googledrive

import android.content.ContentResolver
import android.content.Intent
import android.net.Uri
import android.provider.OpenableColumns
import android.util.Pair
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.api.client.http.ByteArrayContent
import com.google.api.client.http.FileContent
import com.google.api.services.drive.Drive
import com.google.api.services.drive.model.FileList
import com.lorvilia.mobikul.pos.PosApplication
import com.lorvilia.mobikul.pos.helper.AppSharedPref
import com.lorvilia.mobikul.pos.helper.Helper
import com.lorvilia.mobikul.pos.utils.MCLog
import java.io.BufferedReader
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStreamReader
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.Callable
import java.util.concurrent.Executor
import java.util.concurrent.Executors

/**
 * A utility for performing read/write operations on Drive files via the REST API and opening a
 * file picker UI via Storage Access Framework.
 */
class DriveServiceHelper(private val mDriveService: Drive) {

    /**
     * Every Drive call below is queued on this one background thread, so uploads, reads and
     * deletes run one at a time, in the order they were submitted, and never on the main thread.
     */
    private val mExecutor: Executor = Executors.newSingleThreadExecutor()


    /**
     * Uploads the given zip as a CSV backup to the Drive root and returns its file ID.
     * When `fileId` is set, the stored backup file is updated instead of creating a new one.
     */
    fun createFileOrUpdate(exportDBGdrive: File, fileId: String?): Task<String> {
        return Tasks.call(mExecutor, Callable<String> {
               // The English locale keeps the spelled-out month and the AM/PM marker the same on
               // every device; hh is a 12-hour clock, so the marker is needed to tell morning from
               // evening.
               val dateTimeCsv = SimpleDateFormat("dd-MMMM-yy-hh:mm-a", Locale.ENGLISH).format(Date())
               val exportFile = com.google.api.services.drive.model.File()
                    .setParents(listOf("root"))
                    .setName("mcpos_csv_backup-$dateTimeCsv")
                val filePath = FileContent("application/zip", exportDBGdrive)
                // The caller's fileId only picks the update path. The file that actually gets
                // updated is the id stored in AppSharedPref.
                if(fileId!=null) {
                    val googleDrive =
                        AppSharedPref.getGoogleDriveFiled(PosApplication.getInstance(), null)
                    val gFileNew = mDriveService.files().update(googleDrive, exportFile.clone().setParents(null), filePath)
                        .setFileId(googleDrive).execute()
                    if (gFileNew == null) {
                        throw IOException("Null result when requesting file creation.")
                    }
                    // The stored id is overwritten before the null check below. When the update
                    // returns no id, the create path stores the new id in its place.
                    AppSharedPref.setGoogleDriveFiled(PosApplication.getInstance(), gFileNew.id)
                    MCLog.d("GF_ID",gFileNew.id)
                    // Falls back to creating a new file when the update yields no id.
                    if (gFileNew.id != null) {
                        return@Callable gFileNew.id
                    }
                }
                // Each create makes a new Drive file. Its id is stored so the next call with a
                // fileId updates this file instead of adding another.
                val gFileNew = mDriveService.files().create(exportFile, filePath).execute()
                if (gFileNew == null) {
                    throw IOException("Null result when requesting file creation.")
                }
                AppSharedPref.setGoogleDriveFiled(PosApplication.getInstance(), gFileNew.id)
                MCLog.d("GF_ID",gFileNew.id)
                return@Callable gFileNew.id
            })
    }



    /**
     * Uploads the given zip as an image backup to the Drive root and returns its file ID.
     * When `fileId` is set, the stored backup file is updated instead of creating a new one.
     */
    fun createFileOrImages(exportDBGdrive: File, fileId: String?): Task<String> {
        return Tasks.call(mExecutor, Callable<String> {
            // Unlike the CSV name, hyphens around the time are underscores here. The zip's size
            // label is appended to the name.
            val dateTimeCsv = SimpleDateFormat("dd-MMMM-yy_hh:mm_a", Locale.ENGLISH).format(Date())
            val exportFile = com.google.api.services.drive.model.File()
                .setParents(listOf("root"))
                .setName("mcpos_image_backup-$dateTimeCsv-${Helper.getFolderSizeLabel(exportDBGdrive)}")
            val filePath = FileContent("application/zip", exportDBGdrive)
            if(fileId!=null) {
                val googleDrive =
                    AppSharedPref.getGoogleDriveFiled(PosApplication.getInstance(), null)
                val gFileNew = mDriveService.files().update(googleDrive, exportFile.clone().setParents(null), filePath)
                    .setFileId(googleDrive).execute()
                if (gFileNew == null) {
                    throw IOException("Null result when requesting file creation.")
                }
                AppSharedPref.setGoogleDriveFiled(PosApplication.getInstance(), gFileNew.id)
                MCLog.d("GF_ID",gFileNew.id)
                // Falls back to creating a new file when the update yields no id.
                if (gFileNew.id != null) {
                    return@Callable gFileNew.id
                }
            }
            val gFileNew = mDriveService.files().create(exportFile, filePath).execute()
            if (gFileNew == null) {
                throw IOException("Null result when requesting file creation.")
            }
            AppSharedPref.setGoogleDriveFiled(PosApplication.getInstance(), gFileNew.id)
            MCLog.d("GF_ID",gFileNew.id)
            return@Callable gFileNew.id
        })
    }



    /**
     * Uploads the given zip as a JSON backup to the Drive root and returns its file ID.
     * When `fileId` is set, the stored backup file is updated instead of creating a new one.
     */
    fun createFileOrUpdateJson(exportDBGdrive: File, fileId: String?): Task<String> {
        return Tasks.call(mExecutor, Callable<String> {
            // Same naming scheme as the image backup, with the zip's size label appended.
            val dateTimeCsv = SimpleDateFormat("dd-MMMM-yy_hh:mm_a", Locale.ENGLISH).format(Date())
            val exportFile = com.google.api.services.drive.model.File()
                .setParents(listOf("root"))
                .setName("mcpos_json_backup-$dateTimeCsv-${Helper.getFolderSizeLabel(exportDBGdrive)}")
            val filePath = FileContent("application/zip", exportDBGdrive)
            if(fileId!=null) {
                val googleDrive =
                    AppSharedPref.getGoogleDriveFiled(PosApplication.getInstance(), null)
                val gFileNew = mDriveService.files().update(googleDrive, exportFile.clone().setParents(null), filePath)
                    .setFileId(googleDrive).execute()
                if (gFileNew == null) {
                    throw IOException("Null result when requesting file creation.")
                }
                AppSharedPref.setGoogleDriveFiled(PosApplication.getInstance(), gFileNew.id)
                MCLog.d("GF_ID",gFileNew.id)
                // Falls back to creating a new file when the update yields no id.
                if (gFileNew.id != null) {
                    return@Callable gFileNew.id
                }
            }
            val gFileNew = mDriveService.files().create(exportFile, filePath).execute()
            if (gFileNew == null) {
                throw IOException("Null result when requesting file creation.")
            }
            AppSharedPref.setGoogleDriveFiled(PosApplication.getInstance(), gFileNew.id)
            MCLog.d("GF_ID",gFileNew.id)
            return@Callable gFileNew.id
        })
    }

    /**
     * Opens the file identified by `fileId` and returns a [Pair] of its name and
     * contents.
     */
    fun readFile(fileId: String?): Task<Pair<String, String>> {
        // This makes two requests, one for the metadata (the name) and one for the media. A
        // missing file makes the first one throw, which fails the task.
        return Tasks.call<Pair<String, String>>(mExecutor, Callable {
            // Retrieve the metadata as a File object.
            val metadata = mDriveService.files().get(fileId).execute()
            val name = metadata.name
            // Stream the file contents to a String.
            mDriveService.files().get(fileId).executeMediaAsInputStream().use { `is` ->
                BufferedReader(InputStreamReader(`is`)).use { reader ->
                    val stringBuilder = StringBuilder()
                    var line: String?
                    while (true) {
                        // readLine strips line terminators and nothing is put back, so a
                        // multi-line file comes back as a single joined string.
                        line = reader.readLine()
                        if (line == null) break
                        stringBuilder.append(line)
                    }
                    val contents = stringBuilder.toString()
                    return@Callable Pair.create(name, contents)
                }
            }
        })
    }

    /**
     * Any existing target file is truncated and replaced. The callable returns null only because
     * Void has no instance.
     */
    fun downloadFile(targetFile: File?, fileId: String?): Task<Void> = Tasks.call(mExecutor, Callable<Void> {
        FileOutputStream(targetFile).use { targetOutputStream ->
            mDriveService.files().get(fileId).executeMediaAndDownloadTo(targetOutputStream)
        }
        null
    })

    fun deleteFolderFile(fileId: String?): Task<Void> {
        return Tasks.call(mExecutor, Callable<Void> {
            // A null id deletes nothing, yet the task still completes successfully.
            if(fileId!=null)
             mDriveService.files().delete(fileId).execute()
            null
        })
    }

    /**
     * Updates the file identified by `fileId` with the given `name` and
     * `content`.
     */
    fun saveFile(fileId: String?, name: String?, content: String?): Task<Void> {
        // This replaces both the name and the whole content, stored as text/plain.
        return Tasks.call<Void>(mExecutor, Callable {
            // Create a File containing any metadata changes.
            val metadata = com.google.api.services.drive.model.File().setName(name)
            // Convert content to an AbstractInputStreamContent instance.
            val contentStream = ByteArrayContent.fromString("text/plain", content)
            // Update the metadata and contents.
            mDriveService.files().update(fileId, metadata, contentStream).execute()
            null
        })
    }



    /**
     * Returns a [FileList] of the files in the user's Drive space.
     */
    fun queryFiles(): Task<FileList> {
        // Without a page token only the first page of results is returned.
        return Tasks.call<FileList>(mExecutor, Callable { mDriveService.files().list().setSpaces("drive").execute() })
    }

    /**
     * Returns an [Intent] for opening the Storage Access Framework file picker.
     */
    fun createFilePickerIntent(): Intent {
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        // The picker only offers documents typed text/plain.
        intent.type = "text/plain"
        return intent
    }

    /**
     * Opens a file from its `uri` returned from the Storage Access Framework file picker
     * initiated by [.createFilePickerIntent].
     */
    fun openFileUsingStorageAccessFramework(
        contentResolver: ContentResolver, uri: Uri?): Task<Pair<String, String>> {
        return Tasks.call<Pair<String, String>>(mExecutor, Callable {
            // A null uri throws here, which fails the task instead of crashing the caller.
            val state = contentResolver.query(uri!!, null, null, null, null).use { cursor ->
                // Retrieve the document's display name from its metadata.
                if (cursor == null || !cursor.moveToFirst()) {
                    throw IOException("Empty cursor returned for file.")
                }
                // getColumnIndex returns -1 when the provider has no display-name column, and
                // getString then throws.
                val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                cursor.getString(nameIndex)
            }
            // Read the document's contents as a String.
            val content: String
            // This applies the same line joining as readFile, so line breaks are lost.
            contentResolver.openInputStream(uri).use { `is` ->
                BufferedReader(InputStreamReader(`is`)).use { reader ->
                    val stringBuilder = StringBuilder()
                    var line: String?
                    while (true) {
                        line = reader.readLine()
                        if (line == null) break
                        stringBuilder.append(line)
                    }
                    content = stringBuilder.toString()
                }
            }
            Pair.create(state, content)
        })
    }
}
