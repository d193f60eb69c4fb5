/*
 * Gson model of chat settings with one auto_unlock flag defaulting to false.
 */
package jp.garlanor.data.network.entity

import com.google.gson.annotations.SerializedName

class ChatSetting (
    @SerializedName("auto_unlock")
    val autoUnlockFeeMsg: Boolean = false
)
