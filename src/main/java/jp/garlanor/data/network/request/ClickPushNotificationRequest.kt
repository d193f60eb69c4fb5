/*
 * Sends a user id and a push id, both nullable, under user_id and push_id for
 * click_push_notification.
 */
package jp.garlanor.data.network.request

import com.google.gson.annotations.SerializedName

class ClickPushNotificationRequest(userId: String?, pushId: String?) : BaseRequest("click_push_notification") {

    @SerializedName("user_id")
    var userId : String? = userId

    @SerializedName("push_id")
    var pushId : String? = pushId
}
