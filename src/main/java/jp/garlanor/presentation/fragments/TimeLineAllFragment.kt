/*
 * Shows a timeline list with pull-to-refresh and scroll-triggered paging, in one of two modes
 * chosen by the arguments: a tab position or a user id. The adapter receives fragment methods as
 * item callbacks, and these either call the view model or start other screens. onViewCreated reads
 * the user id and observes the view model's event, loading and onLoadMore streams. mIsLoading is
 * shared by the scroll listener and the onLoadMore observer. onResume starts the first fetch when
 * the list is empty, and a result from the detail screen is passed back to the view model as a
 * buzz id.
 */
package jp.garlanor.presentation.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.newrelic.agent.android.instrumentation.Instrumented
import jp.garlanor.R
import jp.garlanor.data.network.request.PurchaseItemRQ
import jp.garlanor.databinding.FragmentTimelineAllBinding
import jp.garlanor.extension.hideSoftKeyboard
import jp.garlanor.extension.showAlertDialog
import jp.garlanor.extension.showInAppPurchaseScreen
import jp.garlanor.extension.viewPhoto
import jp.garlanor.extension.setupUI
import jp.garlanor.presentation.activities.DetailTimelineActivity
import jp.garlanor.presentation.activities.UserProfileActivity
import jp.garlanor.presentation.adapter.TimeLineAdapter
import jp.garlanor.presentation.base.BaseFragment
import jp.garlanor.presentation.factory.ViewModelFactory
import jp.garlanor.presentation.viewmodel.TimeLineAllViewModel
import jp.garlanor.presentation.viewmodel.TimeLineEvent
import jp.garlanor.presentation.widget.keyboard.KeyboardVisibilityEvent

@Instrumented
class TimeLineAllFragment : BaseFragment<FragmentTimelineAllBinding, TimeLineAllViewModel>(), SwipeRefreshLayout.OnRefreshListener {

    /**
     * Built on first use and given six fragment methods, so taps, comment adds and deletes, likes,
     * photo and profile taps on any row all come back here.
     */
    private val mAdapter: TimeLineAdapter by lazy {
        TimeLineAdapter(this::openTimelineDetail, this::addComment, this::showDialogConfirmDeleteComment, this::like, this::showDetailPhoto, this::showProfile)
    }

    /**
     * True from the moment a load-more request is sent until onLoadMore emits.
     */
    private var mIsLoading = false
    /**
     * Set from KEY_USER_ID in onViewCreated; blank means tab mode, where KEY_POSITION picks the
     * list instead.
     */
    var userId: String = ""

    override fun layoutId(): Int {
        return R.layout.fragment_timeline_all
    }

    /**
     * In user mode the refresh calls getBuzz with 24; in tab mode it reloads from offset 0, using
     * tab 0 when no position argument exists.
     */
    override fun onRefresh() {
        if (userId.isNotBlank()) {
            viewModel.getBuzz(userId, 24)
        } else {
            viewModel.getBuzzList(arguments?.getInt(KEY_POSITION) ?: 0, 0)
        }
    }

    private fun handleEvent(timeLineEvent: TimeLineEvent) {
        // Add-comment updates redraw only the row at the given position, and a not-enough-point
        // event opens the purchase screen for the comment point type.
        when (timeLineEvent) {
            is TimeLineEvent.EventProfile -> context?.run { UserProfileActivity.start(this, listUserId = arrayListOf(timeLineEvent.userId)) }
            is TimeLineEvent.EventGotoTimeLineDetail -> openTimelineDetail(timeLineEvent.buzzId, "")
            is TimeLineEvent.EventUpdateAddComment -> mAdapter.notifyItemChanged(timeLineEvent.pos)
            is TimeLineEvent.EventNotEnoughPoint -> showInAppPurchaseScreen(PurchaseItemRQ.PointType.Comment.code)
        }
    }

    private fun setUpRecycleView() {
        bindingView.rvTimelineAll.adapter = mAdapter
        // Kept in a local so the scroll listener can ask for the last fully visible position.
        val linearLayoutManager = LinearLayoutManager(context)
        bindingView.rvTimelineAll.layoutManager = linearLayoutManager
        bindingView.rvTimelineAll.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(rv, dx, dy)
                val totalItemCount = mAdapter.itemCount
                val lastVisibleItem = linearLayoutManager.findLastCompletelyVisibleItemPosition()
                // Load more fires once the second-to-last item or a later one is fully visible: with 20 items
                // that is position 18, and 20 is passed as the offset. mIsLoading blocks repeat
                // calls until onLoadMore emits.
                if (!mIsLoading && lastVisibleItem >= totalItemCount - 2 && totalItemCount >= 2) {
                    // In user mode, load more makes the same getBuzz call as a refresh instead of
                    // passing an offset.
                    if (userId.isNotBlank()) {
                        viewModel.getBuzz(userId, 24)
                    } else {
                        viewModel.loadMoreBuzz(arguments?.getInt(KEY_POSITION) ?: 0, totalItemCount)
                    }
                    mIsLoading = true
                }
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fragment is its own refresh listener, so a swipe runs onRefresh.
        bindingView.swTimeline.setOnRefreshListener(this)
        bindingView.viewmodel = viewModel

        setUpRecycleView()
        activity?.setupUI(bindingView.mainContentTimeline)

        viewModel.event.observe(viewLifecycleOwner,  { handleEvent(it) })
        // Read here because onResume, which runs later and may start the first fetch, depends on
        // it to choose the mode.
        userId = arguments?.getString(KEY_USER_ID) ?: ""
        // Each loading change drives the spinner and also hides the keyboard.
        viewModel.loading.observe(viewLifecycleOwner, {
            bindingView.swTimeline.isRefreshing = it
            activity?.hideSoftKeyboard()
        })
        // Clearing the flag lets the next scroll near the end request another page.
        viewModel.onLoadMore.observe(viewLifecycleOwner, {
            mIsLoading = false
        })
    }

    private fun openTimelineDetail(buzzId: String, commentId: String) {
        // With the keyboard open, a tap only closes it and clears focus; the detail screen opens
        // on a tap made with the keyboard hidden.
        if (KeyboardVisibilityEvent.isKeyboardVisible(requireActivity())) {
            activity?.run {
                hideSoftKeyboard()
            }
            activity?.window?.decorView?.clearFocus()
        } else {
            DetailTimelineActivity.startActivityForResult(requireActivity(), buzzId, commentId, REQUEST_CODE_OPEN_BUZZ_DETAIL)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_OPEN_BUZZ_DETAIL) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                // A missing extra becomes an empty id, which is still passed to getBuzzDetail.
                val buzzId = data.getStringExtra("key_buzz_id_timeline_detail") ?: ""
                viewModel.getBuzzDetail(buzzId)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Only an empty list loads automatically, so items already shown are kept on return; the
        // spinner is set here because onRefresh does not set it.
        if (mAdapter.itemCount == 0 ) {
            bindingView.swTimeline.isRefreshing = true
            onRefresh()
        }
    }

    private fun like(buzzId: String, isLike: Boolean, pos: Int) {
        viewModel.like(buzzId, isLike, pos)
    }

    private fun addComment(buzzId: String, comment: String, pos: Int) {
        // Any positive unpaid fee blocks commenting: the keyboard is hidden, a cancelable alert is
        // shown and no API call is made.
        val fee = viewModel.unpaidFeeMessage.value!!
        if (fee > 0) {
            val activity = requireActivity()
            activity.hideSoftKeyboard()
            val message = activity.getString(R.string.function_disable)
            activity.showAlertDialog(msg = message, isCancelable = true)
            return
        }
        viewModel.callApiAddComment(buzzId, comment, pos)
    }

    private fun showDialogConfirmDeleteComment(commentId: String, buzzId: String) {
        // Nothing is shown when the fragment has no activity; only the positive button deletes the
        // comment.
        activity?.let {

            it.showAlertDialog(
                title = getString(R.string.confirm_to_delete_comment_title),
                msg = getString(R.string.confirm_to_delete_comment_message),
                onPositiveButtonClick = { viewModel.deleteComment(buzzId, commentId) },
                onNegativeButtonClick = { view -> onDeleteCommentCancelled(view) }
            )
        }
    }

    private fun showProfile(userId: String?) {
        // A null id is ignored.
        userId?.let {
            context?.run { UserProfileActivity.start(this, 0, arrayListOf(it)) }
        }
    }

    private fun showDetailPhoto(photoId: String) {
        viewPhoto(photoId)
    }

    companion object {

        /**
         * Each newInstance sets only one of KEY_POSITION and KEY_USER_ID, which is what decides
         * the mode.
         */
        private const val KEY_POSITION = "position"

        /**
         * Cancel in the comment delete dialog of showDialogConfirmDeleteComment; it does nothing.
         */
        @JvmStatic fun onDeleteCommentCancelled(view: View?) {
        }

        private const val KEY_USER_ID = "user_id"

        /**
         * Matched in onActivityResult to tell detail-screen results apart.
         */
        const val REQUEST_CODE_OPEN_BUZZ_DETAIL = 100

        fun newInstance(tabPosition: Int): TimeLineAllFragment {
            val fragment = TimeLineAllFragment()
            val bundle = Bundle()
            bundle.putInt(KEY_POSITION, tabPosition)
            fragment.arguments = bundle
            return fragment
        }

        fun newInstance(userId: String): TimeLineAllFragment {
            val bundle = Bundle()
            bundle.putString(KEY_USER_ID, userId)
            val fragment = TimeLineAllFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateViewModel(): TimeLineAllViewModel {
        // Created through the shared factory and scoped to this fragment.
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(requireContext())).get(TimeLineAllViewModel::class.java)
    }
}
