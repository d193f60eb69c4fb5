/*
 * Lets the user enter a new email and a password, sends both to ChangeEmailViewModel for checking,
 * and opens VerifyEmailFragment when the view model signals success. The send button's enabled
 * state and background follow the view model's enableBtnSend value. The password hint depends on
 * whether AppPrefs already holds a valid email.
 */
package jp.garlanor.presentation.fragments

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import jp.garlanor.R
import jp.garlanor.data.prefs.AppPrefs
import jp.garlanor.databinding.FragmentChangeEmailBinding
import jp.garlanor.extension.setupUI
import jp.garlanor.presentation.base.BaseFragment
import jp.garlanor.presentation.factory.ViewModelFactory
import jp.garlanor.presentation.utils.StringUtils
import jp.garlanor.presentation.viewmodel.ChangeEmailViewModel

class ChangeEmailFragment: BaseFragment<FragmentChangeEmailBinding, ChangeEmailViewModel>() {

    override fun onCreateViewModel(): ChangeEmailViewModel
        = ViewModelProviders.of(this, ViewModelFactory
            .getInstance(requireContext())).get(ChangeEmailViewModel::class.java)

    override fun layoutId(): Int = R.layout.fragment_change_email

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setActions()
        initView()
        // On each goToVerifyScreen event the fields are read again: the email is trimmed and the
        // password is passed as typed. The verify screen then replaces the container under its
        // class name and joins the back stack, so Back returns here.
        viewModel.goToVerifyScreen.observe(viewLifecycleOwner, Observer {
            requireActivity().supportFragmentManager.beginTransaction()
                .replace(R.id.container,
                    VerifyEmailFragment.newInstance(bindingView.edtEmail.text.toString().trim(),
                        bindingView.edtPassword.text.toString()), VerifyEmailFragment::class.java.name)
                .addToBackStack(VerifyEmailFragment::class.java.name)
                .commit()
        })
        viewModel.enableBtnSend.observe(viewLifecycleOwner, Observer {
            bindingView.btnSendVerify.isEnabled = it
            bindingView.btnSendVerify.isClickable = it
            if (it) bindingView.btnSendVerify.background = resources.getDrawable(R.drawable.bg_button_login, null)
            else bindingView.btnSendVerify.background = resources.getDrawable(R.drawable.bg_button_login_disable, null)
        })
    }

    private fun setActions() {
        bindingView.btnSendVerify.setOnClickListener { onSendClick(this, it) }
    }

    private fun initView() {
        requireActivity().setupUI(bindingView.root)
        // A valid stored email makes the field ask for the current password; otherwise it asks for
        // a new password.
        if (StringUtils.isValidEmail(AppPrefs.email)) {
            bindingView.edtPassword.setHint(R.string.current_password)
        } else {
            bindingView.edtPassword.setHint(R.string.register_new_password)
        }
    }

    companion object {

        /**
         * Only the email is trimmed; the password reaches checkValidate exactly as typed, so
         * leading or trailing spaces count.
         */
        @JvmStatic fun onSendClick(fragment: ChangeEmailFragment, view: View?) {
            fragment.viewModel.checkValidate(fragment.bindingView.edtEmail.text.toString().trim(), fragment.bindingView.edtPassword.text.toString())
        }
    }
}
