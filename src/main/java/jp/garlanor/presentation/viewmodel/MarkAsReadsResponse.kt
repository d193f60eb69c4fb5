/*
 * Response callback that ignores the response, including its code and data.
 */
package jp.garlanor.presentation.viewmodel

import jp.garlanor.data.network.BaseResponse

private object MarkAsReadsResponse : (BaseResponse<Any>) -> Unit {
    override fun invoke(response: BaseResponse<Any>) {
    }
}
