/*
 * Relays per-user profile changes to observers. Each update method pairs a new value with the user
 * id and sets the Pair on its own SingleLiveEvent, so an observer learns both what changed and for
 * whom. The five events are independent of one another. sendLetterState differs from the rest: it
 * pairs relationship data with the user info response rather than with an id.
 */
package jp.garlanor.presentation.viewmodel

import android.app.Application
import jp.garlanor.data.network.entity.GetUserInfoResponse
import jp.garlanor.data.network.entity.RelationshipData
import jp.garlanor.presentation.base.BaseViewModel
import jp.garlanor.presentation.base.SingleLiveEvent

class UserViewModel(application: Application) : BaseViewModel(application) {
    val point = SingleLiveEvent<Pair<String, String>>()
    val userTitle = SingleLiveEvent<Pair<String, String>>()
    val favoriteState = SingleLiveEvent<Pair<Boolean, String>>()
    val reviewState = SingleLiveEvent<Pair<Boolean, String>>()
    val sendLetterState = SingleLiveEvent<Pair<RelationshipData, GetUserInfoResponse>>()

    fun updatePoint(pointStr: String, userId: String) {
        this.point.value = pointStr to userId
    }

    fun updateUserTitle(title: String, userId: String) {
        this.userTitle.value = title to userId
    }

    fun updateFavorite(state: Boolean, userId: String) {
        this.favoriteState.value = state to userId
    }
    fun updateReview(state: Boolean, userId: String) {
        this.reviewState.value = state to userId
    }
    fun updateSendLetter(relationshipData: RelationshipData, userResponse: GetUserInfoResponse) {
        this.sendLetterState.value = relationshipData to userResponse
    }

}
