package com.lorvilia.mobikul.pos.googledrive

/**
 * Exports the database to Google Drive: the backup screen started with no extras, which signs in
 * and hands the upload to UploadService.
 */
class MainActivity : AutoBackupMainActivity()
