/*
 * Creates, locates and removes the temporary media files kept in a Garlanor folder, and turns Uris
 * into files, thumbnails, durations and upright JPEGs. A Uri is first resolved to a path, either
 * from the MediaStore data column or from the Uri path. Video thumbnails and rotated images are
 * then decoded to bitmaps, written as quality-100 JPEGs into files named with the current time,
 * and recycled. getRootFolder gives the folder that createFileTemp and deleteTempFiles both use.
 * deleteTempFiles also empties the Garlanor folder under the app files directory.
 */
@file:JvmName("FileExtKt")

package jp.garlanor.extension

import android.content.Context
import android.database.Cursor
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.media.ThumbnailUtils
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Size
import jp.garlanor.presentation.utils.PhotoUtils
import jp.garlanor.presentation.utils.copyFileToInternalStorage
import jp.garlanor.presentation.utils.saveFile
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

const val ROOT_FOLDER = "Garlanor"
/**
 * Requested as both width and height of the thumbnail on API 29 and later.
 */
const val THUMBNAIL_SIZE = 512

/**
 * Create a temporary file.
 **/
@Throws(IOException::class)
internal fun createFileTemp(fileName: String): File {
    val fileTemp =
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            val myDir = File(getRootFolder(), fileName)
            // An existing file is replaced by a new empty one; when no file exists, only the File
            // object is returned and nothing is created on disk.
            if (myDir.exists()) {
                myDir.delete()
                try {
                    myDir.createNewFile()
                } catch (ioEx: IOException) {
                    ioEx.printStackTrace()
                }
            }
            myDir
        } else {
            val myDir = File(getRootFolder(), fileName)
            if (myDir.exists()) {
                myDir.delete()
                try {
                    myDir.createNewFile()
                } catch (ioEx: IOException) {
                    ioEx.printStackTrace()
                }
            }
            myDir
        }

    return fileTemp
}

/**
 * Create a JPEG thumbnail file for this video Uri.
 **/
internal fun Uri.createVideoThumbnailFile(context: Context): File {
    var videoBitmap: Bitmap? = null
    // Keeps the decoded frame in videoBitmap for writing below and asks copyFileToInternalStorage
    // for a timestamped target file in ROOT_FOLDER; the elvis branch requests the same kind of
    // file when no thumbnail is decoded.
    val file = getFileFromUri(context).getVideoThumbnail()?.let {
        videoBitmap = it
    }?.let {
        copyFileToInternalStorage(
            newDirName = ROOT_FOLDER,
            context = context,
            name = "temp_video_thumb_file_${System.currentTimeMillis()}.jpg",
        )
    } ?: kotlin.run {
        copyFileToInternalStorage(
            newDirName = ROOT_FOLDER,
            context = context,
            name = "temp_video_thumb_file_${System.currentTimeMillis()}.jpg",
        )
    }
    // The stream creates or truncates the file; with no bitmap nothing is written, so the returned
    // file is left empty.
    val resizedPicture = FileOutputStream(file)
    videoBitmap?.compress(Bitmap.CompressFormat.JPEG, 100, resizedPicture)
    resizedPicture.close()
    // The pixel memory is freed once compressed, so the bitmap must not be used afterwards.
    videoBitmap?.let {
        if (!it.isRecycled) it.recycle()
    }

    return file
}

/**
 * Delete all temporary file.
 **/
internal fun deleteTempFiles(context: Context) {
    // listFiles returns null when the folder does not exist, so nothing is deleted then;
    // File.delete leaves non-empty subfolders in place.
    getRootFolder().listFiles()?.forEach {
        it.delete()
    }
    File(context.filesDir.toString() + "/$ROOT_FOLDER").apply {
        listFiles()?.forEach { it.delete() }
    }
}

/**
 * Get the value of the data column for this Uri.
 **/
fun Uri.getDataColumn(
    context: Context, selection: String?,
    selectionArgs: Array<String>?,
): String? {
    var cursor: Cursor? = null
    // Only the MediaStore DATA column, a file-system path, is requested.
    val column = MediaStore.Images.Media.DATA
    val projection = arrayOf(column)
    try {
        cursor = context.contentResolver.query(this, projection, selection, selectionArgs, null)
        // A null or empty cursor falls through to null, and only the first row is read; the
        // finally block closes the cursor on every path, including when getColumnIndexOrThrow
        // throws because the column is absent.
        if (cursor != null && cursor.moveToFirst()) {
            val column_index: Int = cursor.getColumnIndexOrThrow(column)
            return cursor.getString(column_index)
        }
    } finally {
        cursor?.close()
    }
    return null
}

/**
 * Get duration of video file
 */
internal fun Uri.getFileDuration(context: Context): Float {
    val md = MediaMetadataRetriever()
    return try {
        md.setDataSource(context, this)
        // The duration arrives as millisecond text, so "2500" becomes 2.5 seconds; a missing value
        // gives 0, and a bad source or non-numeric text is caught as RuntimeException and also
        // gives 0.
        val duration = md.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
        (duration?.toFloat() ?: 0f) / 1000f
    } catch (e: RuntimeException) {
        0f
    } finally {
        // Runs on every path to free the retriever's native resources.
        md.release()
    }
}

/**
 * Get a file from this Uri. For a content Uri the _data column is used,
 * otherwise the Uri path.
 *
 * @param context The context.
 */
fun Uri.getFileFromUri(context: Context): File {
    // Content Uris go through getDataColumn; others, such as file Uris, use their path directly.
    val filePath = if ("content" == scheme) {
        getDataColumn(context, null, null)
    } else {
        path
    }
    // A null path, for example when the query finds no row, throws NullPointerException here.
    return File(filePath!!)
}

/**
 * Create Application Root Folder.
 **/
fun getRootFolder(): File {
    // When external storage is mounted the folder sits under its root; otherwise the relative name
    // resolves against the process working directory. mkdir creates one level only, and its result
    // is not checked.
    return if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
        File(Environment.getExternalStorageDirectory(), ROOT_FOLDER).apply {
            if (!exists()) mkdir()
        }
    } else {
        File(ROOT_FOLDER).apply {
            if (!exists()) mkdir()
        }
    }
}

/**
 * Creates a video thumbnail from a given file.
 **/
@Throws(IOException::class)
fun File.getVideoThumbnail(): Bitmap? {
    // API 29 and later use the File and Size overload, which throws IOException on failure;
    // earlier versions use the path overload with MINI_KIND, which can return null.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        ThumbnailUtils.createVideoThumbnail(
            this,
            Size(THUMBNAIL_SIZE, THUMBNAIL_SIZE),
            null
        )
    } else {
        ThumbnailUtils.createVideoThumbnail(
            absolutePath,
            MediaStore.Images.Thumbnails.MINI_KIND
        )
    }
}

/**
 * Creates a temporary image file.
 * The file will be created in the internal storage directory for the app, with a filename of the format "temp_image_file_<current_time_millis>.jpg".
 */
fun Uri.rotateAndCreateImageTempFile(context: Context): File {
    val tmpFolderPath = "temp_image_file_${System.currentTimeMillis()}.jpg"
    // The path returned by saveFile for this name is read back for its rotation angle and for a
    // sampled bitmap.
    val fileString = saveFile(this, context, tmpFolderPath)
    var file = File(fileString)
    var angle = PhotoUtils.getAngle(file.path)
    val bitmap = PhotoUtils.decodeSampledBitmapFromFile(context, file.path)
    val rotatedBitmap = PhotoUtils.rotateImage(bitmap, angle)
    // The rotated bitmap is written as a quality-100 JPEG into a second timestamped file in
    // ROOT_FOLDER, and that file is returned.
    val imgTemp = copyFileToInternalStorage(
        newDirName = ROOT_FOLDER,
        context = context,
        name = "temp_image_file_${System.currentTimeMillis()}.jpg",
    )
    val imgTempFile = FileOutputStream(imgTemp).apply {
        rotatedBitmap?.compress(Bitmap.CompressFormat.JPEG, 100, this)
        close()
    }
    rotatedBitmap?.let {
        it.recycle()
    }
    // Avoids recycling twice if both references point to the same bitmap.
    if (!bitmap.isRecycled) {
        bitmap.recycle()
    }

    return imgTemp
}
