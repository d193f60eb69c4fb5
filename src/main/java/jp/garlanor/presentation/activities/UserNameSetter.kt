/*
 * Stores the entered text as the profile's own user name, replacing it.
 */
package jp.garlanor.presentation.activities

import jp.garlanor.data.model.UserProfileInfo

class UserNameSetter(
    private val info: UserProfileInfo
) : (String) -> Unit {

    override fun invoke(value: String) {
        info.userName = value
    }
}
