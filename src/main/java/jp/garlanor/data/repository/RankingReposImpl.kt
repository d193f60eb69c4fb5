/*
 * Forwards both RankingRepos calls directly to the injected RankingService and returns the
 * service's Observable untouched. Its companion object keeps a lazily created shared instance.
 */
package jp.garlanor.data.repository

import io.reactivex.Observable

import jp.garlanor.data.network.BaseResponse
import jp.garlanor.data.network.api.RankingService
import jp.garlanor.data.network.entity.ConversationResponse
import jp.garlanor.data.network.entity.RankingResponse
import jp.garlanor.data.network.request.GetConversationTopRankRQ
import jp.garlanor.data.network.request.RankingRQ

class RankingReposImpl(private var service: RankingService) : RankingRepos {
    override fun getListRanking(request: RankingRQ): Observable<BaseResponse<RankingResponse>> {
        return service.getListRanking(request)
    }

    override fun getConversationTopRank(request: GetConversationTopRankRQ): Observable<BaseResponse<ConversationResponse>> {
        return service.getConversationTopRank(request)
    }

    companion object {
        private var INSTANCE: RankingReposImpl? = null
        /**
         * The first call stores its instance, and any later call returns that same object and
         * disregards its own service argument.
         */
        fun getInstance(service: RankingService): RankingReposImpl {
            return INSTANCE ?: RankingReposImpl(service).also {
                INSTANCE = it
            }
        }
    }
}
