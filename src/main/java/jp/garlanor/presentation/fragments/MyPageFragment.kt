/*
 * Fills the My Page tab from two view models and keeps it current. onViewCreated binds the shared
 * view model, attaches the menu adapter, sets the click handlers and observers, and draws once
 * from what the view model already holds. onResume calls refreshPoint, getPurchaseEvent and start
 * each time the tab comes back. After that, each actionState emission redraws the header and the
 * menu through showInfo, and each listBanner emission rebuilds the banner pager. Clicks on menu
 * rows come back through onItemClick, which picks the screen to open from the row type.
 */
package jp.garlanor.presentation.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProviders
import jp.garlanor.R
import jp.garlanor.databinding.FragmentMyPageBinding
import jp.garlanor.extension.openLink
import jp.garlanor.presentation.activities.EditProfileActivity
import jp.garlanor.presentation.activities.HelpActivity
import jp.garlanor.presentation.activities.MainActivity
import jp.garlanor.presentation.activities.NotificationActivity
import jp.garlanor.presentation.activities.SettingActivity
import jp.garlanor.presentation.activities.TAB_PUSH
import jp.garlanor.presentation.activities.TimelineActivity
import jp.garlanor.presentation.activities.purchase.PurchaseActivity
import jp.garlanor.presentation.adapter.BannerPagerAdapter
import jp.garlanor.presentation.adapter.MyPageAdapter
import jp.garlanor.presentation.base.BaseFragment
import jp.garlanor.presentation.factory.ViewModelFactory
import jp.garlanor.presentation.utils.MyPage
import jp.garlanor.presentation.utils.Util
import jp.garlanor.presentation.utils.WebStyle
import jp.garlanor.presentation.viewmodel.MainViewModel
import jp.garlanor.presentation.viewmodel.MyPageViewModel
import jp.garlanor.presentation.widget.ItemMyPage

/**
 * The My Page tab of the main shell: the user's name, id and points, the banners and the menu
 * rows. The notification and follow rows carry the counts from the last getInfo.
 */
class MyPageFragment : BaseFragment<FragmentMyPageBinding, MyPageViewModel>() {

    /**
     * Shared with the host activity, like HomeFragment's; it drives the purchase-event image.
     */
    private val mainViewModel: MainViewModel by activityViewModels { ViewModelFactory.getInstance(requireContext()) }

    /**
     * A field of the fragment, so it is built on first use and lives as long as the fragment. When
     * the view is recreated, the same adapter is attached to the new list.
     */
    private val myPageAdapter: MyPageAdapter by lazy {
        MyPageAdapter(::onItemClick)
    }

    override fun layoutId(): Int = R.layout.fragment_my_page

    override fun onCreateViewModel(): MyPageViewModel =
        ViewModelProviders.of(this, ViewModelFactory.getInstance(requireContext()))
            .get(MyPageViewModel::class.java)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hands the activity-scoped view model to the layout's binding variable, so layout
        // expressions can read it.
        bindingView.mainViewModel = mainViewModel
        bindingView.rcvMyPage.adapter = myPageAdapter
        // The point row and the edit-profile button go through the companion functions, passing
        // this fragment explicitly.
        bindingView.llPoint.setOnClickListener { onPurchaseClick(this, it) }
        bindingView.header.btnOpenEditProfile.setOnClickListener { onEditProfileClick(this, it) }

        // Success and error alike redraw from the stored profile; on error the counts stay as
        // they were.
        viewModel.actionState.observe(viewLifecycleOwner) {
            showInfo()
        }
        viewModel.listBanner.observe(viewLifecycleOwner) { banners ->
            bindingView.viewPagerBanner.setAdapter(
                BannerPagerAdapter(requireContext(), banners, ::onBannerClick)
            )
        }
        // First draw before any actionState emission. If myPageInfo is still null, both badges
        // show 0.
        showInfo()
    }

    /**
     * Reloads on every return to the tab, so points and badges follow what happened elsewhere.
     */
    override fun onResume() {
        super.onResume()
        mainViewModel.refreshPoint()
        mainViewModel.getPurchaseEvent()
        viewModel.start()
    }

    /**
     * Rebuilds all six rows as new objects on each call. Because ItemMyPage is a data class, a row
     * whose type, icon, label and badge are unchanged equals its previous version.
     */
    private fun showInfo() {
        bindingView.header.txtUserName.text = viewModel.getTextNameUser()
        bindingView.header.txtUserId.text = viewModel.getTextIdUser()
        bindingView.tvPoint.text = Util.formatPoint(viewModel.getTextPoint())
        // Read once so both badge rows use the same snapshot. For example, with null info the
        // NOTIFY and FOLLOW_PAGE rows both get badge 0.
        val info = viewModel.myPageInfo
        myPageAdapter.submitList(
            listOf(
                ItemMyPage(MyPage.GET_POINT, R.drawable.ic_p_noti, getString(R.string.buy_point)),
                ItemMyPage(
                    MyPage.NOTIFY, R.drawable.ic_bell_noti, getString(R.string.nt_tab_noti),
                    info?.numNotify ?: 0
                ),
                ItemMyPage(MyPage.TIMELINE, R.drawable.ic_cmt_noti, getString(R.string.title_timeline)),
                ItemMyPage(
                    MyPage.FOLLOW_PAGE, R.drawable.ic_favorite, getString(R.string.follower),
                    info?.numLike ?: 0
                ),
                ItemMyPage(MyPage.SETTING, R.drawable.ic_my_page_setting, getString(R.string.my_page_setting)),
                ItemMyPage(MyPage.HELP, R.drawable.ic_my_page_help, getString(R.string.my_page_help))
            )
        )
    }

    private fun onItemClick(item: ItemMyPage) {
        val context = requireContext()
        // A plain when statement with no else branch, so a type that matches no MyPage constant
        // does nothing.
        when (item.type) {
            MyPage.GET_POINT -> PurchaseActivity.start(context)
            // Opens on the notification tab, which clears the badge it is handed.
            MyPage.NOTIFY -> NotificationActivity.start(context, TAB_PUSH, item.numberBadge)
            MyPage.TIMELINE -> TimelineActivity.start(context)
            // Goes back to MainActivity at the Follow navigation index through startClearTop.
            MyPage.FOLLOW_PAGE -> MainActivity.startClearTop(context, MainActivity.Navigation.Follow.index)
            // Passes an empty email when the profile info has not loaded yet.
            MyPage.SETTING -> SettingActivity.start(context, viewModel.myPageInfo?.email ?: "")
            MyPage.HELP -> HelpActivity.start(context)
        }
    }

    private fun onBannerClick(url: String) {
        // Does nothing once the fragment is detached, because activity is then null.
        activity?.openLink(url, WebStyle.TYPE_BANNER)
    }

    companion object {

        @JvmStatic fun onPurchaseClick(fragment: MyPageFragment, view: View?) {
            PurchaseActivity.start(fragment.requireContext())
        }

        @JvmStatic fun onEditProfileClick(fragment: MyPageFragment, view: View?) {
            // Opens profile editing for the id currently shown in the header, which comes from the
            // same getTextIdUser call.
            EditProfileActivity.startWithUserId(fragment.requireContext(), fragment.viewModel.getTextIdUser())
        }
    }
}
