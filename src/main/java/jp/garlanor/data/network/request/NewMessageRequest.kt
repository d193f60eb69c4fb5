/*
 * Builds the get_new_chat_message body: a friend id, a timestamp sent as a string, and how many
 * messages to take.
 */
package jp.garlanor.data.network.request

import com.google.gson.annotations.SerializedName

class NewMessageRequest(
    @SerializedName("frd_id")
    var friendId: String,
    @SerializedName("time_stamp")
    var timeStamp: String,
    @SerializedName("take")
    var take: Int
) : BaseRequest("get_new_chat_message")
