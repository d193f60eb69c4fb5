/*
 * Holds first_register_point, which stays null when the reply omits it.
 */
package jp.garlanor.data.network.entity

import com.google.gson.annotations.SerializedName

class GetPointSettingResponse {
    @SerializedName("first_register_point")
    var firstRegisterPoint: Int? = null
}
