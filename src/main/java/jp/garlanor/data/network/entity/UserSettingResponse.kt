/*
 * Gson reply that carries only the user's chat settings object.
 */
package jp.garlanor.data.network.entity

import com.google.gson.annotations.SerializedName

class UserSettingResponse(
    @SerializedName("chat_setting") val chatSetting: ChatSetting
)
