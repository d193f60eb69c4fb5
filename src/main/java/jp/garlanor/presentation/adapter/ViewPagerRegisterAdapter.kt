/*
 * Serves a fixed list of prebuilt fragments to a ViewPager by position, with only the visible page
 * resumed. The page count is the list size, and any position outside it throws.
 */
package jp.garlanor.presentation.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class ViewPagerRegisterAdapter(private var fragments: List<Fragment>,
                               fm: FragmentManager
):
    FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getCount(): Int {
        return fragments.size
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }
}
