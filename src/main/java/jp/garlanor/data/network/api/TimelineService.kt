/*
 * Declares the Retrofit timeline calls for buzz posts, comments, sub-comments, likes and reports.
 * Every call posts its request object to the root path, so the body selects the operation, and
 * each emits its result wrapped in BaseResponse through an RxJava Observable. Three calls leave
 * the payload type as Any.
 */
package jp.garlanor.data.network.api

import io.reactivex.Observable
import java.util.ArrayList
import jp.garlanor.data.network.BaseResponse
import jp.garlanor.data.network.entity.AddCommentResponse
import jp.garlanor.data.network.entity.AddSubCommentResponse
import jp.garlanor.data.network.entity.BuzzResponse
import jp.garlanor.data.network.entity.DeleteCommentResponse
import jp.garlanor.data.network.entity.SubComment
import jp.garlanor.data.network.request.AddCommentRequest
import jp.garlanor.data.network.request.AddSubCommentRequest
import jp.garlanor.data.network.request.BuzzDetailRequest
import jp.garlanor.data.network.request.BuzzRequest
import jp.garlanor.data.network.request.DeleteCommentRequest
import jp.garlanor.data.network.request.DeleteSubCommentRequest
import jp.garlanor.data.network.request.LikeBuzzRequest
import jp.garlanor.data.network.request.ListSubCommentRequest
import jp.garlanor.data.network.request.ReportRequest
import retrofit2.http.Body
import retrofit2.http.POST

interface TimelineService {

    @POST("/")
    fun getBuzzList(@Body request: BuzzRequest): Observable<BaseResponse<ArrayList<BuzzResponse>>>

    /**
     * Any leaves the payload untyped; with Gson, a JSON object would arrive as a map and numbers
     * as Double.
     */
    @POST("/")
    fun likeBuzz(@Body request: LikeBuzzRequest): Observable<BaseResponse<Any>>

    @POST("/")
    fun addComment(@Body request: AddCommentRequest): Observable<BaseResponse<AddCommentResponse>>

    @POST("/")
    fun report(@Body request: ReportRequest): Observable<BaseResponse<Any>>

    @POST("/")
    fun addSubComment(@Body request: AddSubCommentRequest): Observable<BaseResponse<AddSubCommentResponse>>

    @POST("/")
    fun deleteSubComment(@Body request: DeleteSubCommentRequest): Observable<BaseResponse<Any>>

    /**
     * Sub-comments arrive as a bare list inside BaseResponse, not wrapped in their own entity.
     */
    @POST("/")
    fun listSubComment(@Body request: ListSubCommentRequest): Observable<BaseResponse<List<SubComment>>>

    @POST("/")
    fun deleteComment(@Body request: DeleteCommentRequest): Observable<BaseResponse<DeleteCommentResponse>>

    /**
     * Returns a single BuzzResponse, the same entity getBuzzList returns in a list.
     */
    @POST("/")
    fun getBuzzDetail(@Body request: BuzzDetailRequest): Observable<BaseResponse<BuzzResponse>>
}
