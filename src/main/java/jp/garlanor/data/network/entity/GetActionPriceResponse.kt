/*
 * Holds two unlock prices as Doubles that stay 0.0 when a key is absent.
 */
package jp.garlanor.data.network.entity

import com.google.gson.annotations.SerializedName

class GetActionPriceResponse {
    @SerializedName("unlocked_msg")
    var unlockedMsg = 0.0
    @SerializedName("unlocked_file")
    var unlockedFile = 0.0
}
