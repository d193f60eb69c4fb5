/*
 * Maps the is_call flag of a call-setting reply, which is false when the key is absent.
 */
package jp.garlanor.data.network.entity

import com.google.gson.annotations.SerializedName

class GetCallSettingResponse {
    @SerializedName("is_call")
    var isCall = false
}
