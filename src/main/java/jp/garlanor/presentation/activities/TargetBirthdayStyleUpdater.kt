/*
 * Handles a new target birthday pick: stores the reformatted date, derives the constellation from
 * the date shown in view2, writes its name into view and stores its number. An empty pick blanks
 * view and resets the constellation to 0.
 */
package jp.garlanor.presentation.activities

import jp.garlanor.data.model.UserProfileInfo
import jp.garlanor.extension.formatTimeStringToString
import jp.garlanor.extension.getCurrentDateFromString
import jp.garlanor.presentation.utils.Util
import jp.garlanor.presentation.widget.editprofile.DataEnum
import jp.garlanor.presentation.widget.editprofile.ItemEditProfileChooseStyleView

class TargetBirthdayStyleUpdater(
    private val info: UserProfileInfo,
    private val view: ItemEditProfileChooseStyleView?,
    private val activity: EditProfileActivity,
    private val view2: ItemEditProfileChooseStyleView
) : (String?, DataEnum?) -> Unit {

    override fun invoke(value: String?, data: DataEnum?) {
        kotlin.run {
            // Null text stores an empty string rather than null, which the enabled check at the
            // end treats as no birthday.
            info.targetBirthday = value?.formatTimeStringToString(
                "yyyy年MM月dd日",
                "yyyyMMdd"
            ) ?: ""
        }

        // Reads view2's displayed text rather than value, so view2 must already show the new date
        // for the constellation to match it.
        view?.itemValue?.run {
            text = activity.getConstellation(
                Util.getStarFromBirthday(
                    view2.itemValue?.text.toString().getCurrentDateFromString("yyyy年MM月dd日")
                )
            )
        }
        info.targetConstellation =
            Util.getStarFromBirthday(view2.itemValue?.text.toString().getCurrentDateFromString("yyyy年MM月dd日"))

        if (value.isNullOrEmpty()) {
            view?.itemValue?.text = ""
            info.targetConstellation = 0
        }

        // View stays enabled only while a target birthday is stored.
        view?.run {
            isEnabled = !info.targetBirthday.isNullOrEmpty()
        }
    }
}
