/*
 * Hosts the ranking screen: a pager holding one ranking list per type code up to the monthly one,
 * plus a separate container for the Hall of Fame list, switched by a filter radio group. Picking a
 * filter either swaps a fresh Hall of Fame fragment into its container or pushes the filter to
 * every pager page, and page changes are written to the view model's typeRanking. On setup the
 * Hall of Fame filter and the monthly page are selected. If the view model reports no Hall of Fame
 * data, that filter is hidden and the selection moves to All.
 */
package jp.garlanor.presentation.fragments.ranking

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import jp.garlanor.R
import jp.garlanor.databinding.FragmentNewParrentRankingBinding
import jp.garlanor.extension.gone
import jp.garlanor.presentation.adapter.HomeViewPagerAdapter
import jp.garlanor.presentation.base.BaseFragment
import jp.garlanor.presentation.factory.ViewModelFactory
import jp.garlanor.presentation.utils.TabRanking
import jp.garlanor.presentation.utils.TypeRanking
import jp.garlanor.presentation.viewmodel.ParentRankingViewModel

class NewParentRankingFragment :
    BaseFragment<FragmentNewParrentRankingBinding, ParentRankingViewModel>() {
    override fun onCreateViewModel(): ParentRankingViewModel = requireContext().let {
        ViewModelProviders.of(
            this,
            ViewModelFactory.getInstance(it)
        )[ParentRankingViewModel::class.java]
    }

    /**
     * Builds one RankingFragment per type code from 0 up to and including the monthly code, each
     * starting on the All filter, so a page's index equals its type code; selectTab and
     * onPageSelected rely on that match.
     */
    private fun getListFragmentPage(): MutableList<Fragment> {
        val listFragment = mutableListOf<Fragment>()
        for (i in 0..TypeRanking.Monthly.code) {
            listFragment.add(RankingFragment.newInstance(i, TabRanking.ALL))
        }
        return listFragment
    }

    private fun initActions() {
        bindingView.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // The page position is stored directly as the ranking type code, which holds
                // because the pages are created in type-code order.
                viewModel.typeRanking.value = position
            }
        })
    }

    private fun selectTab(typeRanking: Int) {
        bindingView.viewPager.setCurrentItem(typeRanking)
    }

    override fun layoutId() = R.layout.fragment_new_parrent_ranking

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindingView.viewModel = viewModel
        val adapter = HomeViewPagerAdapter(getListFragmentPage(), childFragmentManager)
        bindingView.viewPager.adapter = adapter
        // Keeps pages up to two positions away from the current one alive instead of destroying
        // their views.
        bindingView.viewPager.offscreenPageLimit = 2
        initActions()
        val mapTabTypeRankingsToFilterType = mapOf(
            R.id.rbHallOfFame to TabRanking.HALL_OF_FAME,
            R.id.rbAll to TabRanking.ALL,
            R.id.rbNew to TabRanking.NEW,
            R.id.rbLegend to TabRanking.LEGEND,
            R.id.rbBlack to TabRanking.BLACK,
            R.id.rbPlatinum to TabRanking.PLATINUM,
            R.id.rbDiamond to TabRanking.DIAMOND,
            R.id.rbGold to TabRanking.GOLD
        )
        // Registered before the default check below, so the initial check also runs this listener.
        bindingView.rgFilterRank.setOnCheckedChangeListener { _, checkedId ->
            bindingView.viewPager.visibility = when (checkedId) {
                R.id.rbHallOfFame -> View.GONE
                else -> View.VISIBLE
            }
            bindingView.fcvRankHallOfFame.visibility = when (checkedId) {
                R.id.rbHallOfFame -> View.VISIBLE
                else -> View.GONE
            }
            // Ids outside the map are ignored. Each choice of Hall of Fame creates and commits a
            // new RankingFragment into the container, replacing the previous one, while other
            // filters are applied to the existing pager pages instead.
            mapTabTypeRankingsToFilterType[checkedId]?.let { filterType ->
                viewModel.tabRanking.value = filterType
                if (checkedId == R.id.rbHallOfFame) {
                    childFragmentManager.beginTransaction().replace(
                        R.id.fcvRankHallOfFame,
                        RankingFragment.newInstance(TypeRanking.HallOfFame.code, filterType)
                    ).commit()
                } else {
                    // Các tag tab của các Tab Ranking Monthy, Weekly, Daily
                    for (i in 0..TypeRanking.Monthly.code) {
                        (bindingView.viewPager.adapter?.instantiateItem(
                            bindingView.viewPager,
                            i
                        ) as? RankingFragment)?.onTabFilterChange(
                            type = i,
                            filterPos = filterType
                        )
                    }
                }
            }
        }
        with(bindingView.tabLayout) {
            tabDailyUnselected.setOnClickListener {
                selectDailyTab(this@NewParentRankingFragment, it)
            }
            tabWeeklyUnselected.setOnClickListener {
                // With two arguments this call resolves to the companion's weekly selectTab, not
                // the private one-argument overload.
                selectTab(this@NewParentRankingFragment, it)
            }
            tabMonthlyUnselected.setOnClickListener {
                selectMonthlyTab(this@NewParentRankingFragment, it)
            }
        }
        // Luôn luôn select tab filter HallOfFame mặc định
        bindingView.rgFilterRank.check(R.id.rbHallOfFame)
        // Select tab Monthy sẽ luôn được select mặc định
        selectTab(TypeRanking.Monthly.code)

        // Checking rbAll fires the filter listener, which hides the Hall of Fame container, shows
        // the pager and applies the All filter to its pages.
        viewModel.emptyDataHallOfFame.observe(viewLifecycleOwner) { isEmptyDataHallOfFame ->
            if (isEmptyDataHallOfFame) {
                bindingView.rbHallOfFame.gone()
                bindingView.fcvRankHallOfFame.gone()
                bindingView.tabLayout.tabHallOfFame.gone()
                bindingView.rgFilterRank.check(R.id.rbAll)
            }
        }
    }

    companion object {

        /**
         * Each companion helper forwards the click to the fragment's private selectTab with a
         * fixed type code, moving the pager to that page.
         */
        @JvmStatic fun selectDailyTab(fragment: NewParentRankingFragment, view: View?) {
            fragment.selectTab(TypeRanking.Daily.code)
        }

        /**
         * The weekly tab.
         */
        @JvmStatic fun selectTab(fragment: NewParentRankingFragment, view: View?) {
            fragment.selectTab(TypeRanking.Weekly.code)
        }

        @JvmStatic fun selectMonthlyTab(fragment: NewParentRankingFragment, view: View?) {
            fragment.selectTab(TypeRanking.Monthly.code)
        }
    }
}
