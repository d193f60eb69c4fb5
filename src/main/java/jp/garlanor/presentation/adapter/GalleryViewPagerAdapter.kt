/*
 * Supplies a fixed list of gallery fragments to a ViewPager, and only the page on screen is
 * resumed. restoreState swallows any exception from the base restore, so saved state that cannot
 * be restored is dropped instead of crashing.
 */
package jp.garlanor.presentation.adapter

import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class GalleryViewPagerAdapter(private val fragments: List<Fragment> , fm: FragmentManager): FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    /**
     * The same fragment instance from the list is returned each time this position is requested.
     */
    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getCount(): Int {
        return fragments.size
    }
    override fun restoreState(state: Parcelable?, loader: ClassLoader?) {
        try{
            super.restoreState(state,loader)
        } catch(ex: Exception){
            // ignored
        }
    }
}
