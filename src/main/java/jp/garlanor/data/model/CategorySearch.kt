/*
 * Gson model for one FAQ category: its id, name and sort order, plus the Faq entries it holds.
 */
package jp.garlanor.data.model

import com.google.gson.annotations.SerializedName

data class CategorySearch(
    @SerializedName("faqs")
    val faqs: ArrayList<Faq>,
    @SerializedName("cat_id")
    val catId: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("order")
    val order: Int
)
