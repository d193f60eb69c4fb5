/*
 * Two root-path POST endpoints: one sends a memo update, the other fetches basic info as a typed
 * BaseResponse.
 */
package jp.garlanor.data.network.api

import io.reactivex.Observable
import jp.garlanor.data.network.BaseResponse
import jp.garlanor.data.network.entity.GetBasicInfoResponse
import jp.garlanor.data.network.request.GetBasicInfoRequest
import jp.garlanor.data.network.request.UpdateMemoRequest
import retrofit2.http.Body
import retrofit2.http.POST

interface ChatMemoService {

    /**
     * data is typed Any, so Gson fills it with generic maps, lists or primitives, and callers rely
     * on code rather than a typed payload.
     */
    @POST("/")
    fun updateMemo(@Body request: UpdateMemoRequest): Observable<BaseResponse<Any>>

    @POST("/")
    fun getBasicInfo(@Body request: GetBasicInfoRequest): Observable<BaseResponse<GetBasicInfoResponse>>
}
