/*
 * Gson model of a chat gallery reply: a total count plus a list of images, each with ownership and
 * unlock flags and an id.
 */
package jp.garlanor.data.network.entity

import com.google.gson.annotations.SerializedName

class ChatGalleryResponse {
    @SerializedName("total")
    var total: Int = 0
    @SerializedName("list")
    var imageList: List<GalleryImage> = listOf()


    class GalleryImage {
        @SerializedName("is_own")
        var isOwn: Boolean = false
        @SerializedName("is_unlock")
        var isUnlock: Boolean = false
        @SerializedName("img_id")
        var imageId: String = ""
    }
}
