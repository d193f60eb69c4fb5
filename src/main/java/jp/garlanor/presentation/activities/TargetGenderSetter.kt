/*
 * An edit-profile callback that stores the chosen option's value as targetGender, or null when no
 * option is given.
 */
package jp.garlanor.presentation.activities

import jp.garlanor.data.model.UserProfileInfo
import jp.garlanor.presentation.widget.editprofile.DataEnum
import kotlin.jvm.functions.Function2

internal class TargetGenderSetter(private val info: UserProfileInfo) :
    Function2<String?, DataEnum?, Unit> {
    override fun invoke(p1: String?, p2: DataEnum?) {
        info.targetGender = p2?.value
    }
}
