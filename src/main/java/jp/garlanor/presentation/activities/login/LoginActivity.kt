/*
 * Drives the login screen by binding a LoginViewModel to the layout and reacting to three of its
 * LiveData streams. The loading stream shows or hides a progress dialog. A true login result
 * starts the main screen and clears this task. A true sister-app flag opens a dialog whose message
 * holds a tap target for a help e-mail. The back and forgot-password buttons route through static
 * companion functions, and all wiring happens in initView.
 */
package jp.garlanor.presentation.activities.login

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import jp.garlanor.R
import jp.garlanor.data.prefs.AppPrefs
import jp.garlanor.databinding.ActivityLoginBinding
import jp.garlanor.extension.customDialog
import jp.garlanor.extension.dismissLoadingDialog
import jp.garlanor.extension.openEmail
import jp.garlanor.extension.setupUI
import jp.garlanor.extension.showLoadingDialog
import jp.garlanor.presentation.activities.MainActivity
import jp.garlanor.presentation.activities.forgot.ForgotPasswordActivity
import jp.garlanor.presentation.base.BaseActivity
import jp.garlanor.presentation.factory.ViewModelFactory
import jp.garlanor.presentation.viewmodel.LoginViewModel

class LoginActivity : BaseActivity<ActivityLoginBinding, LoginViewModel>() {
    override fun onCreateViewModel(): LoginViewModel {
        // The model is fetched from this activity's ViewModelProvider with the shared factory, so
        // the same instance is returned across configuration changes.
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(this))
            .get(LoginViewModel::class.java)
    }

    private fun openHome() {
        MainActivity.start(this)
        // finishAffinity closes this screen and the activities below it in the task, so pressing
        // back on home does not return to login.
        finishAffinity()
    }

    private fun showDialogRegisterSisterApp() {
        val dialog = customDialog(R.layout.registered_sister_app_dialog)
        val value = resources.getString(R.string.error_registered_sister_app)
        val spannableString = SpannableString(value)
        val cs = object : ClickableSpan() {
            // The e-mail subject is built from sub_email_help with AppPrefs.userId, and it is
            // addressed to the single contact_email address.
            override fun onClick(textView: View) {
                openEmail(
                    getString(R.string.sub_email_help, AppPrefs.userId),
                    arrayOf(getString(R.string.contact_email))
                )
            }
        }

        // The characters 39..42 of the message act as the link to the help e-mail
        spannableString.setSpan(cs, 39, 42, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        dialog.findViewById<TextView>(R.id.tvMessage).apply {
            text = spannableString
            // A ClickableSpan only receives taps when the TextView uses LinkMovementMethod, and
            // the transparent highlight hides the tap colour.
            movementMethod = LinkMovementMethod.getInstance()
            highlightColor = Color.TRANSPARENT
        }

        // OK only closes the dialog and takes no other action.
        dialog.findViewById<View>(R.id.btnOk).setOnClickListener { dialog.dismiss() }

        dialog.show()
    }

    private fun showProgressDialog(isShow: Boolean) {
        if (isShow) {
            showLoadingDialog(getString(R.string.text_loading_login))
        } else {
            dismissLoadingDialog()
        }
    }

    override fun initView() {
        bindingView.viewmodel = viewModel
        bindingView.mainContent.let { setupUI(it) }

        bindingView.imgBack.setOnClickListener { onBackClick(this, it) }
        bindingView.btnGoToForgot.setOnClickListener { onForgotPasswordClick(this, it) }

        // All observers are tied to this activity's lifecycle, and a false value on loginSuccess
        // or registeredSisterApp is ignored.
        viewModel.loading.observe(this) {
            showProgressDialog(it)
        }
        viewModel.loginSuccess.observe(this) {
            if (it) {
                openHome()
            }
        }
        viewModel.registeredSisterApp.observe(this) {
            if (it) {
                showDialogRegisterSisterApp()
            }
        }
    }

    override fun layoutId(): Int = R.layout.activity_login

    companion object {
        fun start(context: Context) {
            // The intent carries no flags or extras, so it stacks on the caller's task.
            val starter = Intent(context, LoginActivity::class.java)
            context.startActivity(starter)
        }

        /**
         * Back button.
         */
        @JvmStatic fun onBackClick(activity: LoginActivity, view: View?) {
            activity.onBackPressed()
        }

        /**
         * Forgot password link: opens the password reset screen.
         */
        @JvmStatic fun onForgotPasswordClick(activity: LoginActivity, view: View?) {
            ForgotPasswordActivity.start(activity)
        }
    }
}
