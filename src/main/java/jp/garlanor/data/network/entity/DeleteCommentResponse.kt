/*
 * Gson maps the two removal counts of a delete reply onto nullable Ints that start at zero.
 */
package jp.garlanor.data.network.entity

import com.google.gson.annotations.SerializedName

class DeleteCommentResponse {
    @SerializedName("removed_review_comments")
    var removedReviewComments: Int? = 0
    @SerializedName("removed_revie_sub_comments")
    var removedReviewSubComments: Int? = 0
}
