package jp.garlanor.presentation.dialogFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import jp.garlanor.databinding.DialogDeactivateBinding
import jp.garlanor.extension.hideSoftKeyboard
import jp.garlanor.presentation.activities.DeactivateActivity

/**
 * Asks for the reason before the account is deactivated; the final button hands the reason to
 * the host DeactivateActivity, which does the call.
 */
class DialogDeactivateAccount : DialogFragment() {

    private lateinit var bindingView: DialogDeactivateBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        bindingView = DialogDeactivateBinding.inflate(inflater, container, false)
        return bindingView.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindingView.btnX.setOnClickListener { dismiss() }
        bindingView.btnDeactivateFinal.setOnClickListener {
            (activity as? DeactivateActivity)?.deactivateAccount(bindingView.edtDeactivateDivorce.text.toString())
            dismiss()
        }
    }

    override fun onResume() {
        super.onResume()
        // The layout is as wide as the screen allows; its height follows the content.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    companion object {

        /**
         * Touch in the dialog: hides the keyboard and leaves the touch unconsumed.
         */
        @JvmStatic fun onDialogTouch(dialog: DialogDeactivateAccount, view: View?, event: MotionEvent?): Boolean {
            if (view != null) dialog.context?.hideSoftKeyboard(view)
            return false
        }
    }
}
