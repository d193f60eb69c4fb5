/*
 * Gson-mapped image entry with a nullable Long upload_time and a nullable String img_id.
 */
package jp.garlanor.data.model

import com.google.gson.annotations.SerializedName

class PublicImage {
    @SerializedName("upload_time")
    var uploadTime: Long? = 0
    @SerializedName("img_id")
    var imgId: String? = ""
}
