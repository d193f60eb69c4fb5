/*
 * Gson model of a video existence check: an existence flag and the file id.
 */
package jp.garlanor.data.network.entity

import com.google.gson.annotations.SerializedName

class CheckVideoExistedResponse {
    @SerializedName("is_existed")
    var isExist: Boolean = false
    @SerializedName("file_id")
    var fileId: String = ""
}
