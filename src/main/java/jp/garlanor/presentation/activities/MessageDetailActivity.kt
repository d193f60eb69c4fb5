/*
 * Runs the chat screen for one conversation: the other user's id comes from an intent extra and a
 * data-bound layout is wired to a MessageDetailViewModel. initView attaches listeners, observes
 * the view model's LiveData streams that drive dialogs, navigation and scrolling, and then starts
 * the first loads. Text typed in the comment box goes through a PublishSubject that is debounced
 * into typing notices. A typing notice of false is also sent when the keyboard closes or the
 * screen is destroyed. EventBus delivers incoming messages and block removals on the main thread
 * between registerEventBus in initView and unregisterEventBus in onDestroy. Static companion
 * handlers serve as click targets for the bottom sheets and dialogs that the instance methods
 * build.
 */
package jp.garlanor.presentation.activities

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import jp.garlanor.R
import jp.garlanor.data.network.request.ImageRequest
import jp.garlanor.data.prefs.AppPrefs
import jp.garlanor.databinding.ActivityMessageDetailBinding
import jp.garlanor.databinding.BottomSheetActionMoreBinding
import jp.garlanor.databinding.BottomSheetMediaMenuBinding
import jp.garlanor.databinding.BottomSheetTemplateMenuBinding
import jp.garlanor.extension.MediaHelper
import jp.garlanor.extension.add
import jp.garlanor.extension.customDialog
import jp.garlanor.extension.deleteTempFiles
import jp.garlanor.extension.dismissLoadingDialog
import jp.garlanor.extension.getFileDuration
import jp.garlanor.extension.gone
import jp.garlanor.extension.hideSoftKeyboard
import jp.garlanor.extension.openLink
import jp.garlanor.extension.postEvent
import jp.garlanor.extension.registerEventBus
import jp.garlanor.extension.setupUI
import jp.garlanor.extension.showAlertDialog
import jp.garlanor.extension.showListDialogCustom
import jp.garlanor.extension.showLoadingDialog
import jp.garlanor.extension.unregisterEventBus
import jp.garlanor.presentation.activities.purchase.PurchaseActivity
import jp.garlanor.presentation.adapter.chat.MessageAdapter
import jp.garlanor.presentation.base.BaseActivity
import jp.garlanor.presentation.eventbus.OnMessageEvent
import jp.garlanor.presentation.eventbus.RemoveUser
import jp.garlanor.presentation.factory.ViewModelFactory
import jp.garlanor.presentation.fragments.ChatGalleryFragment
import jp.garlanor.presentation.fragments.ChatMemoFragment
import jp.garlanor.presentation.fragments.ChatPhotoFragment
import jp.garlanor.presentation.fragments.VideoPlayerFragment
import jp.garlanor.presentation.uimodel.MessageUiModel
import jp.garlanor.presentation.utils.WebStyle
import jp.garlanor.presentation.viewmodel.MessageDetailViewModel
import jp.garlanor.presentation.widget.ChatLinearLayoutManager
import jp.garlanor.presentation.widget.dialog.BannerCreditDialog
import jp.garlanor.presentation.widget.keyboard.KeyboardVisibilityEvent
import jp.garlanor.presentation.widget.keyboard.KeyboardVisibilityEventListener
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Implements TextWatcher so it can register itself on the comment field, and OnRefreshListener so
 * a pull on the swipe layout calls onRefresh.
 */
class MessageDetailActivity : BaseActivity<ActivityMessageDetailBinding, MessageDetailViewModel>(), TextWatcher, SwipeRefreshLayout.OnRefreshListener {
    /**
     * ViewModelProviders scopes the view model to this activity, so the same instance survives
     * configuration changes while the activity's lifecycle lasts.
     */
    override fun onCreateViewModel() = ViewModelProviders
        .of(this, ViewModelFactory.getInstance(this))
        .get(MessageDetailViewModel::class.java)

    override fun layoutId() = R.layout.activity_message_detail

    /**
     * Passed as the request code when isShowReview emits true and the review screen is started for
     * a result.
     */
    private val requestCodeShowReview = 100
    /**
     * Filled from the intent in initView and stays empty when the extra is missing;
     * openProfilePage skips an empty id. It is public because the companion's onBlockedNoticeOk
     * reads it.
     */
    var friendId = ""
    /**
     * Lazy, so the adapter is built only when setUpdateRecyclerView first touches it; the adapter
     * gets scrollToUnreadMessage as a callback.
     */
    private val mAdapter by lazy { MessageAdapter(getViewModel(), this, ::scrollToUnreadMessage) }

    /**
     * Assigned in initView; the companion media handlers dereference it, so it must be set before
     * the media menu can be opened.
     */
    private lateinit var mediaHelper: MediaHelper
    /**
     * Single processing dialog, created on first use by showProcessingDialog and reused
     * afterwards; onDestroy dismisses it if it is still showing.
     */
    private var alertDialog: AlertDialog? = null

    /**
     * Set while a load-more request is in flight; follows onLoadMore, as does the refresh spinner.
     */
    private var mIsLoading = false
    /**
     * Last typing state sent to the view model. The keyboard listener and onDestroy check it so
     * that they send false only after a true was sent.
     */
    private var mIsTyping = false

    /**
     * Holds the typing subscription from setupTypingEvent; onDestroy clears it so that no
     * debounced emission reaches a destroyed activity.
     */
    private val disposable = CompositeDisposable()
    /**
     * Receives the full text after every edit; setupTypingEvent turns this stream into typing
     * notices.
     */
    private val textChangeSubject: PublishSubject<String> = PublishSubject.create()

    /**
     * Pushes the whole current text rather than the change, so the subscriber only needs to check
     * for emptiness.
     */
    override fun afterTextChanged(text: Editable) {
        textChangeSubject.onNext(text.toString())
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    /**
     * Order matters here: friendId is read from the intent before the view model's loads near the
     * end, which all take it, and the observers are attached before those loads start.
     */
    override fun initView() {
        showDialogTerm()

        getBindingView().viewmodel = getViewModel()
        getBindingView().activity = this

        // A missing extra becomes an empty string rather than null, so friendId is never null.
        friendId = intent.getStringExtra(KEY_USER_ID) ?: ""

        // MediaHelper reports each chosen or captured media item with its type; a null uri is
        // dropped, and images and videos go to different view model loaders.
        mediaHelper = MediaHelper(this, activityResultRegistry, this) { uri, mediaType ->
            if (uri == null) return@MediaHelper
            when(mediaType) {
                MediaHelper.MediaType.IMAGE -> getViewModel().loadCameraMedia(uri)
                MediaHelper.MediaType.VIDEO -> getViewModel().loadVideoMedia(uri)
            }
        }

        // This activity is the refresh listener; onRefresh ignores pulls while a load is in
        // flight.
        getBindingView().mainContent.swipeRefreshLayout.setOnRefreshListener(this)
        getBindingView().mainContent.toolbar.actionClose.setOnClickListener { onCloseClick(this, it) }
        // The toolbar and chat box controls whose bindings carry no click of their own.
        getBindingView().mainContent.toolbar.actionMore.setOnClickListener(::actionMore)
        getBindingView().mainContent.toolbar.actionMemo.setOnClickListener(::actionMemo)
        getBindingView().mainContent.toolbar.parentTitle.setOnClickListener(::openProfilePage)
        getBindingView().mainContent.layoutChatBox.ivMenuPanel.setOnClickListener(::onMediaMenuClick)
        getBindingView().mainContent.layoutChatBox.ivTemplate.setOnClickListener(::onTemplateMenuClick)
        getBindingView().mainContent.layoutChatBox.btnOpenAllMessage.setOnClickListener(::onOpenAllMsg)
        // One registration drives two things: onTextChanged switches the send icon and
        // afterTextChanged feeds the typing subject.
        getBindingView().mainContent.layoutChatBox.etComment.addTextChangedListener(this)

        setUpdateRecyclerView()

        // When the keyboard hides, focus leaves the comment box and a pending typing state is
        // reset. When it shows, the new-template hint is hidden and the list scrolls toward its
        // end, using the message list size as the target position.
        KeyboardVisibilityEvent.setEventListener(this, object : KeyboardVisibilityEventListener {
            override fun onVisibilityChanged(isOpen: Boolean) {
                if (!isOpen) {
                    getBindingView().mainContent.layoutChatBox.etComment.clearFocus()
                    if (mIsTyping) {
                        mIsTyping = false
                        getViewModel().sendTypingMessage(mIsTyping)
                    }
                } else {
                    getBindingView().mainContent.layoutChatBox.ivNewTemplate.gone()
                    getBindingView().mainContent.rvMessageDetail.smoothScrollToPosition(getViewModel().list.size)
                }
            }
        })

        // A touch on the toolbar or the message area hides the keyboard through onTouchOutside.
        setupUI(getBindingView().mainContent.toolbar.toolbarMessageList, ::onTouchOutside)
        setupUI(getBindingView().mainContent.swipeRefreshLayout, ::onTouchOutside)

        // Inside run, this is the view model, so unqualified calls such as getChatPrice go to it,
        // while activity members need the this@MessageDetailActivity qualifier.
        getViewModel().run {
            // Each new image uri from the view model goes to SendImageConfirmHandler.
            currentMediaUri.observe(this@MessageDetailActivity, Observer(SendImageConfirmHandler(this@MessageDetailActivity)))
            // Each selected video uri is checked for length before the user is asked to send it.
            currentVideo.observe(this@MessageDetailActivity, Observer {
                checkVideoLength(it)
            })
            // Clearing the field after a send also passes through the text watcher: the send icon
            // turns inactive and, after the debounce, an empty text sends typing false.
            onSendTextMessage.observe(this@MessageDetailActivity, Observer {
                getBindingView().mainContent.layoutChatBox.etComment.setText("")
            })
            loading.observe(this@MessageDetailActivity, Observer {
                if (it) {
                    this@MessageDetailActivity.showLoadingDialog()
                } else {
                    this@MessageDetailActivity.dismissLoadingDialog()
                }
            })
            // An empty string hides the processing dialog; any other text is shown in it.
            processingVideo.observe(this@MessageDetailActivity, Observer {
                if (it.isNotEmpty()) {
                    showProcessingDialog(it)
                } else {
                    dismissProcessingDialog()
                }
            })
            detailPhoto.observe(this@MessageDetailActivity, Observer { this@MessageDetailActivity.showDetailPhoto(it) })
            detailVideo.observe(this@MessageDetailActivity, Observer { this@MessageDetailActivity.showDetailVideo(it) })
            // A null emission counts as false, so it clears both the flag and the spinner.
            onLoadMore.observe(this@MessageDetailActivity, Observer { loading ->
                mIsLoading = loading == true
                getBindingView().mainContent.swipeRefreshLayout.isRefreshing = mIsLoading
            })
            onGetActionPrice.observe(this@MessageDetailActivity, Observer { onGetActionPrice(it.messageId, it.price) })
            // Refreshes the chat price for this friend before opening the purchase screen.
            this@run.showBuyPointDialog.observe(this@MessageDetailActivity, Observer {
                getChatPrice(this@MessageDetailActivity.friendId)
                dialogBuyPoint()
            })
            // The resend options come from a string array, and the handler receives the view model
            // and the emitted value.
            this@run.showResendMessageDialog.observe(this@MessageDetailActivity, Observer {
                val data = this@MessageDetailActivity.resources.getStringArray(R.array.menu_resend_message)
                this@MessageDetailActivity.showListDialogCustom(data.toList(), ResendTextHandler(this, it), true)
            })
            // Null links are ignored.
            openWeb.observe(this@MessageDetailActivity, Observer { it?.let { link -> openBannerLink(link) } })
            onSendTemplateMessage.observe(this@MessageDetailActivity, Observer { it?.let { msg -> showTemplateDialog(msg) } })
            onReportUser.observe(this@MessageDetailActivity, Observer(ReportUserHandler(this@MessageDetailActivity)))
            onBlockUser.observe(this@MessageDetailActivity, Observer(BlockConfirmHandler(this@MessageDetailActivity)))
            // Any emission shows the block notice, whatever its value.
            isBlocked.observe(this@MessageDetailActivity, Observer { handleUserBlock() })
            // True opens the review screen for this friend; false simply closes the chat.
            isShowReview.observe(this@MessageDetailActivity, Observer {
                if (it) {
                    CreateReviewActivity.startActivityForResult(this@MessageDetailActivity, this@MessageDetailActivity.friendId, requestCodeShowReview)
                } else {
                    finish()
                }
            })
            requiredMessageUnlocked.observe(this@MessageDetailActivity, Observer {
                if (it) showAlertDialog(title = getString(R.string.required_all_mes_unlocked), button1 = getString(R.string.yes))
            })
            // The list auto-scrolls only when it is already at the bottom: canScrollVertically(1)
            // is false when it cannot move further down, so a user reading older messages keeps
            // their place.
            typing.observe(this@MessageDetailActivity, Observer {
                if (!getBindingView().mainContent.rvMessageDetail.canScrollVertically(1)) {
                    val recycler = getBindingView().mainContent.rvMessageDetail
                    (recycler.layoutManager as LinearLayoutManager).smoothScrollToPosition(recycler, null, list.size)
                }
            })
            dialogOpenAll.observe(this@MessageDetailActivity, Observer(PointShortageHandler(this@MessageDetailActivity, this)))
            // The dialog is tagged with its class name in the fragment manager.
            bannerCredit.observe(this@MessageDetailActivity, Observer {
                BannerCreditDialog.newInstance(it.typeBanner, it.isNotEnoughPoint)
                    .show(supportFragmentManager, BannerCreditDialog::class.java.name)
            })
            dialogLimitTemplate.observe(this@MessageDetailActivity, Observer {
                if (it) {
                    showAlertDialog(message = getString(R.string.limit_send_template), cancelable = true)
                }
            })

            // The first loads run only after every observer above is attached, and they use the
            // friendId that was read earlier. onOpenAllMsg calls getUserInfo with true instead.
            getChatPrice(this@MessageDetailActivity.friendId)
            getUserInfo(false)
            fetchData(this@MessageDetailActivity.friendId)
            saveDataBannerCredit()
        }

        // Temp files are deleted both when the screen is set up and again in onDestroy.
        deleteTempFiles(this)

        // Enables onMessage and removeUserOnBlock; onDestroy unregisters them.
        registerEventBus()
        setupTypingEvent()
    }

    /**
     * super is called first and may finish the activity; the view model's review and read handling
     * still runs afterwards. onCloseClick also routes here.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        getViewModel().checkReviewAndMarkAsReads(friendId)
    }

    /**
     * The typing reset runs first, while the view model is still usable. The alert dialog is
     * dismissed after super.onDestroy, which avoids leaking its window.
     */
    override fun onDestroy() {
        if (mIsTyping) {
            mIsTyping = false
            getViewModel().sendTypingMessage(mIsTyping)
        }
        unregisterEventBus()
        disposable.clear()
        deleteTempFiles(this)
        super.onDestroy()
        alertDialog?.also {
            if (it.isShowing) it.dismiss()
        }
    }

    override fun onRefresh() {
        // Ignored while a load is in flight. loadMore emits onLoadMore(true) as its request starts,
        // which sets mIsLoading and the spinner, and onLoadMore(false) as it ends.
        if (mIsLoading) return
        getViewModel().loadMore(friendId)
    }

    /**
     * Whitespace-only text counts as empty: "  " trims to "" and keeps the plain ic_send icon, and
     * any visible character switches it to ic_send_active.
     */
    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
        getBindingView().mainContent.layoutChatBox.ivSend.setImageResource(
            if (text?.trim()?.isEmpty() == true) R.drawable.ic_send else R.drawable.ic_send_active
        )
    }

    /**
     * The view model always gets the message first. Only messages whose command type equals this
     * exact marker string also show the block notice.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessage(messageEvent: OnMessageEvent) {
        getViewModel().onMessage(messageEvent)
        if (messageEvent.message.messageCMDType() == "\\Ablock&") {
            handleUserBlock()
        }
    }

    /**
     * Any RemoveUser event closes this screen, whatever id it carries, including the one posted by
     * onBlockedNoticeOk.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun removeUserOnBlock(event: RemoveUser) {
        finish()
    }

    /**
     * Any exception from hiding the keyboard or clearing focus is swallowed.
     */
    internal fun onTouchOutside() {
        try {
            this.hideSoftKeyboard()
            getBindingView().mainContent.swipeRefreshLayout.clearFocus()
        } catch (ex: Exception) {
        }
    }

    /**
     * The adapter calls this. A scrollToUnread value of false skips it, but null does not, because
     * the check compares with false.
     */
    internal fun scrollToUnreadMessage() {
        if(getViewModel().scrollToUnread == false) return

        // Example: with 5 messages and the first unread one at index 2, the target is 3; with none
        // unread, it is 4.
        val list = getViewModel().messageList.value ?: return
        // Position right after the first unread message, or the last message when none is unread
        val position = list.indexOfFirst { it.textUnread == true }.let {
            if (it == -1) list.size - 1 else it + 1
        }

        // Only an empty list gives a negative target: indexOfFirst returns -1, so size - 1 gives
        // -1.
        if (position < 0) {
            return
        }

        // The scroll is deferred by 100 ms through postDelayed, and any exception it raises is
        // swallowed.
        getBindingView().mainContent.rvMessageDetail.postDelayed({
            try {
                getBindingView().mainContent.rvMessageDetail.scrollToPosition(position)
            } catch (exec: Exception) {
            }
        }, 100)
    }

    private fun setUpdateRecyclerView() {
        getBindingView().mainContent.rvMessageDetail.apply {
            // ChatLinearLayoutManager replaces the default manager; setHasFixedSize tells
            // RecyclerView that adapter changes do not resize the list view itself.
            layoutManager = ChatLinearLayoutManager(context)
            setHasFixedSize(true)
            adapter = mAdapter
        }
    }

    /**
     * Keys typed within 400 ms of each other collapse into one emission: typing "hi" quickly sends
     * one notice 400 ms after the last key. A non-empty text sends true and an empty one sends
     * false. debounce runs on RxJava's computation scheduler, and observeOn moves the result to
     * the main thread. Errors are only printed, and they end the stream.
     */
    @SuppressLint("CheckResult")
    private fun setupTypingEvent() {
        textChangeSubject
            .debounce(400, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({
                val isTyping = it.isNotEmpty()
                mIsTyping = isTyping
                getViewModel().sendTypingMessage(mIsTyping)
            }, {
                it.printStackTrace()
            }).add(disposable)
    }

    /**
     * A local fileUri takes priority. Otherwise a fileId is turned into an image URL through
     * ImageRequest. With neither, an error alert is shown.
     */
    private fun showDetailPhoto(message: MessageUiModel) {
        val uri = message.fileUri
        val fileId = message.fileId

        when {
            uri != null -> {
                ChatPhotoFragment.newInstance(uri).apply {
                    show(this@MessageDetailActivity.supportFragmentManager, tag)
                }
            }
            fileId.isNullOrEmpty() -> {
                showAlertDialog(message = getString(R.string.unknown_error_message), onClickListener = {})
            }
            else -> {
                val imageUri = ImageRequest(fileId, 2).toURLStr()
                ChatPhotoFragment.newInstance(imageUri).apply {
                    show(this@MessageDetailActivity.supportFragmentManager, tag)
                }
            }
        }
    }

    /**
     * Same choice as showDetailPhoto, except that a fileId is handed to the player as it is,
     * without building a URL.
     */
    private fun showDetailVideo(message: MessageUiModel) {
        val uri = message.fileUri
        val fileId = message.fileId

        when {
            uri != null -> {
                VideoPlayerFragment.newInstance(uri).apply {
                    show(this@MessageDetailActivity.supportFragmentManager, tag)
                }
            }
            fileId.isNullOrEmpty() -> {
                showAlertDialog(message = getString(R.string.unknown_error_message), onClickListener = {})
            }
            else -> {
                VideoPlayerFragment.newInstance(fileId).apply {
                    show(this@MessageDetailActivity.supportFragmentManager, tag)
                }
            }
        }
    }

    /**
     * The index of the chosen reason in the string array is what reportUser receives.
     */
    private fun showMenuReportDialog() {
        val data = resources.getStringArray(R.array.menu_report_user)
        showListDialogCustom(data.toMutableList(), { index ->
            getViewModel().reportUser(index)
        }, true)
    }

    /**
     * The text is set after show because AlertDialog inflates a view given by setView only when it
     * is created on show; before that, findViewById returns null. Failures are printed and
     * ignored.
     */
    private fun showProcessingDialog(message: String) {
        try {
            if (alertDialog == null) {
                val builder = AlertDialog.Builder(this)
                builder.setView(R.layout.alert_convert)
                alertDialog = builder.create()
                alertDialog?.setCancelable(false)
            }

            alertDialog?.show()
            alertDialog?.findViewById<TextView>(R.id.tvMessage)?.text = message
        } catch (ignore: Exception) {
            ignore.printStackTrace()
        }
    }

    private fun dismissProcessingDialog() {
        alertDialog?.also {
            if (it.isShowing) it.dismiss()
        }
    }

    /**
     * OK sends the exact template text through the view model and then closes; Cancel only closes,
     * so nothing is sent.
     */
    private fun showTemplateDialog(msgTemplate: String) {
        val dialog = customDialog(R.layout.template_message_dialog)
        dialog.findViewById<TextView>(R.id.tvMessage).text = msgTemplate
        dialog.findViewById<View>(R.id.btnOk).setOnClickListener {
            getViewModel().sendTemplateMessage(msgTemplate)
            dialog.dismiss()
        }
        dialog.findViewById<View>(R.id.btnCancel).setOnClickListener { dismissDialog(dialog, it) }
        dialog.show()
    }

    /**
     * getFileDuration runs once for each branch checked. Example: 95 gives the length alert, 0
     * gives the error alert, and 30 asks for confirmation, whose OK calls preSendVideo.
     */
    private fun checkVideoLength(uri: Uri) {
        when {
            // Videos longer than 90 seconds are rejected
            uri.getFileDuration(this@MessageDetailActivity) > 90f -> {
                showAlertDialog(title = "", message = getString(R.string.msg_video_length_limit), onClickListener = {})
            }

            uri.getFileDuration(this@MessageDetailActivity) == 0f -> {
                showAlertDialog(title = "", message = getString(R.string.msg_video_error), onClickListener = {})
            }
            else -> {
                showAlertDialog(
                    title = getString(R.string.confirm),
                    message = getString(R.string.msg_confirm_send_file),
                    onClickListener = { openUriOnClick(this, uri, null) },
                    onCancelListener = {}
                )
            }
        }
    }

    /**
     * OK in this notice posts RemoveUser and finishes the screen through onBlockedNoticeOk.
     */
    private fun handleUserBlock() {
        showAlertDialog(
            message = getString(R.string.user_block_success_message),
            onClickListener = { onBlockedNoticeOk(this, null) }
        )
    }

    /**
     * The handlers take the activity explicitly rather than capturing it, so each one works from
     * the instance passed in by the caller.
     */
    companion object {
        private const val KEY_REQUEST_CODE_IMAGE = 111
        private const val KEY_REQUEST_CODE_VIDEO = 112
        /**
         * The same extra key is written by start and read back in initView.
         */
        private const val KEY_USER_ID = "key_user_id"

        fun start(context: Context, userId: String) {
            context.startActivity(Intent(context, MessageDetailActivity::class.java).putExtra(KEY_USER_ID, userId))
        }

        /**
         * Close button of the toolbar.
         */
        @JvmStatic fun onCloseClick(activity: MessageDetailActivity, view: View?) {
            activity.onBackPressed()
        }

        /**
         * OK in the blocked notice of handleUserBlock.
         */
        @JvmStatic fun onBlockedNoticeOk(activity: MessageDetailActivity, view: View?) {
            // RemoveUser goes to every registered subscriber, including this activity's
            // removeUserOnBlock, before finish is called directly.
            RemoveUser(activity.friendId).postEvent()
            activity.finish()
        }

        /**
         * OK in the block confirm dialog of actionMore.
         */
        @JvmStatic fun onBlockConfirmed(activity: MessageDetailActivity, view: View?) {
            activity.getViewModel().blockUser()
        }

        /**
         * OK in the video send confirm dialog of checkVideoLength.
         */
        @JvmStatic fun openUriOnClick(activity: MessageDetailActivity, uri: Uri, view: View?) {
            activity.getViewModel().preSendVideo(uri)
        }

        /**
         * OK in the error alert of showDetailPhoto; it does nothing.
         */
        @JvmStatic fun onEmptyAreaClick(view: View?) {
        }

        /**
         * OK in the error alert of showDetailVideo; it does nothing.
         */
        @JvmStatic fun onPanelClick(view: View?) {
        }

        /**
         * OK in the video length alert of checkVideoLength; it does nothing.
         */
        @JvmStatic fun onOverlayClick(view: View?) {
        }

        /**
         * OK in the video error alert of checkVideoLength; it does nothing.
         */
        @JvmStatic fun onBackgroundClick(view: View?) {
        }

        /**
         * Cancel in the video send confirm dialog of checkVideoLength; it does nothing.
         */
        @JvmStatic fun onPopupClick(view: View?) {
        }

        /**
         * Cancel in the block confirm dialog of actionMore; it does nothing.
         */
        @JvmStatic fun onSheetClick(view: View?) {
        }

        /**
         * Camera in the media menu of onMediaMenuClick: takes a photo.
         */
        @JvmStatic fun onTakePhotoClick(activity: MessageDetailActivity, dialog: BottomSheetDialog, view: View?) {
            activity.mediaHelper.takePhoto()
            dialog.dismiss()
        }

        /**
         * Image picker in the media menu of onMediaMenuClick: picks an image.
         */
        @JvmStatic fun onPickImageClick(activity: MessageDetailActivity, dialog: BottomSheetDialog, view: View?) {
            activity.mediaHelper.pickImage()
            dialog.dismiss()
        }

        /**
         * Video camera in the media menu of onMediaMenuClick: records a video.
         */
        @JvmStatic fun onRecordVideoClick(activity: MessageDetailActivity, dialog: BottomSheetDialog, view: View?) {
            activity.mediaHelper.recordVideo()
            dialog.dismiss()
        }

        /**
         * Video picker in the media menu of onMediaMenuClick: picks a video.
         */
        @JvmStatic fun onPickVideoClick(activity: MessageDetailActivity, dialog: BottomSheetDialog, view: View?) {
            activity.mediaHelper.pickVideo()
            dialog.dismiss()
        }

        /**
         * Gallery in the media menu of onMediaMenuClick: opens the chat gallery.
         */
        @JvmStatic fun onOpenGalleryClick(activity: MessageDetailActivity, dialog: BottomSheetDialog, view: View?) {
            activity.openGallery()
            dialog.dismiss()
        }

        /** A template of the template menu: offers it for sending and closes the menu. */
        private fun offerTemplate(activity: MessageDetailActivity, dialog: BottomSheetDialog, template: Int) {
            // The string resource is resolved here, so the view model gets the template text
            // rather than a resource id.
            activity.getViewModel().onSendTemplateMessage(activity.getString(template))
            dialog.dismiss()
        }

        /**
         * First template in the template menu of onTemplateMenuClick: offers it for sending.
         */
        @JvmStatic fun onTemplate1Click(activity: MessageDetailActivity, dialog: BottomSheetDialog, view: View?) {
            offerTemplate(activity, dialog, R.string.menu_template_first)
        }

        /**
         * Second template in the template menu of onTemplateMenuClick: offers it for sending.
         */
        @JvmStatic fun onTemplate2Click(activity: MessageDetailActivity, dialog: BottomSheetDialog, view: View?) {
            offerTemplate(activity, dialog, R.string.menu_template_second)
        }

        /**
         * Third template in the template menu of onTemplateMenuClick: offers it for sending.
         */
        @JvmStatic fun onTemplate3Click(activity: MessageDetailActivity, dialog: BottomSheetDialog, view: View?) {
            offerTemplate(activity, dialog, R.string.menu_template_third)
        }

        /**
         * Fourth template in the template menu of onTemplateMenuClick: offers it for sending.
         */
        @JvmStatic fun onTemplate4Click(activity: MessageDetailActivity, dialog: BottomSheetDialog, view: View?) {
            offerTemplate(activity, dialog, R.string.menu_template_fourth)
        }

        /**
         * Fifth template in the template menu of onTemplateMenuClick: offers it for sending.
         */
        @JvmStatic fun onTemplate5Click(activity: MessageDetailActivity, dialog: BottomSheetDialog, view: View?) {
            offerTemplate(activity, dialog, R.string.menu_template_fifth)
        }

        /**
         * Sixth template in the template menu of onTemplateMenuClick: offers it for sending.
         */
        @JvmStatic fun onTemplate6Click(activity: MessageDetailActivity, dialog: BottomSheetDialog, view: View?) {
            offerTemplate(activity, dialog, R.string.menu_template_sixth)
        }

        /**
         * Seventh template in the template menu of onTemplateMenuClick: offers it for sending.
         */
        @JvmStatic fun onTemplate7Click(activity: MessageDetailActivity, dialog: BottomSheetDialog, view: View?) {
            offerTemplate(activity, dialog, R.string.menu_template_seventh)
        }

        /**
         * Report of a system user in the menu of actionMore: shows the report reasons.
         */
        @JvmStatic fun onReportSystemUserClick(activity: MessageDetailActivity, dialog: BottomSheetDialog, view: View?) {
            activity.showMenuReportDialog()
            dialog.dismiss()
        }

        /**
         * Report in the menu of actionMore: shows the report reasons.
         */
        @JvmStatic fun onReportClick(activity: MessageDetailActivity, dialog: BottomSheetDialog, view: View?) {
            activity.showMenuReportDialog()
            dialog.dismiss()
        }

        /**
         * Block in the menu of actionMore: asks to confirm the block.
         */
        @JvmStatic fun onBlockClick(activity: MessageDetailActivity, dialog: BottomSheetDialog, view: View?) {
            val title = activity.getString(R.string.user_block)
            // The username comes from the view model's current user and may be null if no user is
            // loaded.
            val message = String.format(Locale.getDefault(), activity.getString(R.string.user_block_message), activity.getViewModel().user.value?.username)
            activity.showAlertDialog(title, message, onClickListener = { onBlockConfirmed(activity, null) }, onCancelListener = {})
            dialog.dismiss()
        }

        /**
         * Close in the media menu of onMediaMenuClick.
         */
        @JvmStatic fun onMediaMenuClose(dialog: BottomSheetDialog, view: View?) {
            dialog.dismiss()
        }

        /**
         * Close in the template menu of onTemplateMenuClick.
         */
        @JvmStatic fun onTemplateMenuClose(dialog: BottomSheetDialog, view: View?) {
            dialog.dismiss()
        }

        /**
         * Close in the menu of actionMore.
         */
        @JvmStatic fun onMoreMenuClose(dialog: BottomSheetDialog, view: View?) {
            dialog.dismiss()
        }

        /**
         * Cancel in the template dialog of showTemplateDialog.
         */
        @JvmStatic fun dismissDialog(dialog: Dialog, view: View?) {
            dialog.dismiss()
        }

        /**
         * Hands an item of a stream to the callback that takes it.
         */
        @JvmStatic fun deliverToCallback(obj: Any?, callback: (Any?) -> Unit) {
            callback(obj)
        }

        /**
         * Hands an item of a stream, such as an error, to the callback that handles it.
         */
        @JvmStatic fun deliverToHandler(obj: Any?, handler: (Any?) -> Unit) {
            handler(obj)
        }
    }

    /**
     * If the earlier successful purchase types include 6, the purchase screen opens on its credit
     * card page; otherwise it opens with its default page. Both cases use the same slide-up
     * animation.
     */
    private fun dialogBuyPoint() {
        if (getViewModel().purchaseTypesAlreadySuccessBefore.contains(6)) {
            PurchaseActivity.start(this@MessageDetailActivity, PurchaseActivity.TypeWeb.CreditCard)
            this@MessageDetailActivity.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up)
        } else {
            PurchaseActivity.start(this@MessageDetailActivity)
            this@MessageDetailActivity.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up)
        }
    }

    /**
     * A null price counts as 0, so it always unlocks. Example: with 50 points, a price of 30
     * unlocks the message, while a price of 80 resets isOpeningMessage and opens the purchase
     * screen.
     */
    private fun onGetActionPrice(messageID: String?, price: Double?) {
        val point = AppPrefs.point
        val cost = price ?: 0.0
        if (point >= cost) {
            getViewModel().unlockMessage(messageID)
        } else {
            getViewModel().isOpeningMessage = false
            dialogBuyPoint()
        }
    }

    /**
     * Opens the link with the banner web style.
     */
    private fun openBannerLink(link: String) {
        openLink(link, WebStyle.TYPE_BANNER)
    }

    /**
     * Shared by the media menu's gallery item and viewAllGallery.
     */
    private fun openGallery() {
        ChatGalleryFragment.newInstance(friendId).apply {
            show(supportFragmentManager, tag)
        }
    }

    /**
     * Each click inflates a new bottom sheet. Every item handler dismisses it after acting.
     */
    fun onMediaMenuClick(view: View) {
        val dialog = BottomSheetDialog(this, R.style.BottomSheetDialogTheme)
        val binding = BottomSheetMediaMenuBinding.inflate(LayoutInflater.from(this))

        binding.layoutCamera.setOnClickListener { onTakePhotoClick(this, dialog, it) }

        binding.layoutImagePicker.setOnClickListener { onPickImageClick(this, dialog, it) }

        binding.layoutVideoCamera.setOnClickListener { onRecordVideoClick(this, dialog, it) }

        binding.layoutVideoPicker.setOnClickListener { onPickVideoClick(this, dialog, it) }

        binding.layoutGallery.setOnClickListener { onOpenGalleryClick(this, dialog, it) }

        binding.buttonClose.setOnClickListener { onMediaMenuClose(dialog, it) }

        dialog.setContentView(binding.root)
        dialog.show()
    }

    /**
     * Opens the memo fragment for this friend.
     */
    fun actionMemo(view: View) {
        ChatMemoFragment.newInstance(friendId).apply {
            show(supportFragmentManager, tag)
        }
    }

    /**
     * Requests user info with true, unlike the initial load, which passes false.
     */
    fun onOpenAllMsg(view: View) {
        getViewModel().getUserInfo(true)
    }

    /**
     * Each of the seven rows offers one fixed template string through offerTemplate.
     */
    fun onTemplateMenuClick(view: View) {
        val dialog = BottomSheetDialog(this, R.style.BottomSheetDialogTheme)
        val binding = BottomSheetTemplateMenuBinding.inflate(LayoutInflater.from(this))

        binding.layoutTemplateFirst.setOnClickListener { onTemplate1Click(this, dialog, it) }

        binding.layoutTemplateSecond.setOnClickListener { onTemplate2Click(this, dialog, it) }

        binding.layoutTemplateThird.setOnClickListener { onTemplate3Click(this, dialog, it) }

        binding.layoutTemplateFourth.setOnClickListener { onTemplate4Click(this, dialog, it) }

        binding.layoutTemplateFifth.setOnClickListener { onTemplate5Click(this, dialog, it) }

        binding.layoutTemplateSixth.setOnClickListener { onTemplate6Click(this, dialog, it) }

        binding.layoutTemplateSeventh.setOnClickListener { onTemplate7Click(this, dialog, it) }

        binding.buttonClose.setOnClickListener { onTemplateMenuClose(dialog, it) }

        dialog.setContentView(binding.root)
        dialog.show()
    }

    /**
     * The local friendId shadows the field and comes from the loaded user, so no sheet opens until
     * user info has arrived. A system user sees only the report-only button, a non-system user
     * sees the report and block group, and a null flag hides both.
     */
    fun actionMore(view: View) {
        val friendId = getViewModel().user.value?.userId
        if (friendId.isNullOrEmpty()) {
            return
        }
        val dialog = BottomSheetDialog(this, R.style.BottomSheetDialogTheme)
        val binding = BottomSheetActionMoreBinding.inflate(LayoutInflater.from(this))

        binding.btnReportOnly.visibility = if (getViewModel().user.value?.isSystemUser == true) View.VISIBLE else View.GONE
        binding.groupButtons.visibility = if (getViewModel().user.value?.isSystemUser == false) View.VISIBLE else View.GONE

        binding.btnReportOnly.setOnClickListener { onReportSystemUserClick(this, dialog, it) }

        binding.btnReport.setOnClickListener { onReportClick(this, dialog, it) }

        binding.btnBlock.setOnClickListener { onBlockClick(this, dialog, it) }

        binding.buttonClose.setOnClickListener { onMoreMenuClose(dialog, it) }

        dialog.setContentView(binding.root)
        dialog.show()
    }

    /**
     * The profile screen is given a one-element id list and the start index 0.
     */
    fun openProfilePage(view: View) {
        if(friendId.isNotEmpty()) {
            val list = ArrayList<String>()
            list.add(friendId)
            UserProfileActivity.start(this, 0, list)
        }
    }

    /**
     * Opens the same gallery as the media menu's gallery item.
     */
    fun viewAllGallery(view: View) {
        openGallery()
    }
}
