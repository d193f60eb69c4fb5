/*
 * Wraps a nullable list of NewsResponse in BaseResponse and adds a watched_news flag that defaults
 * to false.
 */
package jp.garlanor.data.network.entity

import com.google.gson.annotations.SerializedName

import jp.garlanor.data.network.BaseResponse

class ListNewResponse : BaseResponse<ArrayList<NewsResponse>?>() {
    @SerializedName("watched_news")
    var watchedNews = false
}
