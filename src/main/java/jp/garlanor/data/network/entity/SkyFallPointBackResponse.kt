/*
 * Gson reply with a display flag and URL; a JSON null replaces either default.
 */
package jp.garlanor.data.network.entity

import com.google.gson.annotations.SerializedName

class SkyFallPointBackResponse {
    @SerializedName("is_display")
    var isDisplay: Boolean? = false

    // ポイントが返ってくるURLの格納
    @SerializedName("pointback_url")
    var pointBackUrl: String? = ""

}
