/*
 * First step of a password reset. The layout is bound to the view model, and a progress bar
 * follows its loading state. Each message the view model emits on messageSuccess is shown in an
 * alert. The alert's confirm click goes through openCheckCodeOnClick to openCheckCode, which
 * starts CheckCodeForgotActivity with the email held by the view model. The back image goes
 * through finishOnClick and closes the screen.
 */
package jp.garlanor.presentation.activities.forgot

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import jp.garlanor.R
import jp.garlanor.databinding.ActivityForgotPasswordBinding
import jp.garlanor.extension.invisible
import jp.garlanor.extension.setupUI
import jp.garlanor.extension.showAlertDialog
import jp.garlanor.extension.visible
import jp.garlanor.presentation.base.BaseActivity
import jp.garlanor.presentation.factory.ViewModelFactory
import jp.garlanor.presentation.viewmodel.forgotpass.ForgotPasswordViewModel

class ForgotPasswordActivity : BaseActivity<ActivityForgotPasswordBinding, ForgotPasswordViewModel>() {

    override fun onCreateViewModel(): ForgotPasswordViewModel {
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(this))
            .get(ForgotPasswordViewModel::class.java)

    }

    private fun openCheckCode() {
        // If the view model holds no email, nothing is started.
        viewModel.email?.let {
            CheckCodeForgotActivity.start(this, it)
        }
    }

    private fun showMessageSuccess(message: String) {
        val txtConfirm = resources.getString(R.string.alert_ok_button)
        // The confirm label comes from the app's OK string resource. The click goes through the
        // companion's openCheckCodeOnClick, which can call the private openCheckCode because it is
        // declared in the same class.
        showAlertDialog("", message, txtConfirm, "", View.OnClickListener { openCheckCodeOnClick(this, it) })
    }

    override fun initView() {
        bindingView.viewmodel = viewModel

        val vParent = bindingView.layoutContent
        setupUI(vParent)

        viewModel.loading.observe(this, Observer {
            if (it) {
                bindingView.progressBar.visible()
            } else {
                bindingView.progressBar.invisible()
            }
        })

        // Each emitted message opens a new alert, so the same message emitted twice shows two
        // alerts.
        viewModel.messageSuccess.observe(this, Observer {
            showMessageSuccess(it)
        })

        bindingView.imgBack.setOnClickListener { finishOnClick(this, it) }
    }

    override fun layoutId(): Int {
        return R.layout.activity_forgot_password
    }

    companion object {
        /**
         * The intent carries no extras.
         */
        fun start(context: Context) {
            val intent = Intent(context, ForgotPasswordActivity::class.java)
            context.startActivity(intent)
        }

        /**
         * Confirm in the success message of showMessageSuccess: opens the code screen.
         */
        @JvmStatic fun openCheckCodeOnClick(activity: ForgotPasswordActivity, view: View?) {
            activity.openCheckCode()
        }

        /**
         * Back button.
         */
        @JvmStatic fun finishOnClick(activity: ForgotPasswordActivity, view: View?) {
            activity.finish()
        }
    }
}
