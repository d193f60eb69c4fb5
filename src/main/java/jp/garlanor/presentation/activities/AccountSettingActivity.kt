/*
 * Hosts the account setting screen: a back button plus a container that receives an
 * AccountSettingFragment when the view is built. Callers open it for a result under
 * CODE_ACCOUNT_SETTING, but the back button finishes without calling setResult, so the caller
 * receives Activity.RESULT_CANCELED.
 */
package jp.garlanor.presentation.activities

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProviders
import jp.garlanor.R
import jp.garlanor.databinding.ActivityAccountSettingBinding
import jp.garlanor.presentation.base.BaseActivity
import jp.garlanor.presentation.factory.ViewModelFactory
import jp.garlanor.presentation.fragments.AccountSettingFragment
import jp.garlanor.presentation.viewmodel.AccountSettingViewModel

class AccountSettingActivity : BaseActivity<ActivityAccountSettingBinding, AccountSettingViewModel>(){

    companion object{
        fun start(context: Activity){
            // Uses startActivityForResult so the calling activity can recognise this screen's
            // return in onActivityResult by CODE_ACCOUNT_SETTING.
            context.startActivityForResult(Intent(context,AccountSettingActivity::class.java), CODE_ACCOUNT_SETTING)
        }

        /**
         * Back button: closes the screen without setting a result.
         */
        @JvmStatic fun onBackClick(activity: AccountSettingActivity, view: View?) {
            activity.finish()
        }
    }


    override fun onCreateViewModel(): AccountSettingViewModel {
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(this)).get(AccountSettingViewModel::class.java)
    }

    override fun initView() {
        bindingView.btnBack.setOnClickListener { onBackClick(this, it) }
        replaceFragment(R.id.container, AccountSettingFragment(),true,false)
    }

    override fun layoutId(): Int = R.layout.activity_account_setting

}
