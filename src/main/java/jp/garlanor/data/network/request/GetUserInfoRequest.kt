/*
 * Request for get_user_inf; targetUserId is sent as req_user_id, and both fields default to null,
 * which Gson leaves out of the JSON unless configured to serialize nulls.
 */
package jp.garlanor.data.network.request

import com.google.gson.annotations.SerializedName

class GetUserInfoRequest(
    @SerializedName("req_user_id") var targetUserId: String? = null,
    @SerializedName("is_load_unread_fee_msg") var isLoadUnreadFeeMsg: Long? = null
) : BaseRequest("get_user_inf")
