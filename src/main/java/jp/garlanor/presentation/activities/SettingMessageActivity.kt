/*
 * Lets the user choose who may send them messages: everyone, only followed users, or no one.
 * initView reads the stored choice from AppPrefs, shows the matching check mark, and wires the
 * three rows and the close button to companion handlers. Each row handler saves its code to
 * AppPrefs right away and moves the check mark, so the choice is kept even when the screen is left
 * with back. Close sets RESULT_OK and back sets result code 0.
 */
package jp.garlanor.presentation.activities

import android.app.Activity
import android.view.View
import androidx.lifecycle.ViewModelProviders
import jp.garlanor.R
import jp.garlanor.data.prefs.AppPrefs
import jp.garlanor.databinding.LayoutMenuNotiSettingBinding
import jp.garlanor.extension.gone
import jp.garlanor.extension.visible
import jp.garlanor.presentation.base.BaseActivity
import jp.garlanor.presentation.base.BaseViewModel
import jp.garlanor.presentation.factory.ViewModelFactory

class SettingMessageActivity : BaseActivity<LayoutMenuNotiSettingBinding, BaseViewModel>() {
    /**
     * Holds the code of the last row clicked. It starts at All and is not loaded from AppPrefs, so
     * before any click it can differ from the stored choice.
     */
    private var currentState = StateSettingMessage.All.code

    override fun initView() {
        val stateSettingMessage = AppPrefs.stateSettingMessage
        // Exactly one check mark is shown for a known code; if the stored value matches none of
        // the three, no visibility changes here and the layout's defaults stay.
        if (stateSettingMessage == StateSettingMessage.All.code) {
            bindingView.imvCheckAll.visible()
            bindingView.imvCheckOnlyFollow.gone()
            bindingView.imvCheckNone.gone()
        } else if (stateSettingMessage == StateSettingMessage.OnlyFollow.code) {
            bindingView.imvCheckAll.gone()
            bindingView.imvCheckOnlyFollow.visible()
            bindingView.imvCheckNone.gone()
        } else if (stateSettingMessage == StateSettingMessage.Off.code) {
            bindingView.imvCheckAll.gone()
            bindingView.imvCheckOnlyFollow.gone()
            bindingView.imvCheckNone.visible()
        }
        // Each listener passes this activity to a static handler, which reaches the views through
        // bindingView.
        bindingView.btnClose.setOnClickListener { onCloseClick(this, it) }
        bindingView.vAll.setOnClickListener { onAllCheckClick(this, it) }
        bindingView.vOnlyFollow.setOnClickListener { onOnlyFollowClick(this, it) }
        bindingView.vOff.setOnClickListener { onOffClick(this, it) }
    }

    companion object {
        /**
         * Close button: returns RESULT_OK.
         */
        @JvmStatic fun onCloseClick(activity: SettingMessageActivity, view: View?) {
            // The result is set before finish so that the caller receives it.
            activity.setResult(Activity.RESULT_OK)
            activity.finish()
        }

        /**
         * All row: messages from everyone.
         */
        @JvmStatic fun onAllCheckClick(activity: SettingMessageActivity, view: View?) {
            activity.currentState = StateSettingMessage.All.code
            // Saved before the check marks change, so the stored value is updated on the click
            // itself and not on close.
            AppPrefs.stateSettingMessage = activity.currentState

            activity.bindingView.imvCheckAll.visible()
            activity.bindingView.imvCheckOnlyFollow.gone()
            activity.bindingView.imvCheckNone.gone()
        }

        /**
         * Only follow row: messages only from followed users.
         */
        @JvmStatic fun onOnlyFollowClick(activity: SettingMessageActivity, view: View?) {
            activity.currentState = StateSettingMessage.OnlyFollow.code
            AppPrefs.stateSettingMessage = activity.currentState

            activity.bindingView.imvCheckAll.gone()
            activity.bindingView.imvCheckOnlyFollow.visible()
            activity.bindingView.imvCheckNone.gone()
        }

        /**
         * Off row: no messages.
         */
        @JvmStatic fun onOffClick(activity: SettingMessageActivity, view: View?) {
            activity.currentState = StateSettingMessage.Off.code
            AppPrefs.stateSettingMessage = activity.currentState

            activity.bindingView.imvCheckAll.gone()
            activity.bindingView.imvCheckOnlyFollow.gone()
            activity.bindingView.imvCheckNone.visible()
        }
    }

    override fun layoutId() = R.layout.layout_menu_noti_setting

    override fun onCreateViewModel(): BaseViewModel {
        // A plain BaseViewModel from the shared factory; this screen keeps its state in AppPrefs
        // and not in the view model.
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(this)).get(BaseViewModel::class.java)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // 0 is the value of Activity.RESULT_CANCELED.
        setResult(0)
    }
}
