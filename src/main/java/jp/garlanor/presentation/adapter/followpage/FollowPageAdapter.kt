/*
 * Feeds a fixed list of fragments to a view pager, one page per fragment, and resumes only the
 * visible page.
 */
package jp.garlanor.presentation.adapter.followpage

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import jp.garlanor.R
import jp.garlanor.presentation.viewmodel.follow.FollowPageViewModel

class FollowPageAdapter(private var fragments : List<Fragment>, var viewmodel: FollowPageViewModel, frg: FragmentManager): FragmentStatePagerAdapter(frg,BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getCount(): Int {
        return fragments.size
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getPageTitle(position:Int):CharSequence? {
      // Titles are defined only for positions 0 and 1; any further page gets a literal fallback
      // title.
      return when(position){
          0-> viewmodel.context.getString(R.string.fp_tab_favorite)
          1-> viewmodel.context.getString(R.string.fp_tab_be_liked)
          else -> "Unknown tab"
      }
    }
}
