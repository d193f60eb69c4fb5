/*
 * Loads and saves a user's profile, optionally attaching a new avatar image. save() runs a single
 * RxJava chain: checkUri fills mUri, mFileSize and mTimeCreated, then sendImage uses those values
 * to reuse a server image or upload a new one, then the name and about text are validated, and
 * finally the profile update is sent. Because the image fields are shared state, checkUri must run
 * before sendImage or generateUploadRequest reads them. Results reach the view through
 * SingleLiveEvent fields, and loading is set when a chain is subscribed and cleared in doFinally.
 */
package jp.garlanor.presentation.viewmodel

import android.annotation.SuppressLint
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
import jp.garlanor.data.network.entity.CheckImageExistedResponse
import jp.garlanor.data.network.entity.UploadImageResponse
import jp.garlanor.data.network.request.CheckImageExistRequest
import jp.garlanor.data.network.request.GetUserInfoRequest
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

class EditProfileActivityViewModel(
    application: Application,
    var authRepos: AuthRepos,
    private val imageRepos: ImageRepos
) : BaseViewModel(application) {

    /**
     * Set by checkUri to the profile passed to save.
     */
    var mUserProfileInfo: UserProfileInfo? = null
    /**
     * Profile built from the last successful getUserInfo response.
     */
    var userProfileInfo: UserProfileInfo? = null
    /**
     * About text from the last load; save compares the edited about against the value passed to
     * it, so an unchanged text is not resent.
     */
    var lastAboutMe: String? = ""
    val stateLoadInfoSuccess = SingleLiveEvent<UserProfileInfo>()
    val isUpdateAboutMe = SingleLiveEvent<Boolean>()
    val showAlertCharacter = SingleLiveEvent<Boolean>()
    val loading = SingleLiveEvent<Boolean>()
    val isSaveSuccess = SingleLiveEvent<Boolean>()
    val currentMediaUri = SingleLiveEvent<Uri>()
    /**
     * Image being saved, set by checkUri; generateUploadRequest reads it with !!, so it must be
     * set first.
     */
    @SuppressLint("InlinedApi")
    var mUri: Uri? = null
    /**
     * mFileSize and mTimeCreated together form the lookup key for checkImageExisted and are also
     * sent with an upload.
     */
    var mFileSize: Long = 0
    var mTimeCreated: Long = 0
    /**
     * Fallback source of size and time when the media query returns no row.
     */
    var currentFile: MediaStoreImage? = null
    var messageSuccess: String? = null

    @SuppressLint("Recycle")
    private fun checkUri(userProfileInfo: UserProfileInfo?, uri: Uri?) {
        mUserProfileInfo = userProfileInfo
        mUri = uri
        if (uri != null) {
            if (uri.scheme == "file") {
                // Throws a NullPointerException if the file Uri has no path.
                val sFile = File(mUri?.path!!)
                mFileSize = sFile.length()
                mTimeCreated = sFile.lastModified()
            } else {
                val cursor: Cursor?

                val projection = arrayOf(MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.DATE_MODIFIED, MediaStore.MediaColumns.SIZE)
                cursor = context.contentResolver.query(uri, projection, null, null, null)
                cursor?.use {
                    if (it.moveToFirst()) {
                        val sizeColumn = it.getColumnIndex(MediaStore.MediaColumns.SIZE)
                        val timeColumn = it.getColumnIndex(MediaStore.MediaColumns.DATE_MODIFIED)
                        // getColumnIndex returns -1 when the provider lacks the column, so the
                        // value falls back to 0.
                        mFileSize = if (sizeColumn != -1) {
                            it.getLong(sizeColumn)
                        } else {
                            0
                        }
                        mTimeCreated = if (timeColumn != -1) {
                            it.getLong(timeColumn)
                        } else {
                            0
                        }
                        // A reported size of 0 switches to a thumbnail file made from the Uri; its
                        // length and time are taken and the file is deleted.
                        if (mFileSize == 0L) {
                            val thumbnail = uri.createVideoThumbnailFile(context)
                            mFileSize = thumbnail.length()
                            mTimeCreated = thumbnail.lastModified()
                            thumbnail.delete()
                        }
                        cursor.close()
                    } else {
                        // With no row returned, the values come from currentFile when it is set.
                        // Otherwise they are set to 0.
                        if (currentFile != null) {
                            mFileSize = (currentFile?.length) ?: 0
                            mTimeCreated = (currentFile?.dateAdded) ?: 0
                        } else {
                            mFileSize = 0
                            mTimeCreated = 0
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns the request body first and the metadata second, hashing the Uri content with MD5;
     * the metadata carries the size and time set by checkUri.
     */
    private fun generateUploadRequest(): Pair<UriRequestBody, UploadImageRequest> {
        val md5Code = Util.getMD5EncryptedString(context, mUri!!)
        val uploadImageRequest = UploadImageRequest(3, md5Code, mFileSize, mTimeCreated)
        val type = context.contentResolver.getType(mUri!!)
        val requestBody = UriRequestBody(mUri!!, type)
        return requestBody to uploadImageRequest
    }

    /**
     * On failure this throws inside the subscribe success callback, so RxJava sends it to save's
     * error callback, which restores about and calls handleError.
     */
    private fun onResponse(data: BaseResponse<None>) {
        if (data.isSuccess) {
            messageSuccess = data.message
            isSaveSuccess.value = true
        } else {
            throw Throwable(data.message)
        }
    }

    /**
     * Code 0 is the only accepted reply: an existing image emits its id as a String, otherwise the
     * upload response is emitted. extractImageId handles both shapes. Any other code ends the
     * chain with an error.
     */
    private fun sendImage(): Observable<String> {
        return imageRepos.checkImageExisted(CheckImageExistRequest(mFileSize, mTimeCreated))
            .flatMap { res: BaseResponse<CheckImageExistedResponse> ->
                if (res.code == 0) {
                    if (res.data!!.isExist) {
                        return@flatMap Observable.just(res.data!!.imgId)
                    }
                    // generateUploadRequest is called twice here, so the content is hashed twice
                    // and the second element and the first element come from separate calls.
                    return@flatMap imageRepos.uploadImage(generateUploadRequest().second, generateUploadRequest().first)
                }
                throw Exception("error")
            }.map { res: Any -> extractImageId(res) }
    }
    /**
     * Checks the name first, so only the first failure is reported. For example, name "Ann" with
     * about " " fails on about, and a null profile fails on the name.
     */
    private fun validateInfo(userProfileInfo: UserProfileInfo?) {
        val room = userProfileInfo
        val mess = when {
            room?.userName.isNullOrBlank() -> {
                context.getString(R.string.please_enter_your_name)
            }
            room?.about.isNullOrBlank() -> {
                context.getString(R.string.about_me_is_not_empty)
            }
            else -> ""
        }

        if (mess.isNotEmpty()) throw Throwable(mess)
    }

    /**
     * Loads on the io scheduler and delivers on the main thread. A response with null data changes
     * nothing, but loading is still cleared in doFinally.
     */
    fun getUserInfo(userId: String) {
        authRepos.getUserInf(GetUserInfoRequest(userId))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                loading.value = true
            }
            .doFinally { resetLoadingAfterUserInfo(this) }
            .subscribe(
                { response ->
                    response.data?.let { userInf ->
                        userProfileInfo = UserProfileInfo.createUserInfo(userInf)
                        // Remembered so the screen can later pass it back to save as the unchanged
                        // about text.
                        lastAboutMe = userProfileInfo?.about
                        stateLoadInfoSuccess.value = userProfileInfo
                    }
                }
            ) {
                handleError(it)
            }.add(subscriptions)
    }

    fun loadCameraMedia(uri: Uri) {
        currentMediaUri.value = uri
    }

    /**
     * The chain starts with subscribeOn(io), so checkUri, the upload and validation all run off
     * the main thread. The image is sent before validation, so a rejected name or about still
     * follows any upload.
     */
    fun save(userProfileInfo: UserProfileInfo?, uri: Uri?, lastAboutMe: String?) {
        var aboutCleared = false
        Observable.just(this)
            .doOnNext {
                if (uri != null) {
                    // Get same image id to detect image is already uploaded or not
                    checkUri(userProfileInfo, uri)
                }
            }
            .flatMap {
                // An empty string marks "no new image"; the later step then leaves avaId as it is.
                if (uri == null) {
                    Observable.just("")
                } else {
                    this.sendImage()
                }
            }
            .doOnNext {
                // Validate
                val info = userProfileInfo

                val userName = info?.userName ?: ""
                val about = info?.about ?: ""

                validateInfo(info)
                // Any exception from validateInfo or these checks ends the chain in the error
                // callback before the update is sent.
                context.checkDirtyWord(userName, 4)
                context.checkDirtyWord(about, 4)
            }
            .flatMap {
                // Get id image
                val info = userProfileInfo
                if (it.isNotEmpty()) {
                    info?.avaId = it
                }
                // Update user info
                if (info == null) {
                    // validateInfo has already rejected a null profile by this point, so this
                    // branch is not reached with a null info.
                    null
                } else {
                    // An about equal to lastAboutMe is nulled so it is not resent. aboutCleared
                    // lets the error path put it back, but on success it stays null in the
                    // caller's object.
                    if (info.about == lastAboutMe) {
                        info.about = null
                        aboutCleared = true
                    }
                    // A missing gender on targetUser2 defaults to GENDER_NONE before sending.
                    info.targetUser2?.let { target ->
                        target.gender = target.gender ?: Gender.GENDER_NONE.value
                    }
                    authRepos.updateUserInfo(UpdateUserInfoRequest(info))
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                loading.value = true
            }
            .doFinally { resetLoadingAfterSave(this) }
            .subscribe(
                {
                    onResponse(it)
                },
                {
                    // Undoes the nulling from the update step so the caller's profile keeps its
                    // text after a failure.
                    if (aboutCleared) {
                        userProfileInfo?.about = lastAboutMe
                    }
                    handleError(it)
                }
            )
            .add(subscriptions)
    }

    companion object {
        /**
         * Steps of save (its doOnNext checks, subscription, result, error): each hands the value to
         * the given callback.
         */
        @JvmStatic fun applySaveFirst(obj: Any?, function: (Any?) -> Unit) = function(obj)
        @JvmStatic fun applySaveSecond(obj: Any?, function: (Any?) -> Unit) = function(obj)
        @JvmStatic fun applySaveFourth(obj: Any?, function: (Any?) -> Unit) = function(obj)
        @JvmStatic fun applySaveSixth(obj: Any?, function: (Any?) -> Unit) = function(obj)
        @JvmStatic fun applySaveSeventh(obj: Any?, function: (Any?) -> Unit) = function(obj)

        /**
         * Subscription, result and error of getUserInfo: each hands the value to the given
         * callback.
         */
        @JvmStatic fun applyGetUserInfoFirst(obj: Any?, function: (Any?) -> Unit) = function(obj)
        @JvmStatic fun applyGetUserInfoSecond(obj: Any?, function: (Any?) -> Unit) = function(obj)
        @JvmStatic fun applyGetUserInfoThird(obj: Any?, function: (Any?) -> Unit) = function(obj)

        /**
         * End of save: clears loading.
         */
        @JvmStatic fun resetLoadingAfterSave(viewModel: EditProfileActivityViewModel) {
            viewModel.loading.value = false
        }

        /**
         * End of getUserInfo: clears loading.
         */
        @JvmStatic fun resetLoadingAfterUserInfo(viewModel: EditProfileActivityViewModel) {
            viewModel.loading.value = false
        }

        // Called by ViewModelMapFunction: each hands the emitted value to the callback the view
        // model gave it and returns the callback's result.
        @JvmStatic fun applySaveFirstSource(obj: Any?, function: (Any?) -> Any?): Any? = function(obj)
        @JvmStatic fun applySaveThirdSource(obj: Any?, function: (Any?) -> Any?): Any? = function(obj)
        @JvmStatic fun applySendImageSource(obj: Any?, function: (Any?) -> Any?): Any? = function(obj)

        /**
         * The map of sendImage: the image id of a reused image or of the upload response.
         */
        @JvmStatic fun extractImageId(res: Any?): String {
            // A String is an id already resolved for a reused image and passes through unchanged.
            // Anything else is cast to the upload response; a failed response throws with its
            // message, or its code when the message is null.
            when(res) {
                is String -> return res
                else -> {
                    val baseResponse = (res as BaseResponse<UploadImageResponse>)
                    if (!baseResponse.isSuccess) {
                        throw Exception(baseResponse.message ?: baseResponse.code.toString())
                    }
                    return baseResponse.data!!.imageId
                }
            }
        }
    }
}
