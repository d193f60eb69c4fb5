/*
 * Chat-setting update whose auto_unlock is null when no value is passed.
 */
package jp.garlanor.data.network.request

import com.google.gson.annotations.SerializedName

class UpdateChatSettingRequest(
    @SerializedName("auto_unlock")
    val autoUnlock: Boolean? = null
) : BaseRequest("update_chat_setting")
