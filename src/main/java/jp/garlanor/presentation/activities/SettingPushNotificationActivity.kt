/*
 * Shows the push notification settings in a list and saves them. initView binds the view model to
 * the layout, asks it to load the settings, and wires the close button, save button, list adapter
 * and save-result observer. Tapping a list item opens SettingMessageActivity for a result, and a
 * RESULT_OK reply makes the view model reload its data. Any value emitted by settingSuccess closes
 * the screen.
 */
package jp.garlanor.presentation.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProviders
import jp.garlanor.R
import jp.garlanor.databinding.ActivitySettingPushBinding
import jp.garlanor.presentation.adapter.SettingPushAdapter
import jp.garlanor.presentation.base.BaseActivity
import jp.garlanor.presentation.factory.ViewModelFactory
import jp.garlanor.presentation.viewmodel.SettingPushNotificationViewModel

/**
 * - Display push notification settings
 * - Allow repair push notification settings
 */
class SettingPushNotificationActivity : BaseActivity<ActivitySettingPushBinding, SettingPushNotificationViewModel>() {

    /**
     * Created lazily, so it is built on first use in initView; the method references hand the
     * adapter its click and swipe callbacks.
     */
    private val mAdapter by lazy {
        SettingPushAdapter(::onClick, ::onItemSwipe)
    }

    private fun onClick() {
        // Request code 999 must match the check in onActivityResult, or the reload after returning
        // never happens.
        startActivityForResult(Intent(this, SettingMessageActivity::class.java), 999)
    }

    private fun onItemSwipe(state: Boolean, pos: Int) {
        // A swipe only redraws the whole list.
        mAdapter.notifyDataSetChanged()
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, SettingPushNotificationActivity::class.java))
        }

        /**
         * settingSuccess observer: the save succeeded, so the screen closes.
         */
        @JvmStatic fun finishFromToggle(activity: SettingPushNotificationActivity, success: Boolean?) {
            // Runs for every settingSuccess emission; the value is not read.
            activity.finish()
        }

        /**
         * Close button of the action bar.
         */
        @JvmStatic fun finishFromClick(activity: SettingPushNotificationActivity, view: View?) {
            activity.finish()
        }

        /**
         * Save button: sends the push settings.
         */
        @JvmStatic fun updateSettingFromClick(activity: SettingPushNotificationActivity, view: View?) {
            activity.viewModel.updateSettingNotify()
        }
    }

    override fun layoutId() = R.layout.activity_setting_push

    override fun initView() {
        // The model is bound before getNotifySetting, so the layout's bindings reflect the loaded
        // data.
        bindingView.model = viewModel

        viewModel.getNotifySetting()

        bindingView.actionCloseSettingPush.setOnClickListener { finishFromClick(this, it) }
        viewModel.settingSuccess.observe(this) { finishFromToggle(this, it) }
        bindingView.rvSettingPush.adapter = mAdapter
        bindingView.btnSaveSettingNoti.setOnClickListener { updateSettingFromClick(this, it) }
    }

    override fun onCreateViewModel(): SettingPushNotificationViewModel {
        return ViewModelProviders.of(
            this, ViewModelFactory.getInstance(
                this
            )
        ).get(SettingPushNotificationViewModel::class.java)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both checks must pass, so a cancelled or back-pressed SettingMessageActivity leaves the
        // current data in place.
        if (requestCode == 999 && resultCode == Activity.RESULT_OK) {
            viewModel.initData()
        }
    }
}
