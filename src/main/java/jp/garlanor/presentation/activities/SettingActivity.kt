/*
 * Shows the settings menu and turns the events its view model emits into navigation or preference
 * changes. Menu taps and switch changes go from the adapter through itemSettingDefaultClick and
 * itemSwitchSettingSwipe to the view model. The view model publishes a menu list and an event, and
 * initView observes both: the list refreshes the adapter and each event goes to
 * handleStateSetting. The companion's start helpers put extras that initView reads once to jump
 * straight to account or block settings. The menu is rebuilt in onResume and after a successful
 * account-setting result.
 */
package jp.garlanor.presentation.activities

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import jp.garlanor.R
import jp.garlanor.data.prefs.AppPrefs
import jp.garlanor.databinding.ActivitySettingBinding
import jp.garlanor.extension.set
import jp.garlanor.presentation.adapter.SettingAdapter
import jp.garlanor.presentation.base.BaseActivity
import jp.garlanor.presentation.factory.ViewModelFactory
import jp.garlanor.presentation.uimodel.MenuSettingUiModel
import jp.garlanor.presentation.utils.WebStyle
import jp.garlanor.presentation.viewmodel.SettingEvent
import jp.garlanor.presentation.viewmodel.SettingViewModel

class SettingActivity : BaseActivity<ActivitySettingBinding, SettingViewModel>() {

    companion object {
        /**
         * Public constants, so any class can use them as keys without an instance.
         */
        const val KEY_START_ACCOUNT_SETTING = "key_start_account_setting"
        const val KEY_START_BLOCK = "key_start_block"
        const val KEY_EMAIL_SETTING = "key_email_setting"

        /**
         * The keys in these helpers are literals that match the companion constants; initView
         * reads the two boolean keys with the same literals, so a key changed in only one place
         * would stop the jump from working.
         */
        fun start(context: Context, email: String) {
            val starter = Intent(context, SettingActivity::class.java)
            starter.set("key_email_setting", email)
            context.startActivity(starter)
        }

        fun startAccountSetting(context: Context) {
            val starter = Intent(context, SettingActivity::class.java)
            starter.set("key_start_account_setting", true)
            context.startActivity(starter)
        }

        fun startBlock(context: Context) {
            val starter = Intent(context, SettingActivity::class.java)
            starter.set("key_start_block", true)
            context.startActivity(starter)
        }

        /**
         * Close button of the action bar.
         */
        @JvmStatic fun closeActivity(activity: SettingActivity, view: View?) {
            activity.finish()
        }
    }

    override fun layoutId() = R.layout.activity_setting

    override fun onCreateViewModel(): SettingViewModel {
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(this))[SettingViewModel::class.java]
    }

    /**
     * Built on first use; the two callbacks are passed as function references so the adapter can
     * report taps and switch changes by row position.
     */
    private val menuAdapter: SettingAdapter by lazy { SettingAdapter(::itemSettingDefaultClick, ::itemSwitchSettingSwipe) }

    /**
     * Picks a branch by event type; a null or unmatched event does nothing. Most branches open
     * another screen, and the sound, vibration and mail switches write straight to AppPrefs.
     */
    private fun handleStateSetting(state: SettingEvent?) {
        when {
            state is SettingEvent.EventGotoPrivacyPolicy -> {
                val url = "https://web.app.example/webview/privacy-policy.php"
                StaticWebViewActivity.start(this, WebStyle.PRIVACY_POLICY.pageType, url)
            }

            state is SettingEvent.EventGotoCommercialTransactionsLaw -> {
                val url = "https://web.app.example/webview/torihiki.php"
                StaticWebViewActivity.start(
                    this,
                    WebStyle.COMMERCIAL_TRANSACTIONS_LAW.pageType,
                    url
                )
            }

            state is SettingEvent.EventGotoTermOfService -> {
                val url = "https://web.app.example/webview/term-of-service.php"
                StaticWebViewActivity.start(this, WebStyle.TERM_OF_SERVICE.pageType, url)
            }

            state is SettingEvent.EventGotoSignOut -> {
                SignOutActivity.start(this)
            }

            state is SettingEvent.EventGotoDeactivate -> {
                DeactivateActivity.start(this)
            }

            state is SettingEvent.EventGotoAppReview -> {
                openAppStore()
            }

            state is SettingEvent.EventGotoPushNoti -> {
                SettingPushNotificationActivity.start(this)
            }

            state is SettingEvent.EventGotoBlockUser -> {
                SettingBlockActivity.start(this)
            }

            state is SettingEvent.EventGotoAccountSetting -> {
                AccountSettingActivity.start(this)
            }
            state is SettingEvent.EventOnOffSound -> {
                state.isOn.let { AppPrefs.isSoundOn = it }
            }
            state is SettingEvent.EventOnOffVibration -> {
                state.isOn.let { AppPrefs.isVibrationOn = it }
            }
            state is SettingEvent.EventOnOffEnableMail -> {
                state.isOn.let { AppPrefs.isSystemMailOn = it }
            }
            // Unlike the other switches, this one is not stored in AppPrefs but sent back to the
            // view model.
            state is SettingEvent.AutoUnlockFeeMsg -> {
                getViewModel().updateChatSetting(state.isOn)
            }
        }
    }

    /**
     * Adapter callback that forwards the tapped row position to the view model.
     */
    internal fun itemSettingDefaultClick(pos: Int) {
        getViewModel().clickDefaultSetting(pos)
    }

    internal fun itemSwitchSettingSwipe(pos: Int, state: Boolean) {
        getViewModel().swipeSwitchSetting(pos, state)
    }

    /**
     * Tries the store app's market URI first. If starting it throws, for example when no app
     * handles that scheme, it falls back to the store's web page for the same package.
     */
    private fun openAppStore() {
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=${packageName}")
                )
            )
        } catch (e: Exception) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=${packageName}")
                )
            )
        }
    }

    private fun setUpRecyclerViewMenu() {
        getBindingView().rcvSetting.adapter = menuAdapter
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        setUpRecyclerViewMenu()
        getViewModel().apply {
            // Each new list replaces the adapter contents, and notifyDataSetChanged then redraws
            // every row as well.
            settingViewModel.observe(this@SettingActivity, Observer<List<MenuSettingUiModel>> {
                menuAdapter.submitList(it)
                menuAdapter.notifyDataSetChanged()
            })
            eventClickViewModel.observe(this@SettingActivity, Observer {
                handleStateSetting(it)
            })
        }
        getBindingView().actionClose.setOnClickListener { closeActivity(this, it) }

        // Both flags are read and then removed from the intent, so a recreated activity that keeps
        // the same intent does not jump to the sub-screen again.
        val isStartAccountSetting = intent.getBooleanExtra("key_start_account_setting", false)
        val isStartBlock = intent.getBooleanExtra("key_start_block", false)
        intent.removeExtra("key_start_account_setting")
        intent.removeExtra("key_start_block")
        // Account setting wins when both flags are set, because the early return skips the block
        // check.
        if (isStartAccountSetting) {
            AccountSettingActivity.start(this)
            return
        }

        if (isStartBlock) {
            SettingBlockActivity.start(this)
            return
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The menu is rebuilt only when the request matching CODE_ACCOUNT_SETTING finishes with
        // RESULT_OK.
        if (requestCode == CODE_ACCOUNT_SETTING && resultCode == Activity.RESULT_OK) {
            this.getViewModel().initDataMenu()
        }
    }

    /**
     * Rebuilding on every resume refreshes the menu after the user returns from any screen this
     * activity opened.
     */
    override fun onResume() {
        super.onResume()
        getViewModel().initDataMenu()
    }
}
