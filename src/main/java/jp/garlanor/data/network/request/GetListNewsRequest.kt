/*
 * Request body for the list_news_client call; by default it asks for up to 9999 items from the
 * start, with device type 1.
 */
package jp.garlanor.data.network.request

import com.google.gson.annotations.SerializedName

class GetListNewsRequest(
    @SerializedName("take") val take: Int = 9999,
    @SerializedName("skip") val skip: Int = 0,
    @SerializedName("device_type") val deviceType: Int = 1
) : BaseRequest("list_news_client")
