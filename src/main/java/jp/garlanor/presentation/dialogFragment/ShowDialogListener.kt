/*
 * Callback contract for showing a DialogFragment under a given tag.
 */
package jp.garlanor.presentation.dialogFragment

import androidx.fragment.app.DialogFragment

interface ShowDialogListener {
    fun show(dialog: DialogFragment, tag: String)
}
