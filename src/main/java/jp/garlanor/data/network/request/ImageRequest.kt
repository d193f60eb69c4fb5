/*
 * Describes an image by id and kind, and turns it into a load_img URL rather than a JSON body.
 * toURL returns a Glide URL that sends the token as a request header, while toURLStr puts the
 * token in the query string for callers that need a plain string. Both read the server base URL
 * and the stored token each time they are called, so they follow the current settings.
 */
package jp.garlanor.data.network.request

import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.google.gson.annotations.SerializedName
import jp.garlanor.data.ServerSetting
import jp.garlanor.data.prefs.AppPrefs

class ImageRequest(
    @SerializedName("img_id")var imgId: String?,
    @SerializedName("img_kind")var imgKind: Int = THUMBNAIL_IMAGE
) : BaseRequest() {

    /**
     * Values for imgKind; THUMBNAIL_IMAGE is the default.
     */
    companion object {
        const val THUMBNAIL_IMAGE = 1
        const val ORIGINAL_IMAGE = 2
        const val GIFT_TYPE = 4
        const val BANNER_POPUP_TYPE = 6
        const val DEMO_TYPE = 7
    }

    /**
     * The base constructor gets no api name here, so it is set afterwards; both URL builders read
     * it.
     */
    init {
        this.api = "load_img"
    }

    /**
     * For example, imgId "abc" with kind 1 gives the base URL followed by
     * /api=load_img&img_id=abc&img_kind=1. A null imgId is appended as the text "null".
     */
    fun toURL(): GlideUrl {
        val s = StringBuilder(ServerSetting.url("http://api.static.app.example") + "/api=").apply {
            append(api)
            append("&img_id=")
            append(imgId)
            append("&img_kind=")
            append(imgKind)
        }
        val result = s.toString()
        s.delete(0, s.length)
        return GlideUrl(result, LazyHeaders.Builder().addHeader("token", AppPrefs.token).build())
    }

    fun toURLStr(): String {
        val s = StringBuilder(ServerSetting.url("http://api.static.app.example") + "/api=").apply {
            append(api)
            append("&token=")
            append(AppPrefs.token)
            append("&img_id=")
            append(imgId)
            append("&img_kind=")
            append(imgKind)
        }
        val result = s.toString()
        s.delete(0, s.length)
        return result
    }
}
