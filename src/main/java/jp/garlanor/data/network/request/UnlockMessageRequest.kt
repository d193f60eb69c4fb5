/*
 * Unlock request for one message, with its id set as message_id.
 */
package jp.garlanor.data.network.request

import com.google.gson.annotations.SerializedName

class UnlockMessageRequest(
    @SerializedName("message_id")
    var messageId: String?
) : BaseRequest("unlock_message")
