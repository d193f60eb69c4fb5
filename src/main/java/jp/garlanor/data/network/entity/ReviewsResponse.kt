/*
 * Holds the Gson-mapped review totals, star value and two review lists. Missing keys leave the
 * counts at 0 and the lists empty.
 */
package jp.garlanor.data.network.entity

import com.google.gson.annotations.SerializedName
import jp.garlanor.data.model.FriendRateReview

class ReviewsResponse {
    @SerializedName("received_reply")
    var receivedReply: Int = 0

    @SerializedName("star")
    var star: Int = 0

    @SerializedName("total")
    var total: Int = 0

    @SerializedName("total_reviews")
    var totalReviews: Int = 0

    /**
     * Property name differs from its JSON key "list".
     */
    @SerializedName("list")
    var listReviews: List<FriendRateReview> = emptyList()

    @SerializedName("recommend_reviews")
    var recommendReviews: List<FriendRateReview> = emptyList()
}
