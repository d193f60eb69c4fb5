/*
 * Shows a friend's chat images in a four-column grid inside a bottom sheet and pages more in as
 * the user scrolls. Requests go to the view model with the friend id read from the arguments that
 * newInstance stores. Swipe-to-refresh reloads the list. Scrolling down to the end asks for more,
 * with the current item count as the offset, and a flag that onLoadMore clears lets only one such
 * request run at a time. When detailGallery emits, a detail dialog opens on the chosen image.
 */
package jp.garlanor.presentation.fragments

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import jp.garlanor.R
import jp.garlanor.presentation.adapter.ChatGalleryAdapter
import jp.garlanor.presentation.base.BaseBottomSheetFragment
import jp.garlanor.presentation.factory.ViewModelFactory
import jp.garlanor.presentation.uimodel.ChatGalleryUiModel
import jp.garlanor.presentation.viewmodel.ChatGalleryViewModel
import jp.garlanor.databinding.FragmentChatGalleryBinding

class ChatGalleryFragment : BaseBottomSheetFragment<ChatGalleryViewModel, FragmentChatGalleryBinding>(),
    SwipeRefreshLayout.OnRefreshListener {
    /**
     * True from the moment a load-more request is sent until onLoadMore next emits, so scroll
     * events in between send no duplicate requests.
     */
    private var mIsLoading = false
    private var friendId = ""
    override fun layoutId(): Int {
        return R.layout.fragment_chat_gallery
    }

    override fun onCreateViewModel(): ChatGalleryViewModel {
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(requireContext()))
            .get(ChatGalleryViewModel::class.java)
    }

    /**
     * Serves both as the swipe listener and as the first load, and always reloads through
     * getChatGallery with the current friendId.
     */
    override fun onRefresh() {
        viewModel.getChatGallery(friendId)
    }

    private fun setUpdateRecyclerView() {
        val linearLayoutManager = GridLayoutManager(bindingView.rvImageList.context, 4)
        bindingView.rvImageList.layoutManager = linearLayoutManager
        bindingView.rvImageList.setHasFixedSize(true)
        bindingView.rvImageList.adapter = ChatGalleryAdapter(viewModel,this)
        // Only downward scrolls (dy > 0) are checked, and they trigger when the last child reaches
        // the end, e.g. 8 visible children from position 12 of 20 items gives 8 + 12 >= 20.
        bindingView.rvImageList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (dy > 0) { // scrolling down
                    val visibleItemCount = linearLayoutManager.childCount
                    val totalItemCount = linearLayoutManager.itemCount
                    val pastVisibleItems = linearLayoutManager.findFirstVisibleItemPosition()

                    if (!mIsLoading) {
                        if (visibleItemCount + pastVisibleItems >= totalItemCount) {
                            // The adapter's item count is the offset for the next page, and it
                            // falls back to 0 if no adapter is set.
                            viewModel.loadMoreGallery(
                                friendId,
                                bindingView.rvImageList.adapter?.itemCount ?: 0
                            )
                            mIsLoading = true
                        }
                    }
                }
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindingView.viewmodel = viewModel
        bindingView.fragment = this
        // Must run before setUpdateRecyclerView and the first request below, because both use
        // friendId.
        friendId = arguments?.getString(KEY_USER_ID, "") ?: ""
        setUpdateRecyclerView()
        bindingView.swipeRefreshLayout.setOnRefreshListener(this)

        viewModel.run {
            onRefresh()
            loading.observe(this@ChatGalleryFragment) { isRefresh ->
                bindingView.swipeRefreshLayout.isRefreshing = isRefresh
            }
            // Any emission ends the pending load-more, so the next scroll to the end can request
            // another page.
            onLoadMore.observe(this@ChatGalleryFragment) {
                mIsLoading = false
            }

            detailGallery.observe(this@ChatGalleryFragment) {
                showDetailGallery(it.chatGalleryList, it.imageId)
            }
        }
    }

    private fun showDetailGallery(chatGalleryList: List<ChatGalleryUiModel>, imageId: String) {
        // Opens at the tapped image's index, or at 0 when its id is not in the list, e.g. a
        // three-item list without a match opens the first image.
        var position = chatGalleryList.indexOfFirst { it.imageId == imageId }
        if (position < 0) {
            position = 0
        }
        // ChatGalleryDetailFragment.newInstance receives its own ArrayList copy of the view
        // model's list.
        val list = ArrayList<ChatGalleryUiModel>()
        list.addAll(chatGalleryList)

        // Nothing is shown when the fragment is no longer attached to an activity.
        activity?.supportFragmentManager?.let { fragmentManager ->
            ChatGalleryDetailFragment.newInstance(list, position).apply {
                show(fragmentManager, tag)
            }
        }
    }

    companion object {
        private const val KEY_USER_ID = "key_user_id"

        /**
         * The userId saved under KEY_USER_ID becomes friendId in onViewCreated.
         */
        fun newInstance(userId: String): ChatGalleryFragment {
            val fragment = ChatGalleryFragment()
            val bundle = Bundle()
            bundle.putString(KEY_USER_ID, userId)
            fragment.arguments = bundle
            return fragment
        }
    }
}
