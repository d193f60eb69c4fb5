/*
 * Shows a fixed list of prebuilt fragments in a ViewPager, returning each by position, and only
 * the current page is resumed. Position 0 takes the all_timeline title and every other position
 * takes the follower title.
 */
package jp.garlanor.presentation.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import jp.garlanor.R
import jp.garlanor.common.TwoApplication

class TimelinePagerAdapter(private val fragments: List<Fragment>, fm:FragmentManager): FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getCount(): Int {
        return fragments.size;
    }

    override fun getItem(position: Int): Fragment {
        return fragments.get(position);
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return if (position == 0) TwoApplication.instance.getString(R.string.all_timeline) else TwoApplication.instance.getString(R.string.follower)
    }
}
