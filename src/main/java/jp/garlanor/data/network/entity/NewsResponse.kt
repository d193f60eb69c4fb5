/*
 * Gson model of one news item. isExpand has no SerializedName and is the only mutable field, so it
 * can record whether the item is expanded.
 */
package jp.garlanor.data.network.entity

import com.google.gson.annotations.SerializedName

class NewsResponse(
    @SerializedName("news_id")
    val newsId: String,
    @SerializedName("banner_id")
    val bannerId: String? = null,
    @SerializedName("content")
    val content: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("from")
    val from: String,
    @SerializedName("to")
    val to: String,
    var isExpand: Boolean = false
)
