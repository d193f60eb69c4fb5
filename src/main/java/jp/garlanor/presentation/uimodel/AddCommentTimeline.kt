/*
 * Builds the timeline's comment-footer state from a BuzzResponse, using its comment count, comment
 * buzz point and id.
 */
package jp.garlanor.presentation.uimodel

import android.view.View
import jp.garlanor.data.network.entity.BuzzResponse

class AddCommentTimeline {
    var commentBuzzPoint: Double = 0.0
    var enableClick: Boolean = false
    var buzzId: String = ""
    var stateTextViewAllComment: Int = View.GONE
    var indexOfBuzz: Int = 1

    companion object {
        fun init(entity: BuzzResponse): AddCommentTimeline {
            val addCommentTimeline = AddCommentTimeline()
            // Clicking is enabled from four comments up, but the view-all text shows only above
            // four, so with exactly four comments clicking is on and the text stays GONE.
            addCommentTimeline.enableClick = (entity.comment ?: listOf()).size >=4
            addCommentTimeline.commentBuzzPoint = (entity.commentBuzzPoint ?: 0.0)
            addCommentTimeline.buzzId = (entity.buzzId)
            addCommentTimeline.indexOfBuzz = (entity.comment ?: listOf()).size
            addCommentTimeline.stateTextViewAllComment = if ((entity.comment ?: listOf()).size>4) View.VISIBLE else View.GONE
            return addCommentTimeline
        }
    }
}
