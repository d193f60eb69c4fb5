/*
 * Serves as the AuthRepos implementation that callers obtain through getInstance. A caller passes
 * a request object, the matching override hands it to the AuthService captured at construction,
 * and the service's Observable or Single goes back to the caller. The only shared state is that
 * service reference and the companion's cached instance, so the overrides can be called in any
 * order. Threading, retries and response checks are left to the service and to subscribers, since
 * nothing here adds them.
 */
package jp.garlanor.data.repository

import io.reactivex.Observable
import io.reactivex.Single
import jp.garlanor.data.model.CategorySearch
import jp.garlanor.data.model.Notification
import jp.garlanor.data.network.BaseResponse
import jp.garlanor.data.network.None
import jp.garlanor.data.network.api.AuthService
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
 * Thin pass-through over AuthService. Every method forwards its request unchanged and returns the
 * service's stream as is, with no mapping, caching or error handling, so failures reach
 * subscribers exactly as the service emits them. Where a method name differs from the service call
 * (changePas, updateTokenNotify, getPointSetting, getStaticPage and others), search
 * for the service name. The private constructor leaves getInstance as the only way to build one.
 */
class AuthReposImpl private constructor(
    private val service: AuthService
) : AuthRepos {

    /**
     * A None body means subscribers learn only whether the call succeeded or failed. The same
     * applies to every override below typed BaseResponse<None>, such as updateUserInfo, addBlock
     * and checkToken.
     */
    override fun sendInstallEvent(request: InstallEventRQ): Observable<BaseResponse<None>> {
        return service.installEvent(request)
    }

    /**
     * The payload is a plain String inside BaseResponse. Its meaning is set by the service, and
     * this method neither checks nor parses it.
     */
    override fun sendEmailGetCode(forgotPasswordRequest: ForgotPasswordRequest): Observable<BaseResponse<String>> {
        return service.sendEmailGetCode(forgotPasswordRequest)
    }

    /**
     * Returns a typed RegisterResponse rather than None, so the reply carries a readable body and
     * not just success or failure.
     */
    override fun register(registerRequest: RegisterRequest): Observable<BaseResponse<RegisterResponse>> =
        service.register(registerRequest)

    /**
     * Takes no request, and the body type is None, so callers cannot read a typed payload from
     * it.
     */
    override fun logout(): Observable<BaseResponse<None>> =
        service.logout()

    /**
     * login and loginWithFacebook emit LoginResponse directly instead of
     * BaseResponse<LoginResponse>. Handlers written for the wrapped calls therefore cannot be
     * reused unchanged for sign-in.
     */
    override fun login(loginRequest: LoginByEmailRequest): Observable<LoginResponse> =
        service.login(loginRequest)

    override fun loginWithFacebook(request: LoginByFacebookRequest): Observable<LoginResponse> {
        return service.loginWithFacebook(request)
    }

    /**
     * This is one of two password-change paths. It takes ChangePassRequest and returns a Single
     * from service.changePas, while changePassword further down takes ChangePasswordRequest and
     * returns an Observable of ChangePasswordResponse. They differ in request type, stream type
     * and payload, so moving a caller from one to the other means changing how it subscribes.
     */
    override fun changePass(request: ChangePassRequest): Single<BaseResponse<String>> {
        return service.changePas(request)
    }

    /**
     * Differs from logout in that it sends a SignOutRequest to service.signOut, whereas logout
     * sends no request at all; both reply with a None body.
     */
    override fun signOutAccount(request: SignOutRequest): Observable<BaseResponse<None>> {
        return service.signOut(request)
    }

    override fun getUserInf(request: GetUserInfoRequest): Observable<BaseResponse<GetUserInfoResponse>> {
        return service.getUserInf(request)
    }

    /**
     * List-returning calls are split by type. getBuzzList, getMeetPeople and getBannerList yield a
     * read-only List, while getListNoti, getListBlockUser and searchHelp yield an ArrayList, so
     * only the latter can be appended to without copying. An empty list passes through exactly as
     * the service emits it, since nothing here filters or replaces it.
     */
    override fun getBuzzList(buzzRequest: BuzzRequest): Observable<BaseResponse<List<BuzzResponse>>> {
        return service.getBuzzList(buzzRequest)
    }

    override fun getMeetPeople(meetPeopleRequest: MeetPeopleRequest): Observable<BaseResponse<List<MeetPeopleResponse>>> {
        return service.getMeetPeople(meetPeopleRequest)
    }

    override fun getBannerList(bannerRequest: BannerRequest): Observable<BaseResponse<List<BannerResponse>>> {
        return service.getBannerList(bannerRequest)
    }

    override fun getMyPageInf(request: GetMyPageInfoRequest): Observable<BaseResponse<GetMyPageInfoResponse>> {
        return service.getMyPageInf(request)
    }

    override fun getNotifySetting(request: GetNotiSettingRequest): Observable<BaseResponse<NotifySettingResponse>> {
        return service.getNotifySetting(request)
    }

    override fun getUserSetting(request: GetUserSettingRequest): Observable<BaseResponse<UserSettingResponse>> {
        return service.getUserSetting(request)
    }

    /**
     * updateUserInfo, updateChatSetting and updateNotifySetting all reply with None. To read back
     * the stored values after a successful update, a caller has to call getUserSetting or
     * getNotifySetting again.
     */
    override fun updateUserInfo(request: UpdateUserInfoRequest): Observable<BaseResponse<None>> {
        return service.updateUserInfo(request)
    }

    override fun updateChatSetting(request: UpdateChatSettingRequest): Observable<BaseResponse<None>> {
        return service.updateChatSetting(request)
    }

    override fun updateNotifySetting(request: UpdateNotifySetting): Observable<BaseResponse<None>> {
        return service.updateNotifySetting(request)
    }

    override fun updateNotifyToken(request: UpdateNotifyTokenRequest): Observable<BaseResponse<None>> {
        return service.updateTokenNotify(request)
    }

    override fun clearBoxCount(request: ClearBoxCountRQ): Observable<BaseResponse<None>> {
        return service.clearBoxCount(request)
    }

    override fun getListNoti(request: GetListNotiRequest): Observable<BaseResponse<ArrayList<Notification>>> {
        return service.getListNotification(request)
    }

    override fun getListBlockUser(request: GetListBlockUserRequest): Observable<BaseResponse<ArrayList<BlockUserResponse>>> {
        return service.getListBlockUser(request)
    }

    /**
     * The payload is a bare String from service.getStaticPage, and any parsing or display of that
     * string happens in the caller.
     */
    override fun getStaticWebView(staticPageRequest: StaticPageRequest): Observable<BaseResponse<String>> {
        return service.getStaticPage(staticPageRequest)
    }

    /**
     * Blocking uses BlockUserRequest here and unblocking uses UnBlockRequest in unBlockUser. Both
     * reply with None, so a caller that shows the block list has to refresh it through
     * getListBlockUser.
     */
    override fun addBlock(rq: BlockUserRequest): Observable<BaseResponse<None>> {
        return service.addBlock(rq)
    }

    override fun unBlockUser(request: UnBlockRequest): Observable<BaseResponse<None>> {
        return service.unBlock(request)
    }

    override fun getReviews(request: GetReviewsRequest): Observable<BaseResponse<ReviewsResponse>> {
        return service.getReviews(request)
    }

    /**
     * Among the write calls, this one returns a typed CreateReviewResponse, so the caller gets a
     * body back rather than only success or failure.
     */
    override fun addReview(request: AddReviewRQ): Observable<BaseResponse<CreateReviewResponse>> {
        return service.addReview(request)
    }

    override fun sendRqLetter(request: SendLetterRequest): Observable<BaseResponse<SendLetterResponse>> {
        return service.sendRqLetter(request)
    }

    override fun getPointFirstReg(request: GetPointSettingRQ): Observable<BaseResponse<GetPointSettingResponse>> {
        return service.getPointSetting(request)
    }

    override fun deactivateAccount(request: DeactivateRequest): Observable<BaseResponse<None>> {
        return service.deactivate(request)
    }

    /**
     * Emits ListNewResponse without the BaseResponse wrapper, matching login, so code that unwraps
     * BaseResponse does not apply here.
     */
    override fun getListNew(request: GetListNewsRequest): Observable<ListNewResponse> {
        return service.getListNews(request)
    }

    override fun getBannerCredit100JPY(request: GetBannerCreditRQ): Observable<BaseResponse<GetBannerCreditResponse>> {
        return service.getBannerCredit100JPY(request)
    }

    override fun getCallSetting(request: GetCallSettingRQ): Observable<BaseResponse<GetCallSettingResponse>> {
        return service.getCallSetting(request)
    }

    /**
     * Also unwrapped: GetAttNumResponse arrives directly, not inside BaseResponse.
     */
    override fun getAttNum(request: GetAttentionNumberRequest): Observable<GetAttNumResponse> {
        return service.getAttNum(request)
    }

    /**
     * Forwards to service.changeEmail. It returns a Single, so it yields one result or an error.
     */
    override fun changeEmail(request: ChangeEmailRequest): Single<BaseResponse<ChangeEmailResponse>> {
        return service.changeEmail(request)
    }

    override fun checkApplicationVersion(request: CheckApplicationVersionRequest): Observable<BaseResponse<CheckApplicationVersionResponse>> {
        return service.checkApplicationVersion(request)
    }

    override fun getFlagEventFirebase(request: GetFlagEventFirebaseRequest): Observable<BaseResponse<GetFlagEventFirebaseResponse>> {
        return service.getFlagEventFirebase(request)
    }

    /**
     * The reply is a single ListDirtyWordResponse inside BaseResponse; any collection it holds is
     * reached only through that type.
     */
    override fun getDirtyWord(request: GetDirtyWord): Observable<BaseResponse<ListDirtyWordResponse>> {
        return service.getListDirtyWord(request)
    }

    override fun checkToken(request: CheckTokenRQ): Observable<BaseResponse<None>> {
        return service.checkToken(request)
    }

    override fun confirmVerifyEmail(request: ConfirmVerifyEmailRQ): Observable<BaseResponse<None>> {
        return service.confirmVerifyEmail(request)
    }

    override fun checkIpEmulator(request: CheckIpEmulatorRequest): Observable<BaseResponse<None>> {
        return service.checkIpEmulator(request)
    }

    override fun checkTerm(request: CheckTermRequest): Observable<BaseResponse<CheckTermResponse>> {
        return service.checkTerm(request)
    }

    override fun verifyEmailByUser(request: VerifyEmailByUserRequest): Observable<BaseResponse<None>> {
        return service.verifyEmailByUser(request)
    }

    override fun userApproveTerm(request: UserApproveTermRequest): Observable<BaseResponse<None>> {
        return service.userApproveTerm(request)
    }

    override fun searchHelp(request: SearchHelpRequest): Observable<BaseResponse<ArrayList<CategorySearch>>> {
        return service.searchHelp(request)
    }

    override fun getRelationshipData(rq: GetRelationshipRQ): Observable<BaseResponse<RelationshipData>> {
        return service.getRelationshipData(rq)
    }

    /**
     * This is the Observable counterpart to changePass above; see there for how the two password
     * paths differ in request, stream and payload.
     */
    override fun changePassword(changePasswordRequest: ChangePasswordRequest): Observable<BaseResponse<ChangePasswordResponse>> {
        return service.changePassword(changePasswordRequest)
    }

    /**
     * Holds the instance that getInstance hands back once it has been built.
     */
    companion object {
        /**
         * Stays null until the first getInstance call. Nothing in the companion clears it, so once
         * set it stays for as long as the class stays loaded.
         */
        private var INSTANCE: AuthReposImpl? = null

        /**
         * Returns the cached instance whenever one exists and ignores the service argument in that
         * case. For example, getInstance(a) followed by getInstance(b) gives both callers the
         * object built with a, and b is never used. The call that finds INSTANCE null decides
         * which AuthService is used.
         */
        fun getInstance(service: AuthService): AuthReposImpl {
            // also stores the newly built object in INSTANCE and still returns it, so later calls
            // that find INSTANCE set receive this same reference.
            return INSTANCE ?: AuthReposImpl(service = service).also {
                INSTANCE = it
            }
        }
    }
}
