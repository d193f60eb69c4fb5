/*
 * Handles a new birthday pick for the second target: stores the reformatted date, derives the
 * constellation from the date shown in view2, writes its name into view and stores its number.
 * Every write to the profile is skipped when there is no second target, though view is still
 * updated.
 */
package jp.garlanor.presentation.activities

import jp.garlanor.data.model.UserProfileInfo
import jp.garlanor.extension.formatTimeStringToString
import jp.garlanor.extension.getCurrentDateFromString
import jp.garlanor.presentation.utils.Util
import jp.garlanor.presentation.widget.editprofile.DataEnum
import jp.garlanor.presentation.widget.editprofile.ItemEditProfileChooseStyleView

class TargetUser2BirthdayUpdater(
    private val info: UserProfileInfo,
    private val view: ItemEditProfileChooseStyleView?,
    private val activity: EditProfileActivity,
    private val view2: ItemEditProfileChooseStyleView
) : (String?, DataEnum?) -> Unit {

    override fun invoke(value: String?, data: DataEnum?) {
        kotlin.run {
            info.targetUser2?.run {
                // Null text stores an empty string, which the enabled check at the end treats as
                // no birthday.
                birthday = value?.formatTimeStringToString("yyyy年MM月dd日", "yyyyMMdd") ?: ""
            }
        }
        // Uses view2's displayed text, not value, so view2 must already show the new date.
        view?.itemValue?.run {
            text = activity.getConstellation(
                Util.getStarFromBirthday(
                    view2.itemValue?.text.toString().getCurrentDateFromString("yyyy年MM月dd日")
                )
            )
        }
        info.targetUser2?.run {
            constellationType =
                Util.getStarFromBirthday(
                    view2.itemValue?.text.toString().getCurrentDateFromString("yyyy年MM月dd日")
                )
        }

        // Runs after the derivation, so an empty pick overrides it with a blank name and
        // constellation 0.
        if (value.isNullOrEmpty()) {
            view?.itemValue?.text = ""
            kotlin.run {
                info.targetUser2?.run {
                    constellationType = 0
                }
            }
        }

        // With no second target the birthday reads as null, so view is disabled.
        view?.run {
            isEnabled = !(info.targetUser2?.birthday.isNullOrEmpty())
        }
    }
}
