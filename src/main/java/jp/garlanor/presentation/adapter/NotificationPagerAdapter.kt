/*
 * A two-tab notification pager. Position 0 is the new-notifications fragment and position 1 is the
 * notification list. Tab titles come from string resources read through the application instance.
 */
package jp.garlanor.presentation.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import jp.garlanor.R
import jp.garlanor.common.TwoApplication
import jp.garlanor.presentation.fragments.notification.NotiNewFragment
import jp.garlanor.presentation.fragments.notification.NotificationFragment

class NotificationPagerAdapter(fragmentManager: FragmentManager) :
    FragmentStatePagerAdapter(
        fragmentManager,

        FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT

    ) {

    /**
     * Both fragments are created along with the adapter, and getItem returns these same two
     * instances for as long as the adapter lives.
     */
    private val fragments: ArrayList<Fragment> = arrayListOf(
        NotiNewFragment(),
        NotificationFragment()
    )

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // Any position other than 0 gets the second tab's title.
        return if (position == 0) {

            TwoApplication.instance.getString(R.string.nt_tab_new)

        } else {

            TwoApplication.instance.getString(R.string.nt_tab_noti)
        }
    }

}
