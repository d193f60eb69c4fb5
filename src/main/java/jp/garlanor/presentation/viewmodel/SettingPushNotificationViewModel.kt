/*
 * Loads and saves push-notification preferences for a settings screen. getNotifySetting fetches
 * the server settings on an io thread and stores them in AppPrefs through saveSettingNoti.
 * initData then rebuilds a three-row list from AppPrefs and publishes it through datas.
 * updateSettingNotify builds its request from AppPrefs, so changes must be written there before it
 * is called. Success is signalled through settingSuccess, and thrown errors go to handleError.
 */
package jp.garlanor.presentation.viewmodel

import android.app.Application

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import jp.garlanor.R
import jp.garlanor.data.network.entity.NotifySettingResponse
import jp.garlanor.data.network.request.GetNotiSettingRequest
import jp.garlanor.data.network.request.UpdateNotifySetting
import jp.garlanor.data.prefs.AppPrefs
import jp.garlanor.data.repository.AuthRepos
import jp.garlanor.extension.add
import jp.garlanor.presentation.base.BaseViewModel
import jp.garlanor.presentation.base.SingleLiveEvent
import jp.garlanor.presentation.uimodel.SettingPushUiMode

/**
 * Server value meaning a notification kind is enabled; any other number is read as disabled.
 */
const val COMMON_ACCEPT = 1

class SettingPushNotificationViewModel(application: Application, private val authRepos: AuthRepos) :
    BaseViewModel(application) {

    /**
     * initData refills and republishes this same list instance rather than creating a new one.
     */
    private val mListData = arrayListOf<SettingPushUiMode>()
    var datas: SingleLiveEvent<List<SettingPushUiMode>> = SingleLiveEvent()
    val settingSuccess = SingleLiveEvent<Boolean>()

    /**
     * datas holds the still-empty list until initData fills it.
     */
    init {
        datas.value = mListData
    }

    /**
     * A null response leaves AppPrefs untouched; otherwise both boolean settings are overwritten.
     */
    private fun saveSettingNoti(data: NotifySettingResponse?) {
        data?.apply {
            AppPrefs.apply {
                acceptPushUserFollow = noti_buzz == COMMON_ACCEPT
                acceptPushOnlineAlert = online_alert == COMMON_ACCEPT
                // Maps the server's push chat value to the local message setting state
                when (setPushChat) {
                    -1 -> {
                        // Server -1 gives state 3, 0 gives 1, and 1 gives 2; any other value
                        // matches no branch and keeps the stored state.
                        stateSettingMessage = 3
                    }
                    0 -> {
                        stateSettingMessage = 1
                    }
                    1 -> {
                        stateSettingMessage = 2
                    }
                }
            }
        }
    }

    fun getNotifySetting() {
        authRepos.getNotifySetting(GetNotiSettingRequest())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // A response with isSuccess false changes nothing; only thrown errors reach
                // handleError.
                if (it.isSuccess) {
                    // Saving must come before initData, because the rows read their values from
                    // AppPrefs, not from the response.
                    saveSettingNoti(it.data)
                    initData()
                }
            }, {
                handleError(it)
            }).add(subscriptions)
    }

    fun initData() {
        // Clearing first keeps the list at exactly three rows across repeated loads.
        mListData.clear()
        // Type 1 rows carry a boolean selected flag; the type 2 row carries the three-way
        // stateMessage instead.
        mListData.add(
            SettingPushUiMode(
                name = context.getString(R.string.noti_from_online_alert),
                type = 1,
                selected = AppPrefs.acceptPushOnlineAlert
            )
        )
        mListData.add(
            SettingPushUiMode(
                name = context.getString(R.string.noti_from_user_follow),
                type = 1,
                selected = AppPrefs.acceptPushUserFollow
            )
        )
        mListData.add(
            SettingPushUiMode(
                name = context.getString(R.string.new_message),
                type = 2,
                stateMessage = AppPrefs.stateSettingMessage
            )
        )
        datas.value = mListData
    }

    fun updateSettingNotify() {
        // Maps the local message setting state back to the server's push chat value
        val setPushChat = when (AppPrefs.stateSettingMessage) {
            1 -> {
                0
            }
            3 -> {
                -1
            }
            else -> {
                // State 2 and any unexpected state map to 1, so state 2 sends chat = 1, the
                // inverse of saveSettingNoti's mapping.
                1
            }
        }
        // All values come from AppPrefs, not from mListData.
        authRepos.updateNotifySetting(
            UpdateNotifySetting(
                chat = setPushChat,
                noti_buzz = if (AppPrefs.acceptPushUserFollow) 1 else 0,
                online_alert = if (AppPrefs.acceptPushOnlineAlert) 1 else 0
            )
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.isSuccess) {
                    // Only a successful response sets settingSuccess, so observers see true and
                    // never false.
                    settingSuccess.value = true
                }
            }, {
                handleError(it)
            }).add(subscriptions)
    }

    /**
     * The four forward methods have identical bodies, so choosing the result or error variant
     * changes nothing within this code.
     */
    companion object {
        // Called by NotificationConsumer: each hands the emitted value to the callback the view
        // model gave it and returns the callback's result.
        @JvmStatic fun forwardGetResult(obj: Any?, function: (Any?) -> Unit) = function(obj)
        @JvmStatic fun forwardGetError(obj: Any?, function: (Any?) -> Unit) = function(obj)
        @JvmStatic fun forwardUpdateResult(obj: Any?, function: (Any?) -> Unit) = function(obj)
        @JvmStatic fun forwardUpdateError(obj: Any?, function: (Any?) -> Unit) = function(obj)
    }
}
