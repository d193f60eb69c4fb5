package jp.garlanor.presentation.viewmodel

import android.app.Application
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.File

import jp.garlanor.R
import jp.garlanor.data.model.Gender
import jp.garlanor.data.model.UserProfileInfo
import jp.garlanor.data.network.BaseResponse
import jp.garlanor.data.network.None
import jp.garlanor.data.network.entity.UploadImageResponse
import jp.garlanor.data.network.request.CheckImageExistRequest
import jp.garlanor.data.network.request.UpdateUserInfoRequest
import jp.garlanor.data.network.request.UploadImageRequest
import jp.garlanor.data.network.request.UriRequestBody
import jp.garlanor.data.repository.AuthRepos
import jp.garlanor.data.repository.ImageRepos
import jp.garlanor.extension.add
import jp.garlanor.extension.checkDirtyWord
import jp.garlanor.extension.createVideoThumbnailFile
import jp.garlanor.presentation.base.BaseViewModel
import jp.garlanor.presentation.base.SingleLiveEvent
import jp.garlanor.presentation.uimodel.MediaStoreImage
import jp.garlanor.presentation.utils.Util

class EditProfileViewModel(
    application: Application,
    var authRepos: AuthRepos,
    private val imageRepos: ImageRepos,
) : BaseViewModel(application) {
    var mUserProfileInfo: UserProfileInfo? = null
    var mUri: Uri? = null
    var mFileSize: Long = 0L
    var mTimeCreated: Long = 0L
    
    val loading = SingleLiveEvent<Boolean>()
    val isSaveSuccess = SingleLiveEvent<Boolean>()
    var messageSuccess: String? = null
    val temporaryPhotoUri = SingleLiveEvent<Uri>()
    val currentMediaUri = SingleLiveEvent<Uri>()
    var currentFile: MediaStoreImage? = null

    fun loadCameraMedia(uri: Uri) {
        currentMediaUri.value = uri
    }

    fun save(userProfileInfo: UserProfileInfo?, uri: Uri?, lastAboutMe: String?) {
        // checkUri must run before sendImage, because sendImage and the upload request read mUri,
        // mFileSize and mTimeCreated, which checkUri fills in.
        Observable.just(this)
            .doOnNext { currentData ->
                if (uri != null) {
                    currentData.checkUri(userProfileInfo, uri)
                }
            }
            .flatMap { currentData ->
                when {
                    // An empty id means no new image was picked, so avaId is left unchanged
                    // further down.
                    uri == null -> Observable.just("")
                    else -> currentData.sendImage()
                }
            }.doOnNext {
                // This runs after the image id is known. A Throwable thrown here, such as an empty
                // name or about, goes to the error callback, which puts the about text back.
                validateInfo(userProfileInfo)
                context.checkDirtyWord(
                    userProfileInfo?.userName ?: "", 4
                )
                context.checkDirtyWord(
                    userProfileInfo?.about ?: "", 4
                )
            }.flatMap { imageId ->
                if (imageId.isNotEmpty() && userProfileInfo != null) {
                    userProfileInfo.avaId = imageId
                }
                if (userProfileInfo != null) {
                    // An about text equal to lastAboutMe is sent as null. The error callback
                    // restores it on failure so the caller's object is not left altered.
                    if (userProfileInfo.about == lastAboutMe) {
                        userProfileInfo.about = null
                    }
                    val targetUser2 = userProfileInfo.targetUser2
                    if (targetUser2 != null) {
                        // A null gender on targetUser2 becomes the GENDER_NONE value before the
                        // request is built.
                        targetUser2.gender = userProfileInfo.targetUser2?.gender ?: Gender.GENDER_NONE.value
                    }
                    val updateRequest = UpdateUserInfoRequest(userProfileInfo)
                    authRepos.updateUserInfo(updateRequest)
                } else {
                    null
                }
            }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                loading.value = true
            }
            .doFinally { hideLoading(this) }.subscribe({ result ->
                result.onResponse()
            }, { error ->
                userProfileInfo?.about = lastAboutMe
                // A failed response thrown from onResponse also lands here, because an exception
                // thrown in the success callback is routed to this error callback.
                handleError(error)
            }).add(subscriptions)
    }

    /**
     * Save current image to temporary.
     */
    fun saveTemporarilyPhotoUri(uri: Uri?) {
        temporaryPhotoUri.value = uri
    }

    /**
     * A "file" URI is read straight from disk. Any other scheme is looked up through the content
     * resolver.
     */
    private fun checkUri(userProfileInfo: UserProfileInfo?, uri: Uri?) {
        mUserProfileInfo = userProfileInfo
        mUri = uri
        mUri?.let {
            if (it.scheme == "file") {
                val path = it.path
                val file = File(path!!)
                mFileSize = file.length()
                mTimeCreated = file.lastModified()
            } else {
                getFileMetadata(it)
            }
        }
    }

    private fun getFileMetadata(uri: Uri) {
        val projection =
            arrayOf(MediaStore.MediaColumns.SIZE, MediaStore.MediaColumns.DISPLAY_NAME)
        try {
            context.contentResolver.query(uri, projection, null, null, null)
                ?.use { cursor ->
                    extractFileMetadata(uri, cursor)
                }
        } catch (e: SecurityException) {
            // If access is denied, the size becomes 0 and the time becomes now, so the existence
            // check can still run.
            handleMediaAccessError()
        } catch (e: Exception) {
            // For any other query failure, the size is taken from available() on an opened stream,
            // and the time is now.
            try {
                context.contentResolver.openInputStream(uri)?.use {
                    mFileSize = it.available().toLong()
                    mTimeCreated = System.currentTimeMillis()
                }
            } catch (e: Exception) {
                handleMediaAccessError()
            }
        }
    }

    private fun extractFileMetadata(uri: Uri, cursor: Cursor) {
        if (cursor.moveToFirst()) {
            val sizeIndex = cursor.getColumnIndex(MediaStore.MediaColumns.SIZE)
            // If the provider has no SIZE column, the size starts at 0, which triggers the
            // thumbnail fallback below.
            mFileSize = if (sizeIndex != -1) cursor.getLong(sizeIndex) else 0

            try {
                // Read the modification time through the descriptor's proc path
                context.contentResolver.openFileDescriptor(uri, "r")?.use { pfd ->
                    val file = File("/proc/self/fd/${pfd.fd}")
                    mTimeCreated = file.lastModified()
                }
            } catch (e: Exception) {
                mTimeCreated = System.currentTimeMillis()
            }

            // A zero size is replaced with the size and time of a generated video thumbnail. The
            // temporary file is deleted afterwards.
            if (mFileSize == 0L) {
                val thumbnailFile = uri.createVideoThumbnailFile(context)
                mFileSize = thumbnailFile.length()
                mTimeCreated = thumbnailFile.lastModified()
                thumbnailFile.delete()
            }
        } else {
            // If the cursor has no row, the size and date of currentFile are used, if it is set.
            currentFile?.let {
                mFileSize = it.length
                mTimeCreated = it.dateAdded
            }
        }
    }

    private fun handleMediaAccessError() {
        mFileSize = 0
        mTimeCreated = System.currentTimeMillis()
    }

    private fun validateInfo(userProfileInfo: UserProfileInfo?) {
        when {
            // The name is checked before about, so only the first failing field's message is
            // shown.
            userProfileInfo?.userName.isNullOrBlank() -> {
                throw Throwable(context.getString(R.string.please_enter_your_name))
            }
            userProfileInfo?.about.isNullOrBlank() -> {
                throw Throwable(context.getString(R.string.about_me_is_not_empty))
            }
        }
    }

    private fun BaseResponse<None>.onResponse() {
        if (this.isSuccess) {
            messageSuccess = this.message
            isSaveSuccess.value = true
        } else {
            throw Throwable(this.message)
        }
    }

    /**
     * The size and time identify an image already on the server, and its id is reused. Otherwise
     * the file is uploaded. Only code 0 counts as a usable check response.
     */
    private fun sendImage(): Observable<String> =
        imageRepos.checkImageExisted(
            CheckImageExistRequest(mFileSize, mTimeCreated)
        ).flatMap { response ->
            if (response.code == 0) {
                response.data!!.let {
                    if (it.isExist) {
                        Observable.just(it.imgId)
                    } else {
                        imageRepos.uploadImage(
                            generateUploadRequest().second,
                            generateUploadRequest().first
                        )
                    }
                }
            } else {
                throw Exception("error")
            }
        }.map {
            // The stream carries either a reused id String or an upload BaseResponse. Both become
            // an image id here.
            when (it) {
                is String -> it
                else -> {
                    it as BaseResponse<*>
                    if (it.isSuccess) {
                        val uploadImageResponse = it.data as UploadImageResponse
                        uploadImageResponse.imageId
                    } else {
                        throw Exception(it.message ?: it.code.toString())
                    }
                }
            }
        }

    private fun generateUploadRequest(): Pair<UriRequestBody, UploadImageRequest> {
        val fileMd5 = Util.getMD5EncryptedString(context, mUri!!)
        val uploadRequest =
            UploadImageRequest(3, fileMd5, mFileSize, mTimeCreated)
        val type = context.contentResolver.getType(mUri!!)
        val uriRequestBody = UriRequestBody(mUri!!, type)

        return Pair(uriRequestBody, uploadRequest)
    }

    companion object {
        /**
         * Steps of save (its doOnNext checks, subscription, result, error): each hands the value to
         * the given callback.
         */
        @JvmStatic fun acceptSaveStep0(obj: Any?, function: (Any?) -> Unit) = function(obj)
        @JvmStatic fun acceptSaveStep2(obj: Any?, function: (Any?) -> Unit) = function(obj)
        @JvmStatic fun acceptSaveStep4(obj: Any?, function: (Any?) -> Unit) = function(obj)
        @JvmStatic fun acceptSaveStep6(obj: Any?, function: (Any?) -> Unit) = function(obj)
        @JvmStatic fun acceptSaveStep7(obj: Any?, function: (Any?) -> Unit) = function(obj)

        /**
         * End of save: clears loading.
         */
        @JvmStatic fun hideLoading(viewModel: EditProfileViewModel) {
            viewModel.loading.value = false
        }
    }
}
