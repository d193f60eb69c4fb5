/*
 * Second step of a password reset, after ForgotPasswordActivity. The screen reads the email that
 * start put in the intent under EXTRA_EMAIL. When Send is pressed, it passes the typed code, the
 * new password and that email to the view model's changePassword. The progress bar follows the
 * view model's loading state. When changeSuccess turns true, the main screen opens and this screen
 * finishes.
 */
package jp.garlanor.presentation.activities.forgot

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import jp.garlanor.R
import jp.garlanor.databinding.ActivityCheckCodeForgotBinding
import jp.garlanor.extension.invisible
import jp.garlanor.extension.setupUI
import jp.garlanor.extension.visible
import jp.garlanor.presentation.activities.MainActivity
import jp.garlanor.presentation.base.BaseActivity
import jp.garlanor.presentation.factory.ViewModelFactory
import jp.garlanor.presentation.viewmodel.forgotpass.CheckCodeForgotViewModel

class CheckCodeForgotActivity : BaseActivity<ActivityCheckCodeForgotBinding, CheckCodeForgotViewModel>() {

    override fun onCreateViewModel(): CheckCodeForgotViewModel {
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(this))
            .get(CheckCodeForgotViewModel::class.java)

    }

    private fun openHome() {
        // Finishing after starting MainActivity takes this reset screen off the back stack, so
        // pressing back from home does not return to it.
        MainActivity.start(this)
        finish()
    }


    override fun initView() {
        bindingView.viewmodel = viewModel

        val vParent = bindingView.layoutContent
        setupUI(vParent)

        bindingView.imgBack.setOnClickListener {
            finish()
        }

        viewModel.loading.observe(this, Observer {
            if (it) {
                bindingView.progressBar.visible()
            } else {
                bindingView.progressBar.invisible()
            }
        })

        viewModel.changeSuccess.observe(this, Observer {
            // Only a true value acts; a false value is ignored.
            if (it) {
                openHome()
            }
        })

        // The email is read once, during setup, and is captured by the click listener below; it is
        // null if the intent lacks the extra.
        val email = intent.getStringExtra(EXTRA_EMAIL)

        bindingView.btnSend.setOnClickListener { changePasswordOnClick(this, email, it) }
    }

    override fun layoutId(): Int {
        return R.layout.activity_check_code_forgot
    }

    companion object {
        val EXTRA_EMAIL = "email"

        fun start(context: Context, email: String) {
            val intent = Intent(context, CheckCodeForgotActivity::class.java)
            intent.putExtra(EXTRA_EMAIL, email)
            context.startActivity(intent)
        }

        /**
         * Send button: changes the password with the code and the new password.
         */
        @JvmStatic fun changePasswordOnClick(activity: CheckCodeForgotActivity, email: String?, view: View?) {
            // Both fields are read when the button is clicked, so the latest input is sent. A null
            // email is sent as an empty string. The argument order is code, new password, email.
            activity.viewModel.changePassword(activity.bindingView.edtVerifyCode.text.toString(), activity.bindingView.edtNewPass.text.toString(), email ?: "")
        }
    }
}
