/*
 * Holds one shared LoadingDialog for the app. The first showProgressDialog call builds the dialog
 * with its context and message, and later calls reshow it. A dismiss of a showing dialog drops the
 * reference, so the next show builds a fresh dialog.
 */
package jp.garlanor.presentation.utils

import android.app.Activity
import android.app.Dialog
import android.content.Context
import jp.garlanor.presentation.widget.LoadingDialog

/**
 * ProgressDialogUtils
 * 処理中ＳＰＩＮ表示クラス
 */
object ProgressDialogUtils {
    private var mLoadingDialog: LoadingDialog? = null

    fun dismissProgressDialog() {
        try {
            mLoadingDialog?.let {
                if (it.isShowing) {
                    it.dismiss()
                    mLoadingDialog = null
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun showProgressDialog(context: Context?,
                           msg: String? = "") {

        if (context is Activity) {
            if (context.isFinishing)
                return
        }
        if(context==null) return

        try {
            mLoadingDialog?.run {
                if (!this.isShowing) {
                    this.show()
                }
            }?: run {
                mLoadingDialog = LoadingDialog(context, msg).apply {
                    this.show()
                }
            }
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
            mLoadingDialog = null
            // If reshowing or building throws, one fresh dialog is tried; a second failure leaves
            // nothing held.
            try {
                mLoadingDialog = LoadingDialog(context, msg).apply {
                    this.show()
                }
            } catch (retryEx: java.lang.Exception) {
                retryEx.printStackTrace()
                mLoadingDialog = null
            }
        }
    }
}
