/*
 * Parcelable Gson model for the data block of a push payload, mapping snake-case JSON keys to
 * typed fields. Because every field has a default, code can build it with only a few fields, as
 * NotifyFCM.makePushChat does.
 */
package jp.garlanor.presentation.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
class DataNotify(
    @SerializedName("push_id") val pushId: String? = "",
    @SerializedName("noti_type") val type: Int = -1,
    @SerializedName("ownerid") val ownerId: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("userid") val userId: String = "",
    @SerializedName("url") val url: String? = "",
    @SerializedName("content") val content: String? = null,
    @SerializedName("value") val value: String? = null,
    @SerializedName("buzzid") val buzzId: String? = null,
    @SerializedName("question_id") val questionId: String? = null
) : Parcelable
