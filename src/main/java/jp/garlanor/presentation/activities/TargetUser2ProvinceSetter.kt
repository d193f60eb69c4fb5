/*
 * Stores the chosen option's value as the second target's province; nothing happens when the
 * profile has no second target.
 */
package jp.garlanor.presentation.activities

import jp.garlanor.data.model.UserProfileInfo
import jp.garlanor.presentation.widget.editprofile.DataEnum

class TargetUser2ProvinceSetter(
    private val info: UserProfileInfo
) : (String?, DataEnum?) -> Unit {

    override fun invoke(value: String?, data: DataEnum?) {
        info.targetUser2?.run {
            province = data?.value
        }
    }
}
