/*
 * Holds per-action point prices as Doubles that stay 0.0 when a key is absent.
 */
package jp.garlanor.data.network.entity

import com.google.gson.annotations.SerializedName

class GetChatPriceResponse {
    /**
     * The chat_point key lands in a property named chat, and the other property names follow their
     * keys.
     */
    @SerializedName("chat_point")
    var chat = 0.0

    @SerializedName("unlock_backstage")
    var unlockBackstage = 0.0

    @SerializedName("view_image")
    var viewImage = 0.0

    @SerializedName("save_image_point")
    var saveImage = 0.0

    @SerializedName("send_file_point")
    var sendFilePoint = 0.0
    @SerializedName("comment_buzz")
    var commentBuzz = 0.0

}
