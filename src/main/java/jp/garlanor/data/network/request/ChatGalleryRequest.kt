/*
 * Pages through images sent with one user, using skip and take, for the "lst_sent_img_with_user"
 * api.
 */
package jp.garlanor.data.network.request

import com.google.gson.annotations.SerializedName

class ChatGalleryRequest(@SerializedName("req_user_id") var userId: String,
                         @SerializedName("skip") var skip: Int,
                         @SerializedName("take") var take: Int) : BaseRequest("lst_sent_img_with_user")
