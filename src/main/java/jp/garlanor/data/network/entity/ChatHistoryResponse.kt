/*
 * Gson model of a chat history reply, carrying the messages together with options, point and level
 * data and several flags; fields missing from the JSON keep the defaults set here.
 */
package jp.garlanor.data.network.entity

import com.google.gson.annotations.SerializedName

class ChatHistoryResponse {
    @SerializedName("options")
    var options: ChatOptions? = null
    @SerializedName("point_to_unlock_all")
    var pointToUnlockAll: Float = 0f
    @SerializedName("is_contacted")
    var isContacted: Boolean? = false
    @SerializedName("enough_point")
    var enoughPoint: Boolean? = true
    @SerializedName("messages")
    var messages: List<MessageResponse> = listOf()
    @SerializedName("confirm_popup")
    var confirmPopup: Boolean? = false
    /**
     * Defaults to -1 when the reply has no user_level.
     */
    @SerializedName("user_level")
    var userLevel: Int = -1
    @SerializedName("purchase_types_already_sucess_before")
    var purchaseTypesAlreadySuccessBefore : Array<Int> = arrayOf()
    @SerializedName("is_sent_DM")
    var isSentDM: Boolean? = false

}
