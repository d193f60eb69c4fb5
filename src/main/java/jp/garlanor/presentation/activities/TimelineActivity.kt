/*
 * Shows a timeline as pages in a ViewPager. With no user ID extra, it builds two
 * TimeLineAllFragment pages (0 and 1) tied to a tab bar. With a user ID from startFromProfile, it
 * shows a single page for that user, hides the tabs and shows a back action bar instead.
 * getListFragmentPage and setUpActionBar read the same KEY_ID extra with the same isBlank test, so
 * the page list and the header always match. Results coming back from the buzz detail request are
 * either passed to the current page or shown as an alert.
 */
package jp.garlanor.presentation.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.tabs.TabLayout
import com.newrelic.agent.android.instrumentation.Instrumented
import jp.garlanor.R
import jp.garlanor.databinding.ActivityTimelineBinding
import jp.garlanor.extension.showAlertDialog
import jp.garlanor.presentation.adapter.TimelinePagerAdapter
import jp.garlanor.presentation.base.BaseActivity
import jp.garlanor.presentation.factory.ViewModelFactory
import jp.garlanor.presentation.fragments.TimeLineAllFragment
import jp.garlanor.presentation.viewmodel.TimelineViewModel

/**
 * タイムライン画面
 **/
@Instrumented
class TimelineActivity : BaseActivity<ActivityTimelineBinding, TimelineViewModel>() {
    /**
     * The factory builds the TimelineViewModel, and ViewModelProviders keeps it scoped to this
     * activity.
     */
    override fun onCreateViewModel(): TimelineViewModel {
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(this)).get(
            TimelineViewModel::class.java
        )
    }
    /**
     * The adapter is built lazily, on first use in initView(), once the intent can be read.
     * onActivityResult uses this same instance, so getItem returns the pages that are on screen.
     */
    private val pagerAdapter: TimelinePagerAdapter by lazy {
        TimelinePagerAdapter(
            getListFragmentPage(),
            supportFragmentManager
        )
    }

    // タイムラインのページ一覧を作成する
    private fun getListFragmentPage(): List<Fragment> {
        val listFragmentPage = ArrayList<Fragment>()
        // A missing extra becomes empty. Blank IDs such as "  " are treated the same way, so they
        // also get the two general pages.
        val userID = intent.getStringExtra(KEY_ID)?:""
        if (userID.isBlank()){
            listFragmentPage.add(TimeLineAllFragment.newInstance(0))
            listFragmentPage.add(TimeLineAllFragment.newInstance(1))
        }else{
            // A profile launch gets exactly one page, so the pager holds only index 0.
            listFragmentPage.add(TimeLineAllFragment.newInstance(userID))
        }
        return listFragmentPage
    }

    /**
     * actionBarを設定する
     */
    private fun setUpActionBar() {
        // The same KEY_ID check as getListFragmentPage decides whether the tabs or the back bar is
        // shown.
        val binding = bindingView as ActivityTimelineBinding
        val userID = intent.getStringExtra(KEY_ID)?:""
        if (userID.isBlank()){
            binding.actionBarTab.visibility = View.VISIBLE
            binding.actionBarBack.visibility = View.GONE
        }else{
            // プロフィールのみからの起動の時
            binding.actionBarTab.visibility = View.GONE
            binding.actionBarBack.apply {
                visibility = View.VISIBLE
                // Tapping back just finishes this activity through the companion helper.
                setClickBackListener { onActionBarBackClick(this@TimelineActivity, it) }
                setTitle(getString(R.string.title_timeline))
            }
        }
    }

    override fun initView() {
        val binding = bindingView as ActivityTimelineBinding
        binding.viewmodel = viewModel as TimelineViewModel
        binding.activity = this
        // アクションバーを設定
        setUpActionBar()
        // setupWithViewPager fills the tabs from the adapter. The two listeners that follow keep
        // both sides in step: a swipe selects the matching tab, and a tab tap moves the pager.
        binding.viewPager.apply {
            adapter = this@TimelineActivity.pagerAdapter
            binding.tabTimeLine.setupWithViewPager(this)
            addOnPageChangeListener(
                TabLayout.TabLayoutOnPageChangeListener(
                    binding.tabTimeLine
                )
            )
            binding.tabTimeLine
                .addOnTabSelectedListener(TabLayout.ViewPagerOnTabSelectedListener(this))
        }
    }

    override fun layoutId() = R.layout.activity_timeline

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only REQUEST_CODE_OPEN_BUZZ_DETAIL (100) is handled here. Any other request code only
        // reaches super.
        when (requestCode) {
            REQUEST_CODE_OPEN_BUZZ_DETAIL -> {
                when (resultCode) {
                    // The result goes to the fragment on the current page. The cast holds because
                    // getListFragmentPage only adds TimeLineAllFragment instances.
                    Activity.RESULT_OK -> {
                        (pagerAdapter.getItem(bindingView.viewPager.currentItem) as TimeLineAllFragment).onActivityResult(
                            requestCode,
                            resultCode,
                            data
                        )
                    }
                    // Result code 2 does not reach the fragment. It shows the
                    // buzz_reported_message alert instead.
                    2 -> {
                        showAlertDialog(null, getString(R.string.buzz_reported_message))
                    } else -> {
                    // 何もしない
                }
                }
            }
        }
    }


    companion object {

        const val KEY_ID = "key_id"

        fun start(context: Context) {
            context.startActivity(Intent(context, TimelineActivity::class.java))
        }

        /**
         * プロフィールからタイムラインを開く
         */
        fun startFromProfile(context: Context,userId :String){
            // Both getListFragmentPage and setUpActionBar read this ID back. Passing a blank ID
            // gives the same screen as start().
            val intent = Intent(context,TimelineActivity::class.java)
            intent.putExtra(KEY_ID,userId)
            context.startActivity(intent)
        }

        /**
         * Back button of the action bar shown when started from a profile.
         */
        @JvmStatic fun onActionBarBackClick(activity: TimelineActivity, view: View?) {
            activity.finish()
        }

    }

}
