/*
 * Gson model for one FAQ entry, read from the annotated JSON keys. categoryName carries no
 * annotation and starts empty, and it stays mutable so callers can fill it in.
 */
package jp.garlanor.data.model

import com.google.gson.annotations.SerializedName

class Faq(
    @SerializedName("user_type") val userType: Int,
    @SerializedName("question") val question: String,
    @SerializedName("answer") val answer: String,
    @SerializedName("active") val active: Boolean,
    @SerializedName("pintop") val pinTop: Int,
    @SerializedName("id") val id: Int,
    @SerializedName("order") val order: Int
) {
    var categoryName = ""
}
