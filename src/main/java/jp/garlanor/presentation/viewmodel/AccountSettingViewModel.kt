/*
 * Loads the current user's info from the auth repository on an IO thread and handles the reply on
 * the main thread. A successful reply saves the returned data, fires saveData with true, and
 * passes the reply's bonus-banner flag to isShowBannerBonus. Thrown errors go to the base class's
 * handleError. The subscription is added to the base class's subscriptions.
 */
package jp.garlanor.presentation.viewmodel

import android.app.Application
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import jp.garlanor.data.network.request.GetUserInfoRequest
import jp.garlanor.data.repository.AuthRepos
import jp.garlanor.extension.add
import jp.garlanor.presentation.base.BaseViewModel
import jp.garlanor.presentation.base.SingleLiveEvent

class AccountSettingViewModel(
    application: Application,
    private val authRepos: AuthRepos
) : BaseViewModel(application) {

    val saveData = SingleLiveEvent<Boolean>()
    val isShowBannerBonus = SingleLiveEvent<Boolean>()

    init {
        // Starts false, so observers see the banner hidden until a successful reply sets it.
        isShowBannerBonus.value = false
    }

    fun getUserInf() {
        authRepos.getUserInf(GetUserInfoRequest())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io()).subscribe(
                {
                    if (it.isSuccess) {
                        it.data?.saveData()
                        saveData.value = true
                        // If the reply has no data, this event receives null rather than false.
                        isShowBannerBonus.value = it.data?.isShowBannerBonus
                    }
                }, {
                    handleError(it)
                }
            ).add(subscriptions)
    }

    companion object {
        /**
         * Success and error of getUserInf: each hands the value to the given callback.
         */
        @JvmStatic fun dispatchUserInfoSuccess(obj: Any?, function: (Any?) -> Unit) = function(obj)
        @JvmStatic fun dispatchUserInfoError(obj: Any?, function: (Any?) -> Unit) = function(obj)
    }
}
