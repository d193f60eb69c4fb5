/*
 * Runs a chat screen with one partner. It loads the partner's profile and message history and
 * keeps an ordered in-memory list of rows: messages, date headers, one unread marker, a typing row
 * and a period-expired notice. Snapshots of that list go out through messageList. Outgoing text,
 * template, image and video messages are added as rows first. Socket-style events passed to
 * onMessage, upload responses or a 30-second watchdog later confirm, fail or remove them, and
 * failed text rows are kept in a local database and merged back on the first load. Network work is
 * RxJava chains that run on the io scheduler, answer on the main thread, switch loading around
 * themselves and are collected in subscriptions. Images and videos are first checked against the
 * server by size and timestamp, a video not yet known is compressed with FFmpegKit before upload,
 * and paid actions compare AppPrefs.point with a price and lead to a credit banner or the
 * buy-point dialog when it is short.
 */
package jp.garlanor.presentation.viewmodel

import android.app.Application
import android.net.Uri
import android.os.SystemClock
import android.provider.MediaStore
import android.provider.OpenableColumns
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.arthenica.ffmpegkit.FFmpegKit
import com.arthenica.ffmpegkit.FFmpegKitConfig
import com.arthenica.ffmpegkit.ReturnCode
import com.arthenica.ffmpegkit.Statistics
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import jp.garlanor.R
import jp.garlanor.data.chat.ChatConst
import jp.garlanor.data.chat.ChatManager
import jp.garlanor.data.chat.FileMessageStatus
import jp.garlanor.data.chat.MessageReceiveObject
import jp.garlanor.data.chat.MessageSendObject
import jp.garlanor.data.chat.MessageType
import jp.garlanor.data.database.chat.MessageDb
import jp.garlanor.data.database.chat.MessageDbRepository
import jp.garlanor.data.model.IsSkip
import jp.garlanor.data.network.BaseResponse
import jp.garlanor.data.network.None
import jp.garlanor.data.network.REQUIRED_ALL_MES_UNLOCKED
import jp.garlanor.data.network.USER_HAS_BEEN_BLOCK
import jp.garlanor.data.network.entity.ChatHistoryResponse
import jp.garlanor.data.network.entity.CheckImageExistedResponse
import jp.garlanor.data.network.entity.CheckVideoExistedResponse
import jp.garlanor.data.network.entity.GetActionPriceResponse
import jp.garlanor.data.network.entity.GetBannerCreditResponse
import jp.garlanor.data.network.entity.GetUserInfoResponse
import jp.garlanor.data.network.entity.MessageResponse
import jp.garlanor.data.network.entity.RelationshipData
import jp.garlanor.data.network.entity.UnlockMessageResponse
import jp.garlanor.data.network.entity.UploadFileResponse
import jp.garlanor.data.network.entity.UploadImageResponse
import jp.garlanor.data.network.request.BlockUserRequest
import jp.garlanor.data.network.request.ChatHistoryRequest
import jp.garlanor.data.network.request.CheckImageExistRequest
import jp.garlanor.data.network.request.CheckVideoExistRequest
import jp.garlanor.data.network.request.GetActionPriceRequest
import jp.garlanor.data.network.request.GetBannerCreditRQ
import jp.garlanor.data.network.request.GetChatPriceRequest
import jp.garlanor.data.network.request.GetFlagEventFirebaseRequest
import jp.garlanor.data.network.request.GetRelationshipRQ
import jp.garlanor.data.network.request.GetUserInfoRequest
import jp.garlanor.data.network.request.MarkAsReadsRequest
import jp.garlanor.data.network.request.ReportRequest
import jp.garlanor.data.network.request.UnlockMessageRequest
import jp.garlanor.data.network.request.UploadFileRequest
import jp.garlanor.data.network.request.UploadImageRequest
import jp.garlanor.data.network.request.UriRequestBody
import jp.garlanor.data.prefs.AppPrefs
import jp.garlanor.data.repository.AuthRepos
import jp.garlanor.data.repository.ImageRepos
import jp.garlanor.data.repository.MessageDetailRepos
import jp.garlanor.data.repository.TimelineRepos
import jp.garlanor.extension.appContext
import jp.garlanor.extension.add
import jp.garlanor.extension.convertTimeFromGMTToLocal
import jp.garlanor.extension.convertTimeLocalToGMT
import jp.garlanor.extension.countNumberOfCharacters
import jp.garlanor.extension.createVideoThumbnailFile
import jp.garlanor.extension.getFileDuration
import jp.garlanor.extension.isNetworkAvailable
import jp.garlanor.extension.checkDirtyWord
import jp.garlanor.extension.postEvent
import jp.garlanor.extension.rotateAndCreateImageTempFile
import jp.garlanor.presentation.base.BaseViewModel
import jp.garlanor.presentation.base.SingleLiveEvent
import jp.garlanor.presentation.eventbus.MarkAsReadAllEvent
import jp.garlanor.presentation.eventbus.OnMessageEvent
import jp.garlanor.presentation.eventbus.UpdatePoint
import jp.garlanor.presentation.uimodel.MediaStoreImage
import jp.garlanor.presentation.uimodel.MessageUiModel
import jp.garlanor.presentation.uimodel.UserInfoUiModel
import jp.garlanor.presentation.utils.AdjustUtil
import jp.garlanor.presentation.utils.TAKE_DEFAULT_CHAT
import jp.garlanor.presentation.utils.Util
import jp.garlanor.presentation.utils.copyFileToInternalStorage
import jp.garlanor.presentation.utils.saveFile
import java.io.File
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch

/**
 * list is the shared state of this class and belongs to the main thread. Almost every change to it
 * ends in updateMessageList, which posts a copy to messageList. Rows are replaced through
 * duplicate() before fields are changed, because earlier snapshots share the same row objects. The
 * four repositories supply all network calls, and ChatManager sends the chat protocol messages.
 */
class MessageDetailViewModel(
    application: Application,
    private val repos: MessageDetailRepos,
    private val imageRepos: ImageRepos,
    private val timelineRepos: TimelineRepos,
    private val authRepos: AuthRepos
) : BaseViewModel(application) {
    /**
     * Local store for failed outgoing rows. errorMessage and onTextRequestFinished insert rows
     * here. updateMessageSent, deleteMessage and resendTextMessage remove them by message id.
     * onMessageListResponse reads the partner's rows back on a first load and appends them to
     * list.
     */
    private val repository = MessageDbRepository(application)

    /**
     * Requests history for friendId keyed by timeStamp, with TAKE_DEFAULT_CHAT as the third
     * argument. isLoadMore decides which spinner runs: onLoadMore for paging, loading for a full
     * load. finishLoading clears the same flag in doFinally, whether the call succeeds or fails. A
     * successful response goes to FetchMessageListResponse, built with the same isLoadMore and
     * this view model.
     */
    private fun fetchMessageList(friendId: String, timeStamp: String, isLoadMore: Boolean) {
        val request = ChatHistoryRequest(friendId, timeStamp, TAKE_DEFAULT_CHAT)
        repos.getChatHistory(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                // doOnSubscribe runs on the caller's thread at subscribe time, before subscribeOn
                // moves the request to io. Setting value directly here therefore needs a caller on
                // the main thread. The same holds for every chain below that sets loading.value in
                // doOnSubscribe.
                if (isLoadMore) {
                    onLoadMore.value = true
                } else {
                    loading.value = true
                }
            }
            .doFinally { finishLoading(isLoadMore, this) }
            .subscribe(FetchMessageListResponse(isLoadMore, this), {
                handleError(it)
            }).add(subscriptions)

    }

    val onSendTextMessage = SingleLiveEvent<Boolean>()
    val loading = SingleLiveEvent<Boolean>()
    val processingVideo = SingleLiveEvent<String>()
    val onLoadMore = SingleLiveEvent<Boolean>()
    /**
     * Guard against a second unlock flow. openMessage sets it. A failed price lookup, a failed
     * unlock request or any unlock response clears it. After a successful price lookup it stays
     * true until unlockMessage finishes. The property is public, so it can also be reset from
     * outside this class.
     */
    var isOpeningMessage = false
    /**
     * Becomes true once updateMessageList has inserted the unread marker row. Nothing here sets it
     * back to false, so a view model instance shows at most one marker.
     */
    private var isAddedHeaderUnread = false
    /**
     * Blocks a second sendTextMessage only while the dirty-word and quote checks run.
     * onSendTextFinished clears it in doFinally, long before the server confirms the message.
     */
    private var isSendingText = false

    /**
     * One-shot watchdog for a sent text row. interval(30 s).take(1) emits once after 30 seconds
     * and completes. doOnComplete then calls onTextRequestFinished, which marks the row as an
     * error only if it is still sending. A "st" event that arrives earlier clears isSending, so
     * the watchdog then finds nothing to change. The emitted tick itself is ignored.
     */
    private fun checkTextMessageSent(msgId: String?) {
        Observable.interval(30, TimeUnit.SECONDS)
            .take(1)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnComplete { onTextRequestFinished(this, msgId) }.subscribe({

            }, {

            }).add(subscriptions)
    }

    /**
     * Rows in display order, oldest first. History pages are reversed and put at the front, and
     * new messages are appended at the end. It also holds header rows, the unread marker, the
     * "PRC" typing row and the period-expired row. addHeaderToMessageList replaces the whole
     * object, so keep no outside reference to it; onTextRequestFinished reads viewModel.list anew
     * for this reason.
     */
    var list: MutableList<MessageUiModel> = mutableListOf()
    /**
     * State of the template rate limit in onSendTemplateMessage. The two times are
     * SystemClock.elapsedRealtime readings in milliseconds: when the current burst started and
     * when its third template was sent. msgTemplateCount counts the templates in the burst.
     */
    private var timeSendFirstTemp = 0L
    private var timeSendThirdTemp = 0L
    private var msgTemplateCount = 0
    val messageList = SingleLiveEvent<List<MessageUiModel>>().apply { value = emptyList() }
    /**
     * The chat partner. fetchData fills it from friendId's profile, and most send and read methods
     * use user.value?.userId as the target. Until then it holds a default UserInfoUiModel, and
     * methods that need a non-empty userId return without doing anything.
     */
    val user = MutableLiveData<UserInfoUiModel>().apply { value = UserInfoUiModel() }
    val detailPhoto = SingleLiveEvent<MessageUiModel>()
    val detailVideo = SingleLiveEvent<MessageUiModel>()
    val onGetActionPrice = SingleLiveEvent<OnGetActionPriceData>()
    val showBuyPointDialog = SingleLiveEvent<Boolean>()
    val showResendMessageDialog = SingleLiveEvent<MessageUiModel>()
    val openWeb = SingleLiveEvent<String?>()
    val onSendTemplateMessage = SingleLiveEvent<String?>()
    val onReportUser = SingleLiveEvent<Boolean>()
    val onBlockUser = SingleLiveEvent<Boolean>()
    /**
     * Set to true when the first message left in a fetched page has type BANNER_REGISTER or
     * BANNER_MESSAGE. No code here sets it back to false.
     */
    val isBannerMessage = MutableLiveData<Boolean>().apply { value = false }
    val isShowReview = SingleLiveEvent<Boolean>()
    var bannerCredit = SingleLiveEvent<BannerCredit>()
    var pointToUnlockAll = MutableLiveData(0f)
    var dialogOpenAll = MutableLiveData<Boolean>()
    val isBlocked = SingleLiveEvent<Boolean>()
    val dialogLimitTemplate = SingleLiveEvent<Boolean>()

    /**
     * Price of sending a file, taken from getChatPrice. It stays -1.0 until that call succeeds
     * with data. With -1.0, checkPoint passes for any balance of -1 or more.
     */
    private var chatFilePrice = -1.0

    /**
     * Gate for preSendImage and preSendVideo, which switch loading on before calling it. On a
     * short balance it clears loading and starts the banner path through notEnoughPoint(0).
     * Example: price 50.0 and 30 points returns false; 50 points returns true, since an equal
     * balance is enough.
     */
    private fun checkPoint(): Boolean {
        return if (chatFilePrice <= AppPrefs.point) {
            true
        } else {
            notEnoughPoint(0)
            loading.value = false
            false
        }
    }

    /**
     * Asks the file price for the partner. It uses user.value's userId when known and falls back
     * to friendId before the profile has loaded. A non-zero code or an error leaves chatFilePrice
     * unchanged, and errors are ignored. Either way onChatPriceRequestFinished clears loading.
     */
    fun getChatPrice(friendId: String) {
        repos.getChatPrice(
            GetChatPriceRequest(if (user.value?.userId.isNullOrEmpty()) friendId else user.value?.userId)
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { loading.value = true }
            .doFinally { onChatPriceRequestFinished(this) }
            .subscribe({
                if (it.code == 0) {
                    val data = it.data
                    chatFilePrice = data?.sendFilePoint ?: -1.0
                }
            }, {}).add(subscriptions)
    }

    /**
     * Fetches the banner credit data and stores it through the response's saveData. Failures are
     * ignored.
     */
    fun saveDataBannerCredit() {
        authRepos.getBannerCredit100JPY(GetBannerCreditRQ())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                it.data!!.saveData()
            }, {

            }).add(subscriptions)
    }

    /**
     * 0 takes the banner path, which may still end in the buy-point dialog. 1 opens the dialog
     * directly. Any other value does nothing.
     */
    fun notEnoughPoint(type: Int) {
        when (type) {
            0 -> getBannerCredit100JPY(true)
            1 -> showBuyPointDialog.value = true
        }
    }

    /**
     * Decides between a credit banner and the buy-point dialog. isNotEnoughPoint is true when the
     * caller ran out of points. It is false after a successful send, and then only a banner can
     * appear, never the dialog. Request errors are ignored.
     */
    private fun getBannerCredit100JPY(isNotEnoughPoint: Boolean) {
        val hasTransCreditCard = AppPrefs.isUserHasCreditTrans
        val hasTransDevice = AppPrefs.isDeviceHasTrans
        val isTransStripe = AppPrefs.userTransType == GetBannerCreditResponse.CreditType.Stripe.code
        val isUserGeneral = AppPrefs.isUserGeneral
        // Users with a recorded credit-card, device or Stripe transaction, and users who are not
        // general users, never get the banner. For them no request is made, and the dialog appears
        // only when points ran out.
        if (hasTransCreditCard || hasTransDevice || isTransStripe || !isUserGeneral) {
            if (isNotEnoughPoint) {
                showBuyPointDialog.value = true
            }
            return
        }
        authRepos.getBannerCredit100JPY(GetBannerCreditRQ())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                val data = it.data
                if (it.code == 0 && data != null) {
                    // A banner needs a zero code and non-null data. It carries the server's
                    // transaction type and the caller's flag, and a failed lookup falls back to
                    // the dialog only when points ran out.
                    bannerCredit.value = BannerCredit(data.userTransType, isNotEnoughPoint)
                } else if (isNotEnoughPoint) {
                    showBuyPointDialog.value = true
                }
            }, {

            }).add(subscriptions)
    }

    private fun trackFirstSend() {
        if (!AppPrefs.isFirstSendMsg) {
            // TrackFirstSendResponse sets the flag once the server reports the first send, so a
            // failed call is retried on the next send. The subscription goes to
            // AdjustUtil.subscriptions and is not disposed with this view model.
            authRepos.getFlagEventFirebase(GetFlagEventFirebaseRequest())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(TrackFirstSendResponse, TrackFirstSendError).add(AdjustUtil.subscriptions)
        }
    }

    /**
     * Same pattern as trackFirstSend, for the first point spend. It uses the isFirstSpendPoint
     * flag and the TrackFirstSpendResponse and TrackFirstSpendError handlers. updateMessageSent
     * calls it after each confirmed file or message.
     */
    private fun trackFirstSpend() {
        if (!AppPrefs.isFirstSpendPoint) {
            authRepos.getFlagEventFirebase(GetFlagEventFirebaseRequest())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(TrackFirstSpendResponse, TrackFirstSpendError).add(AdjustUtil.subscriptions)
        }
    }

    private fun checkDidReview(reviews: List<IsSkip>): Boolean {
        return reviews.any { !it.isSkip }
    }

    /**
     * The review prompt shows only if every review was skipped (an empty list counts) and the user
     * has either unlocked a message or spent at least 500 points. Example: no reviews, nothing
     * unlocked and spentPoint 499 gives false; spentPoint 500 gives true.
     */
    private fun isShow(it: RelationshipData): Boolean {
        return !checkDidReview(it.reviews) &&
                (it.isUnlockedMessage || it.spentPoint >= 500F)
    }

    /**
     * zip waits for both the relationship request and the mark-as-read request and keeps only the
     * relationship. A timeout after 3 seconds, an error from either request, or being offline all
     * set isShowReview to false. A response that is not a success, or has no data, sets nothing.
     * Unlike markAsReads, this path posts no MarkAsReadAllEvent.
     */
    fun checkReviewAndMarkAsReads(userId: String) {
        if (context.isNetworkAvailable()) {
            Observable.zip(
                authRepos.getRelationshipData(GetRelationshipRQ(userId)),
                repos.markAsReads(MarkAsReadsRequest(listOf(userId))),
                { relationship: BaseResponse<RelationshipData>, _ -> relationship })
                .timeout(3, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.isSuccess) {
                        it.data?.let { data ->
                            isShowReview.value = data.canShowReview && isShow(data)
                        }
                    }
                }, {
                    isShowReview.value = false
                }).add(subscriptions)
        } else {
            isShowReview.value = false
        }
    }

    /**
     * Loads the signed-in user's own profile (AppPrefs.userId), not the partner's. A zero code
     * goes to UserInfoResponse, built with isOpenAll and this view model and then invoked with the
     * response. Any other code shows the server's message.
     */
    fun getUserInfo(isOpenAll: Boolean) {
        repos.getUserInf(GetUserInfoRequest(AppPrefs.userId))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { loading.value = true }
            .doFinally { onUserInfoRequestFinished(this) }
            .subscribe({
                if (it.code == 0) {
                    UserInfoResponse(isOpenAll, this)(it)
                } else {
                    it.message?.let { message -> showErrorMessage(message) }
                }
            }, {
                handleError(it)
            }).add(subscriptions)
    }

    /**
     * Initial load. It fetches the partner's profile and the newest history page, keyed by the
     * current time in GMT as yyyyMMddHHmmss, in parallel. zip emits one Data when both have
     * answered. If either request fails, only handleError runs. onResponse then checks the codes
     * in order.
     */
    fun fetchData(friendId: String) {
        val userInf =
            repos.getUserInf(
                GetUserInfoRequest(
                    friendId
                )
            )
        val chatHistory =
            repos.getChatHistory(
                ChatHistoryRequest(
                    friendId,
                    convertTimeLocalToGMT(Date(), "yyyyMMddHHmmss"),
                    TAKE_DEFAULT_CHAT
                )
            )
        Observable.zip(
            userInf,
            chatHistory,
            { t1: BaseResponse<GetUserInfoResponse>, t2: BaseResponse<ChatHistoryResponse> ->
                Data(
                    t1,
                    t2
                )
            })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { loading.value = true }
            .doFinally { onFetchDataFinished(this) }
            .subscribe({
                onResponse(it)
            }, {
                handleError(it)
            }).add(subscriptions)
    }

    /**
     * Asks for history again with the literal arguments 10 and 1 and stores pointToUnlockAll. Rows
     * already in list with a matching msgId are replaced in place. Returned messages not yet in
     * list are ignored. updateMessageList(false) runs even when data is null.
     */
    fun callApiOpenAllMessage(friendId: String) {
        val request = ChatHistoryRequest(
            friendId,
            convertTimeLocalToGMT(Date(), "yyyyMMddHHmmss"),
            10,
            1
        )
        repos.getChatHistory(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { loading.value = true }
            .doFinally { onOpenAllFinished(this) }
            .subscribe({
                if (it.code == 0) {
                    it.data?.let { data ->
                        pointToUnlockAll.value = data.pointToUnlockAll
                        // Each match is rebuilt through newInstance with the current isSystemUser
                        // and unlockPriceText, so unlock state from the server replaces the local
                        // row. Treatment messages get the fixed received text first, as
                        // onMessageListResponse does.
                        data.messages.forEach { message ->
                            val index = list.indexOfFirst { item -> item.msgId == message.msgId }
                            if (index >= 0) {
                                if (message.treatmentMessage == true) {
                                    message.content = context.getString(R.string.treatment_received)
                                }
                                list[index] = MessageUiModel.newInstance(
                                    message,
                                    user.value?.isSystemUser ?: false,
                                    unlockPriceText
                                )
                            }
                        }
                    }
                    updateMessageList(false)
                } else {
                    it.message?.let { message -> showErrorMessage(message) }
                }
            }, {
                handleError(it)
            }).add(subscriptions)
    }

    /**
     * Fallback size and date for sendImage and sendVideo when the content provider returns a
     * cursor without rows. If it is null as well, the send stops there.
     */
    private var currentFile: MediaStoreImage? = null

    fun loadCameraMedia(uri: Uri) {
        currentMediaUri.value = uri
    }

    /**
     * The paging key is the timestamp of the first real row: not a header, and neither sending nor
     * failed. The check uses == false, so rows where these flags are null do not qualify either.
     * With no such row the current GMT time is used, which asks for the newest page.
     */
    fun loadMore(friendId: String) {
        val timeStamp = list.firstOrNull {
            it.isHeader == false &&
                    it.isSending == false &&
                    it.isError == false
        }?.timeStamp ?: convertTimeLocalToGMT(Date(), "yyyyMMddHHmmss")
        fetchMessageList(friendId, timeStamp, true)
    }

    /**
     * Checks run in this order: a blocked user stops everything and sets isBlocked; then a profile
     * error; then a history error. Only when all three codes pass is data loaded. On the error
     * branches the message is shown only when the server sent one.
     */
    private fun onResponse(it: Data) {
        if (it.userInfoResponse.code == USER_HAS_BEEN_BLOCK) {
            isBlocked.value = true
        } else if (it.userInfoResponse.code != 0) {
            it.userInfoResponse.message?.let { message -> showErrorMessage(message) }
        } else if (it.chatHistoryResponse.code != 0) {
            it.chatHistoryResponse.message?.let { message -> showErrorMessage(message) }
        } else {
            val userInfo = it.userInfoResponse.data
            // user.value and unlockPriceText must be set before onMessageListResponse runs. That
            // method maps rows with user's isSystemUser and unlockPriceText, and reads user's
            // userId to load local rows.
            userInfo?.let { response ->
                user.value = UserInfoUiModel.newInstance(response)
                unlockPriceText = response.unlockedMsg
            }

            val chatHistoryData = it.chatHistoryResponse.data
            chatHistoryData?.let { _ ->
                // No messages returned although a DM was sent: show the period-expired notice
                if (chatHistoryData.messages.isEmpty() && chatHistoryData.isSentDM == true) {
                    // messages is empty here, so onMessageListResponse below neither clears nor
                    // rebuilds list. This row survives, and local database rows are appended after
                    // it. onAddNewMessage removes it when the first new message arrives.
                    list.add(MessageUiModel.periodExpired())
                    messageList.value = list.toList()
                }
                pointToUnlockAll.value = chatHistoryData.pointToUnlockAll
                purchaseTypesAlreadySuccessBefore = chatHistoryData.purchaseTypesAlreadySuccessBefore
                onMessageListResponse(chatHistoryData, false)
            }
        }
    }

    /**
     * Builds a new list with a header row before the first row and before each row whose date
     * string differs from the row before it. Example: rows dated D1, D1, D2 become H(D1), r1, r2,
     * H(D2), r3. The input must hold no header rows, which is why the load-more path strips them
     * first.
     */
    private fun addHeaderToMessageList(messageList: List<MessageUiModel>): MutableList<MessageUiModel> {
        val updateList = mutableListOf<MessageUiModel>()
        var dateStringPre: String? = ""
        for (i in messageList.indices) {
            if (dateStringPre == "" || dateStringPre != messageList[i].getDateString()) {
                updateList.add(MessageUiModel.headerMessage(messageList[i].timeStamp))
            }
            updateList.add(messageList[i])
            dateStringPre = messageList[i].getDateString()
        }
        return updateList
    }

    /**
     * Merges one history page into list. Fixed order: the point warning (first load only),
     * treatment text, duplicate filtering, banner flag, the merge, the header rebuild, local rows
     * (first load only), publishing, then mark-as-read. If every message is filtered out, list
     * keeps its rows. Local rows are still appended on a first load, and mark-as-read still runs.
     */
    fun onMessageListResponse(it: ChatHistoryResponse, isLoadMore: Boolean) {
        if (it.enoughPoint == false && !isLoadMore) {
            notEnoughPoint(1)
        }
        val messages = it.messages.toMutableList()
        messages.forEach { message ->
            if (message.treatmentMessage == true) {
                message.content = context.getString(R.string.treatment_received)
            }
        }
        val messageLocalIds: List<String?> = list.map { it.msgId }
        // Drops messages whose msgId is already in list, so a page that overlaps earlier rows adds
        // nothing twice. It also drops incoming FILE messages that have no file id.
        messages.removeIf { t: MessageResponse ->
            (messageLocalIds.contains(t.msgId)
                    || (t.isOwn == false
                    && t.msgType == "FILE"
                    && t.getFileId().isEmpty()))
        }

        val flagAddNewArr = messages.isNotEmpty()
        if (flagAddNewArr) {
            // Uses the first message left in the server's page order, before reversing. The flag
            // is only ever turned on.
            if (messages[0].msgType == "BANNER_REGISTER" ||
                messages[0].msgType == "BANNER_MESSAGE"
            ) {
                isBannerMessage.value = true
            }
            // Paging strips the header rows, because addHeaderToMessageList below rebuilds them
            // over the whole list. A first load clears list, which also removes any period-expired
            // or unread marker rows.
            if (isLoadMore) {
                list.removeIf {
                    it.isHeader == true
                }
            } else {
                list.clear()
            }
            // The page is reversed and put at index 0, so older history goes in front of the rows
            // already shown and the list stays oldest first.
            list.addAll(
                0,
                messages.reversed().map {
                    MessageUiModel.newInstance(
                        it,
                        user.value?.isSystemUser ?: false,
                        unlockPriceText
                    )
                })
            // Replaces the list object. Code that cached the old reference would miss later
            // changes.
            list = addHeaderToMessageList(list)
        }
        // 初回のみ（LoadMore以外のとき）DBデータ使用
        if (!isLoadMore) {
            // Local rows (failed outgoing messages) are appended after the header pass. They
            // therefore sit at the end with no date headers of their own, and a missing partner id
            // skips them.
            val userId = user.value?.userId
            if (!userId.isNullOrEmpty()) {
                val listMessageDB = repository.getMessageList(userId)
                val newList = listMessageDB.map { MessageUiModel.newInstance(it) }
                list.addAll(newList)
            }
        }

        // Only a first load passes true. That lets updateMessageList insert the unread marker;
        // paging never does.
        updateMessageList(!isLoadMore)
        markAsReads()
    }

    /**
     * Sends the typing flag "wt" while typing and "sw" when stopped. onTypingMessage checks the
     * same "wt" value on incoming events.
     */
    fun sendTypingMessage(isTyping: Boolean) {
        val userId = user.value?.userId
        if (!userId.isNullOrEmpty()) {
            ChatManager.sendTypingMessage(userId, if (isTyping) "wt" else "sw")
        }
    }

    /**
     * ChatManager returns the sent object at once, and its row is added without isSending. No
     * watchdog or "st" handling is therefore needed for templates. The banner check passes false,
     * so no buy-point dialog appears.
     */
    fun sendTemplateMessage(content: String) {
        val userId = user.value?.userId
        if (!userId.isNullOrEmpty()) {
            val messageSend = ChatManager.sendTemplateMessage(userId, content)
            onAddNewMessage(MessageUiModel.newInstance(messageSend))
            getBannerCredit100JPY(false)
            trackFirstSend()
            onSendTextMessage.value = true
        }
    }

    /**
     * Empty text and calls made while a check is still running are ignored. checkDirtyWord and the
     * quote check run on the io thread. An exception from either goes to handleError, and no row
     * is added. doFinally sits before observeOn, so onSendTextFinished runs on the io thread.
     */
    fun sendTextMessage(content: String) {
        if (content.isNotEmpty() && !isSendingText) {
            // Matches double-quote characters in ASCII, fullwidth and typographic forms. Any match
            // rejects the whole message with the error_message_quote text.
            val flagQuote = Regex("[\uFF02\"\u201C\u201D\u201E\u201F\u2033]")
            isSendingText = true
            Observable.just(this)
                .doOnNext {
                    context.checkDirtyWord(content, 1)
                    if (flagQuote.containsMatchIn(content)) {
                        throw Throwable(context.getString(R.string.error_message_quote))
                    }
                }
                .subscribeOn(Schedulers.io())
                .doFinally { onSendTextFinished(this) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    val userId = user.value?.userId
                    if (!userId.isNullOrEmpty()) {
                        onSendTextMessage.value = true
                        // Runs on the main thread after the checks. The row starts with isSending
                        // true. It is confirmed by a "st" event through updateMessageSent, or
                        // marked failed and saved locally by the watchdog started below.
                        val res = ChatManager.sendTextMessage(userId, content)
                        val item = MessageUiModel.newInstance(res)
                        item.isSending = true
                        onAddNewMessage(item)
                        checkTextMessageSent(item.msgId)
                    }
                }, {
                    handleError(it)
                }).add(subscriptions)
        }
    }

    /**
     * loading is switched on before checkPoint, so that checkPoint can switch it off again on a
     * short balance. mUri is the handoff to sendImage, which reads it back.
     */
    fun preSendImage(uri: Uri) {
        loading.value = true
        if (checkPoint()) {
            mUri = uri
            sendImage()
        }
    }

    fun preSendVideo(uri: Uri) {
        loading.value = true
        if (checkPoint()) {
            mUri = uri
            sendVideo()
        }
    }

    private var mUri: Uri? = null

    /**
     * Finds the video's size and timestamp and passes them to checkVideoExisted, with the
     * partner's id as friendId. Without a partner id, loading is cleared and nothing is sent.
     */
    private fun sendVideo() {
        val userId = user.value?.userId
        if (userId.isNullOrEmpty()) {
            loading.value = false
            return
        }
        val uri = mUri ?: return
        // File.lastModified is in milliseconds, while MediaStore's DATE_MODIFIED column is in
        // seconds. A file URI and a content URI of the same video therefore send different time
        // values to the server.
        if (uri.scheme == "file") {
            val file = File(uri.path!!)
            checkVideoExisted(userId, uri, file.length(), file.lastModified())
        } else {
            val cursor =
                context.contentResolver.query(uri, null, null, null, null)
            if (cursor == null) loading.value = false
            cursor?.use {
                if (it.moveToFirst()) {
                    // Either column may be missing from the provider's cursor, giving index -1.
                    // The value then becomes 0L instead of causing a read failure.
                    val sizeIndex = it.getColumnIndex(OpenableColumns.SIZE)
                    val timeIndex =
                        it.getColumnIndex(MediaStore.Images.ImageColumns.DATE_MODIFIED)
                    val realFileSize = if (sizeIndex != -1) it.getLong(sizeIndex) else 0L
                    val realFileTimeCreated =
                        if (timeIndex != -1) it.getLong(timeIndex) else 0L
                    checkVideoExisted(userId, uri, realFileSize, realFileTimeCreated)
                } else {
                    // An empty cursor falls back to currentFile's length and dateAdded. Without
                    // currentFile, loading is cleared and the send stops. use closes the cursor on
                    // every branch.
                    val mCurrentFile = currentFile
                    if (mCurrentFile == null) {
                        loading.value = false
                        return
                    } else {
                        checkVideoExisted(
                            userId,
                            uri,
                            mCurrentFile.length,
                            mCurrentFile.dateAdded
                        )
                    }
                }
            }
        }
    }

    /**
     * Mirror of sendVideo for images, ending in checkImageExisted. The same rules on file versus
     * content URIs, missing columns and the currentFile fallback apply.
     */
    private fun sendImage() {
        val userId = user.value?.userId
        if (userId.isNullOrEmpty()) {
            loading.value = false
            return
        }
        val uri = mUri ?: return
        if (uri.scheme == "file") {
            val file = File(uri.path!!)
            checkImageExisted(userId, uri, file.length(), file.lastModified())
        } else {
            val cursor =
                getApplication<Application>().contentResolver.query(uri, null, null, null, null)
            if (cursor == null) loading.value = false
            cursor?.use {
                if (it.moveToFirst()) {
                    val sizeIndex = it.getColumnIndex(OpenableColumns.SIZE)
                    val timeIndex =
                        it.getColumnIndex(MediaStore.Images.ImageColumns.DATE_MODIFIED)
                    val realFileSize = if (sizeIndex != -1) it.getLong(sizeIndex) else 0L
                    val realFileTimeCreated =
                        if (timeIndex != -1) it.getLong(timeIndex) else 0L
                    checkImageExisted(userId, uri, realFileSize, realFileTimeCreated)
                } else {
                    val mCurrentFile = currentFile
                    if (mCurrentFile == null) {
                        loading.value = false
                        return
                    } else {
                        checkImageExisted(
                            userId,
                            uri,
                            mCurrentFile.length,
                            mCurrentFile.dateAdded
                        )
                    }
                }
            }
        }
    }

    /**
     * Position 0 is ignored. Any other position is sent as is in ReportRequest, with the fixed
     * second argument 2 and the partner's id. onReportUser fires on any successful response,
     * without checking its code.
     */
    fun reportUser(position: Int) {
        if (position == 0) return
        val userId = user.value?.userId
        if (!userId.isNullOrEmpty()) {
            timelineRepos.report(
                ReportRequest(
                    position,
                    2,
                    userId
                )
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { loading.value = true }
                .doFinally { onReportFinished(this) }
                .subscribe({
                    onReportUser.value = true
                }, {
                    handleError(it)
                }).add(subscriptions)
        }
    }

    /**
     * After a successful upload, sends the "p" confirmation with the server's image id. The row
     * built from it replaces the placeholder through onUpdateTempMessage and stays sending until a
     * "st" event arrives. Nothing happens when friendId is empty or data is null.
     */
    private fun onUploadImageResponse(
        friendId: String,
        it: BaseResponse<UploadImageResponse>
    ) {
        if (it.code == 0) {
            if (friendId.isNotEmpty()) {
                it.data?.let {
                    val message = ChatManager.sendConfirmSentFileMessage(
                        friendId,
                        "p",
                        it.imageId
                    )
                    mConfirmSentFileMessage = message
                    val item = MessageUiModel.newInstance(message!!)
                    item.isSending = true
                    onUpdateTempMessage(item)
                }
            }
        } else {
            it.message?.let { message -> showErrorMessage(message) }
        }
    }

    /**
     * Finds the row whose msgId equals the current placeholder's. item takes over that row's local
     * preview and file URIs, then takes its place, so the picture stays visible while the server
     * copy is pending. If no row matches, list is left as it is.
     */
    private fun onUpdateTempMessage(item: MessageUiModel) {
        list.forEachIndexed { index, detailViewItem ->
            if (detailViewItem.msgId == mPlaceHolderMessageUi?.msgId) {
                item.tempImageUri = list[index].tempImageUri
                item.fileUri = list[index].fileUri
                list[index] = item
                updateMessageList(false)
                return@forEachIndexed
            }
        }
    }

    /**
     * Asks the server whether a file with this size and timestamp already exists. friendId here is
     * the partner's user id and is passed on for the confirmation step.
     */
    private fun checkImageExisted(
        friendId: String,
        uri: Uri,
        realFileSize: Long,
        realFileTimeCreated: Long
    ) {
        imageRepos.checkImageExisted(
            CheckImageExistRequest(
                realFileSize,
                realFileTimeCreated
            )
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { loading.value = true }
            .doFinally { onCheckImageFinished(this) }
            .subscribe({
                onCheckImageExisted(
                    it,
                    friendId,
                    uri,
                    realFileSize,
                    realFileTimeCreated
                )
            }, {
                handleError(it)
            }).add(subscriptions)
    }

    private var mConfirmSentFileMessage: MessageSendObject? = null
    /**
     * Handles the answer of checkImageExisted. On a zero code with null data, nothing happens, and
     * loading is cleared only by the caller's doFinally.
     */
    private fun onCheckImageExisted(
        it: BaseResponse<CheckImageExistedResponse>,
        friendId: String,
        uri: Uri,
        realFileSize: Long,
        realFileTimeCreated: Long
    ) {
        if (it.code == 0) {
            val response = it.data
            if (response != null) {
                // The rotated temp copy is made on the main thread in both branches. It serves as
                // the row's preview, and in the upload branch its bytes are what get uploaded.
                val tempImageFile = uri.rotateAndCreateImageTempFile(context)
                val rotatedImageUri = Uri.fromFile(tempImageFile)
                // The server already has the image, so it is confirmed by id with no upload. The
                // new row is not set to sending here.
                if (response.isExist) {
                    val message = ChatManager.sendConfirmSentFileMessage(
                        friendId,
                        "p",
                        response.imgId
                    )
                    mConfirmSentFileMessage = message
                    mPlaceHolderMessageUi = MessageUiModel.newInstance(message!!)
                    mPlaceHolderMessageUi?.tempImageUri = rotatedImageUri
                    mPlaceHolderMessageUi?.fileUri = uri
                    onAddNewMessage(mPlaceHolderMessageUi!!)

                } else {
                    // A local placeholder row with empty content and isSending true. uploadImage
                    // later swaps it for the confirmed row, or errorMessage removes it. The upload
                    // uses the original's size and time as metadata, while its MD5 and body come
                    // from the rotated copy.
                    val placeholderMessage = MessageSendObject(
                        friendId,
                        MessageType.FILE,
                        "p",
                        ""
                    )
                    mPlaceHolderMessageUi = MessageUiModel.newInstance(placeholderMessage)
                    mPlaceHolderMessageUi?.tempImageUri = rotatedImageUri
                    mPlaceHolderMessageUi?.fileUri = uri
                    mPlaceHolderMessageUi?.isSending = true
                    onAddNewMessage(mPlaceHolderMessageUi!!)
                    uploadImage(
                        friendId,
                        rotatedImageUri,
                        realFileSize,
                        realFileTimeCreated
                    )
                }
            }
        } else {
            it.message?.let { message -> showErrorMessage(message) }
        }
    }

    /**
     * Handles the answer of checkVideoExisted. An existing video is confirmed by id with its
     * duration, and the video URI itself serves as the preview. Otherwise the video is copied into
     * a temp file named with the current milliseconds and compressed. timeCreated goes on to
     * uploadVideo, while the size sent there is the compressed file's.
     */
    private fun onCheckVideoExisted(
        it: BaseResponse<CheckVideoExistedResponse>,
        friendId: String,
        uri: Uri,
        timeCreated: Long
    ) {
        if (it.code == 0) {
            val response = it.data
            if (response != null) {
                if (response.isExist) {
                    val message = ChatManager.sendConfirmSentFileMessage(
                        friendId,
                        "v",
                        response.fileId,
                        uri.getFileDuration(context)
                    )
                    mConfirmSentFileMessage = message
                    val item = MessageUiModel.newInstance(message!!)
                    mPlaceHolderMessageUi = item
                    item.tempImageUri = uri
                    mPlaceHolderMessageUi?.fileUri = uri
                    onAddNewMessage(item)
                } else {
                    // Stored for handleStatistics, which divides the encoder's progress time by
                    // this value.
                    duration = uri.getFileDuration(appContext)
                    val tempFileName =
                        "temp_video_file_${System.currentTimeMillis()}.mp4"
                    val originalFile = File(saveFile(uri, context, tempFileName))

                    compressVideo(originalFile, friendId, timeCreated)
                }
            }
        } else {
            it.message?.let { message -> showErrorMessage(message) }
        }
    }

    /**
     * Set before a compression starts and set back to 0f after it succeeds. handleStatistics reads
     * it from the FFmpeg callback thread.
     */
    private var duration = 0f
    /**
     * Installs a process-wide FFmpegKit statistics callback that holds this view model. Only one
     * such callback exists at a time, and compressVideo removes it again when the session ends.
     */
    private fun enableStatisticsCallback() {
        FFmpegKitConfig.enableStatisticsCallback { statistic ->
            handleStatistics(this, statistic)
        }
    }

    /**
     * Returns at once if the copied original is missing. Otherwise it creates the output file in a
     * viewModelScope coroutine and starts FFmpeg asynchronously, and executeAsync returns before
     * encoding is done. The original copy is deleted whatever the result. On failure the output
     * file is also deleted, processingVideo is cleared with an empty string and an error is shown.
     */
    private fun compressVideo(originalFile: File, friendId: String, timeCreated: Long) {
        if (!originalFile.exists()) return
        enableStatisticsCallback()
        viewModelScope.launch {
            val tempCompressFile = copyFileToInternalStorage(
                "Garlanor",
                context,
                "temp_compressor_file_${System.currentTimeMillis()}.mp4"
            )
            // scale=480:-2 makes the video 480 pixels wide with a height that keeps the aspect
            // ratio, rounded to an even number as libx264 needs. A 1920x1080 source becomes
            // 480x270. The video is encoded as H.264 with preset fast and CRF 28, and the audio as
            // AAC at 128 kbit/s.
            val ffmpegCommand =
                "-i ${originalFile.path} -vf scale=480:-2 -c:v libx264 -preset fast -crf 28 -c:a aac -b:a 128k ${tempCompressFile.path}"
            // FFmpegKit calls this back off the main thread. That is why processingVideo and
            // loading use postValue on this path, and why the list changes are handed to the
            // main thread.
            FFmpegKit.executeAsync(ffmpegCommand) { session ->
                originalFile.delete()
                // Removing the global callback first keeps later FFmpeg sessions from reporting
                // progress into this view model.
                FFmpegKitConfig.enableStatisticsCallback(null)
                if (ReturnCode.isSuccess(session.returnCode)) {
                    // The compression was successful
                    duration = 0f
                    processingVideo.postValue("")
                    val compressedVideoUri = Uri.fromFile(tempCompressFile)
                    val placeholderMessage = MessageSendObject(
                        friendId,
                        MessageType.FILE,
                        "v",
                        ""
                    )
                    val videoThumbnailFile =
                        compressedVideoUri.createVideoThumbnailFile(context)
                    val videoThumbnailUri = Uri.fromFile(videoThumbnailFile)
                    // The placeholder row is set and added on the main thread through
                    // viewModelScope. uploadVideo starts right after on the FFmpeg thread without
                    // waiting for this block.
                    viewModelScope.launch {
                        mPlaceHolderMessageUi = MessageUiModel.newInstance(placeholderMessage)
                        mPlaceHolderMessageUi?.tempImageUri = videoThumbnailUri
                        mPlaceHolderMessageUi?.fileUri = compressedVideoUri
                        mPlaceHolderMessageUi?.isSending = true
                        onAddNewMessage(mPlaceHolderMessageUi!!)
                    }
                    // Runs on the FFmpeg callback thread. For that reason uploadVideo's
                    // doOnSubscribe and its doFinally helper use postValue.
                    uploadVideo(
                        friendId,
                        compressedVideoUri,
                        tempCompressFile.length(),
                        timeCreated,
                        videoThumbnailUri,
                        videoThumbnailFile
                    )
                } else {
                    // The compression failed
                    tempCompressFile.delete()
                    processingVideo.postValue("")
                    val error = context.getString(R.string.fail_to_compress_video)
                    showErrorMessage(error)
                }
            }
        }
    }

    /**
     * Video counterpart of checkImageExisted. The response goes to onCheckVideoExisted with the
     * same time value, and loading is cleared in doFinally.
     */
    private fun checkVideoExisted(
        friendId: String,
        uri: Uri,
        realFileSize: Long,
        timeCreated: Long
    ) {
        imageRepos.checkVideoExisted(
            CheckVideoExistRequest(
                realFileSize,
                timeCreated
            )
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { loading.value = true }
            .doFinally { onCheckVideoFinished(this) }
            .subscribe({
                onCheckVideoExisted(
                    it,
                    friendId,
                    uri,
                    timeCreated
                )
            }, {
                handleError(it)
            }).add(subscriptions)
    }

    /**
     * The single pending file row. Starting another image or video send replaces it, and every
     * later upload callback finds its row through this field's msgId.
     */
    private var mPlaceHolderMessageUi: MessageUiModel? = null
    /**
     * Uploads the rotated temp image. It sends its MD5, the original's size and time, and the
     * literal first argument 0. On a network error the placeholder row goes through errorMessage,
     * which removes it because it is not a "PP" row.
     */
    private fun uploadImage(
        friendId: String,
        tempUri: Uri,
        realFileSize: Long,
        realFileTimeCreated: Long
    ) {
        val md5 = Util.getMD5EncryptedString(context, tempUri)
        val request = UploadImageRequest(
            0,
            md5,
            realFileSize,
            realFileTimeCreated
        )

        // ContentResolver.getType can return null for a file URI, so UriRequestBody may receive a
        // null MIME type.
        val mimeType: String? = context.contentResolver.getType(tempUri)
        val requestBody = UriRequestBody(tempUri, mimeType)
        imageRepos.uploadImage(request, requestBody)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { loading.value = true }
            .doFinally { onUploadImageFinished(this) }
            .subscribe({
                onUploadImageResponse(friendId, it)
            }, {
                handleError(it)
                (mPlaceHolderMessageUi?.msgId)?.let { msgId ->
                    errorMessage(
                        msgId
                    )
                }
            }).add(subscriptions)
    }

    /**
     * Uploads the compressed video with its MD5, compressed size and original time. On a network
     * error the thumbnail file is deleted and the placeholder row is removed through errorMessage.
     * The response goes to onUploadVideoResponse together with the thumbnail, which is uploaded
     * after the video.
     */
    private fun uploadVideo(
        friendId: String,
        uri: Uri,
        realFileSize: Long,
        realFileTimeCreated: Long,
        videoThumbnailUri: Uri,
        videoThumbnailFile: File
    ) {
        val md5 = Util.getMD5EncryptedString(context, uri)
        val request = UploadFileRequest(
            md5,
            realFileSize,
            realFileTimeCreated
        )

        val mimeType: String? = context.contentResolver.getType(uri)
        val requestBody = UriRequestBody(uri, mimeType)
        imageRepos.uploadFile(request, requestBody)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { loading.postValue(true) }
            .doFinally { onUploadVideoFinished(this) }
            .subscribe({
                onUploadVideoResponse(
                    uri,
                    friendId,
                    it,
                    videoThumbnailUri,
                    videoThumbnailFile
                )
            }, {
                handleError(it)
                videoThumbnailFile.delete()
                (mPlaceHolderMessageUi?.msgId)?.let { msgId -> errorMessage(msgId) }
            }).add(subscriptions)
    }

    /**
     * On success it sends the "v" confirmation with the server file id and the duration, marks the
     * placeholder sent right away, and uploads the thumbnail linked to that file id. Image rows
     * wait for a "st" event instead. A non-zero code clears loading, shows the message and removes
     * the row.
     */
    private fun onUploadVideoResponse(
        uri: Uri,
        friendId: String,
        it: BaseResponse<UploadFileResponse>,
        videoThumbnailUri: Uri,
        videoThumbnailFile: File
    ) {
        if (it.code == 0) {
            it.data?.let {
                mConfirmSentFileMessage = ChatManager.sendConfirmSentFileMessage(
                    friendId,
                    "v",
                    it.fileId,
                    uri.getFileDuration(context)
                )
                updateMessageSent(mPlaceHolderMessageUi?.msgId)
                uploadVideoThumbnail(it.fileId, videoThumbnailUri, videoThumbnailFile)
            }
        } else {
            loading.value = false
            it.message?.let { message -> showErrorMessage(message) }
            (mPlaceHolderMessageUi?.msgId)?.let { msgId -> errorMessage(msgId) }
        }
    }

    /**
     * Uploads the thumbnail with the literal first argument 4 and the video's file id. The result
     * is ignored. onFileRequestFinished deletes the thumbnail file after success or failure.
     */
    private fun uploadVideoThumbnail(
        fileId: String,
        videoThumbnailUri: Uri, videoThumbnailFile: File
    ) {
        val md5 = Util.getMD5EncryptedString(context, videoThumbnailUri)
        val request = UploadImageRequest(
            4,
            md5,
            videoThumbnailFile.length(),
            videoThumbnailFile.lastModified(),
            fileId
        )

        val mimeType: String? = context.contentResolver.getType(videoThumbnailUri)
        val requestBody = UriRequestBody(videoThumbnailUri, mimeType)
        imageRepos.uploadImage(request, requestBody)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { loading.value = true }
            .doFinally { onFileRequestFinished(this, videoThumbnailFile) }
            .subscribe({
            }, {
                handleError(it)
            }).add(subscriptions)
    }

    val myInfo = SingleLiveEvent<UserInfoUiModel>()
    /**
     * Fires when blocking is refused with REQUIRED_ALL_MES_UNLOCKED. handleBlocked sets it.
     */
    val requiredMessageUnlocked = SingleLiveEvent<Boolean>()
    /**
     * Taken from the first history response in onResponse; paging does not change it.
     */
    var purchaseTypesAlreadySuccessBefore: Array<Int> = arrayOf()
    /**
     * Marks every unread row as read. Each one is replaced by a duplicate before the change, so
     * earlier snapshots, which share the row objects, keep their old state. This gives the list
     * observer a real difference to see. Nothing is posted when all rows were already read.
     */
    private fun updateReadAll() {
        var isHasUpdate = false
        val mList = list
        for (i in mList.indices) {
            val item = mList[i]
            if (!item.hasRead) {
                list[i] = list[i].duplicate()
                list[i].hasRead = true
                isHasUpdate = true
            }
        }
        if (isHasUpdate) updateMessageList(false)
    }

    /**
     * Read receipt for one message id. An unknown id changes nothing.
     */
    private fun updateReadMessage(messageId: String?) {
        val index = list.indexOfFirst { it.msgId == messageId }
        if (index >= 0) {
            list[index] = list[index].duplicate()
            list[index].hasRead = true
            updateMessageList(false)
        }
    }

    /**
     * Confirms an outgoing row, from a "st" event or a finished video upload. It clears sending
     * and error, publishes with the scroll flag, checks for a banner without the dialog, tracks
     * the first spend and first send, and deletes any stored failed copy. An unknown id does none
     * of this, not even the tracking.
     */
    private fun updateMessageSent(mPlaceHolderMessageUiId: String?) {
        val index = list.indexOfFirst { it.msgId == mPlaceHolderMessageUiId }
        if (index >= 0) {
            list[index] = list[index].duplicate()
            list[index].isSending = false
            list[index].isError = false
            updateMessageList(true)
            getBannerCredit100JPY(false)
            trackFirstSpend()
            trackFirstSend()
            repository.deleteMessage(mPlaceHolderMessageUiId)
        }
    }

    /**
     * "PP" rows stay in list, marked failed, and are saved locally so they come back after a
     * reload and can be resent. Any other row type, such as a file placeholder, is removed. An
     * unknown id changes nothing.
     */
    private fun errorMessage(messageId: String?) {
        val index = list.indexOfFirst { it.msgId == messageId }
        if (index >= 0) {
            if (list[index].msgType == "PP") {
                list[index] = list[index].duplicate()
                list[index].isError = true
                list[index].isSending = false
                repository.insertMessage(MessageDb.newInstance(user.value?.userId, list[index]))
            } else {
                list.removeAt(index)
            }
            updateMessageList(false)
        }
    }

    /**
     * Appends one message row. A msgId already in list makes it do nothing. It then removes the
     * period-expired notice and a trailing typing row, adds a date header when needed, appends the
     * row and publishes with the scroll flag. A typing row added here replaces any earlier one.
     */
    private fun onAddNewMessage(item: MessageUiModel) {
        val ids = list.map {
            it.msgId
        }
        if (ids.contains(item.msgId)) {
            return
        }
        if (item.treatmentMessage == true) {
            item.content = context.getString(R.string.treatment_received)
        }
        list.find { it.periodExpired == true }?.let {
            list.remove(it)
        }
        // Removing the trailing "PRC" row keeps the typing row last: a real message replaces it,
        // and a new typing row takes its place.
        if (list.lastOrNull()?.msgType == "PRC") {
            list.removeAt(list.size - 1)
        }
        // A header is added when list is empty, or when the last row's date differs. Example: last
        // row dated D1 and new row dated D2 gives ..., H(D2), new row.
        if (list.size == 0) {
            list.add(MessageUiModel.headerMessage(item.timeStamp))
        } else if (list.last().getDateString() != item.getDateString()) {
            list.add(MessageUiModel.headerMessage(item.timeStamp))
        }
        list.add(item)
        updateMessageList(true)
    }

    /**
     * Recomputed on every updateMessageList call. It is true only when scrolling was requested and
     * no unread marker has been added yet, whether or not a marker is inserted on that call.
     */
    var scrollToUnread = false
    /**
     * Publishes list. On the first call that passes true, it also places the unread marker before
     * the first incoming unread row, skipping own rows, headers and the typing row.
     */
    private fun updateMessageList(isScrollToBottom: Boolean) {
        scrollToUnread = !isAddedHeaderUnread && isScrollToBottom
        if (scrollToUnread) {
            val index = list.indexOfFirst {
                !it.hasRead
                        && it.isOwn == false
                        && it.isHeader == false
                        && it.msgType != "PRC"
            }
            if (index >= 0) {
                // Example: [H, own(read), in(unread), in(unread)] gets the marker at index 2,
                // which pushes the first unread row to index 3. The marker takes that row's
                // timestamp.
                list.add(
                    index,
                    MessageUiModel.newInstance(list[index].timeStamp)
                )
                isAddedHeaderUnread = true
            }
        }
        // toList copies only the list, not the rows. Changing a row's fields in place would
        // therefore also change this snapshot, which is why other methods duplicate rows before
        // editing them.
        messageList.postValue(list.toList())
    }

    /**
     * Posts MarkAsReadAllEvent on the event bus before the server call, so listeners update even
     * if the request fails. A successful response is ignored, and errors go to handleError.
     */
    private fun markAsReads() {
        val userId = user.value?.userId
        if (!userId.isNullOrEmpty()) {
            MarkAsReadAllEvent(userId).postEvent()
            val request = MarkAsReadsRequest(listOf(userId))

            repos.markAsReads(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({

                }, {
                    handleError(it)
                }).add(subscriptions)
        }

    }

    /**
     * Opens a photo only when the row is not sending (null counts as sending), its status equals
     * FileMessageStatus.Approve's value, and it is unlocked or sent by this user.
     */
    fun showDetailPhoto(message: MessageUiModel) {
        if (message.isSending == false) {
            val status = message.status
            val value = FileMessageStatus.Approve.value
            if (status != null && status == value) {
                if (message.isUnlocked || message.isOwn == true) {
                    detailPhoto.value = message
                }
            }
        }
    }

    /**
     * Same rules as showDetailPhoto, applied to videos.
     */
    fun showDetailVideo(message: MessageUiModel) {
        if (message.isSending == false) {
            val status = message.status
            val value = FileMessageStatus.Approve.value
            if (status != null && status == value) {
                if (message.isUnlocked || message.isOwn == true) {
                    detailVideo.value = message
                }
            }
        }
    }

    /**
     * typing fires for both states. "wt" adds a typing row through onAddNewMessage. Any other
     * value removes the typing row, but only when it is the last row.
     */
    private fun onTypingMessage(res: MessageReceiveObject) {
        typing.value = true
        if (res.value == "wt") {
            onAddNewMessage(MessageUiModel.newTypingMessage(res))
        } else {
            if (list.lastOrNull()?.msgType == "PRC") {
                list.removeAt(list.size - 1)
                updateMessageList(false)
            }
        }
    }

    /**
     * Marks a row as unlocked on a duplicate. It is used after a paid unlock, an unlock answered
     * with code 111, and a payment event.
     */
    private fun onOpenMessage(messageId: String?) {
        val index = list.indexOfFirst { it.msgId == messageId }
        if (index >= 0) {
            list[index] = list[index].duplicate()
            list[index].isUnlocked = true
            updateMessageList(false)
        }
    }

    /**
     * A treatment message skips the price request and uses its own treatmentPoint. Every other
     * message asks the price for the partner. While the guard is set, further calls return at
     * once.
     */
    fun openMessage(message: MessageUiModel) {
        if (isOpeningMessage) return

        isOpeningMessage = true
        if (message.treatmentMessage == true) {
            onGetActionPrice.value =
                OnGetActionPriceData(message.msgId, message.treatmentPoint)
            return
        }
        val request = GetActionPriceRequest(user.value?.userId)
        repos.getActionPrice(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { loading.value = true }
            .doFinally { onOpenMessageFinished(this) }
            .subscribe({
                onGetActionPriceResponse(message, it)
            }, {
                handleError(it)
                isOpeningMessage = false
            }).add(subscriptions)
    }

    /**
     * FILE rows cost unlockedFile, and "PP" rows cost unlockedMsg times the character count of the
     * content. Example: unlockedMsg 2.0 and 15 characters gives 30.0; null content gives 0. Other
     * types cost 0.0, and null data gives a null price.
     */
    private fun onGetActionPriceResponse(
        message: MessageUiModel,
        it: BaseResponse<GetActionPriceResponse>
    ) {
        if (it.code == 0) {
            val price =
                if (message.msgType == "FILE") it.data?.unlockedFile
                else if (message.msgType == "PP") {
                    it.data?.let { data ->
                        val countryWord = message.content?.countNumberOfCharacters()
                        data.unlockedMsg * (countryWord ?: 0)
                    }
                } else 0.0
            onGetActionPrice.value = OnGetActionPriceData(message.msgId, price)
        } else {
            isOpeningMessage = false
            it.message?.let { errorText -> showErrorMessage(errorText) }
        }
    }

    /**
     * Sends the unlock. The response, or an error, clears isOpeningMessage, and loading is cleared
     * in doFinally.
     */
    fun unlockMessage(messageId: String?) {
        val request = UnlockMessageRequest(messageId)
        repos.unlockMessage(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { loading.value = true }
            .doFinally { onUnlockFinished(this) }
            .subscribe({
                onUnlockMessageResponse(messageId, it)
            }, {
                isOpeningMessage = false
                handleError(it)
            }).add(subscriptions)
    }

    private fun onUnlockMessageResponse(
        messageId: String?,
        it: BaseResponse<UnlockMessageResponse>
    ) {
        // 0 stores the new balance, posts UpdatePoint and unlocks the row. 70 opens the buy-point
        // dialog. 111 unlocks the row without changing the balance. Any other code shows the
        // server's message.
        when (it.code) {
            0 -> {
                it.data?.let { data ->
                    AppPrefs.point = data.point.toFloat()
                    UpdatePoint().postEvent()
                    onOpenMessage(messageId)
                }
            }

            70 -> notEnoughPoint(1)

            111 -> onOpenMessage(messageId)

            else -> it.message?.let { message -> showErrorMessage(message) }
        }
        isOpeningMessage = false
    }

    /**
     * A null link is ignored.
     */
    fun openWeb(link: String?) {
        link?.let { openWeb.value = it }
    }

    val typing = SingleLiveEvent<Boolean>()
    val currentMediaUri = SingleLiveEvent<Uri>()
    val currentVideo = SingleLiveEvent<Uri>()
    fun loadVideoMedia(uri: Uri) {
        currentVideo.value = uri
    }

    /**
     * Only file types "p" and "v" are shown. A read receipt goes out before the row is added, and
     * msgId is expected to be non-null.
     */
    private fun onFileMessage(messageReceive: MessageReceiveObject) {
        if (messageReceive.fileType == "p" ||
            messageReceive.fileType == "v"
        ) {
            val messageUiModel = MessageUiModel.newInstance(
                messageReceive,
                user.value?.isSystemUser ?: false,
                unlockPriceText
            )
            sendReadMessage(messageUiModel.msgId!!)
            onAddNewMessage(messageUiModel)
        }
    }

    /**
     * Needs the partner's id. The response goes to handleBlocked, and loading is cleared in
     * doFinally.
     */
    fun blockUser() {
        val userId = user.value?.userId
        if (!userId.isNullOrEmpty()) {
            authRepos.addBlock(BlockUserRequest(userId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { loading.value = true }
                .doFinally { onBlockFinished(this) }
                .subscribe({
                    handleBlocked(it)
                }, {
                    handleError(it)
                }).add(subscriptions)
        }
    }

    /**
     * The throw inside the success handler is caught by RxJava's lambda observer and passed on to
     * the error handler. handleError therefore receives the server's message.
     */
    private fun handleBlocked(it: BaseResponse<None>) {
        when (it.code) {
            0 -> {
                onBlockUser.value = true
            }

            REQUIRED_ALL_MES_UNLOCKED -> {
                requiredMessageUnlocked.value = true
            }

            else -> throw Throwable(it.message)
        }
    }

    /**
     * 0 resends the failed text and 1 deletes it. Other positions do nothing.
     */
    fun onResendTextMessage(position: Int, message: MessageUiModel) {
        when (position) {
            0 -> {
                resendTextMessage(message)
            }

            1 -> {
                deleteMessage(message.msgId)
            }
        }
    }

    /**
     * Stamps the passed row object itself with the current time before the dialog shows it. The
     * row is not duplicated first.
     */
    fun showResendMessageDialog(message: MessageUiModel): Boolean {
        message.timeStamp = Date().convertTimeFromGMTToLocal("yyyyMMddHHmmssSSS")
        message.timeStampDate = message.timeStamp?.let {
            it.convertTimeFromGMTToLocal("yyyyMMddHHmmssSSS")
        }
        showResendMessageDialog.value = message
        return true
    }

    /**
     * Removes the local copy and the row. A null id does nothing.
     */
    private fun deleteMessage(msgId: String?) {
        msgId?.let {
            repository.deleteMessage(it)
            val index = list.indexOfFirst { item -> item.msgId == msgId }
            if (index >= 0) {
                list.removeAt(index)
                updateMessageList(false)
            }
        }

    }

    /**
     * Removes the failed row and its local copy, then sends the text again as a new message with a
     * new id and its own watchdog.
     */
    private fun resendTextMessage(item: MessageUiModel) {
        val index = list.indexOfFirst { it.msgId == item.msgId }
        if (index >= 0) {
            list.removeAt(index)
            updateMessageList(false)
            repository.deleteMessage(item.msgId!!)
            item.content?.let { sendTextMessage(it) }
        }
    }

    /**
     * Price per character for unlocking "PP" messages, from the partner's profile (unlockedMsg).
     * It stays -1.0 until fetchData succeeds, and every incoming row is built with it.
     */
    private var unlockPriceText = -1.0
    /**
     * Waits 700 ms, then on the main thread stores the balance sent with the payment event, posts
     * UpdatePoint and unlocks the message. Errors are ignored.
     */
    private fun onPaymentMessage(messageReceive: MessageReceiveObject) {
        Observable.create<Any> {
            it.onNext("")
            it.onComplete()
        }
            .subscribeOn(Schedulers.io())
            .delay(700, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                AppPrefs.point = messageReceive.point
                UpdatePoint().postEvent()
                onOpenMessage(messageReceive.msgId)
            }, {

            }).add(subscriptions)
    }

    /**
     * Sends a read receipt for one message to the partner. Without a partner id, nothing is sent.
     */
    private fun sendReadMessage(messageId: String) {
        val userId = user.value?.userId
        if (!userId.isNullOrEmpty()) {
            ChatManager.sendReadMessage(userId, messageId)
        }
    }

    /**
     * Dispatches chat events by msgType. "PRC" is typing, "MDS" is a status ("rd_all", "rd", "st",
     * "us"), and then "PAYMENT", "FILE", "TEMPLATE" and "PP". Types and statuses not listed are
     * ignored.
     */
    fun onMessage(messageEvent: OnMessageEvent) {
        val messageReceive = messageEvent.message

        // An event is kept only when the partner is its sender or receiver, or its sender is the
        // literal "server". All others return here.
        if (messageReceive.from != user.value?.userId
            && messageReceive.to != user.value?.userId
            && messageReceive.from != "server"
        ) {
            return
        }
        when (messageReceive.msgType) {
            "PRC" -> onTypingMessage(messageReceive)
            "MDS" -> {
                when (messageReceive.status()) {
                    "rd_all" -> {
                        updateReadAll()
                    }

                    "rd" -> {
                        val msgId = messageReceive.msgId
                        if (!msgId.isNullOrEmpty()) {
                            updateReadMessage(msgId)
                        }
                    }

                    "st" -> {
                        updateMessageSent(messageReceive.msgId)
                    }

                    "us" -> {
                        // An empty id ends handling. Otherwise the banner path runs, loading is
                        // cleared and the row is failed through errorMessage, which keeps and
                        // saves "PP" rows and removes others.
                        val msgId = messageReceive.msgId
                        if (msgId.isNullOrEmpty()) return

                        notEnoughPoint(0)
                        loading.value = false
                        errorMessage(msgId)
                    }
                }
            }

            "PAYMENT" -> {
                onPaymentMessage(messageReceive)
            }

            "FILE" -> {
                onFileMessage(messageReceive)
            }

            "TEMPLATE", "PP" -> {
                val item = MessageUiModel.newInstance(
                    messageReceive,
                    user.value?.isSystemUser ?: false,
                    unlockPriceText
                )
                sendReadMessage(item.msgId!!)
                onAddNewMessage(item)
            }
        }
    }

    // After three template messages in quick succession, further ones are blocked for a minute
    fun onSendTemplateMessage(
        text: String
    ) {
        // With T as ChatConst.TIME_LIMIT_TEMPLATE: clicks at 0, 1000 and 2000 ms within T give
        // counts 1, 2 and 3 and store 2000 as the third time. A fourth click before 2000 + T opens
        // dialogLimitTemplate instead of emitting. Once T has passed since the first click, a new
        // burst starts with a count of 1.
        val currentClick = SystemClock.elapsedRealtime()
        if (msgTemplateCount != 0
            && currentClick - timeSendFirstTemp < ChatConst.TIME_LIMIT_TEMPLATE
        ) {
            // The third time is never earlier than the first. While the first check above holds,
            // the second check here holds too.
            if (msgTemplateCount >= 3) {
                if (currentClick - timeSendThirdTemp < ChatConst.TIME_LIMIT_TEMPLATE) {
                    dialogLimitTemplate.value = true
                    return
                } else {
                    msgTemplateCount = 0
                }
            } else {
                if (msgTemplateCount == 2) {
                    timeSendThirdTemp = currentClick
                }
                msgTemplateCount += 1
            }
        } else {
            timeSendFirstTemp = currentClick
            msgTemplateCount = 1
        }
        onSendTemplateMessage.value = text
    }

    /**
     * Pair that fetchData's zip emits and onResponse checks.
     */
    class Data(
        val userInfoResponse: BaseResponse<GetUserInfoResponse>,
        val chatHistoryResponse: BaseResponse<ChatHistoryResponse>
    )

    /**
     * price is null when the price response carried no data.
     */
    class OnGetActionPriceData(
        val messageId: String?,
        val price: Double?
    )
    /**
     * typeBanner is the server's transaction type. isNotEnoughPoint tells whether the banner came
     * from a short balance.
     */
    class BannerCredit(
        val typeBanner: Int,
        val isNotEnoughPoint: Boolean
    )

    /**
     * The helpers take the view model as a parameter. Being in its companion, they can reach
     * private members such as isSendingText, repository and updateMessageList. Those that set
     * loading.value sit in doFinally after observeOn(main thread), where the terminal event
     * arrives.
     */
    companion object {
        /**
         * Pairs the two responses through the given function (the zips of fetchData and
         * checkReviewAndMarkAsReads).
         */
        @JvmStatic fun zipSources(function: (Any?, Any?) -> Any?, obj: Any?, obj2: Any?) = function(obj, obj2)

        /**
         * Combines the two values through the given function.
         */
        @JvmStatic fun combineSources(function: (Any?, Any?) -> Any?, obj: Any?, obj2: Any?) = function(obj, obj2)

        // Called by LoginAndMainConsumer, MessageDetailConsumer, MessageDetailMiscConsumer,
        // FilterPredicate: each hands the emitted value to the callback the view model gave it and
        // returns the callback's result.
        @JvmStatic fun forwardToCallback1(obj: Any?, function: (Any?) -> Unit) = function(obj)
        @JvmStatic fun forwardToCallback2(obj: Any?, function: (Any?) -> Unit) = function(obj)
        @JvmStatic fun forwardToCallback3(obj: Any?, function: (Any?) -> Unit) = function(obj)
        @JvmStatic fun forwardToCallback4(obj: Any?, function: (Any?) -> Unit) = function(obj)
        @JvmStatic fun forwardToCallback5(obj: Any?, function: (Any?) -> Unit) = function(obj)
        @JvmStatic fun forwardToCallback6(obj: Any?, function: (Any?) -> Unit) = function(obj)
        @JvmStatic fun forwardToCallback7(obj: Any?, function: (Any?) -> Unit) = function(obj)
        @JvmStatic fun forwardToCallback8(obj: Any?, function: (Any?) -> Unit) = function(obj)
        @JvmStatic fun forwardToCallback9(obj: Any?, function: (Any?) -> Unit) = function(obj)
        @JvmStatic fun forwardToCallback10(obj: Any?, function: (Any?) -> Unit) = function(obj)
        @JvmStatic fun forwardToCallback11(obj: Any?, function: (Any?) -> Unit) = function(obj)
        @JvmStatic fun forwardToCallback12(obj: Any?, function: (Any?) -> Unit) = function(obj)
        @JvmStatic fun forwardToCallback13(obj: Any?, function: (Any?) -> Unit) = function(obj)
        @JvmStatic fun forwardToCallback14(obj: Any?, function: (Any?) -> Unit) = function(obj)
        @JvmStatic fun forwardToCallback15(obj: Any?, function: (Any?) -> Unit) = function(obj)
        @JvmStatic fun forwardToCallback16(obj: Any?, function: (Any?) -> Unit) = function(obj)
        @JvmStatic fun forwardToCallback17(obj: Any?, function: (Any?) -> Unit) = function(obj)
        @JvmStatic fun forwardToCallback18(obj: Any?, function: (Any?) -> Unit) = function(obj)
        @JvmStatic fun forwardToCallback19(obj: Any?, function: (Any?) -> Unit) = function(obj)
        @JvmStatic fun forwardToCallback20(obj: Any?, function: (Any?) -> Unit) = function(obj)
        @JvmStatic fun forwardToCallback21(obj: Any?, function: (Any?) -> Unit) = function(obj)
        @JvmStatic fun forwardToCallback22(obj: Any?, function: (Any?) -> Unit) = function(obj)
        @JvmStatic fun forwardToCallback23(obj: Any?, function: (Any?) -> Unit) = function(obj)
        @JvmStatic fun forwardToCallback24(obj: Any?, function: (Any?) -> Unit) = function(obj)
        @JvmStatic fun forwardToCallback25(obj: Any?, function: (Any?) -> Unit) = function(obj)
        @JvmStatic fun forwardToCallback26(obj: Any?, function: (Any?) -> Unit) = function(obj)
        @JvmStatic fun forwardToCallback27(obj: Any?, function: (Any?) -> Unit) = function(obj)
        @JvmStatic fun forwardToCallback28(obj: Any?, function: (Any?) -> Unit) = function(obj)
        @JvmStatic fun forwardToCallback29(obj: Any?, function: (Any?) -> Unit) = function(obj)
        @JvmStatic fun forwardToCallback30(obj: Any?, function: (Any?) -> Unit) = function(obj)
        @JvmStatic fun forwardToCallback31(obj: Any?, function: (Any?) -> Unit) = function(obj)
        @JvmStatic fun forwardToCallback32(obj: Any?, function: (Any?) -> Unit) = function(obj)
        @JvmStatic fun forwardToCallback33(obj: Any?, function: (Any?) -> Unit) = function(obj)
        @JvmStatic fun forwardToCallback34(obj: Any?, function: (Any?) -> Unit) = function(obj)
        @JvmStatic fun forwardToCallback35(obj: Any?, function: (Any?) -> Unit) = function(obj)
        @JvmStatic fun forwardToCallback36(obj: Any?, function: (Any?) -> Unit) = function(obj)
        @JvmStatic fun forwardToCallback37(obj: Any?, function: (Any?) -> Unit) = function(obj)
        @JvmStatic fun forwardToCallback38(obj: Any?, function: (Any?) -> Unit) = function(obj)
        @JvmStatic fun forwardToCallback39(obj: Any?, function: (Any?) -> Unit) = function(obj)
        @JvmStatic fun forwardToCallback40(obj: Any?, function: (Any?) -> Unit) = function(obj)
        @JvmStatic fun forwardToCallback41(obj: Any?, function: (Any?) -> Unit) = function(obj)
        @JvmStatic fun forwardToCallback42(obj: Any?, function: (Any?) -> Unit) = function(obj)
        @JvmStatic fun forwardToCallback43(obj: Any?, function: (Any?) -> Unit) = function(obj)
        @JvmStatic fun forwardToCallback44(obj: Any?, function: (Any?) -> Unit) = function(obj)
        @JvmStatic fun forwardToCallback45(obj: Any?, function: (Any?) -> Unit) = function(obj)
        @JvmStatic fun forwardToCallback46(obj: Any?, function: (Any?) -> Unit) = function(obj)
        @JvmStatic fun forwardToCallback47(obj: Any?, function: (Any?) -> Unit) = function(obj)
        @JvmStatic fun forwardToCallback48(obj: Any?, function: (Any?) -> Unit) = function(obj)
        @JvmStatic fun forwardToCallback49(obj: Any?, function: (Any?) -> Unit) = function(obj)
        @JvmStatic fun forwardToCallback50(obj: Any?, function: (Any?) -> Unit) = function(obj)
        @JvmStatic fun forwardToCallback51(obj: Any?, function: (Any?) -> Unit) = function(obj)
        @JvmStatic fun forwardToCallback52(obj: Any?, function: (Any?) -> Unit) = function(obj)
        @JvmStatic fun forwardToCallback53(obj: Any?, function: (Any?) -> Unit) = function(obj)
        @JvmStatic fun forwardToCallback54(obj: Any?, function: (Any?) -> Unit) = function(obj)
        @JvmStatic fun forwardToCallback55(obj: Any?, function: (Any?) -> Unit) = function(obj)
        @JvmStatic fun forwardToCallback56(obj: Any?, function: (Any?) -> Unit) = function(obj)
        @JvmStatic fun forwardToCallback57(obj: Any?, function: (Any?) -> Unit) = function(obj)
        @JvmStatic fun forwardToCallback58(obj: Any?, function: (Any?) -> Unit) = function(obj)
        @JvmStatic fun forwardToCallback59(obj: Any?, function: (Any?) -> Unit) = function(obj)
        @JvmStatic fun forwardToCallback60(obj: Any?, function: (Any?) -> Unit) = function(obj)
        @JvmStatic fun testFilter(obj: Any?, function: (Any?) -> Boolean): Boolean = function(obj)
        @JvmStatic fun testExclude(obj: Any?, function: (Any?) -> Boolean): Boolean = function(obj)

        /**
         * doFinally of fetchMessageList: the history request ended.
         */
        @JvmStatic fun finishLoading(isLoadMore: Boolean, viewModel: MessageDetailViewModel) {
            if (isLoadMore) {
                viewModel.onLoadMore.value = false
            } else {
                viewModel.loading.value = false
            }
        }

        /**
         * doFinally of getChatPrice: the chat price request ended.
         */
        @JvmStatic fun onChatPriceRequestFinished(viewModel: MessageDetailViewModel) {
            viewModel.loading.value = false
        }

        /**
         * doFinally of getUserInfo: the own user info request ended.
         */
        @JvmStatic fun onUserInfoRequestFinished(viewModel: MessageDetailViewModel) {
            viewModel.loading.value = false
        }

        /**
         * doFinally of fetchData: the zipped user info and history requests ended.
         */
        @JvmStatic fun onFetchDataFinished(viewModel: MessageDetailViewModel) {
            viewModel.loading.value = false
        }

        /**
         * doFinally of callApiOpenAllMessage: the open-all history request ended.
         */
        @JvmStatic fun onOpenAllFinished(viewModel: MessageDetailViewModel) {
            viewModel.loading.value = false
        }

        /**
         * doFinally of sendTextMessage: the send checks ended.
         */
        @JvmStatic fun onSendTextFinished(viewModel: MessageDetailViewModel) {
            // sendTextMessage puts doFinally before observeOn, so this runs on the io thread. It
            // only writes a plain Boolean, with no LiveData.
            viewModel.isSendingText = false
        }

        /**
         * doFinally of reportUser: the report request ended.
         */
        @JvmStatic fun onReportFinished(viewModel: MessageDetailViewModel) {
            viewModel.loading.value = false
        }

        /**
         * doFinally of checkImageExisted: the image check ended.
         */
        @JvmStatic fun onCheckImageFinished(viewModel: MessageDetailViewModel) {
            viewModel.loading.value = false
        }

        /**
         * doFinally of checkVideoExisted: the video check ended.
         */
        @JvmStatic fun onCheckVideoFinished(viewModel: MessageDetailViewModel) {
            viewModel.loading.value = false
        }

        /**
         * doFinally of uploadImage: the image upload ended.
         */
        @JvmStatic fun onUploadImageFinished(viewModel: MessageDetailViewModel) {
            viewModel.loading.value = false
        }

        /**
         * doFinally of uploadVideo: the video upload ended.
         */
        @JvmStatic fun onUploadVideoFinished(viewModel: MessageDetailViewModel) {
            // postValue may be called from any thread. This matches uploadVideo, which is
            // subscribed from the FFmpeg callback thread.
            viewModel.loading.postValue(false)
        }

        /**
         * doFinally of openMessage: the action price request ended.
         */
        @JvmStatic fun onOpenMessageFinished(viewModel: MessageDetailViewModel) {
            viewModel.loading.value = false
        }

        /**
         * doFinally of unlockMessage: the unlock request ended.
         */
        @JvmStatic fun onUnlockFinished(viewModel: MessageDetailViewModel) {
            viewModel.loading.value = false
        }

        /**
         * doFinally of blockUser: the block request ended.
         */
        @JvmStatic fun onBlockFinished(viewModel: MessageDetailViewModel) {
            viewModel.loading.value = false
        }

        /**
         * Completion of the 30 s watchdog of checkTextMessageSent for the message msgId.
         */
        @JvmStatic fun onTextRequestFinished(viewModel: MessageDetailViewModel, msgId: String?) {
            val list = viewModel.list
            // Only a row that is still sending counts. A row already confirmed by "st" or removed
            // is left alone.
            val index = list.indexOfFirst { it.msgId == msgId && it.isSending == true }
            if (index >= 0) {
                list[index] = list[index].duplicate()
                list[index].isSending = false
                list[index].isError = true
                viewModel.updateMessageList(false)
                // The failed row is saved locally, so a first load brings it back through
                // onMessageListResponse for a resend.
                viewModel.repository.insertMessage(
                    MessageDb.newInstance(
                        viewModel.user.value?.userId,
                        list[index]
                    )
                )
            }
        }

        /**
         * doFinally of uploadVideoThumbnail: the upload ended, so the temp thumbnail goes.
         */
        @JvmStatic fun onFileRequestFinished(viewModel: MessageDetailViewModel, videoThumbnailFile: File) {
            viewModel.loading.value = false
            // Runs after success and after failure, so the temp thumbnail never outlives the
            // upload request.
            videoThumbnailFile.delete()
        }

        /**
         * The FFmpeg statistics callback set by enableStatisticsCallback: shows the progress.
         */
        @JvmStatic fun handleStatistics(viewModel: MessageDetailViewModel, statistic: Statistics) {
            // If statistic.time is in milliseconds and duration in seconds, this gives a
            // percentage: time 15000 and duration 30 give 15000 / 10 / 30 = 50. A result over 100
            // becomes 0, including the Infinity from a zero duration. A NaN from 0 / 0 fails that
            // check, but toInt turns it into 0.
            var progress = statistic.time / 10.0 / viewModel.duration
            if (progress > 100) progress = 0.0

            viewModel.processingVideo.postValue(
                String.format(
                    Locale.getDefault(),
                    viewModel.context.getString(R.string.txt_compressing_video),
                    progress.toInt()
                )
            )
        }
    }
}
