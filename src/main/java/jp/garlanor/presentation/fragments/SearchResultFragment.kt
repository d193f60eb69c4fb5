/*
 * Shows search results in a paged list that reloads from offset 0 on pull-to-refresh and asks for
 * the next page as the user scrolls near the end. The search filters come from the hosting
 * MainActivity's searchWrapper, which is read again on every refresh, and an empty SearchWrapper
 * is used when it is null. The isLoading flag is set when a page request starts and cleared when
 * the view model reports a load-more result, so the scroll listener does not send repeated
 * requests. onResume triggers a refresh each time the fragment comes back to the foreground.
 */
package jp.garlanor.presentation.fragments

import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import jp.garlanor.R
import jp.garlanor.data.prefs.AppPrefs
import jp.garlanor.databinding.FragmentSearchResultBinding
import jp.garlanor.presentation.activities.MainActivity
import jp.garlanor.presentation.activities.SearchWrapper
import jp.garlanor.presentation.activities.UserProfileActivity
import jp.garlanor.presentation.activities.purchase.PurchaseActivity
import jp.garlanor.presentation.adapter.SearchAnswerAdapter
import jp.garlanor.presentation.base.BaseFragment
import jp.garlanor.presentation.factory.ViewModelFactory
import jp.garlanor.presentation.utils.Util
import jp.garlanor.presentation.viewmodel.SearchResultViewModel

class SearchResultFragment : BaseFragment<FragmentSearchResultBinding, SearchResultViewModel>(), SwipeRefreshLayout.OnRefreshListener {
    /**
     * Set by the scroll listener when it asks for a page, and cleared only when onMeetPeopleLoaded
     * delivers a load-more result.
     */
    private var isLoading = false

    /**
     * Lazy because viewLifecycleOwner is only available once the view exists; the first access
     * happens in setUpdateRecyclerView, called from onViewCreated.
     */
    private val searchAdapter: SearchAnswerAdapter by lazy {
        SearchAnswerAdapter(viewLifecycleOwner) { index, userIds: List<String> ->
            openProfilePage(index, userIds)
        }
    }
    private var searchWrapper: SearchWrapper? = null
    override fun onCreateViewModel(): SearchResultViewModel =
            ViewModelProviders.of(this, ViewModelFactory.getInstance(requireContext())).get(SearchResultViewModel::class.java)

    override fun layoutId() = R.layout.fragment_search_result

    private fun openProfilePage(index: Int, userIds: List<String>) {
        // The host must be a MainActivity and the list must be an ArrayList, or these casts throw.
        UserProfileActivity.start(activity as MainActivity, index, userIds as ArrayList<String>)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = getBindingView()
        binding.searchResultViewModel = viewModel
        // Cached here for scroll paging; onRefresh reads it again so changed filters take effect.
        searchWrapper = (activity as MainActivity).searchWrapper
        binding.btnX.setOnClickListener { goToHome(this, it) }
        binding.tvPoint.text = Util.formatPoint(AppPrefs.point)
        binding.llPoint.setOnClickListener { openPurchase(this, it) }
        binding.btnSearch.setOnClickListener {
            (activity as MainActivity).startSearchActivity()
        }
        setUpdateRecyclerView()
        viewModel.loading.observe(viewLifecycleOwner) {
            binding.srSearch.isRefreshing = it
        }
        // A load-more result only releases the paging guard, while a first-page result stops the
        // refresh spinner.
        viewModel.onMeetPeopleLoaded.observe(viewLifecycleOwner) {
            if (it.isLoadMore)
                isLoading = false
            else
                binding.srSearch.isRefreshing = false
        }
        viewModel.gotoProfile.observe(viewLifecycleOwner) {
            openProfilePage(it.index, it.userIds!!)
        }
        binding.srSearch.setOnRefreshListener(this)
    }

    private fun setUpdateRecyclerView() {
        val binding = getBindingView()
        val layoutManager = LinearLayoutManager(binding.rvSearchResult.context)
        binding.rvSearchResult.layoutManager = layoutManager
        binding.rvSearchResult.setHasFixedSize(true)
        binding.rvSearchResult.adapter = searchAdapter

        binding.rvSearchResult.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // Load the next page once the second-to-last item or a later one is fully visible
                val totalItemCount = searchAdapter.itemCount
                // With 10 items, this passes once position 8 or 9 is fully visible, and the
                // request then starts at offset 10.
                if (!isLoading && layoutManager.findLastCompletelyVisibleItemPosition() >= totalItemCount - 2) {
                    // Stops empty or one-item lists from paging: with no items, position -1 is
                    // still at least -2, so the check above passes and this one must reject it.
                    if (totalItemCount >= 2) {
                        viewModel.loadMoreMeetPeople(totalItemCount, 10000, searchWrapper
                                ?: SearchWrapper())
                        isLoading = true
                    }
                }
            }
        })
    }

    override fun onRefresh() {
        searchWrapper = (activity as MainActivity).searchWrapper
        // Always starts from offset 0, asking for up to 10000 results.
        viewModel.getMeetPeople(0, 10000, searchWrapper = searchWrapper
                ?: SearchWrapper())
    }

    override fun onResume() {
        super.onResume()
        // The spinner is shown before the request starts, so the reload is visible on every return
        // to the foreground.
        getBindingView().srSearch.isRefreshing = true
        onRefresh()
    }

    companion object {

        @JvmStatic fun goToHome(fragment: SearchResultFragment, view: View?) {
            (fragment.activity as MainActivity).pageHomeClick()
        }

        @JvmStatic fun openPurchase(fragment: SearchResultFragment, view: View?) {
            PurchaseActivity.start(fragment.requireContext())
        }

        /**
         * Runs the search again from the first page, as a pull to refresh does.
         */
        @JvmStatic fun onRetryClick(fragment: SearchResultFragment, view: View?) {
            fragment.getBindingView().srSearch.isRefreshing = true
            fragment.onRefresh()
        }
    }
}
