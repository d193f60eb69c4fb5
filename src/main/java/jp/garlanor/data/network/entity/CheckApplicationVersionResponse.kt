/*
 * Gson model of the app version check reply, holding one app_rv flag.
 */
package jp.garlanor.data.network.entity

import com.google.gson.annotations.SerializedName

class CheckApplicationVersionResponse {
    @SerializedName("app_rv")
    var appReview: Boolean = false
}
