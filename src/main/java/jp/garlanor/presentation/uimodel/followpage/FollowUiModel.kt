/*
 * Wraps one followed-user record for display: newInstance copies the id, avatar id, user name and
 * status from a UserFollowEntity, and has Util turn the gender and the stealth and last-online
 * values into display strings using the given Context.
 */
package jp.garlanor.presentation.uimodel.followpage

import android.content.Context
import jp.garlanor.data.network.entity.UserFollowEntity
import jp.garlanor.presentation.utils.Util

class FollowUiModel(var id: String, var image: String, var name: String, var gender: String, var lastLogin: String, var status: Int) {
    companion object {
        fun newInstance(entity: UserFollowEntity, context: Context): FollowUiModel {
            return FollowUiModel(
                id = entity.id,
                image = entity.avaId,
                name = entity.userName,
                gender = Util.getStringGender(entity.gender, context),
                status = entity.userStatus,
                lastLogin = Util.getTimeLastOnline(context, entity.stealth, entity.lastOnline)
            )
        }
    }
}
