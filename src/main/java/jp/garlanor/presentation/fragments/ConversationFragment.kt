/*
 * Lists conversations with search, tabs, paging, pull-to-refresh and a delete mode, all driven by
 * ConversationViewModel. User actions and adapter callbacks are forwarded to the view model, and
 * the fragment reacts to its LiveData: the conversation list feeds the adapter, boolean flags
 * toggle the toolbar, empty text and alerts, and action states open the filter dialog or the
 * message detail screen. The companion handlers are @JvmStatic, so they compile to Java static
 * methods, and the click listeners route through them too. onViewCreated sets the binding's view
 * model before initView registers listeners and observers.
 */
package jp.garlanor.presentation.fragments

import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import jp.garlanor.R
import jp.garlanor.databinding.FragmentConversationBinding
import jp.garlanor.extension.appContext
import jp.garlanor.extension.hideSoftKeyboard
import jp.garlanor.extension.setupUI
import jp.garlanor.extension.showAlertDefault
import jp.garlanor.extension.showListFilterMessage
import jp.garlanor.presentation.activities.MessageDetailActivity
import jp.garlanor.presentation.adapter.ConversationAdapter
import jp.garlanor.presentation.adapter.ConversationAdapterListener
import jp.garlanor.presentation.base.BaseFragment
import jp.garlanor.presentation.factory.ViewModelFactory
import jp.garlanor.presentation.viewmodel.conversation.ConversationActionState
import jp.garlanor.presentation.viewmodel.conversation.ConversationViewModel
import jp.garlanor.presentation.viewmodel.conversation.DataFilter

class ConversationFragment : BaseFragment<FragmentConversationBinding, ConversationViewModel>() {
  companion object {
    fun newInstance(): ConversationFragment = ConversationFragment()

    /**
     * The "more" action, whose filter menu leads into delete mode.
     */
    @JvmStatic fun onDeleteModeClick(fragment: ConversationFragment, view: View?) {
      fragment.viewModel.onClickShowFilter()
    }

    @JvmStatic fun onCloseDeleteModeClick(fragment: ConversationFragment, view: View?) {
      fragment.viewModel.onClickCloseDeleteMode()
    }

    /**
     * Reloads the current page and the ranking; the spinner is turned off later by the isLoading
     * observer, not here.
     */
    @JvmStatic fun onRefresh(fragment: ConversationFragment) {
      fragment.viewModel.refreshThisPage()
      fragment.viewModel.getListRanking()
    }
  }

  /**
   * Created on first use in initRecyclerView, after the view model exists; the adapter gets both
   * the view model and this fragment.
   */
  private val conversationAdapter: ConversationAdapter by lazy {
    ConversationAdapter(viewModel as ConversationViewModel, this)
  }

  override fun onCreateViewModel(): ConversationViewModel {
    return ViewModelProviders.of(this, ViewModelFactory.getInstance(requireContext())).get(ConversationViewModel::class.java)
  }

  private fun initRecyclerView() {
    bindingView.rvConversation.run {
      val linearLayoutManager = LinearLayoutManager(bindingView.rvConversation.context).also {
        layoutManager = it
      }
      adapter = conversationAdapter
      addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
          super.onScrolled(recyclerView, dx, dy)
          // With 20 items, paging triggers when position 18 is the last fully visible one; the
          // total >= 2 check keeps a list of 0 or 1 items from matching the -1 that is returned
          // when no item is fully visible.
          val total = conversationAdapter.itemCount

          // Request the next page once the second-to-last item is fully visible.
          if ((linearLayoutManager.findLastCompletelyVisibleItemPosition() == total - 2) && total >= 2) {
            viewModel.handleLoadMore()
          }
        }
      })

      conversationAdapter.setOnConversationListener(object : ConversationAdapterListener {
        override fun onSearchName(name: String) {
          viewModel.onClickSearch(name)
        }

        override fun onSearchNameChanged(text: String) {
          viewModel.onSearchChanged(text)
        }

        // Switching tabs also dismisses the soft keyboard left open by the search field.
        override fun onTabBarChange(currentTab: Int) {
          viewModel.selectedTab(currentTab)
          requireActivity().hideSoftKeyboard()
        }
      })
    }
  }

  private fun initView() {
    requireActivity().setupUI(bindingView.root)
    initRecyclerView()
    bindingView.toolbar.actionMore.setOnClickListener {
      onDeleteModeClick(this, it)
    }

    bindingView.swipeRefresh.setOnRefreshListener {
      onRefresh(this)
    }

    viewModel.dataConversations.observe(viewLifecycleOwner) {
      conversationAdapter.setData(it)
    }

    // Shows an alert only when the flag is true; a false value does nothing.
    viewModel.cantDelete.observe(viewLifecycleOwner) {
      if (it) {
        context?.showAlertDefault(null, getString(R.string.cant_del_chat_fee), getString(R.string.OK))
      }
    }

    bindingView.toolbar.actionClose.setOnClickListener {
      onCloseDeleteModeClick(this, it)
    }

    viewModel.mActionState.observe(viewLifecycleOwner) { actionState ->
      when (actionState) {
        is ConversationActionState.ShowFilterDialog -> {
          showListFilter(actionState.listData)
        }
        is ConversationActionState.StartMessageDetail -> {
          MessageDetailActivity.start(requireContext(), actionState.chatId)
        }
      }
    }

    // Delete mode hides the more button and shows the close and delete buttons; leaving it
    // reverses all three.
    viewModel.isDeleteMode.observe(viewLifecycleOwner) {
      bindingView.toolbar.actionMore.visibility = if (it) View.GONE else View.VISIBLE
      bindingView.toolbar.actionClose.visibility = if (it) View.VISIBLE else View.GONE
      bindingView.actionDeleteConversation.visibility = if (it) View.VISIBLE else View.GONE
    }

    // Only the end of loading matters here: it stops the pull-to-refresh spinner if one is
    // showing.
    viewModel.isLoading.observe(viewLifecycleOwner) {
      if (!it) {
        if (bindingView.swipeRefresh.isRefreshing)
          bindingView.swipeRefresh.isRefreshing = false
      }
    }

    viewModel.emptyData.observe(viewLifecycleOwner) {
      if (it) {
        bindingView.tvEmptyConversation.visibility = View.VISIBLE
      } else {
        // INVISIBLE rather than GONE, so the empty text keeps its layout space.
        bindingView.tvEmptyConversation.visibility = View.INVISIBLE
      }
    }

    // The count is appended directly to the label: 3 selected gives the label followed by "3",
    // while 0 gives the label alone.
    viewModel.checkItemCount.observe(viewLifecycleOwner) {
      var title = getString(R.string.ml_delete)
      var count = ""
      if (it > 0) {
        count = it.toString()
      }
      title = "$title$count"
      bindingView.actionDeleteConversation.text = title
    }
  }

  private fun onItemFilterClick(index: Int) {
    viewModel.onItemClickFilter(index)
  }

  /**
   * The dialog width comes from the _240sdp dimension, and the chosen index goes back to the view
   * model through onItemFilterClick.
   */
  private fun showListFilter(list: ArrayList<DataFilter>) {
    context?.showListFilterMessage(list, ::onItemFilterClick, appContext.resources.getDimensionPixelSize(R.dimen._240sdp))
  }

  override fun layoutId(): Int {
    return R.layout.fragment_conversation
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Bound before initView, so the layout has its view model before any observer fires.
    bindingView.viewmodel = viewModel as ConversationViewModel
    initView()
  }

  /**
   * Smoothly scrolls back to the first row, which holds the adapter's first item.
   */
  fun scrollToTop() {
    bindingView.rvConversation.smoothScrollToPosition(0)
  }
}
