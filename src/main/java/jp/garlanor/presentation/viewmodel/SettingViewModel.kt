/*
 * Builds the settings screen menu and turns row taps and switch changes into one-shot events for
 * the view. initDataMenu rebuilds one shared row list from AppPrefs and string resources, then
 * posts it through settingViewModel. It also starts a background fetch of the user's settings; the
 * result rewrites the auto-unlock row and AppPrefs, and posts the same list again. Row handlers
 * look a row up by its position, check its type, and map its code to a SettingEvent on
 * eventClickViewModel. updateChatSetting sends the auto-unlock choice to the server, and puts the
 * row back to the saved value if the request throws.
 */
package jp.garlanor.presentation.viewmodel

import android.app.Application
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import jp.garlanor.R
import jp.garlanor.data.network.BaseResponse
import jp.garlanor.data.network.None
import jp.garlanor.data.network.entity.UserSettingResponse
import jp.garlanor.data.network.request.GetUserSettingRequest
import jp.garlanor.data.network.request.UpdateChatSettingRequest
import jp.garlanor.data.prefs.AppPrefs
import jp.garlanor.data.repository.AuthRepos
import jp.garlanor.extension.add
import jp.garlanor.presentation.adapter.SettingAdapter
import jp.garlanor.presentation.base.BaseViewModel
import jp.garlanor.presentation.base.SingleLiveEvent
import jp.garlanor.presentation.uimodel.MenuSettingUiModel

/**
 * authRepos serves both network calls: reading the user's settings and updating the chat setting.
 */
class SettingViewModel(application: Application, private val authRepos: AuthRepos) : BaseViewModel(application) {

    /**
     * Holds the full row list; the same ArrayList instance is set each time, including after rows
     * are changed in place.
     */
    val settingViewModel: SingleLiveEvent<List<MenuSettingUiModel>> = SingleLiveEvent()
    /**
     * Carries the navigation and switch events that the view acts on.
     */
    val eventClickViewModel: SingleLiveEvent<SettingEvent> = SingleLiveEvent()

    /**
     * One list backs every position lookup; row indexes passed in by the view must match its
     * order.
     */
    private val mListMenuSetting by lazy {
        arrayListOf<MenuSettingUiModel>()
    }

    fun initDataMenu(){
        initData()
        // Posting before the fetch lets the screen show the AppPrefs values at once; the fetch may
        // post again later.
        settingViewModel.value = mListMenuSetting

        // Runs asynchronously, so the auto-unlock row can change after the first post.
        getUserSetting()
    }

    private fun initData(){
        // Clearing first means repeated calls rebuild the 17 rows in place instead of adding them
        // twice.
        mListMenuSetting.clear()
        // version is just another name for AppPrefs; only isEditProfileYet is read through it.
        val version = AppPrefs

        //notification
        mListMenuSetting.add(MenuSettingUiModel(name = context.getString(R.string.setting_notification_label), type = SettingAdapter.SettingType.Label.code))
        // Switch rows take their starting state from AppPrefs at build time; later pref changes
        // only show up after a rebuild or a repost.
        mListMenuSetting.add(MenuSettingUiModel(name = context.getString(R.string.setting_notification_sound), type = SettingAdapter.SettingType.ItemWithSwitch.code, code = Option.Sound.code, selected = AppPrefs.isSoundOn))
        mListMenuSetting.add(MenuSettingUiModel(name = context.getString(R.string.setting_notification_vibration), type = SettingAdapter.SettingType.ItemWithSwitch.code, code = Option.Vibration.code, selected = AppPrefs.isVibrationOn))
        mListMenuSetting.add(MenuSettingUiModel(name = context.getString(R.string.setting_notification_push), type = SettingAdapter.SettingType.ItemNonSwitch.code, code = Option.Push.code))

        //account setting
        mListMenuSetting.add(MenuSettingUiModel(name = context.getString(R.string.setting_account_label), type = SettingAdapter.SettingType.Label.code))
        mListMenuSetting.add(MenuSettingUiModel(name = context.getString(R.string.setting_account_receive_notification_from_sever), type = SettingAdapter.SettingType.ItemWithSwitch.code, code = Option.Email.code, selected = AppPrefs.isSystemMailOn))
        mListMenuSetting.add(MenuSettingUiModel(name = context.getString(R.string.setting_account_auto_unlock_fee_msg), type = SettingAdapter.SettingType.ItemWithSwitch.code, code = Option.AutoUnlockFeeMsg.code, selected = AppPrefs.isAutoUnlockFeeMsg))
        // The exclamation icon on the account row follows AppPrefs.isEditProfileYet.
        mListMenuSetting.add(MenuSettingUiModel(name = context.getString(R.string.setting_account_content), type = SettingAdapter.SettingType.ItemNonSwitch.code, code = Option.AccountSetting.code, isShowIconExclamationMark = version.isEditProfileYet))
        mListMenuSetting.add(MenuSettingUiModel(name = context.getString(R.string.setting_account_block_user), type = SettingAdapter.SettingType.ItemNonSwitch.code, code = Option.Block.code))
        mListMenuSetting.add(MenuSettingUiModel(name = context.getString(R.string.setting_account_app_review), type = SettingAdapter.SettingType.ItemNonSwitch.code, code = Option.AppReview.code))
        mListMenuSetting.add(MenuSettingUiModel(name = context.getString(R.string.setting_account_sign_out), type = SettingAdapter.SettingType.ItemNonSwitch.code, code = Option.SignOut.code))
        mListMenuSetting.add(MenuSettingUiModel(name = context.getString(R.string.setting_account_deactivate), type = SettingAdapter.SettingType.ItemNonSwitch.code, code = Option.Deactivate.code))

        //service
        mListMenuSetting.add(MenuSettingUiModel(name = context.getString(R.string.setting_service_label), type = SettingAdapter.SettingType.Label.code))
        mListMenuSetting.add(MenuSettingUiModel(name = context.getString(R.string.setting_service_term), type = SettingAdapter.SettingType.ItemNonSwitch.code, code = Option.TermOfService.code))
        mListMenuSetting.add(MenuSettingUiModel(name = context.getString(R.string.setting_service_privacy_policy), type = SettingAdapter.SettingType.ItemNonSwitch.code, code = Option.PrivacyPolicy.code))
        mListMenuSetting.add(MenuSettingUiModel(name = context.getString(R.string.setting_commercial_transactions_law), type = SettingAdapter.SettingType.ItemNonSwitch.code, code = Option.CommercialTransactionsLaw.code))
        //version info
        mListMenuSetting.add(MenuSettingUiModel(name = context.getString(R.string.setting_version_info, "15.6"), type = SettingAdapter.SettingType.ItemVersionInfo.code))
    }

    /**
     * pos is an index into mListMenuSetting; an index outside 0 to 16 makes the ArrayList lookup
     * throw.
     */
    fun clickDefaultSetting(pos: Int){
        // Labels, switch rows and the version row are ignored here. For example, pos 1 (sound)
        // returns at once, while pos 3 (push) goes on to emit EventGotoPushNoti.
        if (mListMenuSetting[pos].type != SettingAdapter.SettingType.ItemNonSwitch.code) return
        when (mListMenuSetting[pos].code) {
            Option.Push.code -> {
                eventClickViewModel.value = SettingEvent.EventGotoPushNoti
            }
            Option.AccountSetting.code -> {
                eventClickViewModel.value = SettingEvent.EventGotoAccountSetting
            }
            Option.Block.code -> {
                eventClickViewModel.value = SettingEvent.EventGotoBlockUser
            }
            Option.AppReview.code -> {
                eventClickViewModel.value = SettingEvent.EventGotoAppReview
            }
            Option.SignOut.code -> {
                eventClickViewModel.value = SettingEvent.EventGotoSignOut
            }
            Option.Deactivate.code -> {
                eventClickViewModel.value = SettingEvent.EventGotoDeactivate
            }
            Option.TermOfService.code -> {
                eventClickViewModel.value = SettingEvent.EventGotoTermOfService
            }
            Option.PrivacyPolicy.code -> {
                eventClickViewModel.value = SettingEvent.EventGotoPrivacyPolicy
            }
            Option.CommercialTransactionsLaw.code -> {
                eventClickViewModel.value = SettingEvent.EventGotoCommercialTransactionsLaw
            }
        }
    }

    /**
     * Only emits an event; it does not write AppPrefs or call the server itself.
     */
    fun swipeSwitchSetting(pos: Int, state: Boolean){
        // Only switch rows pass this check. For example, pos 6 with state true emits
        // AutoUnlockFeeMsg(true), and pos 3 (push) returns.
        if (mListMenuSetting[pos].type != SettingAdapter.SettingType.ItemWithSwitch.code) return
        when (mListMenuSetting[pos].code) {
            Option.Sound.code -> {
                eventClickViewModel.value = SettingEvent.EventOnOffSound(state)
            }
            Option.Vibration.code -> {
                eventClickViewModel.value = SettingEvent.EventOnOffVibration(state)
            }
            Option.Email.code -> {
                eventClickViewModel.value = SettingEvent.EventOnOffEnableMail(state)
            }
            Option.AutoUnlockFeeMsg.code -> {
                eventClickViewModel.value = SettingEvent.AutoUnlockFeeMsg(state)
            }
        }
    }

    /**
     * Get user setting
     */
    private fun getUserSetting() {
        // The request is made on the io scheduler, and the results arrive on the main thread, so
        // LiveData can be set directly.
        val requestObservable = authRepos.getUserSetting(GetUserSettingRequest())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        val callBack = Consumer<BaseResponse<UserSettingResponse>> { userSettingResponse ->
            if (userSettingResponse.isSuccess) {
                // A successful response with null data changes nothing.
                userSettingResponse.data?.let {
                    // The server value replaces the local AppPrefs value and the row state.
                    updateViewAutoUnlock(it.chatSetting.autoUnlockFeeMsg)
                }
            } else {
                // A failed response is treated as auto-unlock off, both in AppPrefs and on the
                // row.
                updateViewAutoUnlock(false)
            }
        }

        // A thrown error leaves AppPrefs and the row as initData built them.
        val errorCallBack = Consumer<Throwable> {
            // errors are ignored
        }

        val disposable = requestObservable.subscribe(callBack, errorCallBack)
        // Passes the disposable to the imported add extension together with the base class's
        // subscriptions.
        disposable.add(subscriptions)
    }

    /**
     * Update view
     */
    private fun updateViewAutoUnlock(isSwipeEnabled : Boolean) {
        // Writes the preference first, so a later rebuild through initData reads the same value.
        AppPrefs.isAutoUnlockFeeMsg = isSwipeEnabled
        // Changes the row in place; only rows whose code is AutoUnlockFeeMsg are touched.
        mListMenuSetting.forEach { obj ->
            if (obj.code == Option.AutoUnlockFeeMsg.code) {
                obj.selected = isSwipeEnabled
            }
        }
        // The same list is set again so that observers are notified after the in-place change.
        settingViewModel.value = mListMenuSetting
    }

    /**
     * Update chat setting
     */
    fun updateChatSetting(state: Boolean) {
        // state is the value the user chose; it is sent to the server as is.
        val requestObservable = authRepos.updateChatSetting(UpdateChatSettingRequest(state))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        // AppPrefs changes only on a successful response. On a response the menu row is not touched,
        // so the switch keeps whatever the adapter shows.
        val callBack = Consumer<BaseResponse<None>> { result ->
            if (result.isSuccess) {
                AppPrefs.isAutoUnlockFeeMsg = state
            }
        }

        // On a thrown error the request state is not saved, so AppPrefs still holds the last
        // confirmed value.
        val errorCallBack = Consumer<Throwable> {
            // the switch row goes back to the saved value
            updateViewAutoUnlock(AppPrefs.isAutoUnlockFeeMsg)
        }

        // Passes the disposable to the imported add extension with the base class's subscriptions,
        // as getUserSetting does.
        val disposable = requestObservable.subscribe(callBack, errorCallBack)
        disposable.add(subscriptions)
    }

    companion object {
        // Called by NotificationConsumer: each hands the emitted value to the callback the view
        // model gave it and returns the callback's result.
        @JvmStatic fun handleChatSettingCallback(obj: Any?, function: (Any?) -> Unit) = function(obj)
        @JvmStatic fun forwardChatSettingCallback(obj: Any?, function: (Any?) -> Unit) = function(obj)
        @JvmStatic fun handleUserSettingCallback(obj: Any?, function: (Any?) -> Unit) = function(obj)
        @JvmStatic fun forwardUserSettingCallback(obj: Any?, function: (Any?) -> Unit) = function(obj)
    }
}
