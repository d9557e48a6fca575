package com.lorvilia.mobikul.pos.helper

import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream
import java.util.zip.ZipOutputStream

/** Zips backups (files or a whole folder) and unpacks them again on restore. */
object ZipManager {

    /** Puts the files that exist, by their names, into one zip file. */
    @JvmStatic
    fun zip(files: Array<String>, zipFileName: String) {
        ZipOutputStream(FileOutputStream(zipFileName)).use { out ->
            for (path in files) {
                val file = File(path)
                if (!file.isFile) continue
                out.putNextEntry(ZipEntry(file.name))
                FileInputStream(file).use { it.copyTo(out) }
                out.closeEntry()
            }
        }
    }

    /** Zips a file or a folder; the entries keep the folder's own name as their first part. */
    @JvmStatic
    fun zipFileAtPath(sourcePath: String, toLocation: String): Boolean {
        val source = File(sourcePath)
        if (!source.exists()) return false
        return try {
            ZipOutputStream(FileOutputStream(toLocation)).use { out ->
                val base = source.parentFile
                source.walkTopDown().filter { it.isFile }.forEach { f ->
                    out.putNextEntry(ZipEntry(f.relativeTo(base!!).path))
                    FileInputStream(f).use { it.copyTo(out) }
                    out.closeEntry()
                }
            }
            true
        } catch (e: Exception) {
            false
        }
    }

    @JvmStatic
    fun unzip(zipFile: String?, targetLocation: String) {
        if (zipFile != null) unzipFolder(FileInputStream(zipFile), targetLocation)
    }

    @JvmStatic
    fun unzipFolder(zipPath: String, targetDir: String) {
        unzipFolder(FileInputStream(zipPath), targetDir)
    }

    /** Writes every entry of the zip stream under targetDir (entries that would leave it are skipped). */
    @JvmStatic
    fun unzipFolder(input: InputStream, targetDir: String) {
        val target = File(targetDir)
        target.mkdirs()
        val root = target.canonicalPath + File.separator
        ZipInputStream(BufferedInputStream(input)).use { zis ->
            var entry = zis.nextEntry
            while (entry != null) {
                val out = File(target, entry.name)
                if (out.canonicalPath.startsWith(root)) {
                    if (entry.isDirectory) out.mkdirs()
                    else {
                        out.parentFile?.mkdirs()
                        FileOutputStream(out).use { zis.copyTo(it) }
                    }
                }
                zis.closeEntry()
                entry = zis.nextEntry
            }
        }
    }

    @JvmStatic
    fun decompressFast(zipFile: String?, targetDir: String) {
        if (zipFile != null) unzipFolder(zipFile, targetDir)
    }

    @JvmStatic
    fun decompressFast(zipFile: File, targetDir: String) {
        unzipFolder(FileInputStream(zipFile), targetDir)
    }
}
