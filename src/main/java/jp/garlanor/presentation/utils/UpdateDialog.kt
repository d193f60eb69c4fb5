/*
 * Shows one non-cancelable alert whose only button closes it and calls openAppStore. Any dialog
 * already held is dismissed before a new one is built, so at most one is referenced at a time. A
 * failed build or show is retried once.
 */
package jp.garlanor.presentation.utils

import android.app.Activity
import android.app.Dialog
import android.content.Context
import androidx.appcompat.app.AlertDialog
import jp.garlanor.R
import jp.garlanor.extension.openAppStore

object UpdateDialog {
    private var dialog: Dialog? = null
    /**
     * Guards the single retry so that a repeated failure cannot recurse without end; it is reset
     * in finally.
     */
    private var retrying = false


    private fun dismissUpdateDialog() {
        try {
            dialog?.let {
                if (it.isShowing) {
                    it.dismiss()
                    dialog = null
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * If context is null or a finishing Activity, nothing is shown.
     */
    fun showUpdateDialog(context: Context? , message: String) {

        if (context is Activity) {
            if (context.isFinishing)
                return
        }
        if(context==null) return
        try {
            // Close dialog if existing.
            dialog?.dismiss()
            dialog = null
            // Build dialog.
            dialog = AlertDialog.Builder(context)
                    .setMessage(message)
                    .setCancelable(false)
                    .apply {
                        if (message == context.getString(R.string.error_net_work)) {
                        }
                    }
                    .setPositiveButton(R.string.alert_ok_button, {
                        // Dismissing before opening the store clears the held reference, so a
                        // later call starts clean.
                        _, _ ->
                        dismissUpdateDialog()
                        // Open app store.
                        context.openAppStore()
                    })
                    .create()
            // Show dialog.
            dialog?.show()
        } catch (e: Exception) {
            e.printStackTrace()
            dialog = null
            if (!retrying) {
                retrying = true
                try {
                    showUpdateDialog(context, message)
                } finally {
                    retrying = false
                }
            }
        }
    }



}
