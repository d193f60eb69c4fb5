/*
 * Toggle callback for the profile editor: switching on shows an alert built from the
 * text_dialog_character string, while switching off shows nothing at all.
 */
package jp.garlanor.presentation.activities

import jp.garlanor.R
import jp.garlanor.extension.showAlertDialog

class CharacterDialogOnToggle(private val activity: EditProfileActivity) : Function1<Boolean, Unit> {
    override fun invoke(checked: Boolean): Unit {
        if (checked == true) {
            // The dialog's click handler does nothing beyond closing the dialog
            activity.showAlertDialog(
                message = activity.getString(R.string.text_dialog_character),
                onClickListener = { }
            )
        }
    }
}
