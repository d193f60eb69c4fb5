/*
 * Sends a nullable partner id, keyed partner_id, to get_action_price.
 */
package jp.garlanor.data.network.request

import com.google.gson.annotations.SerializedName

class GetActionPriceRequest(
    @field: SerializedName("partner_id")
    var partnerId: String?
) : BaseRequest("get_action_price")
