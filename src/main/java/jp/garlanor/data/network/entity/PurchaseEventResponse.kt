/*
 * Gson model with one flag. It stays false when is_display is missing.
 */
package jp.garlanor.data.network.entity

import com.google.gson.annotations.SerializedName

class PurchaseEventResponse {

    @SerializedName("is_display")
    var isDisplay: Boolean? = false

}
