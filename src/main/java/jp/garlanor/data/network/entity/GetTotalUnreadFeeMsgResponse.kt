/*
 * Maps a status code read from the success key and a Long total read from data.
 */
package jp.garlanor.data.network.entity

import com.google.gson.annotations.SerializedName

class GetTotalUnreadFeeMsgResponse {
    @SerializedName("success")
    var code: Int? = 0
    @SerializedName("data")
    var data: Long? = 0L

    /**
     * Returns true only for exactly 200, so null or any other code fails.
     */
    fun isSuccess(): Boolean {
        return code != null && code == 200;
    }

}
