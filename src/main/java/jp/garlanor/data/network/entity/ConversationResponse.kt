/*
 * Gson model of the conversation list reply: an unread total and a nullable list of
 * ConversationEntity.
 */
package jp.garlanor.data.network.entity

import com.google.gson.annotations.SerializedName

class ConversationResponse{
    @SerializedName("unread_num")
    var unreadNum: Int? = 0
    @SerializedName("data")
    var listConversation: List<ConversationEntity>? = null

}
