/*
 * Wraps the Activity Result API to pick or capture an image or video, then hands the Uri and its
 * MediaType to onMediaPicked. Four launchers are registered under fixed keys when the helper is
 * built, which must happen before the owner reaches STARTED. For a capture, takePhoto or
 * recordVideo first creates a FileProvider Uri and stores it in mediaUri. The capture callback
 * reports that stored Uri only when the camera returns true. Pick callbacks pass the picked Uri,
 * or null on cancel.
 */
package jp.garlanor.extension

import android.content.Context
import android.net.Uri
import android.os.Environment
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.lifecycle.LifecycleOwner
import java.io.File

/**
 * context supplies the app-specific external folders and the package name used for capture Uris.
 */
class MediaHelper(
    owner: LifecycleOwner,
    registry: ActivityResultRegistry,
    private val context: Context,
    private val onMediaPicked: (Uri?, MediaType) -> Unit
) {
    private val pickImageLauncher = registry.register(
        "pick_image",
        owner,
        ActivityResultContracts.PickVisualMedia()
    ) {
        onImagePicked(this, it)
    }

    private val pickVideoLauncher = registry.register(
        "pick_video",
        owner,
        ActivityResultContracts.PickVisualMedia()
    ) {
        onVideoPicked(this, it)
    }

    /**
     * Set just before each capture launch and read by its callback; a later capture replaces it.
     */
    private var mediaUri: Uri? = null

    private val captureImageLauncher = registry.register(
        "capture_image",
        owner,
        ActivityResultContracts.TakePicture()
    ) {
        onImageCaptured(this, it)
    }

    private val captureVideoLauncher = registry.register(
        "capture_video",
        owner,
        ActivityResultContracts.CaptureVideo()
    ) {
        onVideoCaptured(this, it)
    }

    private fun createMediaUri(folder: String, extension: String): Uri {
        // Files go in the app-specific external folder for the given type with a time-based name
        // such as media_<millis>.mp4; the authority must match a FileProvider declared as
        // packageName.fileprovider.
        val mediaDir = File(context.getExternalFilesDir(folder), "media_${System.currentTimeMillis()}.$extension")
        return FileProvider.getUriForFile(
            context,
            "${context.packageName}.fileprovider",
            mediaDir
        )
    }

    fun pickImage() {
        pickImageLauncher.launch(
            PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
        )
    }

    fun pickVideo() {
        pickVideoLauncher.launch(
            PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.VideoOnly)
        )
    }

    fun recordVideo() {
        mediaUri = createMediaUri(Environment.DIRECTORY_MOVIES, "mp4")
        captureVideoLauncher.launch(mediaUri)
    }

    fun takePhoto() {
        mediaUri = createMediaUri(Environment.DIRECTORY_PICTURES, "jpg")
        captureImageLauncher.launch(mediaUri)
    }

    enum class MediaType { IMAGE, VIDEO }

    companion object {

        @JvmStatic fun onImagePicked(helper: MediaHelper, uri: Uri?) {
            helper.onMediaPicked(uri, MediaType.IMAGE)
        }

        @JvmStatic fun onVideoPicked(helper: MediaHelper, uri: Uri?) {
            helper.onMediaPicked(uri, MediaType.VIDEO)
        }

        /**
         * A false or null result, such as a cancelled capture, triggers no callback at all.
         */
        @JvmStatic fun onImageCaptured(helper: MediaHelper, success: Boolean?) {
            if (success == true) helper.onMediaPicked(helper.mediaUri, MediaType.IMAGE)
        }

        @JvmStatic fun onVideoCaptured(helper: MediaHelper, success: Boolean?) {
            if (success == true) helper.onMediaPicked(helper.mediaUri, MediaType.VIDEO)
        }
    }
}
