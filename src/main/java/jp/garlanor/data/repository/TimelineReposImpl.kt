/*
 * Implements TimelineRepos as a thin pass-through. Each override hands its request to the matching
 * TimelineService method and returns that Observable as is, adding no mapping, error handling or
 * scheduling. The private constructor leaves the companion's getInstance as the only way to get an
 * instance, so callers share one object and, through it, one service. The methods here are in a
 * different order from the interface, which has no effect on behaviour.
 */
package jp.garlanor.data.repository

import io.reactivex.Observable

import jp.garlanor.data.network.BaseResponse
import jp.garlanor.data.network.api.TimelineService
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

/**
 * The service is a val, fixed for the life of the instance.
 */
class TimelineReposImpl private constructor(private val service: TimelineService) :
    TimelineRepos {

    override fun getBuzzList(buzzRequest: BuzzRequest)
            : Observable<BaseResponse<ArrayList<BuzzResponse>>> {
        // The Observable is returned unchanged, so whether subscribing sends the request, and on
        // which thread, is decided by TimelineService.
        return service.getBuzzList(buzzRequest)
    }

    override fun getBuzzDetail(buzzDetailRequest: BuzzDetailRequest)
            : Observable<BaseResponse<BuzzResponse>> {
        return service.getBuzzDetail(buzzDetailRequest)
    }

    override fun likeBuzz(likeBuzzRequest: LikeBuzzRequest)
            : Observable<BaseResponse<Any>> {
        return service.likeBuzz(likeBuzzRequest)
    }

    override fun addComment(addCommentRequest: AddCommentRequest)
            : Observable<BaseResponse<AddCommentResponse>> {
        return service.addComment(addCommentRequest)
    }

    override fun addSubComment(addSubCommentRequest: AddSubCommentRequest)
            : Observable<BaseResponse<AddSubCommentResponse>> {
        return service.addSubComment(addSubCommentRequest)
    }

    override fun listSubComment(listSubCommentRequest: ListSubCommentRequest)
            : Observable<BaseResponse<List<SubComment>>> {
        return service.listSubComment(listSubCommentRequest)
    }

    override fun deleteComment(deleteCommentRequest: DeleteCommentRequest)
            : Observable<BaseResponse<DeleteCommentResponse>> {
        return service.deleteComment(deleteCommentRequest)
    }

    override fun deleteSubComment(deleteSubCommentRequest: DeleteSubCommentRequest)
            : Observable<BaseResponse<Any>> {
        return service.deleteSubComment(deleteSubCommentRequest)
    }

    override fun report(reportRequest: ReportRequest)
            : Observable<BaseResponse<Any>> {
        return service.report(reportRequest)
    }

    companion object {
        /**
         * Held in the companion object, so it lives as long as the class is loaded and is shared
         * by every caller.
         */
        private var INSTANCE: TimelineReposImpl? = null
        /**
         * Returns the cached instance if one is set; otherwise it builds one from this service and
         * stores it. Any service passed in on a later call is ignored.
         */
        fun getInstance(service: TimelineService): TimelineReposImpl {
            return INSTANCE ?: TimelineReposImpl(service).also {
                INSTANCE = it
            }
        }
    }
}
