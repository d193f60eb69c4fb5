/*
 * Gson-mapped error body holding optional "error" and "message" strings, null by default.
 */
package jp.garlanor.data.network.exception

import com.google.gson.annotations.SerializedName

class ApiError (

    @SerializedName("error")
    var error: String? = null,

    @SerializedName("message")
    var message: String? = null
)
