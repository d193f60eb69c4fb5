/*
 * Gson-mapped pair of user_id and date strings, both empty by default.
 */
package jp.garlanor.data.model

import com.google.gson.annotations.SerializedName

class LoginUserDate {

    @SerializedName("user_id")
    var userId = ""
    @SerializedName("date")
    var date = ""
}
