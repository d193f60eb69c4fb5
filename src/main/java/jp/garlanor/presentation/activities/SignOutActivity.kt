/*
 * Runs the sign-out screen. The back and keep-account buttons only close it. The deactivate button
 * opens a yes/no dialog, and Yes calls the view model's signOut. The screen watches the view
 * model's DeactivateState: a loading state shows or hides the progress view, and a success state
 * clears the task and opens TopActivity. Other states change nothing here.
 */
package jp.garlanor.presentation.activities

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProviders
import jp.garlanor.R
import jp.garlanor.databinding.ActivitySignOutBinding
import jp.garlanor.extension.invisible
import jp.garlanor.extension.showAlertDialog
import jp.garlanor.extension.visible
import jp.garlanor.presentation.base.BaseActivity
import jp.garlanor.presentation.factory.ViewModelFactory
import jp.garlanor.presentation.viewmodel.DeactivateState
import jp.garlanor.presentation.viewmodel.SignOutViewModel

/**
 * Managing sign-out and deactivate member screen
 */
class SignOutActivity : BaseActivity<ActivitySignOutBinding, SignOutViewModel>() {

    /**
     * The isShow flag decides visibility; invisible() is used to hide the view rather than remove
     * it.
     */
    private fun handleState(it: DeactivateState) {
        if (it is DeactivateState.StateLoading) {
            if (it.isShow) {
                bindingView.loadingDeactivate.visible()
            } else {
                bindingView.loadingDeactivate.invisible()
            }
        } else if (it is DeactivateState.StateDeactivateSuccess) {
            // finishAffinity closes this activity and the ones below it in the task first, so
            // TopActivity starts with no signed-in screens left to return to.
            finishAffinity()
            TopActivity.start(this)
        }
    }

    override fun layoutId() = R.layout.activity_sign_out
    override fun initView() {
        // Tied to this activity's lifecycle, so state changes arrive only while it is active and
        // stop after it is destroyed.
        viewModel._state.observe(this) {
            handleState(it)
        }
        bindingView.btnBackSignOut.setOnClickListener { finishOnBackClick(this, it) }

        bindingView.btnKeepAccount.setOnClickListener { finishOnClick(this, it) }

        bindingView.btnDeactivate.setOnClickListener { showDeactivateDialogOnClick(this, it) }
    }

    companion object {

        fun start(context: Context) {
            context.startActivity(Intent(context, SignOutActivity::class.java))
        }

        /**
         * No in the deactivate dialog of showDialogDeactivate; it does nothing.
         */
        @JvmStatic fun ignoreClick(view: View?) {
        }

        /**
         * Back button.
         */
        @JvmStatic fun finishOnBackClick(activity: SignOutActivity, view: View?) {
            activity.finish()
        }

        /**
         * Keep account button: only closes the screen.
         */
        @JvmStatic fun finishOnClick(activity: SignOutActivity, view: View?) {
            activity.finish()
        }

        /**
         * Sign out button: asks to confirm in the dialog of showDialogDeactivate.
         */
        @JvmStatic fun showDeactivateDialogOnClick(activity: SignOutActivity, view: View?) {
            activity.showDialogDeactivate()
        }

        /**
         * Yes in the dialog of showDialogDeactivate: signs out.
         */
        @JvmStatic fun signOutOnClick(activity: SignOutActivity, view: View?) {
            activity.viewModel.signOut()
        }
    }

    override fun onCreateViewModel(): SignOutViewModel {
        return ViewModelProviders.of(
            this, ViewModelFactory.getInstance(
                this
            )
        ).get(SignOutViewModel::class.java)
    }

    /**
     * Builds the confirmation dialog from string resources. The first argument is null.
     */
    private fun showDialogDeactivate() {
        val title = getString(R.string.dialog_sign_out_title)
        val textPositive = resources.getString(R.string.yes)
        val textNegative = resources.getString(R.string.no)
        // The Yes callback passes a null view to signOutOnClick. The No callback is empty, so
        // choosing No starts nothing.
        showAlertDialog(null, title, textPositive, textNegative, { signOutOnClick(this, null) }, { })
    }
}
