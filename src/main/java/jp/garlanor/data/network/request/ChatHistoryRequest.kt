/*
 * Requests chat history with one friend for a timeStamp, which may be null, and a take count,
 * under the "get_chat_history" api.
 */
package jp.garlanor.data.network.request

import com.google.gson.annotations.SerializedName

import jp.garlanor.presentation.utils.AppUtils

/**
 * Default arguments are evaluated on each construction, so each instance reads
 * AppUtils.getAppVersion() when it is built; unlockAllFg defaults to 0 and deviceType to "1".
 */
class ChatHistoryRequest(@SerializedName("frd_id") var friendId: String,
                         @SerializedName("time_stamp") var timeStamp: String?,
                         @SerializedName("take") var take: Int,
                         @SerializedName("unlock_all_fg") var unlockAllFg: Int = 0,
                         @SerializedName("device_type") var deviceType: String = "1",
                         @SerializedName("application_version") var appVersion: String = AppUtils.getAppVersion()): BaseRequest("get_chat_history")
