/*
 * Stores the chosen option's value, or null, as targetUser2's gender, and does nothing when
 * targetUser2 is null.
 */
package jp.garlanor.presentation.activities

import jp.garlanor.data.model.UserProfileInfo
import jp.garlanor.presentation.widget.editprofile.DataEnum
import kotlin.jvm.functions.Function2

internal class TargetUserGenderSetter(private val info: UserProfileInfo) :
    Function2<String?, DataEnum?, Unit> {
    override fun invoke(p1: String?, p2: DataEnum?) {
        info.targetUser2?.gender = p2?.value
    }
}
