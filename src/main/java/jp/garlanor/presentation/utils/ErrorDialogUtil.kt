/*
 * Shows error alerts through a single shared dialog reference, so a new alert first dismisses the
 * one before it. The OK button and dismissProgressDialog both close whatever that reference holds.
 * If showing fails, the reference is cleared and the call is retried once.
 */
package jp.garlanor.presentation.utils

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import jp.garlanor.R

object ErrorDialogUtil {
    private var dialog: Dialog? = null

    private var retrying = false

    fun dismissProgressDialog() {
        try {
            dialog?.run {
                // The reference is cleared only when the dialog was still showing; otherwise it is
                // kept.
                if (isShowing) {
                    dismiss()
                    dialog = null
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * OK in the error dialog.
     */
    @JvmStatic fun onErrorDialogOkClicked(dialog: DialogInterface, which: Int) {
        dismissProgressDialog()
    }

    fun showErrorDialog(context: Context?, message: String) {
        // No dialog is shown for a finishing activity or a null context.
        if (context is Activity && context.isFinishing) {
            return
        }
        if (context == null) return

        try {
            dialog?.dismiss()
            dialog = null
            val builder = AlertDialog.Builder(context).setMessage(message)
            if (message == context.getString(R.string.error_net_work)) {
            }
            val dialogBuilder = builder.setPositiveButton(R.string.alert_ok_button) { dialog, which ->
                onErrorDialogOkClicked(dialog, which)
            }
            // The title is added only when the message equals the network error string exactly.
            if (message == context.getString(R.string.error_net_work)) {
                dialogBuilder.setTitle(R.string.error_net_work_title)
            }
            dialog = dialogBuilder.create()
            dialog?.show()
        } catch (e: Exception) {
            e.printStackTrace()
            dialog = null
            // After a failure the reference is cleared and the same call is made once more.
            if (!retrying) {
                retrying = true
                try {
                    showErrorDialog(context, message)
                } finally {
                    retrying = false
                }
            }
        }

    }
}
