/*
 * Extends BaseResponse with a GetAttentionNumberResponse payload and adds an update_telop flag
 * that defaults to false.
 */
package jp.garlanor.data.network.entity

import com.google.gson.annotations.SerializedName

import jp.garlanor.data.network.BaseResponse

class GetAttNumResponse : BaseResponse<GetAttentionNumberResponse?>() {

    @SerializedName("update_telop")
    var updateTelop = false
}
