/*
 * Gson model of an image existence check: an existence flag and the image id.
 */
package jp.garlanor.data.network.entity

import com.google.gson.annotations.SerializedName

class CheckImageExistedResponse {
    @SerializedName("is_existed")
    var isExist: Boolean = false
    @SerializedName("image_id")
    var imgId: String = ""
}
