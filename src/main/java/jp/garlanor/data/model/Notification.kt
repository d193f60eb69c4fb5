/*
 * Gson-mapped notification record whose fields follow the JSON keys, with nullable strings for
 * most text and non-null inCall and notyType values.
 */
package jp.garlanor.data.model

import com.google.gson.annotations.SerializedName

/**
 * Property names differ from their JSON keys, so lookups must use the SerializedName values, such
 * as noti_user_id for id and attachment-url, the only hyphenated key, for atmUrl. notyType holds
 * the type code as an Int.
 */
class Notification(@SerializedName("application_name") val appName: String?,
                   @SerializedName("in_call") val inCall: Boolean,
                   @SerializedName("last_login") val lastLogin: String?,
                   @SerializedName("noti_user_id") val id: String?,
                   @SerializedName("noti_type") val notyType: Int,
                   @SerializedName("time") val time: String?,
                   @SerializedName("noti_user_name") val userName: String? = "",
                   @SerializedName("point") val point: Double = 0.0,
                   @SerializedName("noti_buzz_id") val buzzId: String? = "",
                   @SerializedName("title") val title: String? = "",
                   @SerializedName("content") val content: String? = "",
                   @SerializedName("attachment-url") val atmUrl: String? = "",
                   @SerializedName("noti_image_id") val imgId: String? = null,
                   @SerializedName("url") val url: String? = null,
                   @SerializedName("image_url") val imageUrl: String? = null,
                   @SerializedName("push_id") val pushId: String? = null,
                   @SerializedName("question_id") val questionId: String? = null)
