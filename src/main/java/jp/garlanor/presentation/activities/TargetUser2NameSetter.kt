/*
 * Stores the entered text as the second target's name, skipped when none exists.
 */
package jp.garlanor.presentation.activities

import jp.garlanor.data.model.UserProfileInfo

class TargetUser2NameSetter(
    private val info: UserProfileInfo
) : (String) -> Unit {

    override fun invoke(value: String) {
        info.targetUser2?.userName = value
    }

}
