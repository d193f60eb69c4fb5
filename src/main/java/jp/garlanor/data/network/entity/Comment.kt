/*
 * Gson model of a comment with author data, approval, deletion and sub-comment fields; the
 * companion object also builds such a comment locally from AppPrefs values and the current time.
 */
package jp.garlanor.data.network.entity

import com.google.gson.annotations.SerializedName

import java.util.Date

import jp.garlanor.data.prefs.AppPrefs
import jp.garlanor.extension.convertTimeLocalToGMT

class Comment {

	/**
	 * Typed as Any?, so any JSON value type is accepted here.
	 */
	@SerializedName("is_online")
	var isOnline: Any? = null

	@SerializedName("sub_comment_number")
	var subCommentNumber: Int = 0

	@SerializedName("sub_comment_point")
	var subCommentPoint: Double = 0.toDouble()

	@SerializedName("user_type")
	var userType: Int = 0

	/**
	 * Holds APPROVED or DISAPPROVED from the companion object.
	 */
	@SerializedName("is_app")
	var isApproved: Int? = 0

	@SerializedName("gender")
	var gender: Int? = 0

	@SerializedName("user_name")
	var userName: String? = ""

	@SerializedName("is_fav")
	var isFav: Int? = 0

	@SerializedName("cmt_val")
	var cmtVal: String? = ""

	@SerializedName("cmt_id")
	var cmtId: String? = ""

	@SerializedName("user_id")
	var userId: String? = ""

	@SerializedName("sub_comment")
	var subComment: List<SubComment> = listOf()

	/**
	 * Comments from getLocalComment get CAN_DELETE here.
	 */
	@SerializedName("can_delete")
	var canDelete: Int? = 0

	@SerializedName("cmt_time")
	var cmtTime: String? = ""

	@SerializedName("ava_id")
	var avaId: String? = ""

	companion object {
		const val APPROVED = 1
		const val DISAPPROVED = 0
		const val CAN_DELETE = 1

		/**
		 * Fills only the fields set below; counts, sub-comments and flags such as isFav keep their
		 * defaults.
		 */
		fun getLocalComment(commentId: String, commentValue: String, isApproved: Int): Comment {
			val comment = Comment()
			comment.cmtId = commentId
			comment.cmtVal = commentValue
			comment.isApproved = isApproved
			comment.gender = AppPrefs.gender
			comment.userName = AppPrefs.username
			comment.userId = AppPrefs.userId
			comment.avaId = AppPrefs.avatarId
			// Stamps the comment with the current time as a 14-digit yyyyMMddHHmmss string.
			comment.cmtTime = Date().convertTimeLocalToGMT("yyyyMMddHHmmss")
			comment.canDelete = CAN_DELETE
			return comment
		}
	}
}
