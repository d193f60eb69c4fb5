/*
 * Supplies a fixed list of fragments to a ViewPager and records the fragment instance actually
 * created at each position, so callers can reach a live page through getFragment.
 */
package jp.garlanor.presentation.adapter

import android.os.Parcelable
import android.view.ViewGroup
import androidx.collection.SparseArrayCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class HomeViewPagerAdapter(
    private val fragments: List<Fragment>,
    fm: FragmentManager
) :
    FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    /**
     * Filled in instantiateItem and cleared in destroyItem. The instance kept may be one restored
     * by the FragmentManager rather than the entry in fragments. getFragment returns null for a
     * page that is not currently created.
     */
    private val mSparseArray = SparseArrayCompat<Fragment>()

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        super.destroyItem(container, position, `object`)
        mSparseArray.remove(position)
    }

    override fun getCount(): Int {
        return fragments.size
    }

    fun getFragment(position: Int): Fragment? {
        return mSparseArray.get(position)
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val fragment = super.instantiateItem(container, position) as Fragment
        mSparseArray.put(position, fragment)
        return fragment
    }

    override fun restoreState(state: Parcelable?, loader: ClassLoader?) {
        // Any exception from restoring the saved pager state is caught and dropped, so the pager
        // carries on without that state.
        try {
            super.restoreState(state, loader)
        } catch (e: Exception) {
        }
    }
}
