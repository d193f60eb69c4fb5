/*
 * Implements ImageRepos by unpacking each request object into separate ImageService arguments and
 * adding the stored auth token from AppPrefs to every call. The first argument passed is
 * request.api in each method. Nothing is cached or transformed on the way back: the service's
 * Observable is returned directly, and a companion getInstance keeps one shared instance.
 */
package jp.garlanor.data.repository

import io.reactivex.Observable
import jp.garlanor.data.network.BaseResponse
import jp.garlanor.data.network.api.ImageService
import jp.garlanor.data.network.entity.CheckImageExistedResponse
import jp.garlanor.data.network.entity.CheckVideoExistedResponse
import jp.garlanor.data.network.entity.GetVideoUrlResponse
import jp.garlanor.data.network.entity.UploadFileResponse
import jp.garlanor.data.network.entity.UploadImageResponse
import jp.garlanor.data.network.request.CheckImageExistRequest
import jp.garlanor.data.network.request.CheckVideoExistRequest
import jp.garlanor.data.network.request.GetVideoUrlRequest
import jp.garlanor.data.network.request.UploadFileRequest
import jp.garlanor.data.network.request.UploadImageRequest
import jp.garlanor.data.prefs.AppPrefs
import okhttp3.RequestBody

class ImageReposImpl private constructor(private val service: ImageService) : ImageRepos  {

    override fun uploadImage(request: UploadImageRequest, requestBody: RequestBody): Observable<BaseResponse<UploadImageResponse>> {
        // AppPrefs.token is read when this method is called, not when the returned Observable is
        // subscribed, so a token changed in between is not picked up by this request.
        return service.uploadImage(request.api, AppPrefs.token, request.imageCategory, request.sum, request.size, request.time, request.fileId, requestBody)
    }

    override fun checkImageExisted(request: CheckImageExistRequest): Observable<BaseResponse<CheckImageExistedResponse>> {
        // Existence checks send only size and time, with no sum or fileId.
        return service.checkImageExisted(request.api, AppPrefs.token, request.size, request.time)
    }

    override fun uploadFile(request: UploadFileRequest, requestBody: RequestBody): Observable<BaseResponse<UploadFileResponse>> {
        return service.uploadFile(request.api, AppPrefs.token, request.sum, request.size, request.time, requestBody)
    }

    override fun checkVideoExisted(request: CheckVideoExistRequest): Observable<BaseResponse<CheckVideoExistedResponse>> {
        return service.checkVideoExisted(request.api, AppPrefs.token, request.size, request.time)
    }

    override fun getVideoUrl(request: GetVideoUrlRequest): Observable<BaseResponse<GetVideoUrlResponse>> {
        // Looks up the video by fileId alone.
        return service.getVideoUrl(request.api, AppPrefs.token, request.fileId)
    }

    companion object {
        private var instance: ImageReposImpl? = null

        fun getInstance(service: ImageService): ImageReposImpl =
            instance ?: ImageReposImpl(service).apply {
                instance = this
            }
    }
}
