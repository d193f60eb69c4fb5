/*
 * Declares media operations: uploading images and other files as a raw OkHttp RequestBody
 * alongside a metadata request, checking whether an image or video already exists, and fetching a
 * video URL. Each returns an RxJava Observable of a BaseResponse, and ImageReposImpl implements it
 * over ImageService.
 */
package jp.garlanor.data.repository

import io.reactivex.Observable
import jp.garlanor.data.network.BaseResponse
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
import okhttp3.RequestBody

interface ImageRepos {
    /**
     * The upload methods take the file content separately as a RequestBody, while the request
     * object carries only the descriptive fields that the implementation unpacks into separate
     * arguments.
     */
    fun uploadImage(request: UploadImageRequest, requestBody: RequestBody): Observable<BaseResponse<UploadImageResponse>>
    fun checkImageExisted(request: CheckImageExistRequest): Observable<BaseResponse<CheckImageExistedResponse>>
    fun uploadFile(request: UploadFileRequest, requestBody: RequestBody): Observable<BaseResponse<UploadFileResponse>>
    fun checkVideoExisted(request: CheckVideoExistRequest): Observable<BaseResponse<CheckVideoExistedResponse>>
    fun getVideoUrl(request: GetVideoUrlRequest): Observable<BaseResponse<GetVideoUrlResponse>>
}
