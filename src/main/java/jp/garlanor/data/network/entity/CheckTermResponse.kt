/*
 * Gson model of the term check reply with one nullable approval flag.
 */
package jp.garlanor.data.network.entity

import com.google.gson.annotations.SerializedName

class CheckTermResponse {
    @SerializedName("is_approve_term")
    var isApproveTerm: Boolean? = false
}
