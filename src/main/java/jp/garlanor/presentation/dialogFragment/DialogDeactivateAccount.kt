package jp.garlanor.presentation.dialogFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import jp.garlanor.databinding.DialogDeactivateBinding
import jp.garlanor.extension.hideSoftKeyboard
import jp.garlanor.presentation.activities.DeactivateActivity

/**
 * Asks for the reason and hands it to DeactivateActivity, which runs the deactivation and shows
 * its progress. A tap outside the reason field closes the keyboard.
 */
class DialogDeactivateAccount : DialogFragment() {

    private lateinit var bindingView: DialogDeactivateBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        bindingView = DialogDeactivateBinding.inflate(inflater, container, false)
        return bindingView.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindingView.root.setOnTouchListener { _, _ ->
            requireContext().hideSoftKeyboard(bindingView.edtDeactivateDivorce)
            false
        }
        bindingView.btnX.setOnClickListener { dismiss() }
        bindingView.btnDeactivateFinal.setOnClickListener {
            (activity as? DeactivateActivity)?.deactivateAccount(bindingView.edtDeactivateDivorce.text.toString())
            dismiss()
        }
    }
}
