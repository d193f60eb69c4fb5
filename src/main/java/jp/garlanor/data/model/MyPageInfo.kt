/*
 * Immutable holder of point, avatar, name, id, email and notification and like counts, built by
 * merging a user-info response with an attention-number response.
 */
package jp.garlanor.data.model

import jp.garlanor.data.network.entity.GetAttentionNumberResponse
import jp.garlanor.data.network.entity.GetUserInfoResponse
import jp.garlanor.presentation.utils.StringUtils

class MyPageInfo(val point: Float = 0f, val avatarId: String? = null,
                 val userName: String? = null, val userId: String? = null,
                 val numNotify: Int = 0, val numLike: Int = 0, val email: String? = null) {
    companion object {
        fun newInstance(getUserInfoResponse: GetUserInfoResponse?,
                        getAttentionNumberResponse: GetAttentionNumberResponse?
        ): MyPageInfo {
            // Either response may be null, so missing numbers fall back to 0 and missing strings
            // to null; a null attention response, for example, gives numNotify 0 and numLike 0.
            // The email is kept only when StringUtils.isValidEmail accepts it and is otherwise
            // stored as null.
            return MyPageInfo(point = getUserInfoResponse?.point ?: 0f,
                    avatarId = getUserInfoResponse?.avatarId,
                    userName = getUserInfoResponse?.userName,
                    userId = getUserInfoResponse?.userId,
                    numNotify = getAttentionNumberResponse?.notiNum ?: 0,
                    numLike = getAttentionNumberResponse?.notifyLikeNum ?: 0,
                    email = if (StringUtils.isValidEmail(getUserInfoResponse?.email)) getUserInfoResponse?.email else null)
        }
    }
}
