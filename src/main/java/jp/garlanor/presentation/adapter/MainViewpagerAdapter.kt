/*
 * Pages through the list of fragments the caller supplies. Only the visible page is resumed, and
 * getPageFragment returns the same list.
 */
package jp.garlanor.presentation.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class MainViewpagerAdapter(
    private var fragments: List<Fragment>,
    fm: FragmentManager
) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    fun getPageFragment(): List<Fragment> {
        return fragments
    }
}
