package jp.garlanor.presentation.activities

import android.app.Activity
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
     * Starts as All and is only changed by the click handlers below, not read from AppPrefs.
     */
    private var currentState = StateSettingMessage.All.code

    override fun initView() {
        // If the stored value matches none of the three codes, the check marks keep their layout
        // defaults.
        val stateSettingMessage = AppPrefs.stateSettingMessage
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
        // Closing with this button returns RESULT_OK, while back returns 0.
        bindingView.btnClose.setOnClickListener {
            setResult(Activity.RESULT_OK)
            finish()
        }
        // Each choice is saved to AppPrefs at once, so it is kept however the screen is left.
        // Exactly one check mark stays visible.
        bindingView.vAll.setOnClickListener {
            currentState = StateSettingMessage.All.code
            AppPrefs.stateSettingMessage = currentState

            bindingView.imvCheckAll.visible()
            bindingView.imvCheckOnlyFollow.gone()
            bindingView.imvCheckNone.gone()
        }
        bindingView.vOnlyFollow.setOnClickListener {
            currentState = StateSettingMessage.OnlyFollow.code
            AppPrefs.stateSettingMessage = currentState

            bindingView.imvCheckAll.gone()
            bindingView.imvCheckOnlyFollow.visible()
            bindingView.imvCheckNone.gone()
        }
        bindingView.vOff.setOnClickListener {
            currentState = StateSettingMessage.Off.code
            AppPrefs.stateSettingMessage = currentState

            bindingView.imvCheckAll.gone()
            bindingView.imvCheckOnlyFollow.gone()
            bindingView.imvCheckNone.visible()
        }
    }

    override fun layoutId() = R.layout.layout_menu_noti_setting

    override fun onCreateViewModel(): BaseViewModel {
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(this)).get(BaseViewModel::class.java)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        setResult(0)
    }
}
