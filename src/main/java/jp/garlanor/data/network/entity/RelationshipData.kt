/*
 * Holds the Gson-mapped relationship flags, spent points and skip-review entries. Every property
 * has a non-null default, so missing keys leave false, 0 or an empty list.
 */
package jp.garlanor.data.network.entity

import com.google.gson.annotations.SerializedName
import jp.garlanor.data.model.IsSkip

class RelationshipData {
    companion object {
        /**
         * Declared as Float so they compare with spentPoint without conversion.
         */
        const val SPENT_POINT_REVIEW_MILESTONE_1 = 500f
        const val SPENT_POINT_REVIEW_MILESTONE_2 = 5000f
    }

    @SerializedName("is_per_event_req_letter")
    var isPerEventReqLetter: Boolean = false

    @SerializedName("can_show_review")
    var canShowReview: Boolean = false

    @SerializedName("is_existed_req_letter")
    var isExistedReqLetter: Boolean = false

    @SerializedName("is_unlocked_message")
    var isUnlockedMessage: Boolean = false

    @SerializedName("spent_point")
    var spentPoint: Float = 0f

    @SerializedName("is_participation")
    var isParticipation: Boolean = false

    /**
     * ArrayList default keeps reviews empty, not null, when the key is missing.
     */
    @SerializedName("reviews")
    var reviews: List<IsSkip> = ArrayList()
}
