/*
 * Declares two calls: reading basic info, and updating a memo. The update's payload is typed Any,
 * so callers get no typed body back from it.
 */
package jp.garlanor.data.repository

import io.reactivex.Observable
import jp.garlanor.data.network.BaseResponse
import jp.garlanor.data.network.entity.GetBasicInfoResponse
import jp.garlanor.data.network.request.GetBasicInfoRequest
import jp.garlanor.data.network.request.UpdateMemoRequest

interface ChatMemoRepos {
    fun getBasicInfo(getBasicInfoRequest: GetBasicInfoRequest): Observable<BaseResponse<GetBasicInfoResponse>>
    fun updateMemo(updateMemoRequest: UpdateMemoRequest): Observable<BaseResponse<Any>>
}
