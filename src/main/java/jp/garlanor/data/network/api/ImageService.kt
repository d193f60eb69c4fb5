/*
 * Retrofit endpoints for uploading files and images and for checking and fetching stored media,
 * with every parameter placed in the URL path rather than a query string. Placeholders are filled
 * by name through @Path, and each value is converted with toString and percent-encoded. Uploads
 * send the okhttp3 RequestBody unconverted as the body.
 */
package jp.garlanor.data.network.api

import io.reactivex.Observable
import jp.garlanor.data.network.BaseResponse
import jp.garlanor.data.network.entity.CheckImageExistedResponse
import jp.garlanor.data.network.entity.CheckVideoExistedResponse
import jp.garlanor.data.network.entity.GetVideoUrlResponse
import jp.garlanor.data.network.entity.UploadFileResponse
import jp.garlanor.data.network.entity.UploadImageResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface ImageService {

    @POST("/api={api}&token={token}&sum={sum}&size={size}&time={time}")
    fun uploadFile(
            @Path("api") api: String?,
            @Path("token") token: String?,
            @Path("sum") sum: String,
            @Path("size") size: Long,
            @Path("time") time: Long,
            @Body requestBody: RequestBody
    ): Observable<BaseResponse<UploadFileResponse>>

    /**
     * Placeholders bind by name, not position: file_id comes before sum in the URL while fileId is
     * the last path argument.
     */
    @POST("/api={api}&token={token}&img_cat={img_cat}&file_id={file_id}&sum={sum}&size={size}&time={time}")
    fun uploadImage(
            @Path("api") api: String?,
            @Path("token") token: String?,
            @Path("img_cat") imageCategory: Int,
            @Path("sum") sum: String,
            @Path("size") size: Long,
            @Path("time") time: Long,
            @Path("file_id") fileId: String,
            @Body requestBody: RequestBody
    ): Observable<BaseResponse<UploadImageResponse>>

    @GET("/api={api}&token={token}&size={size}&time={time}")
    fun checkImageExisted(
            @Path("api") api: String?,
            @Path("token") token: String?,
            @Path("size") size: Long,
            @Path("time") time: Long
    ): Observable<BaseResponse<CheckImageExistedResponse>>

    /**
     * Same URL template as checkImageExisted; only the argument values and the decoded response
     * type separate the two calls.
     */
    @GET("/api={api}&token={token}&size={size}&time={time}")
    fun checkVideoExisted(
            @Path("api") api: String?,
            @Path("token") token: String?,
            @Path("size") size: Long,
            @Path("time") time: Long
    ): Observable<BaseResponse<CheckVideoExistedResponse>>

    @GET("/api={api}&token={token}&file_id={file_id}")
    fun getVideoUrl(
            @Path("api") api: String?,
            @Path("token") token: String?,
            @Path("file_id") fileId: String
    ): Observable<BaseResponse<GetVideoUrlResponse>>
}
