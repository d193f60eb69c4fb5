/*
 * An edit-profile callback that stores the chosen option's value as targetBloodType, or null when
 * no option is given.
 */
package jp.garlanor.presentation.activities

import jp.garlanor.data.model.UserProfileInfo
import jp.garlanor.presentation.widget.editprofile.DataEnum
import kotlin.jvm.functions.Function2

internal class TargetBloodTypeSetter(private val info: UserProfileInfo) :
    Function2<String?, DataEnum?, Unit> {
    override fun invoke(t1: String?, t2: DataEnum?) {
        info.targetBloodType = t2?.value
    }
}
