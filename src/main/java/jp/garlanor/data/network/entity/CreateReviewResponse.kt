/*
 * Gson model of a review creation reply with a review count and points.
 */
package jp.garlanor.data.network.entity

import com.google.gson.annotations.SerializedName

class CreateReviewResponse {
    @SerializedName("review_num")
    var reviewNum: Int? = 0
    @SerializedName("point")
    var point: Float = 0f
}
