/*
 * Gson reply to an image upload; imageId stays empty if absent.
 */
package jp.garlanor.data.network.entity

import com.google.gson.annotations.SerializedName

class UploadImageResponse {
    @SerializedName("image_id") var imageId: String = ""
}
