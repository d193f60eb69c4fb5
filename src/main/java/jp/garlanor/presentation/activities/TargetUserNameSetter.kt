/*
 * Stores the entered text as the target's name, replacing any earlier value.
 */
package jp.garlanor.presentation.activities

import jp.garlanor.data.model.UserProfileInfo

class TargetUserNameSetter(
    private val info: UserProfileInfo
) : (String) -> Unit {

    override fun invoke(value: String) {
        info.targetUserName = value
    }

}
