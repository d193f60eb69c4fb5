/*
 * Shows a paged list of followed users, with a count in the toolbar title, pull-to-refresh and a
 * search shortcut. initView binds the view model's LiveData to the views, loads the first page
 * with getListFollow(0) and attaches a scroll listener that asks for more items. The scroll
 * listener sets mIsLoading when it requests a page and the isLoaded observer clears it, so
 * scrolling never starts a second request while one is pending. A refresh empties the adapter
 * before the view model reloads.
 */
package jp.garlanor.presentation.fragments

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import jp.garlanor.R
import jp.garlanor.databinding.FragmentFollowPageBinding
import jp.garlanor.presentation.activities.UserProfileActivity
import jp.garlanor.presentation.adapter.followpage.FollowAdapter
import jp.garlanor.presentation.base.BaseFragment
import jp.garlanor.presentation.eventbus.SearchUserEvent
import jp.garlanor.presentation.factory.ViewModelFactory
import jp.garlanor.presentation.viewmodel.follow.FollowPageViewModel
import org.greenrobot.eventbus.EventBus

class FollowFragment : BaseFragment<FragmentFollowPageBinding, FollowPageViewModel>() {

    /**
     * Created on first use with an empty list and the same view model that the fragment observes.
     */
    private val followAdapter: FollowAdapter by lazy {
        FollowAdapter(
            mutableListOf(),
            viewModel as FollowPageViewModel
        )

    }
    /**
     * Set to true when the next page is requested and cleared only when isLoaded reports true; it
     * blocks repeated requests while the user keeps scrolling.
     */
    private var mIsLoading = false


    override fun layoutId(): Int = R.layout.fragment_follow_page

    override fun onCreateViewModel(): FollowPageViewModel {
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(requireContext()))
            .get(FollowPageViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun setUpdateRecyclerView() {
        with(bindingView.rcvFollower) {
            val linearLayoutManager = LinearLayoutManager(context)
            layoutManager = linearLayoutManager
            adapter = followAdapter
            addOnScrollListener(object :
                RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val totalCount = followAdapter.itemCount
                    // Request the next page once the second-to-last item or a later one is fully visible
                    if (!mIsLoading) {
                        // With 20 items, the request fires once position 18 or 19 is fully visible
                        // and passes 20 to loadMoreItems; a list of 0 or 1 items never requests
                        // more.
                        if (linearLayoutManager.findLastCompletelyVisibleItemPosition() >= totalCount - 2 && totalCount >= 2) {
                            viewModel.loadMoreItems(totalCount)
                            mIsLoading = true
                        }
                    }
                }
            }
            )
        }
    }

    fun initView() {
        bindingView.viewModel = viewModel as FollowPageViewModel
        setUpdateRecyclerView()
        with(viewModel) {
            getConnectionNumber()
            followNumber.observe(
                viewLifecycleOwner, {
                    // A count of 0 shows the bare tab label; any other count is added after a
                    // space.
                    if (it == 0) bindingView.toolFollowPage.title.text =
                        getString(R.string.fp_tab_favorite)
                    else
                        bindingView.toolFollowPage.title.text =
                            getString(R.string.fp_tab_favorite) + " " + it
                }
            )

            // When loading ends, stop the pull-to-refresh spinner if it is still showing.
            loading.observe(viewLifecycleOwner) {
                if (!it) {
                    if (bindingView.refreshLayout.isRefreshing) bindingView.refreshLayout.isRefreshing =
                        false
                }
            }
            itemClick.observe(viewLifecycleOwner) {
                requireContext().run {
                    UserProfileActivity.start(
                        context = this,
                        listUserId = arrayListOf(

                            it
                        )
                    )
                }
            }

            // true means a page has arrived, so scrolling may request the next one; false only
            // stops the refresh spinner and leaves mIsLoading unchanged.
            isLoaded.observe(viewLifecycleOwner) {
                if (it) mIsLoading = false
                else bindingView.refreshLayout.isRefreshing = false
            }
            getListFollow(0)


        }

        bindingView.refreshLayout.setOnRefreshListener {
            onRefreshFollow(this)
        }
        bindingView.findUser.setOnClickListener {
            onFindUserClick(it)
        }

    }

    companion object {

        /**
         * Clears the shown items first so the reloaded list does not land after stale rows, then
         * reloads the count and the list.
         */
        @JvmStatic fun onRefreshFollow(fragment: FollowFragment) {
            fragment.followAdapter.clearData()
            fragment.viewModel.getConnectionNumber()
            fragment.viewModel.refresh()
        }

        @JvmStatic fun onFindUserClick(view: View?) {
            // Posts a SearchUserEvent on the default EventBus, where any subscriber handles the
            // search.
            EventBus.getDefault().post(SearchUserEvent())
        }
    }
}
