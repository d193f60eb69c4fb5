/*
 * Sends a nullable friend id as frd_id to get_connection_point_action.
 */
package jp.garlanor.data.network.request

import com.google.gson.annotations.SerializedName

class GetChatPriceRequest(
    @field: SerializedName("frd_id")
    var friend_id: String?
) : BaseRequest("get_connection_point_action")
