/*
 * Mutable holder pairing one ReviewUIModel with counts; totalReview stays null until it is set.
 */
package jp.garlanor.presentation.uimodel.userprofile

import jp.garlanor.presentation.uimodel.ReviewUIModel

class UserInfoReviewUiViewModel(
    var type: Int = 0,
    var id: Int = 0,
    var total: Int = 0,
    var star: Int = 0,
    var numRep: Int = 0,
    var review: ReviewUIModel? = null,
    var totalReview: Int? = null
)
