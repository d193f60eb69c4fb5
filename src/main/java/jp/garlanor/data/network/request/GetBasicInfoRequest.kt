/*
 * Sends a required user id, keyed req_user_id, to get_basic_inf.
 */
package jp.garlanor.data.network.request

import com.google.gson.annotations.SerializedName

class GetBasicInfoRequest(
    @field: SerializedName("req_user_id")
    var userId: String
) : BaseRequest("get_basic_inf")
