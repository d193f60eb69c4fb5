/*
 * Chooses one home-screen dialog by testing predicates built from AppPrefs flags, in a fixed
 * priority order. checkShowDialog builds the candidate list and skips entries before the given
 * index. It hands the first dialog whose condition holds to the registered ShowDialogListener,
 * then stops. Set the listener with setShowDialogListener before calling checkShowDialog.
 */
package jp.garlanor.presentation.dialogFragment

import android.util.Log

import androidx.fragment.app.DialogFragment

import jp.garlanor.data.prefs.AppPrefs

object HomeDialogControl {

    /**
     * These values match the positions in the list that checkShowDialog builds, so passing one
     * starts the search at that dialog.
     */
    const val INDEX_TRANSACTION_TERMS = 0
    const val INDEX_LOGIN_BONUS = 1
    const val INDEX_POPUP_NEWS = 2
    const val INDEX_POINT_BACK = 3

    private var showDialogListener: ShowDialogListener? = null

    private fun conditionShowTransactionTerms(): Boolean {
        return !AppPrefs.isApproveTerm
    }

    private fun conditionShowLoginBonus(): Boolean {
        return !AppPrefs.showedLoginBonus && AppPrefs.imgIdLoginBonus.isNotBlank()
    }

    private fun conditionShowOverlay(): Boolean {
        return !AppPrefs.showedNew
    }

    private fun conditionShowPointBack(): Boolean {
        return AppPrefs.urlPointBack.isNotBlank()
    }

    /**
     * Returns true even when no listener is set, so the search stops although nothing is shown. A
     * fragment without a tag is passed with an empty tag.
     */
    private fun showDialog(dialogFragment: DialogFragment): Boolean {
        showDialogListener?.show(dialogFragment, dialogFragment.tag ?: "")
        return true
    }

    fun checkShowDialog(index: Int) {
        Log.d("checkShowDialog", "${conditionShowOverlay()} ${conditionShowPointBack()}")
        // New dialog instances are created on every call, in priority order: terms, login bonus,
        // overlay, point back.
        val pushDialogs = mutableListOf<DialogWrapper>()
        pushDialogs.add(DialogWrapper(dialog = TransactionTermsDialog(), conditionShow = ::conditionShowTransactionTerms))
        pushDialogs.add(DialogWrapper(dialog = LoginBonusDialog(), conditionShow = ::conditionShowLoginBonus))
        pushDialogs.add(DialogWrapper(dialog = OverlayNotifyDialog(), conditionShow = ::conditionShowOverlay))
        pushDialogs.add(DialogWrapper(dialog = DialogPointBack(), conditionShow = ::conditionShowPointBack))
        for (i in pushDialogs.indices) {
            // Example: index 2 skips the terms and login-bonus entries, so the overlay is tried
            // first, and the point-back dialog is tried only if the overlay's condition is false.
            if (index > i)
                continue
            if (pushDialogs[i].conditionShow()) {
                if (showDialog(pushDialogs[i].dialog)) {
                    Log.d("checkShowDialog", "show dialog $i")
                    break
                }
            }
        }
    }

    fun setShowDialogListener(listener: ShowDialogListener) {
        this.showDialogListener = listener
    }
}
