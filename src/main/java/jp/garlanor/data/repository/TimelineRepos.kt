/*
 * Declares the timeline operations: reading lists and details of Buzz items, liking them, adding
 * and deleting comments and sub-comments, listing sub-comments and reporting. Each method takes
 * one request object and returns an Observable of a BaseResponse. TimelineReposImpl forwards every
 * call to TimelineService.
 */
package jp.garlanor.data.repository

import io.reactivex.Observable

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

interface TimelineRepos {
    /**
     * The list comes back as an ArrayList, a mutable concrete type, while listSubComment declares
     * a read-only List.
     */
    fun getBuzzList(buzzRequest: BuzzRequest): Observable<BaseResponse<ArrayList<BuzzResponse>>>

    fun getBuzzDetail(buzzDetailRequest: BuzzDetailRequest): Observable<BaseResponse<BuzzResponse>>

    /**
     * Like, sub-comment delete and report declare BaseResponse<Any>, so callers get no typed
     * payload and can rely only on what BaseResponse itself carries.
     */
    fun likeBuzz(likeBuzzRequest: LikeBuzzRequest): Observable<BaseResponse<Any>>

    fun addComment(addCommentRequest: AddCommentRequest): Observable<BaseResponse<AddCommentResponse>>

    fun deleteComment(deleteCommentRequest: DeleteCommentRequest): Observable<BaseResponse<DeleteCommentResponse>>

    fun addSubComment(addSubCommentRequest: AddSubCommentRequest): Observable<BaseResponse<AddSubCommentResponse>>

    fun deleteSubComment(deleteSubCommentRequest: DeleteSubCommentRequest): Observable<BaseResponse<Any>>

    fun report(reportRequest: ReportRequest): Observable<BaseResponse<Any>>

    fun listSubComment(listSubCommentRequest: ListSubCommentRequest): Observable<BaseResponse<List<SubComment>>>
}
