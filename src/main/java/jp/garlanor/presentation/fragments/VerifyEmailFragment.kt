/*
 * Runs the step that checks a code sent to a new email address, with that email and a password
 * taken from the fragment's arguments. The Confirm button sends the email and the typed code to
 * the view model, and the screen then reacts to its LiveData. A passed check starts updateAccount
 * with the same email and password. The update then shows either a plain success dialog or a
 * bonus-point dialog, and OK in either one unwinds the back stack to AccountSettingFragment.
 * Resend asks the view model to send the code again, and enableBtnSend controls the Confirm
 * button.
 */
package jp.garlanor.presentation.fragments

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import jp.garlanor.R
import jp.garlanor.databinding.FragmentVerifyEmailBinding
import jp.garlanor.extension.setupUI
import jp.garlanor.extension.showAlertDialog
import jp.garlanor.extension.showAlertDefault
import jp.garlanor.presentation.base.BaseFragment
import jp.garlanor.presentation.factory.ViewModelFactory
import jp.garlanor.presentation.viewmodel.VerifyEmailViewModel

class VerifyEmailFragment : BaseFragment<FragmentVerifyEmailBinding, VerifyEmailViewModel>() {
    companion object {
        /**
         * Argument keys: newInstance writes them, and initView and onSubmitClick read them back.
         */
        private const val EMAIL = "email"
        private const val PASSWORD = "password"

        /**
         * OK in the success and bonus dialogs.
         */
        @JvmStatic fun onBackToRootClick(fragment: VerifyEmailFragment, view: View?) {
            fragment.backToRootScreen()
        }

        @JvmStatic fun onSubmitClick(fragment: VerifyEmailFragment, view: View?) {
            // The email comes from the arguments, so when it is missing onConfirmCodeClick sends
            // nothing.
            onConfirmCodeClick(fragment.arguments?.getString(EMAIL), fragment, view)
        }

        @JvmStatic fun onChangeEmailClick(fragment: VerifyEmailFragment, view: View?) {
            // Pops only the top entry and leaves the rest of the back stack as it is.
            fragment.requireActivity().supportFragmentManager.popBackStack()
        }
        /**
         * Both values go into the arguments bundle, which the platform keeps when it recreates the
         * fragment; the password is needed again for updateAccount and for resending the code.
         */
        fun newInstance(
            email: String,
            password: String
        ): VerifyEmailFragment {
            val verifyEmailFragment = VerifyEmailFragment()

            val bundle = Bundle()
            bundle.putString(EMAIL, email)
            bundle.putString(PASSWORD, password)
            verifyEmailFragment.arguments = bundle

            return verifyEmailFragment
        }

        /**
         * Confirm button: sends the typed code for the email being verified.
         */
        @JvmStatic fun onConfirmCodeClick(emailText: String?, fragment: VerifyEmailFragment, view: View?) {
            if (emailText != null) {
                // The code is read from the edit text at the moment of the click, so an empty
                // field is sent as an empty string.
                fragment.viewModel.confirmVerifyEmail(emailText, fragment.bindingView.edtVerifyEmailCode.text.toString())
            }
        }
    }

    override fun onCreateViewModel() =
        ViewModelProviders.of(this, ViewModelFactory.getInstance(requireContext()))
            .get(
                VerifyEmailViewModel::class.java
            )

    // Pops the back stack until AccountSettingFragment is on top.
    fun backToRootScreen() {
        val fragmentManager = requireActivity().supportFragmentManager
        val size = fragmentManager.backStackEntryCount
        for (i in size - 1 downTo 0) {
            val backEntry = fragmentManager.getBackStackEntryAt(i)
            // The entry's name is used as a fragment tag, so an entry whose name matches no
            // fragment is skipped: it is not popped and does not stop the loop.
            val fragment = fragmentManager.findFragmentByTag(backEntry.name)
            fragment?.let {
                if (it is AccountSettingFragment) {
                    return
                } else {
                    fragmentManager.popBackStack()
                }
            }
        }
    }

    private fun initView() {
        requireActivity().setupUI(bindingView.root)

        val emailText = arguments?.getString(EMAIL)
        val password = arguments?.getString(PASSWORD)

        // True means the code passed, and only then is the account updated; a failed check shows
        // an alert and the screen stays open so the user can try again.
        viewModel.statusVerify.observe(viewLifecycleOwner, Observer<Boolean> {
            if (it) {
                if (emailText != null && password != null) {
                    viewModel.updateAccount(emailText, password)
                }
            } else {
                context?.showAlertDefault(
                    message = getString(R.string.text_fail_verification)
                )
            }
        })

        viewModel.isSuccessChange.observe(viewLifecycleOwner, Observer<Boolean> {
            // The success dialog appears only when bonusPoint is exactly 0f. A null value fails
            // this test, and a positive value is handled by the bonusPoint observer, so only one
            // of the two dialogs shows.
            if (it && viewModel.bonusPoint.value == 0f) {
                requireActivity().showAlertDialog(msg = getString(R.string.text_change_email_success),
                    onPositiveButtonClick = {
                        onBackToRootClick(this, it)
                    })
            }
        })

        viewModel.resendSuccess.observe(viewLifecycleOwner, Observer<Boolean> {
            if (it) {
                context?.showAlertDefault(
                    message = getString(R.string.text_verification_code_has_been_sent_back),
                    button = getString(R.string.close)
                )
            }
        })

        viewModel.bonusPoint.observe(viewLifecycleOwner, Observer<Float> {
            // The points are cut down to an integer for display, so 12.7 is shown as 12.
            if (it > 0) {
                requireActivity().showAlertDialog(
                    msg = String.format(getString(R.string.text_bonus_point_email, it.toInt())),
                    onPositiveButtonClick = {
                        onBackToRootClick(this, it)
                    })
            }
        })

        // Enabled state, clickability and background are changed together so the button always
        // looks the way it acts.
        viewModel.enableBtnSend.observe(this.viewLifecycleOwner, Observer {
            bindingView.btnConfirmCode.isEnabled = it
            bindingView.btnConfirmCode.isClickable = it
            if (it) bindingView.btnConfirmCode.background =
                resources.getDrawable(R.drawable.bg_button_login, null)
            else bindingView.btnConfirmCode.background =
                resources.getDrawable(R.drawable.bg_button_login_disable, null)
        })

        bindingView.btnConfirmCode.setOnClickListener { onConfirmCodeClick(emailText, this, it) }
        // Resend uses the same email and password as the first request, and it does nothing if
        // either argument is missing.
        bindingView.btnResendCode.setOnClickListener {
            if (emailText != null && password != null) {
                viewModel.verifyEmail(emailText, password)
            }
        }
        bindingView.btnChangeEmail.setOnClickListener { onChangeEmailClick(this, it) }
    }

    private fun setActions() {
        bindingView.btnChangeEmail.setOnClickListener { onChangeEmailClick(this, it) }
    }

    override fun layoutId(): Int {
        return R.layout.fragment_verify_email
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView runs first because it reads the arguments and registers every observer before
        // setActions adds the change-email listener.
        initView()
        setActions()
    }
}
