/*
 * Helpers for the app's private files directory. One only builds a File path, creating its
 * subfolder when needed. The other streams a content Uri into a file there and returns that file's
 * path.
 */
package jp.garlanor.presentation.utils

import android.content.Context
import android.net.Uri
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream

fun copyFileToInternalStorage(newDirName: String,
                              context: Context, name: String): File {
    // An empty folder name yields filesDir/name directly, with no directory created.
    if (newDirName == "") {
        return File("${context.filesDir}/$name")
    }
    val files = File("${context.filesDir}/$newDirName")
        if (!files.exists()) {
            // mkdir creates a single level only, so a nested newDirName needs its parent to exist
            // already.
            files.mkdir()
        }
    return File("${context.filesDir}/$newDirName/$name")
}

fun saveFile(sourceUri: Uri?, context: Context, fileName:String): String? {
    if (sourceUri == null) return null
    val destinationFilename = context.filesDir.toString() + File.separatorChar.toString() + fileName

    var bis: BufferedInputStream? = null
    var bos: OutputStream? = null

    try {
        bis = BufferedInputStream(context.contentResolver.openInputStream(sourceUri!!))
        // append is false, so an existing file with the same name is overwritten.
        bos = BufferedOutputStream(FileOutputStream(destinationFilename, false))
        val buf = ByteArray(1024)
        // Write only the bytes actually read in each chunk
        var len = bis.read(buf)
        while (len != -1) {
            bos.write(buf, 0, len)
            len = bis.read(buf)
        }
    } catch (e: IOException) {
        e.printStackTrace()
        return null
    } finally {
        try {
            bis?.close()
            bos?.close()
        } catch (e: IOException) {
            e.printStackTrace()
            return null
        }
    }

    return destinationFilename
}
