/*
 * Gson model of one user's ranking entry. It combines profile data, review and rating totals, the
 * latest review, and the current and previous rank.
 */
package jp.garlanor.data.network.entity

import com.google.gson.annotations.SerializedName
import jp.garlanor.data.model.FriendRateReview

class UserRankingEntity {

    @SerializedName("user_id") var id: String = ""
    @SerializedName("user_name") var name: String = ""
    @SerializedName("ava_id") var ava_id: String = ""
    @SerializedName("premium_ava_id") var premiumAvaId: String = ""
    /**
     * Stays -1 when the key is absent, so it differs from any real level.
     */
    @SerializedName("user_level") var userLevel: Int = -1
    /**
     * Starts as a fresh FriendRateReview, but an explicit JSON null still sets it to null.
     */
    @SerializedName("last_review") var lastReview: FriendRateReview? = FriendRateReview()
    @SerializedName("total_reviews") var totalReviews: Int = 0
    @SerializedName("total_rates") var totalRates: Int = 0
    @SerializedName("received_reply") var receivedReply: Int = 0
    @SerializedName("last_online") var lastOnline: Long = 0
    @SerializedName("stealth") var stealth: Boolean = false
    @SerializedName("title") var title: String = ""
    @SerializedName("rank") var rank: Int = 0
    @SerializedName("previous_rank") var previousRank: Int = 0
    @SerializedName("bir") var bir: String = ""
    @SerializedName("new_top") var newTop: Boolean = false
}
