/*
 * Implements ChatMemoRepos by passing both requests straight to a ChatMemoService and returning
 * its streams untouched, with no threading, mapping or error handling added. Construction goes
 * through the companion's getInstance, which stores the first instance built and hands it back on
 * every later call, whatever ChatMemoService that later call supplies.
 */
package jp.garlanor.data.repository

import io.reactivex.Observable
import jp.garlanor.data.network.BaseResponse
import jp.garlanor.data.network.api.ChatMemoService
import jp.garlanor.data.network.entity.GetBasicInfoResponse
import jp.garlanor.data.network.request.GetBasicInfoRequest
import jp.garlanor.data.network.request.UpdateMemoRequest

class ChatMemoReposImpl private constructor(private val service: ChatMemoService)
    : ChatMemoRepos {
    override fun getBasicInfo(getBasicInfoRequest: GetBasicInfoRequest): Observable<BaseResponse<GetBasicInfoResponse>> =
        service.getBasicInfo(getBasicInfoRequest)

    override fun updateMemo(updateMemoRequest: UpdateMemoRequest): Observable<BaseResponse<Any>> =
        service.updateMemo(updateMemoRequest)

    companion object {
        private var INSTANCE: ChatMemoReposImpl? = null

        fun getInstance(service: ChatMemoService): ChatMemoReposImpl {
            return INSTANCE ?: ChatMemoReposImpl(service = service).also {
                INSTANCE = it
            }
        }
    }
}
