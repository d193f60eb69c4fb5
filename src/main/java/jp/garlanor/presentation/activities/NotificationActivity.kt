/*
 * Shows notifications in a tabbed pager, opened through start with a tab index and a badge count
 * passed as intent extras. initView reads those extras and shows the count in the action bar
 * badge. It then attaches the pager adapter, links the tab layout with the pager and moves to the
 * requested tab. onNewIntent later switches to a newly requested tab without rebuilding the views,
 * and the close button finishes the activity through onCloseClick.
 */
package jp.garlanor.presentation.activities

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.tabs.TabLayout
import jp.garlanor.R
import jp.garlanor.databinding.ActivityNotificationBinding
import jp.garlanor.extension.set
import jp.garlanor.extension.setNumberBadge
import jp.garlanor.presentation.adapter.NotificationPagerAdapter
import jp.garlanor.presentation.base.BaseActivity
import jp.garlanor.presentation.factory.ViewModelFactory
import jp.garlanor.presentation.viewmodel.NotificationParentViewModel

/**
 * These values are assigned directly as ViewPager positions, so they must follow the page order of
 * NotificationPagerAdapter.
 */
const val TAB_NEW = 0
const val TAB_PUSH = 1
const val KEY_TAB_FOCUS = "key_tab_focus"
const val BADGE_NUM = "badge_num"

class NotificationActivity : BaseActivity<ActivityNotificationBinding, NotificationParentViewModel>() {
    /**
     * Built on first use in initView, on this activity's fragment manager.
     */
    private val mAdapter by lazy {
        NotificationPagerAdapter(supportFragmentManager)
    }
    override fun onCreateViewModel(): NotificationParentViewModel {
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(this)).get(
            NotificationParentViewModel::class.java
        )
    }

    private var currentTab: Int = TAB_NEW
    private var badgeNum: Int = 0

    fun clearBadger() {
        bindingView.layoutAction.tvBadgeNum.text = setNumberBadge(0, bindingView.layoutAction.tvBadgeNum)
    }

    override fun initView() {
        currentTab = intent.getIntExtra(KEY_TAB_FOCUS, -1)
        badgeNum = intent.getIntExtra(BADGE_NUM, -1)
        // A missing extra yields -1 for both values; opening on the push tab forces the badge to
        // 0, so start(ctx, TAB_PUSH, 5) shows a count of 0.
        if (currentTab == TAB_PUSH)
            badgeNum = 0
        bindingView.layoutAction.tvBadgeNum.text = setNumberBadge(
            badgeNum,
            bindingView.layoutAction.tvBadgeNum
        )
        bindingView.layoutAction.actionCloseNotification.setOnClickListener { onCloseClick(this, it) }
        bindingView.vpNotification.adapter = mAdapter
        bindingView.layoutAction.notificationTab.setupWithViewPager(bindingView.vpNotification)
        bindingView.vpNotification.currentItem = currentTab
        // Together with the listener below, this syncs both ways: swiping updates the selected
        // tab, and tapping a tab changes the page.
        bindingView.vpNotification.addOnPageChangeListener(
            TabLayout.TabLayoutOnPageChangeListener(
                bindingView.layoutAction.notificationTab
            )
        )
        bindingView.layoutAction.notificationTab.addOnTabSelectedListener(
            TabLayout.ViewPagerOnTabSelectedListener(
                bindingView.vpNotification
            )
        )
    }

    override fun layoutId(): Int {
        return R.layout.activity_notification
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A null intent keeps the current tab, while an intent without the extra yields -1.
        currentTab = intent?.getIntExtra(KEY_TAB_FOCUS, -1) ?: currentTab
        bindingView.vpNotification.setCurrentItem(currentTab)
    }

    companion object {
        /**
         * Both extras default to 0, so a bare call opens the new tab with a badge of 0.
         */
        fun start(
            context: Context,
            tabFocus: Int = 0, badgeNum: Int = 0
        ) {
            val intent = Intent(context, NotificationActivity::class.java)
            intent.set(KEY_TAB_FOCUS, tabFocus)
            intent.set(BADGE_NUM, badgeNum)
            context.startActivity(intent)
        }

        /**
         * Close button of the action bar.
         */
        @JvmStatic fun onCloseClick(activity: NotificationActivity, view: View?) {
            activity.finish()
        }
    }
}
