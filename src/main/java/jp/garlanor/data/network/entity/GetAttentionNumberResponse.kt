/*
 * Holds the counters that GetAttNumResponse carries as its payload, each read from a snake_case
 * JSON key.
 */
package jp.garlanor.data.network.entity

import com.google.gson.annotations.SerializedName

class GetAttentionNumberResponse {
    @SerializedName("checkout_num")
    var checkoutNum = 0

    @SerializedName("fav_num")
    var favNum = 0

    @SerializedName("unread_num")
    var unreadNum = 0

    @SerializedName("fvt_num")
    var fvtNum = 0

    @SerializedName("noti_like_num")
    var notifyLikeNum = 0

    @SerializedName("my_footprint_num")
    var myFootprintNum = 0

    @SerializedName("reply_number")
    var replyNumber = 0

    @SerializedName("unlock_backstage_num")
    var unlockBackstageNum = 0


    /**
     * Unlike the eight counters above, these three are nullable, so an explicit JSON null sets
     * them to null instead of keeping 0.
     */
    @SerializedName("noti_num")
    var notiNum: Int? = 0

    @SerializedName("new_fvt_num")
    var newFvtNum: Int? = 0

    @SerializedName("new_checkout_num")
    var newCheckoutNum: Int? = 0

}
