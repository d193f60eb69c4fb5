/*
 * Declares Retrofit calls for registration, login, settings, notifications, reviews, blocking,
 * terms and account actions, each returning an RxJava stream that performs its HTTP request on
 * subscription. Every method except logout posts to the root path, so nothing in these
 * declarations but the request object sent as the body tells the calls apart. Most replies decode
 * into BaseResponse with a typed data payload, which callers check through code or isSuccess
 * before reading data. Four calls decode straight into their own response type instead, and two
 * return Single rather than Observable.
 */
package jp.garlanor.data.network.api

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
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface AuthService {

    /**
     * Like every Observable here, it makes one HTTP call per subscription and emits one decoded
     * response before completing. An I/O failure or a non-2xx status goes to onError, while a
     * reply with a non-zero code is still a normal emission.
     */
    @POST("/")
    fun register(@Body request: RegisterRequest): Observable<BaseResponse<RegisterResponse>>

    /**
     * Decodes directly into LoginResponse, not into the BaseResponse envelope, so isSuccess is not
     * available on the result unless LoginResponse offers its own status field.
     */
    @POST("/")
    fun login(@Body request: LoginByEmailRequest): Observable<LoginResponse>

    /**
     * Same unwrapped LoginResponse as login; only the request type sent differs.
     */
    @POST("/")
    fun loginWithFacebook(@Body request: LoginByFacebookRequest): Observable<LoginResponse>

    /**
     * data is a String, so the JSON value under data must be a string or null; an object or array
     * there makes Gson fail and the stream errors.
     */
    @POST("/")
    fun getStaticPage(@Body request: StaticPageRequest): Observable<BaseResponse<String>>

    @POST("/")
    fun sendEmailGetCode(@Body request: ForgotPasswordRequest): Observable<BaseResponse<String>>

    /**
     * data is nullable in BaseResponse, so CheckApplicationVersionResponse has to be null-checked
     * even when isSuccess is true.
     */
    @POST("/")
    fun checkApplicationVersion(@Body request: CheckApplicationVersionRequest): Observable<BaseResponse<CheckApplicationVersionResponse>>

    /**
     * None has no fields, so only code and message carry information for this and every other
     * BaseResponse<None> call.
     */
    @POST("/")
    fun updateNotifySetting(@Body request: UpdateNotifySetting): Observable<BaseResponse<None>>

    @POST("/")
    fun getNotifySetting(@Body request: GetNotiSettingRequest): Observable<BaseResponse<NotifySettingResponse>>

    /**
     * ArrayList makes Gson build a mutable ArrayList. The element type is the data.model
     * Notification rather than a network entity, so that model's field names drive parsing.
     */
    @POST("/")
    fun getListNotification(@Body request: GetListNotiRequest): Observable<BaseResponse<ArrayList<Notification>>>

    /**
     * Like the login calls, this bypasses the envelope and decodes into ListNewResponse directly;
     * getAttNum does the same with GetAttNumResponse.
     */
    @POST("/")
    fun getListNews(@Body request: GetListNewsRequest): Observable<ListNewResponse>

    @POST("/")
    fun getUserSetting(@Body request: GetUserSettingRequest): Observable<BaseResponse<UserSettingResponse>>

    @POST("/")
    fun updateChatSetting(@Body request: UpdateChatSettingRequest): Observable<BaseResponse<None>>

    @POST("/")
    fun verifyEmailByUser(@Body request: VerifyEmailByUserRequest): Observable<BaseResponse<None>>

    /**
     * For list payloads an empty JSON array gives an empty list, while an absent or null data
     * field leaves data null, so both cases need handling.
     */
    @POST("/")
    fun getBuzzList(@Body request: BuzzRequest): Observable<BaseResponse<List<BuzzResponse>>>

    @POST("/")
    fun getBannerList(@Body request: BannerRequest): Observable<BaseResponse<List<BannerResponse>>>

    @POST("/")
    fun updateUserInfo(@Body request: UpdateUserInfoRequest): Observable<BaseResponse<None>>

    @POST("/")
    fun getMeetPeople(@Body request: MeetPeopleRequest): Observable<BaseResponse<List<MeetPeopleResponse>>>

    @POST("/")
    fun updateTokenNotify(@Body request: UpdateNotifyTokenRequest): Observable<BaseResponse<None>>

    @POST("/")
    fun searchHelp(@Body request: SearchHelpRequest): Observable<BaseResponse<ArrayList<CategorySearch>>>

    @POST("/")
    fun sendRqLetter(@Body request: SendLetterRequest): Observable<BaseResponse<SendLetterResponse>>

    @POST("/")
    fun getReviews(@Body request: GetReviewsRequest): Observable<BaseResponse<ReviewsResponse>>

    @POST("/")
    fun getRelationshipData(@Body request: GetRelationshipRQ): Observable<BaseResponse<RelationshipData>>

    @POST("/")
    fun addReview(@Body request: AddReviewRQ): Observable<BaseResponse<CreateReviewResponse>>

    @POST("/")
    fun getMyPageInf(@Body request: GetMyPageInfoRequest): Observable<BaseResponse<GetMyPageInfoResponse>>

    @POST("/")
    fun getAttNum(@Body request: GetAttentionNumberRequest): Observable<GetAttNumResponse>

    /**
     * Returns Single, which gives exactly one BaseResponse or one error, with no separate
     * completion. As with Observable, a non-zero code arrives as a success value, not as onError.
     */
    @POST("/")
    fun changeEmail(@Body changeEmailRequest: ChangeEmailRequest): Single<BaseResponse<ChangeEmailResponse>>

    @POST("/")
    fun changePassword(@Body changePasswordRequest: ChangePasswordRequest): Observable<BaseResponse<ChangePasswordResponse>>

    /**
     * Posts a SignOutRequest to the root, unlike logout, which uses GET on /auth/logout with no
     * body.
     */
    @POST("/")
    fun signOut(@Body request: SignOutRequest): Observable<BaseResponse<None>>

    @POST("/")
    fun getFlagEventFirebase(@Body request: GetFlagEventFirebaseRequest): Observable<BaseResponse<GetFlagEventFirebaseResponse>>

    @POST("/")
    fun getListDirtyWord(@Body request: GetDirtyWord): Observable<BaseResponse<ListDirtyWordResponse>>

    @POST("/")
    fun getCallSetting(@Body request: GetCallSettingRQ): Observable<BaseResponse<GetCallSettingResponse>>

    /**
     * addBlock and unBlock return no list, so the updated set of blocked users is available here
     * only through getListBlockUser.
     */
    @POST("/")
    fun addBlock(@Body rq: BlockUserRequest): Observable<BaseResponse<None>>

    @POST("/")
    fun unBlock(@Body request: UnBlockRequest): Observable<BaseResponse<None>>

    @POST("/")
    fun getListBlockUser(@Body request: GetListBlockUserRequest): Observable<BaseResponse<ArrayList<BlockUserResponse>>>

    /**
     * Distinct from changePassword: it takes another request class, returns a Single instead of an
     * Observable and carries a String payload instead of ChangePasswordResponse, so the two cannot
     * be swapped for each other.
     */
    @POST("/")
    fun changePas(@Body changePassRequest: ChangePassRequest): Single<BaseResponse<String>>

    @POST("/")
    fun getPointSetting(@Body request: GetPointSettingRQ): Observable<BaseResponse<GetPointSettingResponse>>

    @POST("/")
    fun getBannerCredit100JPY(@Body request: GetBannerCreditRQ): Observable<BaseResponse<GetBannerCreditResponse>>

    /**
     * The same signature is declared in ConversationService and MessageDetailService, so a change
     * to GetUserInfoRequest or GetUserInfoResponse affects all three interfaces.
     */
    @POST("/")
    fun getUserInf(@Body request: GetUserInfoRequest): Observable<BaseResponse<GetUserInfoResponse>>

    @POST("/")
    fun checkTerm(@Body request: CheckTermRequest): Observable<BaseResponse<CheckTermResponse>>

    @POST("/")
    fun installEvent(@Body request: InstallEventRQ): Observable<BaseResponse<None>>

    @GET("/auth/logout")
    fun logout(): Observable<BaseResponse<None>>

    @POST("/")
    fun checkToken(@Body request: CheckTokenRQ): Observable<BaseResponse<None>>

    @POST("/")
    fun userApproveTerm(@Body request: UserApproveTermRequest): Observable<BaseResponse<None>>

    @POST("/")
    fun deactivate(@Body request: DeactivateRequest): Observable<BaseResponse<None>>

    @POST("/")
    fun clearBoxCount(@Body request: ClearBoxCountRQ): Observable<BaseResponse<None>>

    @POST("/")
    fun confirmVerifyEmail(@Body request: ConfirmVerifyEmailRQ): Observable<BaseResponse<None>>

    @POST("/")
    fun checkIpEmulator(@Body request: CheckIpEmulatorRequest): Observable<BaseResponse<None>>
}
