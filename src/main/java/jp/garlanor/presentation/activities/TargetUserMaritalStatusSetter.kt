/*
 * Stores the chosen option's value, or null, as targetUser2's maritalStatus, and does nothing when
 * targetUser2 is null.
 */
package jp.garlanor.presentation.activities

import jp.garlanor.data.model.UserProfileInfo
import jp.garlanor.presentation.widget.editprofile.DataEnum
import kotlin.jvm.functions.Function2

internal class TargetUserMaritalStatusSetter(private val info: UserProfileInfo) :
    Function2<String?, DataEnum?, Unit> {
    override fun invoke(t1: String?, t2: DataEnum?) {
        info.targetUser2?.maritalStatus = t2?.value
    }
}
