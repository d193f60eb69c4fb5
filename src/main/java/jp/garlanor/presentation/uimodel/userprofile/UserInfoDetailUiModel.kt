/*
 * Mutable holder of profile screen data: user info, favourite state, review and timeline lists,
 * and counts. Every field has a default, so it can be built empty and filled in later.
 */
package jp.garlanor.presentation.uimodel.userprofile

import jp.garlanor.data.network.entity.GetUserInfoResponse
import jp.garlanor.presentation.uimodel.ReviewUIModel
import jp.garlanor.presentation.uimodel.TimelineUiMode

class UserInfoDetailUiModel(
    var type: Int = 0,
    var id: Int = 0,
    var userInfo: GetUserInfoResponse? = null,
    var stateFavorite: Boolean = false,
    var review: List<ReviewUIModel>? = null,
    var timeline: List<TimelineUiMode>? = null,
    var total: Int = 0,
    var star: Int = 0,
    var numRep: Int = 0,
    var totalReview: Int = 0,
    var openTimeline:Boolean = true
)
