/*
 * Gson-mapped result carrying one Float point value, 0 when absent.
 */
package jp.garlanor.data.network.entity

import com.google.gson.annotations.SerializedName

class ChangeEmailResponse {

    @SerializedName("point_register_email")
    var pointRegisterEmail: Float = 0f

}
