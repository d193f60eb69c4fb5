/*
 * Letter request carrying an optional friend_id, which is null when not given.
 */
package jp.garlanor.data.network.request

import com.google.gson.annotations.SerializedName

class SendLetterRequest(
    @SerializedName("friend_id")
    var friendId: String? = null
) : BaseRequest("send_req_letter")
