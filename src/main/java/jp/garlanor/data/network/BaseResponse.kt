/*
 * Gson-annotated envelope holding a status code, a typed data payload and a message; success means
 * code is 0.
 */
package jp.garlanor.data.network

import com.google.gson.annotations.SerializedName

open class BaseResponse<T> {
    @SerializedName("code")
    var code: Int = 0

    @SerializedName("data")
    var data: T? = null

    @SerializedName("message")
    var message: String? = null

    val isSuccess: Boolean
        get() = this.code == 0
}
