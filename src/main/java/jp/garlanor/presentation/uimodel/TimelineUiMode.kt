/*
 * One row of a timeline list: type is an Int set by the caller, and at most the matching one of
 * header, commentTimeLine, subComment or addComment is expected to be filled; modelID is a fresh
 * random UUID for each instance unless one is passed.
 */
package jp.garlanor.presentation.uimodel

import java.util.UUID

class TimelineUiMode(
        var modelID: String = UUID.randomUUID().toString(),
        var buzzId: String = "",
        var commentId: String? = "",
        var subCommentId: String? = "",
        var authId: String? = "",
        var type: Int,
        val header: HeaderTimeline? = null,
        val commentTimeLine: CommentTimeLine? = null,
        val subComment: SubCommentTimeline? = null,
        val addComment: AddCommentTimeline? = null,
        var edtValue: String = ""
)
