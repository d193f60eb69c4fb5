/*
 * Confirms account deactivation. The back and keep buttons simply leave; the deactivate button
 * opens DialogDeactivateAccount. deactivateAccount forwards its string to the view model, whose
 * _state LiveData flows back into handleState. That handler toggles the loading view and, on
 * success, clears the task's activities and opens TopActivity.
 */
package jp.garlanor.presentation.activities

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import jp.garlanor.R
import jp.garlanor.databinding.ActivityDeactivateBinding
import jp.garlanor.extension.invisible
import jp.garlanor.extension.visible
import jp.garlanor.presentation.base.BaseActivity
import jp.garlanor.presentation.dialogFragment.DialogDeactivateAccount
import jp.garlanor.presentation.factory.ViewModelFactory
import jp.garlanor.presentation.viewmodel.DeactivateState
import jp.garlanor.presentation.viewmodel.DeactivateViewModel

class DeactivateActivity : BaseActivity<ActivityDeactivateBinding, DeactivateViewModel>(){

    companion object{
        fun start(context: Context){
            context.startActivity(Intent(context,DeactivateActivity::class.java))
        }

        /**
         * Back button.
         */
        @JvmStatic fun onBackClick(activity: DeactivateActivity, view: View?) {
            activity.finish()
        }

        /**
         * Keep account button: leaves without deactivating.
         */
        @JvmStatic fun onKeepAccountClick(activity: DeactivateActivity, view: View?) {
            activity.finish()
        }

        /**
         * Deactivate button: asks for the reason in the deactivate dialog.
         */
        @JvmStatic fun onDeactivateClick(activity: DeactivateActivity, view: View?) {
            activity.showDialogDeactivate()
        }
    }

    /**
     * Created once on first use and reused, so every tap on deactivate shows this same dialog
     * instance.
     */
    private val mDialog :DialogDeactivateAccount by lazy {  DialogDeactivateAccount() }

    override fun onCreateViewModel(): DeactivateViewModel {
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(this)).get(DeactivateViewModel::class.java)
    }

    private fun handleState(it: DeactivateState) {
        // States other than these two are ignored.
        when(it){
            is DeactivateState.StateLoading ->{
                if(it.isShow)
                    bindingView.loadingDeactivate.visible()
                else
                    bindingView.loadingDeactivate.invisible()
            }
            is DeactivateState.StateDeactivateSuccess->{
                // finishAffinity closes this activity and those below it in the task, so back
                // cannot return to the deactivated session. TopActivity is then started from this
                // still-valid context.
                finishAffinity()
                TopActivity.start(this)
            }
        }
    }

    private fun showDialogDeactivate() {
        // TAG_SHOW_DIALOG is the tag the fragment manager records for this dialog.
        mDialog.show(supportFragmentManager, TAG_SHOW_DIALOG)
    }

    override fun initView() {
        viewModel._state.observe(this, Observer { state ->
            handleState(state)
        })
        bindingView.btnBack.setOnClickListener { onBackClick(this, it) }
        bindingView.btnKeepAccount.setOnClickListener { onKeepAccountClick(this, it) }
        bindingView.btnDeactivate.setOnClickListener { onDeactivateClick(this, it) }

    }

    override fun layoutId(): Int = R.layout.activity_deactivate

    /**
     * Public entry point that hands the given string to the view model's deactivate; its outcome
     * comes back only through _state.
     */
    fun deactivateAccount(divorce: String){
        viewModel.deactivate(divorce)
    }
}
