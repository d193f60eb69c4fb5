/*
 * Stores the chosen option's value as the target province, ignoring the text; a null option stores
 * null.
 */
package jp.garlanor.presentation.activities

import jp.garlanor.data.model.UserProfileInfo
import jp.garlanor.presentation.widget.editprofile.DataEnum

class TargetProvinceSetter(
    private val info: UserProfileInfo
) : (String?, DataEnum?) -> Unit {

    override fun invoke(value: String?, data: DataEnum?) {
        info.targetProvince = data?.value
    }
}
