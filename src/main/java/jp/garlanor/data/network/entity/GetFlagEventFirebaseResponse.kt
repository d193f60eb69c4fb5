/*
 * Reads two first-time flags that default to true when absent, though a JSON null sets them to
 * null.
 */
package jp.garlanor.data.network.entity

import com.google.gson.annotations.SerializedName

class GetFlagEventFirebaseResponse {
    @SerializedName("is_first_send_msg")
    var isFirstSendMsg: Boolean? = true
    @SerializedName("is_first_spend_point")
    var isFirstSpendPoint: Boolean? = true
}
