/*
 * Collects the current password, a new password and its confirmation, and hands them to
 * ChangePasswordViewModel.checkValidate when the button is pressed. It reacts to two LiveData
 * values from the view model. enableBtnSend switches the button between its enabled and disabled
 * looks. A true isSuccessChange shows an alert whose positive button pops the back stack, leaving
 * this screen.
 */
package jp.garlanor.presentation.fragments

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import jp.garlanor.R
import jp.garlanor.databinding.FragmentChangePasswordBinding
import jp.garlanor.extension.setupUI
import jp.garlanor.extension.showAlertDialog
import jp.garlanor.presentation.base.BaseFragment
import jp.garlanor.presentation.factory.ViewModelFactory
import jp.garlanor.presentation.viewmodel.ChangePasswordViewModel

class ChangePasswordFragment : BaseFragment<FragmentChangePasswordBinding, ChangePasswordViewModel>() {

    override fun onCreateViewModel(): ChangePasswordViewModel
        = ViewModelProviders.of(this, ViewModelFactory
            .getInstance(requireContext())).get(ChangePasswordViewModel::class.java)

    override fun layoutId(): Int = R.layout.fragment_change_password

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        setActions()
    }

    private fun initView() {
        requireActivity().setupUI(bindingView.root)
        // Only true shows the dialog; a false value does nothing here.
        viewModel.isSuccessChange.observe(viewLifecycleOwner, Observer {
            if (it) {
                requireActivity().showAlertDialog(
                    msg = getString(R.string.text_change_pass_success),
                    onPositiveButtonClick = View.OnClickListener { onSuccessDismiss(this, it) })
            }
        })
        viewModel.enableBtnSend.observe(viewLifecycleOwner, Observer {
            bindingView.btnChangePassword.isEnabled = it
            bindingView.btnChangePassword.isClickable = it
            if (it) bindingView.btnChangePassword.background = resources.getDrawable(R.drawable.bg_button_login, null)
            else bindingView.btnChangePassword.background = resources.getDrawable(R.drawable.bg_button_login_disable, null)
        })
    }

    private fun setActions() {
        bindingView.btnChangePassword.setOnClickListener { onChangeClick(this, it) }
    }

    companion object {

        /**
         * Removes the top entry from the activity's fragment back stack, returning to whatever was
         * shown before that entry.
         */
        @JvmStatic fun onSuccessDismiss(fragment: ChangePasswordFragment, view: View?) {
            fragment.requireActivity().supportFragmentManager.popBackStack()
        }

        /**
         * The three texts go in the order current, new, confirmation, all untrimmed, so spaces
         * typed in any field are kept.
         */
        @JvmStatic fun onChangeClick(fragment: ChangePasswordFragment, view: View?) {
            val bindingView = fragment.bindingView
            fragment.viewModel.checkValidate(bindingView.edtCurrentPass.text.toString(), bindingView.edtNewPass.text.toString(),
                bindingView.edtNewPassConfirm.text.toString())
        }
    }
}
