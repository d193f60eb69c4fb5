/*
 * Stores the chosen option's value as the profile blood type, ignoring the text; a null option
 * stores null.
 */
package jp.garlanor.presentation.activities

import jp.garlanor.data.model.UserProfileInfo
import jp.garlanor.presentation.widget.editprofile.DataEnum

class BloodTypeSetter(
    private val info: UserProfileInfo
) : (String?, DataEnum?) -> Unit {

    override fun invoke(value: String?, data: DataEnum?) {
        info.bloodType = data?.value
    }
}
