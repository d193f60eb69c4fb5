/*
 * Maps a user's basic profile reply, including name, age, point balances, prices, call settings
 * and contact state, into nullable fields. A JSON null replaces any default. Strings start empty,
 * numbers start at zero, flags start false and callingSetting starts null. callingSetting reuses
 * LoginDataResponse.CallingSetting, so both replies share one nested shape.
 */
package jp.garlanor.data.network.entity

import com.google.gson.annotations.SerializedName

import jp.garlanor.data.network.entity.LoginDataResponse.CallingSetting

class GetBasicInfoResponse {

    @SerializedName("user_name")
    var userName: String? = ""

    @SerializedName("age")
    var age: Int? = 0

    @SerializedName("chat_point")
    var chatPoint: Double? = 0.0

    @SerializedName("gender")
    var gender: Int? = 0

    @SerializedName("calling_setting")
    var callingSetting: CallingSetting? = null

    @SerializedName("listen_audio_time")
    var listenAudioTime: Int? = 0

    @SerializedName("about")
    var about: String? = ""

    @SerializedName("point")
    var point: Double? = 0.0

    @SerializedName("listen_audio_point")
    var listenAudioPoint: Int? = 0

    /**
     * isFav and certified come as Ints, while isContacted, inCall and allowSendGift are Booleans.
     */
    @SerializedName("is_fav")
    var isFav: Int? = 0

    @SerializedName("memo")
    var memo: String? = ""

    @SerializedName("certified")
    var certified: Int? = 0

    @SerializedName("view_image_time")
    var viewImageTime: Int? = 0

    @SerializedName("view_image_point")
    var viewImagePoint: Int? = 0

    /**
     * Typed Any?, so Gson fills it with whatever JSON arrives, such as a String, a Double, a Map
     * or a List.
     */
    @SerializedName("application_name")
    var applicationName: Any? = null

    @SerializedName("is_contacted")
    var isContacted: Boolean? = false

    @SerializedName("application_id")
    var applicationId: String? = ""

    @SerializedName("in_call")
    var inCall: Boolean? = false

    @SerializedName("allow_send_gift")
    var allowSendGift: Boolean? = false

    @SerializedName("user_id")
    var userId: String? = ""

    @SerializedName("ava_id")
    var avaId: String? = ""

}
