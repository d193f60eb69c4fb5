/*
 * Paged request for get_reviews_version_2 that names the friend whose reviews to load, with skip
 * and take; all three values are required.
 */
package jp.garlanor.data.network.request

import com.google.gson.annotations.SerializedName

class GetReviewsRequest(
    @SerializedName("friend_id") var friendId: String,
    @SerializedName("skip") var skip: Int,
    @SerializedName("take") var take: Int
) : BaseRequest("get_reviews_version_2")
