/*
 * Gson reply to a file upload; fileId stays empty if absent.
 */
package jp.garlanor.data.network.entity

import com.google.gson.annotations.SerializedName

class UploadFileResponse {
    @SerializedName("file_id") var fileId: String = ""
}
