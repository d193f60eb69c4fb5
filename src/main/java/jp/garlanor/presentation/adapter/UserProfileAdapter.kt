/*
 * Pages one UserProfileFragment per user id. getItem builds each fragment lazily and caches it by
 * position in fragments. updateData refills the id list in place, drops the cache and notifies the
 * pager, and because getItemPosition always returns POSITION_NONE, every page is then rebuilt.
 */
package jp.garlanor.presentation.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import java.util.ArrayList
import java.util.HashMap

import jp.garlanor.presentation.fragments.userprofile.UserProfileFragment

class UserProfileAdapter(
    fm: FragmentManager,
    listIdUser: ArrayList<String>
) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    var listIdUser: ArrayList<String> = listIdUser

    var fragments: HashMap<Int, UserProfileFragment> = HashMap()

    override fun getCount(): Int {
        return listIdUser.size
    }

    override fun getItem(position: Int): Fragment {
        var userProfileFragment = fragments[position]
        // A missing entry, whether at first use or after updateData, creates a fragment for the id
        // at that position and caches it.
        if (userProfileFragment == null) {
            userProfileFragment = UserProfileFragment.newInstance(
                listIdUser[position]
            )
            fragments[position] = userProfileFragment
        }
        return userProfileFragment
    }

    // Every page is rebuilt after updateData, as its position may now hold another user.
    override fun getItemPosition(`object`: Any): Int = POSITION_NONE

    fun updateData(listUserId: ArrayList<String>) {
        this.listIdUser.clear()
        // Dropping the cache makes getItem build fresh fragments, so a position cannot keep a
        // profile of the previous user.
        this.fragments.clear()
        this.listIdUser.addAll(listUserId)
        notifyDataSetChanged()
    }
}
