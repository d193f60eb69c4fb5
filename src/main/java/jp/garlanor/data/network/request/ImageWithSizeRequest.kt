/*
 * Builds a load_img_with_size URL by overriding toString, so printing or concatenating the request
 * gives the URL, with the token, image id and size as query parameters, instead of a field dump.
 */
package jp.garlanor.data.network.request

import com.google.gson.annotations.SerializedName
import jp.garlanor.data.ServerSetting
import jp.garlanor.data.prefs.AppPrefs

class ImageWithSizeRequest(
    @SerializedName("img_id") var imgId: String?,
    @SerializedName("with_size") var imageSize: Int
) : BaseRequest() {

    /**
     * The base constructor is called without an api name, so it is assigned here before toString
     * reads it.
     */
    init {
        api = "load_img_with_size"
    }

    override fun toString(): String {
        val s = StringBuilder(ServerSetting.url("http://api.static.app.example") + "/api=").apply {
            append(api)
            append("&token=")
            append(AppPrefs.token)
            append("&img_id=")
            append(imgId)
            append("&with_size=")
            append(imageSize)
        }
        val result = s.toString()
        s.delete(0, s.length)
        return result
    }

}
