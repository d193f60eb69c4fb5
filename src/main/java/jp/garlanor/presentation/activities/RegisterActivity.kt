/*
 * Runs sign-up as two fragments inside R.id.container, optionally prefilled from a User passed to
 * start. initView inserts step one, with the owner name when one was passed, and copies the
 * external id into the view model. It observes the view model, showing each message in an alert
 * and calling openHome once the registration state turns true. nextToSecondStep swaps in step two
 * on the back stack, so Back returns to step one.
 */
package jp.garlanor.presentation.activities

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import jp.garlanor.R
import jp.garlanor.data.model.User
import jp.garlanor.databinding.ActivityRegisterBinding
import jp.garlanor.extension.showAlertDialog
import jp.garlanor.presentation.base.BaseActivity
import jp.garlanor.presentation.factory.ViewModelFactory
import jp.garlanor.presentation.fragments.register.RegisterStepOneFragment
import jp.garlanor.presentation.fragments.register.RegisterStepTwoFragment
import jp.garlanor.presentation.viewmodel.register.RegisterViewModel

class RegisterActivity : BaseActivity<ActivityRegisterBinding, RegisterViewModel>() {

    companion object {
        const val EXTRA_USER_NAME = "extra_user_name"
        const val EXTRA_USER_FB_ID = "extra_user_fb_id"

        fun start(
            context: Context,
            user: User?
        ) {
            val intent = Intent(context, RegisterActivity::class.java)
            // Both extras are written only when an owner name exists, and the id is put even when
            // it is null.
            if (user != null && user.ownerName != null) {
                intent.putExtra(EXTRA_USER_NAME, user.ownerName)
                intent.putExtra(EXTRA_USER_FB_ID, user.anotherSystemId)
            }
            context.startActivity(intent)
        }

        /**
         * OK in the message dialog of showMessageDialog; it does nothing.
         */
        @JvmStatic fun onMessageDialogClick(view: View?) {
        }

    }

    override fun onCreateViewModel(): RegisterViewModel {
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(this)).get(
            RegisterViewModel::class.java
        )
    }

    override fun initView() {
        // Without a name extra, step one starts with no prefilled name.
        val extraUserName = intent.getStringExtra(EXTRA_USER_NAME)
        replaceFragment(
            R.id.container, if (extraUserName != null) {
                RegisterStepOneFragment.Companion.newInstance(extraUserName)
            } else
            RegisterStepOneFragment.Companion.newInstance()
        )
        // fbId is overwritten only when the extra exists; otherwise the view model keeps its
        // current value.
        if (intent.getStringExtra(EXTRA_USER_FB_ID) != null)
            viewModel.fbId = intent.getStringExtra(EXTRA_USER_FB_ID)
        viewModel.messageDialog.observe(this, Observer {
            showMessageDialog(it)
        })

        viewModel.registerState.observe(this, Observer {
            if (it) {
                openHome()
            }
        })
    }

    /**
     * finishAffinity also closes the activities below this one in the task with the same affinity,
     * so Back cannot lead back into sign-up.
     */
    private fun openHome() {
        viewModel.isRegistering.value = false
        MainActivity.start(this)
        finishAffinity()
    }

    private fun showMessageDialog(message: String) {
        // The positive listener is empty, so OK adds no action of its own.
        showAlertDialog(
                msg = message,
                onPositiveButtonClick = View.OnClickListener { }
        )
    }

    override fun layoutId(): Int {
        return R.layout.activity_register
    }

    fun nextToSecondStep() {
        val fragment = RegisterStepTwoFragment.newInstance()
        // The same fade pair serves both for going forward and for popping back, and the back
        // stack entry is named after the fragment class.
        supportFragmentManager
            .beginTransaction()
            .setCustomAnimations(R.anim.fade_in_item_register, R.anim.fade_out_left_register,
                R.anim.fade_in_item_register, R.anim.fade_out_left_register)
            .apply {
                addToBackStack(fragment::class.java.name)
            }
            .replace(R.id.container, fragment).commit()
    }

}
