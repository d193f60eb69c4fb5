/*
 * Shows one ranking board as a grid of users for a given ranking type and filter, both passed in
 * through the fragment arguments. onViewCreated reads the arguments, builds a six-column grid with
 * a lead row, styles the list for the type, wires the swipe-to-refresh and observers, and then
 * starts the first load. Loads go through RankingViewModel.getListRanking, whose loading and users
 * LiveData drive the refresh spinner, the list and the empty image. The empty state for Hall of
 * Fame is also shared with the parent fragment's ParentRankingViewModel.
 */
package jp.garlanor.presentation.fragments.ranking

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import jp.garlanor.R
import jp.garlanor.databinding.FragmentNewRankingBinding
import jp.garlanor.presentation.activities.UserProfileActivity
import jp.garlanor.presentation.adapter.ranking.RankingUserAdapter
import jp.garlanor.presentation.base.BaseFragment
import jp.garlanor.presentation.factory.ViewModelFactory
import jp.garlanor.presentation.utils.TabRanking
import jp.garlanor.presentation.utils.TypeRanking
import jp.garlanor.presentation.viewmodel.ParentRankingViewModel
import jp.garlanor.presentation.viewmodel.RankingViewModel

class RankingFragment : BaseFragment<FragmentNewRankingBinding, RankingViewModel>(), SwipeRefreshLayout.OnRefreshListener {

    /**
     * Holds the current filter, replaced from the arguments in onViewCreated and by
     * onTabFilterChange, and reused by every later onRefresh.
     */
    private var filterRanking: TabRanking? = TabRanking.ALL

    /**
     * Holds the current type code, which selects the load, the grid spans and the empty flag sent
     * to the parent.
     */
    private var typeRanking: Int = TypeRanking.Daily.code

    // Lấy danh sách user trong bảng xếp hạng
    private val rankingUserAdapter: RankingUserAdapter by lazy {
        // A tap opens the profile screen with a one-element id list holding the tapped user.
        RankingUserAdapter { item ->
            UserProfileActivity.start(requireContext(), listUserId = arrayListOf(item.id))
        }
    }

    override fun onCreateViewModel(): RankingViewModel {
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(requireContext()))
            .get(RankingViewModel::class.java)
    }

    /**
     * Scoped to the parent fragment so that this and the parent share one instance, which means
     * this fragment must be hosted as a child fragment.
     */
    private val parentRankingViewModel: ParentRankingViewModel by viewModels(ownerProducer = {
        requireParentFragment()
    })

    override fun layoutId(): Int {
        return R.layout.fragment_new_ranking
    }

    /**
     * Description : Lấy dữ liệu ranking
     */
    override fun onRefresh() {
        // Reloads with the stored type and filter, both for a swipe and for the first load at the
        // end of onViewCreated.
        getViewModel().getListRanking(typeRanking, filterRanking)
    }

    /**
     * Description : Lấy dữ liệu ranking
     */
    fun onTabFilterChange(type: Int, filterPos: TabRanking) {
        // Stored first so that a later swipe refresh repeats this same query, and any exception
        // from the load is printed rather than thrown.
        this.typeRanking = type
        this.filterRanking = filterPos
        try {
            getViewModel().getListRanking(typeRanking, filterPos)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no arguments the defaults are Daily and ALL.
        this.typeRanking = arguments?.getInt(KEY_TYPE_RANKING) ?: TypeRanking.Daily.code
        this.filterRanking = (arguments?.getSerializable(KEY_FILTER_RANKING)
            ?: TabRanking.ALL) as TabRanking
        val bindingView = getBindingView()
        val gridLayoutManager = GridLayoutManager(requireContext(), 6, RecyclerView.VERTICAL, false)
        // Uses a six-column grid: Hall of Fame gives every item the full width, while other types
        // put item 0 alone, items 1 and 2 side by side (3 + 3), and then three per row (2 + 2 +
        // 2), e.g. rows 0 | 1,2 | 3,4,5.
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                val size =
                    if (this@RankingFragment.typeRanking == TypeRanking.HallOfFame.code) 6 else {
                        if (position == 0) 6 else {
                            if ((position in 1..2)) 3 else 2
                        }
                    }
                return size
            }
        }

        // Any other type code leaves the layout's own image and background as they are, and Hall
        // of Fame changes only the background.
        if (typeRanking == TypeRanking.Daily.code) {
            bindingView.imgEmptyData.setImageResource(R.drawable.ic_empty_data_daily)
            bindingView.rcvRanking.setBackgroundResource(R.drawable.bg_ranking_daily)
        } else if (typeRanking == TypeRanking.Weekly.code) {
            bindingView.imgEmptyData.setImageResource(R.drawable.ic_empty_data_weekly)
            bindingView.rcvRanking.setBackgroundResource(R.drawable.bg_ranking_weekly)
        } else if (typeRanking == TypeRanking.Monthly.code) {
            bindingView.imgEmptyData.setImageResource(R.drawable.ic_empty_data_monthly)
            bindingView.rcvRanking.setBackgroundResource(R.drawable.bg_ranking_monthly)
        } else if (typeRanking == TypeRanking.HallOfFame.code) {
            bindingView.rcvRanking.setBackgroundResource(R.drawable.bg_ranking_hall_of_fame)
        }

        bindingView.rcvRanking.layoutManager = gridLayoutManager
        bindingView.rcvRanking.adapter = rankingUserAdapter
        bindingView.rcvRanking.setHasFixedSize(false)

        getBindingView().swipeRefreshLayout.setOnRefreshListener(
            this
        )

        // Keeps the swipe spinner in step with the view model's loading state, including loads not
        // started by a swipe.
        getViewModel().loading.observe(viewLifecycleOwner, { isLoading ->
            getBindingView().swipeRefreshLayout.isRefreshing =
                isLoading
        })

        getViewModel().users.observe(viewLifecycleOwner, Observer { list ->
            rankingUserAdapter.submitList(list) {
                // Runs once the new list has been applied, so each new result starts scrolled to
                // the top.
                getBindingView().rcvRanking.scrollToPosition(
                    0
                )
            }
            getBindingView().imgEmptyData.visibility =
                if (list.isEmpty()) View.VISIBLE else View.GONE
            // True only for an empty Hall of Fame result, and any other type always resets the
            // flag to false.
            parentRankingViewModel.emptyDataHallOfFame.value =
                list.isEmpty() && typeRanking == TypeRanking.HallOfFame.code
        })

        // Starts the first load only after the observers are attached.
        onRefresh()
    }

    companion object {
        private const val KEY_TYPE_RANKING: String = "KEY_TYPE_RANKING"
        private const val KEY_FILTER_RANKING: String = "KEY_FILTER_RANKING"
        /**
         * Creates a fragment whose arguments carry the type and filter that onViewCreated reads
         * back.
         */
        fun newInstance(type: Int, filter: TabRanking): RankingFragment {
            val rankingFragment = RankingFragment()
            val bundle = Bundle().apply {
                putInt(KEY_TYPE_RANKING, type)
                putSerializable(KEY_FILTER_RANKING, filter)
            }
            rankingFragment.arguments = bundle
            return rankingFragment
        }
    }
}
