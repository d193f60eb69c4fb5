/*
 * Reformats the picked date text with the yyyy年MM月dd日 and yyyyMMdd patterns and stores it as the
 * profile birthday; null text stores null.
 */
package jp.garlanor.presentation.activities

import jp.garlanor.data.model.UserProfileInfo
import jp.garlanor.extension.formatTimeStringToString
import jp.garlanor.presentation.widget.editprofile.DataEnum

class BirthdaySetter(
    private val info: UserProfileInfo
) : (String?, DataEnum?) -> Unit {

    override fun invoke(value: String?, data: DataEnum?) {
        info.birthday = value?.formatTimeStringToString("yyyy年MM月dd日", "yyyyMMdd")
    }
}
