/*
 * Loads the my-page data by zipping three repository calls (user info, banner list, attention
 * count) into one Data holder. On the main thread it turns the results into profile and page
 * models, and publishes the banners and status events. start() or getInfo() triggers the load.
 * onResponse fills myPageInfo and userProfileInfo, so both stay null until a load in which all
 * three responses succeed. The getText helpers read stored values from AppPrefs, not the fetched
 * data.
 */
package jp.garlanor.presentation.viewmodel

import android.app.Application
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function3
import io.reactivex.schedulers.Schedulers
import jp.garlanor.data.model.MyPageInfo
import jp.garlanor.data.model.UserProfileInfo
import jp.garlanor.data.network.BaseResponse
import jp.garlanor.data.network.entity.BannerResponse
import jp.garlanor.data.network.entity.GetAttNumResponse
import jp.garlanor.data.network.entity.GetUserInfoResponse
import jp.garlanor.data.network.request.BannerRequest
import jp.garlanor.data.network.request.GetAttentionNumberRequest
import jp.garlanor.data.network.request.GetUserInfoRequest
import jp.garlanor.data.prefs.AppPrefs
import jp.garlanor.data.repository.AuthRepos
import jp.garlanor.extension.add
import jp.garlanor.presentation.base.BaseViewModel
import jp.garlanor.presentation.base.SingleLiveEvent

class MyPageViewModel(application: Application, private var authRepos: AuthRepos) : BaseViewModel(application) {

    /**
     * Only onResponse replaces these; myPageInfo is overwritten with null when the attention-count
     * data is null.
     */
    var myPageInfo: MyPageInfo? = null
    var userProfileInfo: UserProfileInfo? = null

    var loading: SingleLiveEvent<Boolean> = SingleLiveEvent()

    var listBanner: SingleLiveEvent<List<BannerResponse>> = SingleLiveEvent()

    /**
     * Outcome of one getInfo run, emitted through actionState once per run.
     */
    sealed class MyPageState {
        object Success : MyPageState()
        object Error : MyPageState()
    }

    val actionState: SingleLiveEvent<MyPageState> = SingleLiveEvent()

    /**
     * Calls saveData on the response before copying its fields, in constructor order, into a fresh
     * UserProfileInfo that replaces the previous one.
     */
    private fun handleResponse(response: GetUserInfoResponse) {
        response.saveData()
        userProfileInfo = UserProfileInfo(
                response.userId,
                response.avatarId,
                response.gender,
                response.userName,
                response.about,
                response.birthday,
                response.province,
                response.troubleTags,
                response.birthTime,
                response.maritalStatus,
                response.bloodType,
                response.constellationType,
                response.targetUserName,
                response.targetGender,
                response.targetBirthday,
                response.targetConstellation,
                response.targetProvince,
                response.targetBirthTime,
                response.targetMaritalStatus,
                response.targetBloodType,
                response.targetRelationship
        )
    }

    private fun onResponse(response: Data) {
        // Nothing is updated unless all three isSuccess flags are true, so one failed response
        // leaves the earlier fields, banners and loading state as they were.
        if (response.getUserInfoResponse.isSuccess && response.getAttentionNumberResponse.isSuccess && response.bannerResponse.isSuccess) {
            response.getUserInfoResponse.data?.let { handleResponse(it) }
            // let yields null when the attention data is missing, so myPageInfo is reset rather
            // than kept; the user-info data passed along may itself be null.
            myPageInfo = response.getAttentionNumberResponse.data?.let {
                MyPageInfo.newInstance(
                        response.getUserInfoResponse.data,
                        it
                )
            }
            response.bannerResponse.data?.let {
                listBanner.postValue(it)
            }
            // loading is set to true only here, after a fully successful response; this class
            // never sets it back to false.
            loading.value = true
        }
    }

    fun getInfo() {
        // zip waits for one emission from each source and pairs them in argument order, so the
        // Function3 types must follow user info, banners, attention count; an error from any
        // source skips onResponse.
        Observable.zip(
                authRepos.getUserInf(GetUserInfoRequest()),
                authRepos.getBannerList(BannerRequest()),
                authRepos.getAttNum(GetAttentionNumberRequest()),
                Function3<BaseResponse<GetUserInfoResponse>, BaseResponse<List<BannerResponse>>, GetAttNumResponse, Data> { t1, t2, t3 -> Data(t1, t2, t3) })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    onResponse(it)
                    // Success follows onResponse whatever the isSuccess flags are; Error is
                    // reached only when the stream itself fails.
                    actionState.value = MyPageState.Success
                }, {
                    handleError(it)
                    actionState.value = MyPageState.Error
                })
                .add(subscriptions)
    }

    class Data(
            var getUserInfoResponse: BaseResponse<GetUserInfoResponse>,
            var bannerResponse: BaseResponse<List<BannerResponse>>,
            var getAttentionNumberResponse: GetAttNumResponse
    )

    fun getTextIdUser(): String = AppPrefs.userId
    fun getTextNameUser(): String? = AppPrefs.userName
    fun getTextPoint(): Float = AppPrefs.point

    fun start() {
        getInfo()
    }

    companion object {
        // Called by MessageDetailMiscConsumer: each hands the emitted value to the callback the
        // view model gave it and returns the callback's result.
        @JvmStatic fun acceptValue(obj: Any?, function: (Any?) -> Unit) = function(obj)
        @JvmStatic fun acceptSuccess(obj: Any?, function: (Any?) -> Unit) = function(obj)

        // Called by MainMyPageFunction3: combines the three zipped values with the zipper the view
        // model gave it.
        @JvmStatic fun combineResponses(function: (Any?, Any?, Any?) -> Any?, t1: Any?, t2: Any?, t3: Any?): Any? =
            function(t1, t2, t3)
    }
}
