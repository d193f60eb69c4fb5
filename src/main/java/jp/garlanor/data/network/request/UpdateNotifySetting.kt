/*
 * Request with three Int notification settings that Gson writes under the keys shown, passing
 * "noti_set" to BaseRequest.
 */
package jp.garlanor.data.network.request

import com.google.gson.annotations.SerializedName

class UpdateNotifySetting(@SerializedName("chat") val chat : Int,
                          @SerializedName("noti_buzz") val noti_buzz : Int,
                          @SerializedName("online_alert") val online_alert : Int) : BaseRequest("noti_set")
