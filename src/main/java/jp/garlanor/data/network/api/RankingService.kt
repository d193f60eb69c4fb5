/*
 * Declares two Retrofit ranking calls that post their request bodies to the root path and emit
 * BaseResponse results as RxJava Observables; since both share one path, the request body selects
 * the operation.
 */
package jp.garlanor.data.network.api

import io.reactivex.Observable
import jp.garlanor.data.network.BaseResponse
import jp.garlanor.data.network.entity.ConversationResponse
import jp.garlanor.data.network.entity.RankingResponse
import jp.garlanor.data.network.request.GetConversationTopRankRQ
import jp.garlanor.data.network.request.RankingRQ
import retrofit2.http.Body
import retrofit2.http.POST

interface RankingService {

    @POST("/")
    fun getListRanking(@Body request: RankingRQ): Observable<BaseResponse<RankingResponse>>

    @POST("/")
    fun getConversationTopRank(@Body request: GetConversationTopRankRQ): Observable<BaseResponse<ConversationResponse>>

}
