/*
 * Declares the two ranking reads the data layer offers, the ranking list and the conversation top
 * rank, each returning an Observable of a BaseResponse-wrapped entity.
 */
package jp.garlanor.data.repository

import io.reactivex.Observable

import jp.garlanor.data.network.BaseResponse
import jp.garlanor.data.network.entity.ConversationResponse
import jp.garlanor.data.network.entity.RankingResponse
import jp.garlanor.data.network.request.GetConversationTopRankRQ
import jp.garlanor.data.network.request.RankingRQ

interface RankingRepos {

    fun getListRanking(request: RankingRQ): Observable<BaseResponse<RankingResponse>>

    fun getConversationTopRank(request: GetConversationTopRankRQ): Observable<BaseResponse<ConversationResponse>>
}
