/*
 * Gson model of four notification settings, each an Int. The chat key maps to setPushChat.
 */
package jp.garlanor.data.network.entity

import com.google.gson.annotations.SerializedName

class NotifySettingResponse(
    @SerializedName("chat")
    val setPushChat: Int,
    @SerializedName("andg_alt")
    val andg_alt: Int,
    @SerializedName("noti_buzz")
    val noti_buzz: Int,
    @SerializedName("online_alert")
    val online_alert: Int
)
