/*
 * Collects the owner's and partner's registration answers in mutable fields and sends them to
 * authRepos as one RegisterRequest. register blocks overlapping calls through isRegistering and
 * makes sure a Firebase notification token is stored. onRegister then looks up the Adjust ad id
 * before calling authRepos.register on the io scheduler. On the main thread, onResponse saves the
 * result, reports analytics, emits registerState and sends a terms approval request whose failure
 * is ignored. Every subscription is added to the subscriptions shared through BaseViewModel.
 */
package jp.garlanor.presentation.viewmodel.register

import android.app.Application

import com.adjust.sdk.Adjust
import com.google.firebase.messaging.FirebaseMessaging

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import jp.garlanor.R
import jp.garlanor.data.model.Category
import jp.garlanor.data.model.TargetUser
import jp.garlanor.data.model.User
import jp.garlanor.data.network.BaseResponse
import jp.garlanor.data.network.entity.RegisterResponse
import jp.garlanor.data.network.request.RegisterRequest
import jp.garlanor.data.network.request.UserApproveTermRequest
import jp.garlanor.data.prefs.AppPrefs
import jp.garlanor.data.repository.AuthRepos
import jp.garlanor.extension.add
import jp.garlanor.presentation.base.BaseViewModel
import jp.garlanor.presentation.base.SingleLiveEvent
import jp.garlanor.presentation.utils.FirebaseAnalyticsUtil
import jp.garlanor.data.network.CANNOT_USE_APP

class RegisterViewModel(
    application: Application, private val authRepos: AuthRepos
) : BaseViewModel(application) {
    var ownerName: String? = null
    var ownerBirthday: String? = null
    var ownerGender: Int? = null
    /**
     * Defaults to a single tag, the value of Category.LOVE.
     */
    var troubleTags = arrayOf(Category.LOVE.value)
    var aboutMe: String? = context.getString(R.string.default_about_me)
    var partnerName: String? = null
    var partnerBirthday: String? = null
    var partnerGender: Int? = null
    var partnerRelationship: String? = null
    val messageDialog = SingleLiveEvent<String>()
    var fbId: String? = null

    val registerState = SingleLiveEvent<Boolean>()

    /**
     * Starts false so the first call to register passes its guard; failure paths set it back to
     * false, but a successful or CANNOT_USE_APP response leaves it true.
     */
    var isRegistering = SingleLiveEvent<Boolean>().apply {
        value = false
    }

    /**
     * Wraps Adjust's callback in a Single so the lookup fits the Rx chain; both ids are written to
     * AppPrefs before emission, so before authRepos.register is subscribed.
     */
    private fun getAdjustInfo(): Observable<String> {
        return Single.create<String> {
            Adjust.getGoogleAdId(context) { gpsAdId ->
                AppPrefs.gpsAdId = gpsAdId
                AppPrefs.adId = Adjust.getAdid()
                it.onSuccess(gpsAdId)
            }
        }.toObservable()
    }

    private fun onRegister() {
        val partner = TargetUser(
            userName = partnerName,
            birthday = partnerBirthday,
            gender = partnerGender,
            relationship = partnerRelationship
        )

        val request = User(
            ownerName = ownerName,
            ownerBirthday = ownerBirthday,
            ownerGender = ownerGender,
            aboutMe = aboutMe,
            troubleTags = troubleTags,
            targetUser = partner,
            anotherSystemId = fbId
        )

        // Observable.just(this) only starts the chain; its value and the emitted ad id are
        // discarded, and the request is the User built above.
        Observable.just(this)
            .flatMap {
                getAdjustInfo()
            }
            .flatMap {
                authRepos.register(RegisterRequest(request))
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onResponse(it) }, {
                handleError(it)
                registerState.value = false
                isRegistering.value = false
            }).add(subscriptions)
    }

    private fun onResponse(response: BaseResponse<RegisterResponse>) {
        when {
            response.code == 0 -> {
                // A code 0 response with null data does nothing at all, and no flag is reset.
                response.data?.let {
                    FirebaseAnalyticsUtil.trackNUNext()
                    FirebaseAnalyticsUtil.trackEventRegisterFinished(it.userId, ownerBirthday, it.gender)
                    it.saveRegisterData()
                    // Set only after saveRegisterData, and the terms request starts after
                    // observers are notified.
                    registerState.value = true
                    userApproveTerms()
                }
            }

            // Code 64 is left without an error message
            response.code == CANNOT_USE_APP -> {
            }

            else -> {
                // Uses error_unknown when the server sends no message.
                showErrorMessage(response.message ?: context.getString(R.string.error_unknown))
                isRegistering.value = false
            }
        }
    }

    private fun userApproveTerms() {
        authRepos.userApproveTerm(UserApproveTermRequest())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Only a successful response marks the terms as approved; errors are swallowed,
                // and registration still counts as finished.
                if (it.isSuccess) {
                    AppPrefs.isApproveTerm = true
                }
            }, {
                // do nothing
            }).add(subscriptions)
    }

    fun register() {
        // A second tap while a request is in flight returns at once.
        if (isRegistering.value == true) return
        isRegistering.value = true
        AppPrefs.token = ""
        if (AppPrefs.notifyToken == "") {
            // The token fetch is asynchronous, so onRegister runs inside the listener only once
            // the token is saved; a null result is stored as "".
            FirebaseMessaging.getInstance().token.addOnCompleteListener {
                if (!it.isSuccessful) {
                    handleError(Throwable(it.exception?.message))
                    isRegistering.value = false
                } else {
                    AppPrefs.notifyToken = it.result ?: ""
                    onRegister()
                }
            }
        } else {
            onRegister()
        }
    }

    /**
     * Both helpers just return function(obj), holding no state and not touching any view model.
     */
    companion object {
        /**
         * The terms approval step that the given function makes of the value.
         */
        @JvmStatic fun applyUserApproveStep(obj: Any?, function: (Any?) -> Any?) = function(obj)

        /**
         * The register step that the given function makes of the value.
         */
        @JvmStatic fun applyOnRegisterStep(obj: Any?, function: (Any?) -> Any?) = function(obj)
    }
}
