/*
 * Shows a pull-to-refresh, endlessly scrolling list of answers for one tab, whose index comes from
 * the arguments set in newInstance. When the view is created, the fragment binds the view model,
 * builds the RecyclerView with its adapter and scroll listener, and subscribes to the view model's
 * LiveData before it asks for the first page. Scrolling near the end sets isLoading and requests
 * the next page; isLoading is cleared only when onMeetPeopleLoaded emits true. While the loading
 * LiveData is true, the spinner shows and the whole window ignores touches.
 */
package jp.garlanor.presentation.fragments

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import jp.garlanor.R
import jp.garlanor.databinding.FragmentAnswerListBinding
import jp.garlanor.extension.openLink
import jp.garlanor.presentation.activities.UserProfileActivity
import jp.garlanor.presentation.adapter.AnswerListAdapter
import jp.garlanor.presentation.base.BaseFragment
import jp.garlanor.presentation.factory.ViewModelFactory
import jp.garlanor.presentation.utils.WebStyle
import jp.garlanor.presentation.viewmodel.AnswerListViewModel
import jp.garlanor.presentation.viewmodel.MainViewModel

class AnswerListFragment : BaseFragment<FragmentAnswerListBinding, AnswerListViewModel>(),
    SwipeRefreshLayout.OnRefreshListener {
    /**
     * Stays null until setupRecyclerView runs, so the observer in setupObservers uses a safe call
     * on it.
     */
    private var adapter: AnswerListAdapter? = null
    /**
     * Stops repeated load-more requests: the scroll listener sets it, and only a true value from
     * onMeetPeopleLoaded clears it, so no further page is requested until then.
     */
    internal var isLoading = false
    /**
     * Scoped to the host activity, so this fragment shares the instance with the activity and its
     * other fragments.
     */
    private val mainViewModel by activityViewModels<MainViewModel> {
        ViewModelFactory.getInstance(requireContext())
    }

    companion object {
        private const val KEY_POSITION = "position"
        /**
         * Worked example with both limits: with 10 items, a next page is requested once the last
         * visible position is 8 or more.
         */
        private const val MIN_ITEMS_FOR_LOAD_MORE = 2
        private const val LOAD_MORE_THRESHOLD = 2
        const val TAB_RECOMMENDATION = 0
        const val TAB_ALL = 1
        const val TAB_MYTHIC = 2
        const val TAB_LEGEND = 3
        const val TAB_BLACK = 4
        const val TAB_PLATINUM = 5
        const val TAB_DIAMOND = 6
        const val TAB_GOLD = 7
        const val TAB_SILVER = 8
        const val TAB_TAROT = 9
        const val TAB_FOUR_PILLARS_OF_DESTINY = 10
        const val TAB_LUSHI = 11
        const val TAB_PALMISTRY = 12
        const val TAB_ASTROLOGY = 13
        const val TAB_KUSEI_KIGAKU = 14
        const val TAB_CHANNELING = 15
        const val TAB_COUNSELING = 16
        const val TAB_OTHER = 17

        /**
         * The tab index goes into the arguments Bundle, which the framework keeps when it
         * recreates the fragment.
         */
        fun newInstance(tabPosition: Int): AnswerListFragment {
            val fragment = AnswerListFragment()
            val args = Bundle()
            args.putInt(KEY_POSITION, tabPosition)
            fragment.arguments = args
            return fragment
        }
    }

    override fun layoutId(): Int {
        return R.layout.fragment_answer_list
    }

    override fun onCreateViewModel(): AnswerListViewModel {
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(requireContext()))
            .get(AnswerListViewModel::class.java)
    }

    /**
     * Order matters: the views and adapter must exist before the observers touch them, and
     * observers are registered before the first request so its result is not missed.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        setupObservers()
        loadInitialData()
    }

    private fun createScrollListener(layoutManager: LinearLayoutManager): RecyclerView.OnScrollListener {
        return object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val lastPosition = layoutManager.findLastVisibleItemPosition()
                val totalItemCount = layoutManager.itemCount
                // Only downward scrolls (dy > 0) count, and the item-count checks skip the empty
                // list and the case where no item is laid out yet (-1).
                if (dy > 0 && !isLoading && 
                    totalItemCount > 0 && 
                    lastPosition >= 0 && 
                    totalItemCount >= MIN_ITEMS_FOR_LOAD_MORE && // 少なくともアイテムが2つ以上あることを確認
                    lastPosition >= totalItemCount - LOAD_MORE_THRESHOLD) { // 最後のアイテムから少なくと2つまで以上あるかを確認
                    isLoading = true
                    getViewModel().getMeetPeople(getTabPosition(), true)
                }
            }
        }
    }

    internal fun getTabPosition(): Int {
        // With no arguments this yields 0, the same value as TAB_RECOMMENDATION.
        return arguments?.getInt(KEY_POSITION) ?: 0
    }

    private fun loadInitialData() {
        getViewModel().getMeetPeople(getTabPosition())
    }

    internal fun onBannerClick(url: String) {
        activity?.let { activity ->
            activity.openLink(url, WebStyle.TYPE_BANNER)
        }
    }

    private fun openProfilePage(userId: String, userIds: List<String>) {
        // If userId is not in the list, indexOfFirst gives -1, and that value is passed on
        // unchanged.
        val position = userIds.indexOfFirst { it == userId }
        // Copies the list into an ArrayList, the type UserProfileActivity.start takes.
        val userIdsArray = ArrayList<String>().apply { addAll(userIds) }
        context?.let { UserProfileActivity.start(it, position, userIdsArray) }
    }

    internal fun scrollToTop() {
        val recyclerView = getBindingView().rvAnswerList
        // The cast holds because setupRecyclerView installs a LinearLayoutManager.
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        layoutManager.scrollToPosition(0)
    }

    private fun setupObservers() {
        getViewModel().run {
            onMeetPeopleLoaded.observe(viewLifecycleOwner) {
                if (it) {
                    this@AnswerListFragment.isLoading = false
                } else {
                    // A false value flags the adapter to scroll to the top and ends the
                    // pull-to-refresh spinner.
                    adapter?.isScrollToTop = true
                    getBindingView().swipeRefreshLayout.isRefreshing = false
                }
            }
            loading.observe(viewLifecycleOwner) {
                getBindingView().swipeRefreshLayout.isRefreshing = it
                // Blocks touches on the whole window for as long as loading is true.
                updateTouchableState(it)
            }
            gotoProfile.observe(viewLifecycleOwner) {
                openProfilePage(it.userId, it.userIds)
            }
        }
    }

    private fun setupRecyclerView() {
        with(getBindingView()) {
            // The adapter gets the view model, this fragment, and the banner-click and
            // scroll-to-top callbacks.
            adapter = AnswerListAdapter(
                getViewModel(),
                this@AnswerListFragment,
                ::onBannerClick,  // メソッド参照で直接渡す
                ::scrollToTop // メソッド参照で直接渡す
            )
            val layoutManager = LinearLayoutManager(rvAnswerList.context)
            rvAnswerList.layoutManager = layoutManager
            // Tells the RecyclerView that its own size does not change when the adapter content
            // changes.
            rvAnswerList.setHasFixedSize(true)
            rvAnswerList.adapter = this@AnswerListFragment.adapter
            rvAnswerList.addOnScrollListener(createScrollListener(layoutManager))
        }
    }

    private fun setupView() {
        getBindingView().viewmodel = getViewModel()
        setupRecyclerView()
        getBindingView().swipeRefreshLayout.setOnRefreshListener(this)
    }

    private fun updateTouchableState(isLoading: Boolean) {
        // requireActivity throws if the fragment is not attached.
        requireActivity().window.run {
            if (isLoading) {
                // Passing the flag as both value and mask sets only that bit and leaves the other
                // window flags as they are.
                setFlags(
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                )
            } else {
                clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
            }
        }
    }

    override fun onRefresh() {
        // Calls dataDialog on the shared view model before reloading the first page for this tab.
        mainViewModel.dataDialog()
        loadInitialData()
    }
}
