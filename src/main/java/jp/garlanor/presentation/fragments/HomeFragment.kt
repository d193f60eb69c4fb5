/*
 * Builds the home screen: a ViewPager of eighteen answer list pages tied to a TabLayout, plus
 * search and point buttons. Each tab uses a custom view with a background chosen by its position.
 * onViewCreated binds both view models, installs the pager adapter and links the tabs to the pager
 * before styling them, because the tabs are created from the pager's adapter. setupTabLayout keeps
 * the custom tab views in a list indexed by tab position and switches each view's background
 * between the selected and unselected resource arrays as the selection changes. Point and purchase
 * data from the activity-scoped MainViewModel are reloaded on every resume.
 */
package jp.garlanor.presentation.fragments

import android.content.res.TypedArray
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.tabs.TabLayout
import jp.garlanor.R
import jp.garlanor.databinding.FragmentHomeBinding
import jp.garlanor.presentation.activities.MainActivity
import jp.garlanor.presentation.activities.purchase.PurchaseActivity
import jp.garlanor.presentation.adapter.HomeViewPagerAdapter
import jp.garlanor.presentation.base.BaseFragment
import jp.garlanor.presentation.factory.ViewModelFactory
import jp.garlanor.presentation.viewmodel.HomeViewModel
import jp.garlanor.presentation.viewmodel.MainViewModel

class HomeFragment : BaseFragment<FragmentHomeBinding, HomeViewModel>() {

    /**
     * Scoped to the hosting activity, so this is the same instance that other fragments of that
     * activity get from activityViewModels.
     */
    private val mainViewModel: MainViewModel by activityViewModels { ViewModelFactory.getInstance(requireContext()) }

    // One answer list page per home tab
    private fun getListFragmentPage(): List<Fragment> {
        // Each argument equals the page's position, from 0 to 17, so page i is built with index i.
        val listFragmentPage: ArrayList<Fragment> = ArrayList()
        listFragmentPage.add(AnswerListFragment.newInstance(0))
        listFragmentPage.add(AnswerListFragment.newInstance(1))
        listFragmentPage.add(AnswerListFragment.newInstance(2))
        listFragmentPage.add(AnswerListFragment.newInstance(3))
        listFragmentPage.add(AnswerListFragment.newInstance(4))
        listFragmentPage.add(AnswerListFragment.newInstance(5))
        listFragmentPage.add(AnswerListFragment.newInstance(6))
        listFragmentPage.add(AnswerListFragment.newInstance(7))
        listFragmentPage.add(AnswerListFragment.newInstance(8))
        listFragmentPage.add(AnswerListFragment.newInstance(9))
        listFragmentPage.add(AnswerListFragment.newInstance(10))
        listFragmentPage.add(AnswerListFragment.newInstance(11))
        listFragmentPage.add(AnswerListFragment.newInstance(12))
        listFragmentPage.add(AnswerListFragment.newInstance(13))
        listFragmentPage.add(AnswerListFragment.newInstance(14))
        listFragmentPage.add(AnswerListFragment.newInstance(15))
        listFragmentPage.add(AnswerListFragment.newInstance(16))
        listFragmentPage.add(AnswerListFragment.newInstance(17))
        return listFragmentPage

    }

    private fun setActions() {
        bindingView.run {
            btnSearch.setOnClickListener {
                onSearchClick(this@HomeFragment, it)
            }
            llPoint.setOnClickListener {
                onPointClick(this@HomeFragment, it)
            }
        }

    }

    private fun setupTabLayout() {
        val tabLayout = bindingView.tabLayout
        // The first child of the TabLayout holds one child per tab; if it is not a LinearLayout,
        // the tabs keep their default views and no selection listener is added.
        val tabStrip = tabLayout.getChildAt(0)
        if (tabStrip is LinearLayout) {
            val numberOfTabs = tabStrip.childCount
            val customTabViews = ArrayList<View>()
            for (i in 0 until numberOfTabs) {
                val customTabView: View = LayoutInflater.from(context).inflate(
                    R.layout.custom_tab_home, null
                )

                // The resource arrays are read by tab position, so each array needs an entry for
                // every tab; a missing entry gives -1.
                val typedArray: TypedArray = resources.obtainTypedArray(
                    R.array.tab_backgrounds_unselected
                )
                val resId: Int = typedArray.getResourceId(i, -1)
                // Each obtained TypedArray is recycled right after reading so it returns to the
                // shared pool.
                typedArray.recycle()

                customTabView.setBackgroundResource(resId)

                if (tabLayout.getTabAt(i) != null) {
                    tabLayout.getTabAt(i)?.customView = customTabView
                }
                customTabViews.add(customTabView)
            }
            bindingView.tabLayout.addOnTabSelectedListener(object :
                TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    tab?.let {
                        val ta: TypedArray = resources.obtainTypedArray(
                            R.array.tab_backgrounds_selected
                        )
                        val resId: Int = ta.getResourceId(tab.position, -1)
                        ta.recycle()

                        // customTabViews is filled in tab order, so tab.position picks the view of
                        // this same tab.
                        customTabViews[tab.position].setBackgroundResource(resId)

                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    tab?.let {
                        val ta: TypedArray = resources.obtainTypedArray(
                            R.array.tab_backgrounds_unselected
                        )
                        val resId: Int = ta.getResourceId(tab.position, -1)
                        ta.recycle()
                        customTabViews[tab.position].setBackgroundResource(resId)

                    }
                }

                // Reapplies the selected background; this path runs when the initial select below
                // lands on a tab that is already selected.
                override fun onTabReselected(tab: TabLayout.Tab?) {
                    tab?.let {
                        val ta: TypedArray = resources.obtainTypedArray(
                            R.array.tab_backgrounds_selected
                        )
                        val resId: Int = ta.getResourceId(tab.position, -1)
                        ta.recycle()
                        customTabViews[tab.position].setBackgroundResource(resId)

                    }
                }

            })
            with(bindingView) {
                // Selecting the first tab after the listener is attached gives it the selected
                // background, while all other tabs keep the unselected one.
                tabLayout.getTabAt(0)?.select()
            }
        }
    }


    override fun layoutId(): Int = R.layout.fragment_home

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so point and purchase data are reloaded when the user returns from
        // another screen, such as the purchase screen opened from llPoint.
        mainViewModel.refreshPoint()
        mainViewModel.getPurchaseEvent()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindingView.run {
            this.mainViewModel = this@HomeFragment.mainViewModel
            this.viewmodel = viewModel as HomeViewModel
            val listFragmentPage = getListFragmentPage()
            val sectionsPage = HomeViewPagerAdapter(
                listFragmentPage,
                childFragmentManager
            )
            this.viewPager.adapter = sectionsPage
            // Keeps two pages on each side of the current one alive, so nearby answer lists are
            // not rebuilt on every swipe.
            this.viewPager.offscreenPageLimit = 2
            this.tabLayout.setupWithViewPager(this.viewPager)
            setupTabLayout()
        }
        setActions()


    }


    override fun onCreateViewModel(): HomeViewModel {
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(requireContext()))
            .get(HomeViewModel::class.java)
    }

    companion object {

        /**
         * Requires the fragment to be hosted by MainActivity, because the cast fails for any other
         * host.
         */
        @JvmStatic fun onSearchClick(fragment: HomeFragment, view: View?) {
            (fragment.activity as MainActivity).startSearchActivity()
        }

        /**
         * Opens the purchase screen using the fragment's context.
         */
        @JvmStatic fun onPointClick(fragment: HomeFragment, view: View?) {
            PurchaseActivity.start(fragment.requireContext())
        }
    }
}
