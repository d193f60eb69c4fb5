/*
 * Declares the contract for account, login, settings, review, blocking, notification and content
 * calls as RxJava streams. Nearly every method takes a single request object, and most results
 * come wrapped in BaseResponse<T>. T is the payload type, and None marks calls whose only useful
 * result is the wrapper itself. The pattern has exceptions: the two login calls, getAttNum and
 * getListNew expose their response type directly, and changePass and changeEmail return a Single
 * instead of an Observable. Callers must subscribe and unwrap according to each signature.
 */
package jp.garlanor.data.repository

import io.reactivex.Observable
import io.reactivex.Single
import jp.garlanor.data.model.CategorySearch
import jp.garlanor.data.model.Notification
import jp.garlanor.data.network.BaseResponse
import jp.garlanor.data.network.None
import jp.garlanor.data.network.entity.BannerResponse
import jp.garlanor.data.network.entity.BlockUserResponse
import jp.garlanor.data.network.entity.BuzzResponse
import jp.garlanor.data.network.entity.ChangeEmailResponse
import jp.garlanor.data.network.entity.ChangePasswordResponse
import jp.garlanor.data.network.entity.CheckApplicationVersionResponse
import jp.garlanor.data.network.entity.CheckTermResponse
import jp.garlanor.data.network.entity.CreateReviewResponse
import jp.garlanor.data.network.entity.GetAttNumResponse
import jp.garlanor.data.network.entity.GetBannerCreditResponse
import jp.garlanor.data.network.entity.GetCallSettingResponse
import jp.garlanor.data.network.entity.GetFlagEventFirebaseResponse
import jp.garlanor.data.network.entity.GetMyPageInfoResponse
import jp.garlanor.data.network.entity.GetPointSettingResponse
import jp.garlanor.data.network.entity.GetUserInfoResponse
import jp.garlanor.data.network.entity.ListDirtyWordResponse
import jp.garlanor.data.network.entity.ListNewResponse
import jp.garlanor.data.network.entity.LoginResponse
import jp.garlanor.data.network.entity.MeetPeopleResponse
import jp.garlanor.data.network.entity.NotifySettingResponse
import jp.garlanor.data.network.entity.RegisterResponse
import jp.garlanor.data.network.entity.RelationshipData
import jp.garlanor.data.network.entity.ReviewsResponse
import jp.garlanor.data.network.entity.SendLetterResponse
import jp.garlanor.data.network.entity.UserSettingResponse
import jp.garlanor.data.network.request.AddReviewRQ
import jp.garlanor.data.network.request.BannerRequest
import jp.garlanor.data.network.request.BlockUserRequest
import jp.garlanor.data.network.request.BuzzRequest
import jp.garlanor.data.network.request.ChangeEmailRequest
import jp.garlanor.data.network.request.ChangePassRequest
import jp.garlanor.data.network.request.ChangePasswordRequest
import jp.garlanor.data.network.request.CheckApplicationVersionRequest
import jp.garlanor.data.network.request.CheckIpEmulatorRequest
import jp.garlanor.data.network.request.CheckTermRequest
import jp.garlanor.data.network.request.CheckTokenRQ
import jp.garlanor.data.network.request.ClearBoxCountRQ
import jp.garlanor.data.network.request.ConfirmVerifyEmailRQ
import jp.garlanor.data.network.request.DeactivateRequest
import jp.garlanor.data.network.request.ForgotPasswordRequest
import jp.garlanor.data.network.request.GetAttentionNumberRequest
import jp.garlanor.data.network.request.GetBannerCreditRQ
import jp.garlanor.data.network.request.GetCallSettingRQ
import jp.garlanor.data.network.request.GetDirtyWord
import jp.garlanor.data.network.request.GetFlagEventFirebaseRequest
import jp.garlanor.data.network.request.GetListBlockUserRequest
import jp.garlanor.data.network.request.GetListNewsRequest
import jp.garlanor.data.network.request.GetListNotiRequest
import jp.garlanor.data.network.request.GetMyPageInfoRequest
import jp.garlanor.data.network.request.GetNotiSettingRequest
import jp.garlanor.data.network.request.GetPointSettingRQ
import jp.garlanor.data.network.request.GetRelationshipRQ
import jp.garlanor.data.network.request.GetReviewsRequest
import jp.garlanor.data.network.request.GetUserInfoRequest
import jp.garlanor.data.network.request.GetUserSettingRequest
import jp.garlanor.data.network.request.InstallEventRQ
import jp.garlanor.data.network.request.LoginByEmailRequest
import jp.garlanor.data.network.request.LoginByFacebookRequest
import jp.garlanor.data.network.request.MeetPeopleRequest
import jp.garlanor.data.network.request.RegisterRequest
import jp.garlanor.data.network.request.SearchHelpRequest
import jp.garlanor.data.network.request.SendLetterRequest
import jp.garlanor.data.network.request.SignOutRequest
import jp.garlanor.data.network.request.StaticPageRequest
import jp.garlanor.data.network.request.UnBlockRequest
import jp.garlanor.data.network.request.UpdateChatSettingRequest
import jp.garlanor.data.network.request.UpdateNotifySetting
import jp.garlanor.data.network.request.UpdateNotifyTokenRequest
import jp.garlanor.data.network.request.UpdateUserInfoRequest
import jp.garlanor.data.network.request.UserApproveTermRequest
import jp.garlanor.data.network.request.VerifyEmailByUserRequest

/**
 * Every method is abstract, so transport, threading and error mapping are decided entirely by
 * whichever class implements this interface.
 */
interface AuthRepos {
    /**
     * Returns LoginResponse without the BaseResponse wrapper, so any status check must read fields
     * of LoginResponse itself rather than the shared wrapper.
     */
    fun login(loginRequest: LoginByEmailRequest): Observable<LoginResponse>
    /**
     * Emits the same unwrapped LoginResponse type as login, so one handler can process both email
     * and Facebook sign-in results.
     */
    fun loginWithFacebook(request: LoginByFacebookRequest): Observable<LoginResponse>
    /**
     * Takes no request; the payload type is None, so callers can use only the BaseResponse
     * fields, never a typed body.
     */
    fun logout(): Observable<BaseResponse<None>>
    /**
     * Unlike the two login calls, registration wraps its RegisterResponse in BaseResponse.
     */
    fun register(registerRequest: RegisterRequest): Observable<BaseResponse<RegisterResponse>>
    fun unBlockUser(request: UnBlockRequest) : Observable<BaseResponse<None>>
    /**
     * The payload is a mutable ArrayList of BlockUserResponse, so a receiver can change the list
     * it gets. A successful response can still carry an empty list.
     */
    fun getListBlockUser(request: GetListBlockUserRequest) : Observable<BaseResponse<ArrayList<BlockUserResponse>>>
    fun getReviews(request: GetReviewsRequest) : Observable<BaseResponse<ReviewsResponse>>
    fun getRelationshipData(rq: GetRelationshipRQ) : Observable<BaseResponse<RelationshipData>>



    /**
     * Pairs with unBlockUser: both return a None payload, so success or failure is read from the
     * wrapper alone.
     */
    fun addBlock(rq: BlockUserRequest): Observable<BaseResponse<None>>

    fun addReview(request: AddReviewRQ): Observable<BaseResponse<CreateReviewResponse>>

    /**
     * Returns a Single, so a subscriber gets exactly one success value or one error. The payload
     * is a plain String rather than a typed entity.
     */
    fun changePass(request: ChangePassRequest): Single<BaseResponse<String>>

    /**
     * Not interchangeable with changePass: it takes a ChangePasswordRequest and emits a typed
     * ChangePasswordResponse through an Observable.
     */
    fun changePassword(changePasswordRequest: ChangePasswordRequest): Observable<BaseResponse<ChangePasswordResponse>>

    fun checkApplicationVersion(request: CheckApplicationVersionRequest): Observable<BaseResponse<CheckApplicationVersionResponse>>

    /**
     * Like checkToken, clearBoxCount and confirmVerifyEmail below, this returns a None payload, so
     * only the BaseResponse fields carry a result.
     */
    fun checkIpEmulator(request: CheckIpEmulatorRequest): Observable<BaseResponse<None>>

    fun checkTerm(request: CheckTermRequest): Observable<BaseResponse<CheckTermResponse>>

    fun checkToken(request: CheckTokenRQ): Observable<BaseResponse<None>>

    fun clearBoxCount(request: ClearBoxCountRQ): Observable<BaseResponse<None>>

    fun confirmVerifyEmail(request: ConfirmVerifyEmailRQ): Observable<BaseResponse<None>>

    fun deactivateAccount(request: DeactivateRequest): Observable<BaseResponse<None>>

    /**
     * Returns GetAttNumResponse directly instead of inside BaseResponse, unlike the calls around
     * it.
     */
    fun getAttNum(request: GetAttentionNumberRequest): Observable<GetAttNumResponse>

    fun getBannerCredit100JPY(request: GetBannerCreditRQ): Observable<BaseResponse<GetBannerCreditResponse>>

    /**
     * The payload is a read-only List, unlike the ArrayList payloads of getListBlockUser,
     * getListNoti and searchHelp.
     */
    fun getBannerList(bannerRequest: BannerRequest): Observable<BaseResponse<List<BannerResponse>>>

    fun getBuzzList(buzzRequest: BuzzRequest): Observable<BaseResponse<List<BuzzResponse>>>

    fun getCallSetting(request: GetCallSettingRQ): Observable<BaseResponse<GetCallSettingResponse>>

    /**
     * The returned ListDirtyWordResponse is the network counterpart of the word sets kept in
     * DirtyWordPrefs. No code shown here copies one into the other.
     */
    fun getDirtyWord(request: GetDirtyWord): Observable<BaseResponse<ListDirtyWordResponse>>

    fun getFlagEventFirebase(request: GetFlagEventFirebaseRequest): Observable<BaseResponse<GetFlagEventFirebaseResponse>>



    /**
     * Like getAttNum, this exposes ListNewResponse without the BaseResponse wrapper.
     */
    fun getListNew(request: GetListNewsRequest): Observable<ListNewResponse>

    /**
     * The notifications arrive as a mutable ArrayList inside BaseResponse.
     */
    fun getListNoti(request: GetListNotiRequest): Observable<BaseResponse<ArrayList<Notification>>>

    fun getMeetPeople(meetPeopleRequest: MeetPeopleRequest): Observable<BaseResponse<List<MeetPeopleResponse>>>

    fun getMyPageInf(request: GetMyPageInfoRequest): Observable<BaseResponse<GetMyPageInfoResponse>>

    fun getNotifySetting(request: GetNotiSettingRequest): Observable<BaseResponse<NotifySettingResponse>>

    fun getPointFirstReg(request: GetPointSettingRQ): Observable<BaseResponse<GetPointSettingResponse>>



    /**
     * The payload is a raw String rather than a parsed entity, so callers get the page body as
     * text.
     */
    fun getStaticWebView(staticPageRequest: StaticPageRequest): Observable<BaseResponse<String>>

    fun getUserInf(request: GetUserInfoRequest): Observable<BaseResponse<GetUserInfoResponse>>

    fun getUserSetting(request: GetUserSettingRequest): Observable<BaseResponse<UserSettingResponse>>



    /**
     * Help search results come back as a mutable ArrayList of CategorySearch.
     */
    fun searchHelp(request: SearchHelpRequest): Observable<BaseResponse<ArrayList<CategorySearch>>>

    /**
     * The payload is a plain String, the same untyped payload used by changePass and
     * getStaticWebView.
     */
    fun sendEmailGetCode(forgotPasswordRequest: ForgotPasswordRequest): Observable<BaseResponse<String>>

    fun sendInstallEvent(request: InstallEventRQ): Observable<BaseResponse<None>>

    fun sendRqLetter(request: SendLetterRequest): Observable<BaseResponse<SendLetterResponse>>

    /**
     * Unlike logout, which takes no arguments, this call needs a SignOutRequest, though both
     * return a None payload.
     */
    fun signOutAccount(request: SignOutRequest): Observable<BaseResponse<None>>



    /**
     * One of only two methods that return a Single, the other being changePass. Here the payload
     * is a typed ChangeEmailResponse.
     */
    fun changeEmail(request: ChangeEmailRequest): Single<BaseResponse<ChangeEmailResponse>>

    /**
     * This and the update and approval calls after it return a None payload, so success or failure
     * is read from the wrapper alone.
     */
    fun updateChatSetting(request: UpdateChatSettingRequest): Observable<BaseResponse<None>>

    fun updateNotifySetting(request: UpdateNotifySetting): Observable<BaseResponse<None>>

    fun updateNotifyToken(request: UpdateNotifyTokenRequest): Observable<BaseResponse<None>>

    fun updateUserInfo(request: UpdateUserInfoRequest): Observable<BaseResponse<None>>

    fun userApproveTerm(request: UserApproveTermRequest): Observable<BaseResponse<None>>

    fun verifyEmailByUser(request: VerifyEmailByUserRequest): Observable<BaseResponse<None>>
}
