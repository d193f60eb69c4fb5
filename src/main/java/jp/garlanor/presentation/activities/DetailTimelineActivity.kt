/*
 * Shows one timeline post with its comments and replies, lets the user like, comment, reply,
 * delete and report, and hands a result back to the screen that opened it. The buzz id and
 * optional comment id come from the intent in initView. The post is loaded through
 * viewModel.getBuzzDetail on resume and on swipe refresh, and the dataList observer feeds the
 * adapter, then stops the spinner, scrolls and resets the input hint. Adapter callbacks route row
 * actions to this activity, which passes them to the view model. cmtId is shared state: while it
 * is non-empty, the send button posts a reply to that comment instead of a top-level comment.
 */
package jp.garlanor.presentation.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.newrelic.agent.android.instrumentation.Instrumented
import jp.garlanor.R
import jp.garlanor.data.network.request.PurchaseItemRQ
import jp.garlanor.databinding.ActivityDetailTimelineBinding
import jp.garlanor.extension.hideSoftKeyboard
import jp.garlanor.extension.set
import jp.garlanor.extension.showAlertDefault
import jp.garlanor.extension.showAlertDialog
import jp.garlanor.extension.showInAppPurchaseScreen
import jp.garlanor.extension.showKeyboard
import jp.garlanor.extension.showListDialog
import jp.garlanor.extension.viewPhoto
import jp.garlanor.presentation.adapter.DetailTimelineAdapter
import jp.garlanor.presentation.base.BaseActivity
import jp.garlanor.presentation.factory.ViewModelFactory
import jp.garlanor.presentation.viewmodel.DetailTimelineViewModel
import jp.garlanor.presentation.viewmodel.TimeLineDetailEvent
import jp.garlanor.presentation.widget.keyboard.KeyboardVisibilityEvent

@Instrumented
class DetailTimelineActivity : BaseActivity<ActivityDetailTimelineBinding, DetailTimelineViewModel>(),
    SwipeRefreshLayout.OnRefreshListener {
    /**
     * Internal so the companion click handlers can read it; empty when the intent carries no id.
     */
    internal var buzzId = ""
    /**
     * Comment being replied to; empty means a top-level comment. It is set from the intent and by
     * addSubComment, and cleared after each send.
     */
    private var cmtId = ""

    override fun onCreateViewModel(): DetailTimelineViewModel =
        ViewModelProviders.of(this, ViewModelFactory.getInstance(this))
            .get(DetailTimelineViewModel::class.java)

    override fun layoutId() = R.layout.activity_detail_timeline

    override fun initView() {
        showDialogTerm()
        bindingView.apply {
            viewmodel = viewModel
        }

        buzzId = intent.getStringExtra(KEY_BUZZ_ID_TIMELINE_DETAIL) ?: ""
        cmtId = intent.getStringExtra(KEY_COMMENT_ID) ?: ""
        // The timeline that opened this screen refreshes this buzz on return (a report replaces it).
        setResult(Activity.RESULT_OK, Intent().putExtra(KEY_BUZZ_ID_TIMELINE_DETAIL, buzzId))

        setupRecycleView()
        bindingView.apply {
            swipe.setOnRefreshListener(this@DetailTimelineActivity)
        }

        bindingView.actionCloseTimelineDetail.setOnClickListener { onCloseClicked(this, it) }

        viewModel.apply {
            event.observe(this@DetailTimelineActivity, Observer {
                handleEvent(it)
            })

            // The submitList callback runs once the new list is applied, so the scroll position
            // refers to the new rows.
            dataList.observe(this@DetailTimelineActivity, Observer { data ->
                mAdapter.submitList(data.data) {
                    bindingView.swipe.isRefreshing = false
                    // A null or zero pos leaves the list where it is; for example, pos 3 scrolls
                    // to row 3.
                    data.pos?.toInt()?.let {
                        if (it > 0) {
                            scrollToPos(it)
                        }
                    }
                    // Runs after every load, so a "reply" hint set by addSubComment is replaced by
                    // the view model's hint for the current cmtId.
                    setUpLayoutCommentControl()
                }
            })

            // The success message is formatted with the value the view model emits.
            purchaseSuccess.observe(this@DetailTimelineActivity, androidx.lifecycle.Observer {
                this@DetailTimelineActivity.showAlertDefault(
                    getString(R.string.alert_title_success),
                    getString(R.string.purchase_point_success_message, it),
                    getString(R.string.alert_ok_button)
                )
            })
        }

        bindingView.inputCommentControl.edtWriteCmt.addTextChangedListener(object :
            TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // A text of only spaces counts as empty, so "   " keeps the button unclickable with
            // the inactive icon.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.toString().trim().isEmpty()) {
                    bindingView.inputCommentControl.btnComment.apply {
                        isClickable = false
                        setImageResource(R.drawable.ic_send)
                    }
                } else {
                    bindingView.inputCommentControl.btnComment.apply {
                        isClickable = true
                        setImageResource(R.drawable.ic_send_active)
                    }
                }


            }

        })

        bindingView.inputCommentControl.btnComment.setOnClickListener { onSendCommentClicked(this, it) }
    }

    /**
     * A report replaces the earlier RESULT_OK with RESULT_BUZZ_REPORTED and closes the screen. A
     * point shortage opens the purchase screen for the sub-comment or comment point type, chosen
     * by isSubCmt.
     */
    private fun handleEvent(event: TimeLineDetailEvent) {
        when (event) {
            is TimeLineDetailEvent.ReportTimeline -> {
                setResult(RESULT_BUZZ_REPORTED)
                finish()
            }
            is TimeLineDetailEvent.EventNotEnoughPoint -> {
                showInAppPurchaseScreen(
                    if (event.isSubCmt) {
                        PurchaseItemRQ.PointType.SubComment.code
                    } else {
                        PurchaseItemRQ.PointType.Comment.code
                    }
                )
            }
        }
    }

    /**
     * Created on first use. The callbacks are passed by position, so their order must match
     * DetailTimelineAdapter's constructor.
     */
    val mAdapter by lazy {
        DetailTimelineAdapter(
            this::hideKeyBroad,
            this::showDialogConfirmDeleteComment,
            this::like,
            this::showDetailPhoto,
            this::showProfile,
            this::deleteSubComment,
            this::addSubComment,
            this::showDialogReport
        )
    }

    private fun setupRecycleView() {
        bindingView.apply { rvTimelineDetail.adapter = mAdapter }
    }

    fun setUpLayoutCommentControl() {
        bindingView.inputCommentControl.edtWriteCmt.hint = viewModel.getCommentHint(cmtId)

    }

    /**
     * Does nothing when the keyboard is hidden. Clearing focus also drops the cursor from the
     * comment box.
     */
    fun hideKeyBroad() {
        if (KeyboardVisibilityEvent.isKeyboardVisible(this)) {
            hideSoftKeyboard()
            window.decorView.clearFocus()
        }
    }

    fun scrollToPos(pos: Int) {
        bindingView.rvTimelineDetail.scrollToPosition(pos)
    }

    fun like(buzzId: String, isLike: Boolean, pos: Int) {
        viewModel.like(buzzId, isLike, pos)
    }

    /**
     * A null id does nothing; otherwise the profile screen gets a one-item list opened at index 0.
     */
    fun showProfile(userId: String?) {
        userId?.let {
            UserProfileActivity.start(this, 0, arrayListOf(it))
        }

    }

    /**
     * The view model takes the ids in a different order from this method: buzzId, commentId, then
     * subCommentId.
     */
    fun deleteSubComment(subCommentId: String, commentId: String) {
        val title = getString(R.string.confirm_to_delete_comment_title)
        val message = getString(R.string.confirm_to_delete_comment_message)
        showAlertDialog(
            title, message,
            onClickListener = {
                viewModel.deleteSubComment(buzzId, commentId, subCommentId)
            },
            onCancelListener = { }
        )
    }

    /**
     * A null id is ignored. A non-null id switches the send button to reply mode until the next
     * send clears cmtId.
     */
    fun addSubComment(cmtId: String?) {
        cmtId?.let {
            this.cmtId = cmtId
            bindingView.inputCommentControl.edtWriteCmt.hint =
                getString(R.string.reply)
            bindingView.inputCommentControl.edtWriteCmt.requestFocus()
            showKeyboard(bindingView.inputCommentControl.edtWriteCmt)
        }
    }

    /**
     * OK is handed to the companion's onDeleteCommentConfirmed; cancel does nothing.
     */
    fun showDialogConfirmDeleteComment(commentId: String) {
        val title = getString(R.string.confirm_to_delete_comment_title)
        val message = getString(R.string.confirm_to_delete_comment_message)
        showAlertDialog(
            title, message,
            onClickListener = {
                onDeleteCommentConfirmed(this, commentId, null)
            },
            onCancelListener = { }
        )
    }

    fun showDetailPhoto(photoId: String) {
        viewPhoto(photoId)
    }

    /**
     * The entry chosen in the list dialog is passed to reportBuzz together with this post's id.
     */
    fun showDialogReport() {
        val menuItems = resources.getStringArray(R.array.menu_report_buzz).toList()
        showListDialog(menuItems) {
            viewModel.reportBuzz(it, buzzId)
        }
    }

    companion object {
        const val KEY_BUZZ_ID_TIMELINE_DETAIL = "key_buzz_id_timeline_detail"
        private const val KEY_COMMENT_ID = "key_comment_id"
        /**
         * Differs from RESULT_OK (-1) and RESULT_CANCELED (0), so the caller can tell a report
         * from a normal return.
         */
        const val RESULT_BUZZ_REPORTED = 2

        /**
         * Starts without a comment id and without asking for a result, so the screen opens in
         * top-level comment mode.
         */
        fun start(context: Context, buzzId: String) {
            val intent = Intent(context, DetailTimelineActivity::class.java).apply {
                set(KEY_BUZZ_ID_TIMELINE_DETAIL, buzzId)
            }
            context.startActivity(intent)
        }

        /**
         * An empty commentId opens in top-level comment mode. requestCode has no default, so it
         * must be named when commentId is skipped.
         */
        fun startActivityForResult(
            activity: Activity,
            buzzId: String,
            commentId: String = "",
            requestCode: Int
        ) {
            val intent = Intent(activity, DetailTimelineActivity::class.java).apply {
                putExtra(KEY_BUZZ_ID_TIMELINE_DETAIL, buzzId)
                putExtra(KEY_COMMENT_ID, commentId)
            }
            activity.startActivityForResult(intent, requestCode)
        }

        /**
         * OK in the comment delete dialog of showDialogConfirmDeleteComment.
         */
        @JvmStatic fun onDeleteCommentConfirmed(activity: DetailTimelineActivity, commentId: String, view: View?) {
            activity.viewModel.deleteComment(activity.buzzId, commentId)
        }

        /**
         * Cancel in the sub-comment delete dialog of deleteSubComment; it does nothing.
         */
        @JvmStatic fun onDeleteSubCommentCancelled(view: View?) {
        }

        /**
         * Cancel in the comment delete dialog of showDialogConfirmDeleteComment; it does nothing.
         */
        @JvmStatic fun onDeleteCommentCancelled(view: View?) {
        }

        /**
         * Close button of the action bar.
         */
        @JvmStatic fun onCloseClicked(activity: DetailTimelineActivity, view: View?) {
            activity.finish()
        }

        /**
         * Send button of the comment box: posts a comment, or a reply when cmtId is set.
         */
        @JvmStatic fun onSendCommentClicked(activity: DetailTimelineActivity, view: View?) {
            // Commenting is disabled while an unpaid fee remains
            if (activity.viewModel.unpaidFeeMessage.value!!.toLong() > 0) {
                // For example, a fee value of "1200" shows this alert and keeps the typed text,
                // while "0" lets the comment be sent.
                activity.showAlertDialog(
                    message = activity.getString(R.string.function_disable),
                    cancelable = true
                )
            } else {
                // Both calls send the text trimmed of surrounding whitespace.
                if (activity.cmtId.isEmpty()) {
                    activity.viewModel.callApiAddComment(
                        activity.buzzId,
                        activity.bindingView.inputCommentControl.edtWriteCmt.text.trim().toString()
                    )
                } else {
                    activity.viewModel.callApiAddSubComment(
                        activity.buzzId,
                        activity.cmtId,
                        activity.bindingView.inputCommentControl.edtWriteCmt.text.trim().toString()
                    )
                }
                // Reply mode and the text are cleared right after the request is made, without
                // waiting for its result. Clearing the text also greys out the send button through
                // the text watcher.
                activity.cmtId = ""
                activity.bindingView.inputCommentControl.edtWriteCmt.setText("")
            }

        }
    }

    /**
     * Reloads on every resume, including the first one after initView, so the post is refreshed
     * when the user comes back from another screen.
     */
    override fun onResume() {
        super.onResume()
        viewModel.getBuzzDetail(buzzId)
    }

    /**
     * The refresh spinner is stopped in the submitList callback once the new data arrives.
     */
    override fun onRefresh() {
        viewModel.getBuzzDetail(buzzId)
    }
}
