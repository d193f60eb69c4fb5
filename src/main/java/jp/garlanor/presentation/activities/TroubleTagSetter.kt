/*
 * An edit-profile callback that replaces only the first entry of troubleTags with the chosen
 * option's value. It does nothing when that value is null or the list is null or empty.
 */
package jp.garlanor.presentation.activities

import jp.garlanor.data.model.UserProfileInfo
import jp.garlanor.presentation.widget.editprofile.DataEnum
import kotlin.jvm.functions.Function2

internal class TroubleTagSetter(private val info: UserProfileInfo) :
    Function2<String?, DataEnum?, Unit> {
    override fun invoke(t1: String?, t2: DataEnum?) {
        t2?.value?.also { trouble ->
            info.troubleTags.also {
                if (it != null && it.isNotEmpty()) {
                    info.troubleTags?.set(0, trouble)
                }
            }
        }
    }
}
