/*
 * Holds one video URL string, which is empty when the reply omits it.
 */
package jp.garlanor.data.network.entity

import com.google.gson.annotations.SerializedName

class GetVideoUrlResponse {
    @SerializedName("url")
    var url: String = ""
}
