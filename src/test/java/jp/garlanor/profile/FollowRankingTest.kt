/*
 * Robolectric tests of the follow and ranking tabs of MainActivity, run against the server reached
 * through the repositories. Each test starts a fresh account with newUser and sets up follows with
 * FollowPageReposImpl calls before any screen opens. It then opens the shell, selects a bottom tab
 * and finds that tab's fragment in the fragment manager. Screen state arrives asynchronously, so
 * checks poll with waitUntil, and taps that start another activity are read back with
 * nextStartedActivity. After each test the refresh token is emptied while the access token is
 * kept.
 */
package jp.garlanor.profile

import android.view.View
import jp.garlanor.AppTestRunner
import jp.garlanor.R
import jp.garlanor.data.getInstance
import jp.garlanor.data.prefs.AppPrefs
import jp.garlanor.data.network.request.AddFollowRQ
import jp.garlanor.data.network.request.FollowRQ
import jp.garlanor.data.repository.FollowPageReposImpl
import jp.garlanor.databinding.ActivityMainBinding
import jp.garlanor.databinding.FragmentFollowPageBinding
import jp.garlanor.databinding.FragmentNewParrentRankingBinding
import jp.garlanor.databinding.FragmentNewRankingBinding
import jp.garlanor.nextStartedActivity
import jp.garlanor.presentation.activities.MainActivity
import jp.garlanor.presentation.activities.SearchActivity
import jp.garlanor.presentation.activities.UserProfileActivity
import jp.garlanor.presentation.fragments.FollowFragment
import jp.garlanor.presentation.fragments.ranking.NewParentRankingFragment
import jp.garlanor.presentation.fragments.ranking.RankingFragment
import jp.garlanor.waitUntil
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

@RunWith(AppTestRunner::class)
class FollowRankingTest {

    /**
     * Leaves no session to renew for the tests that follow in this JVM; the token stays, as calls
     * of this test's screens may still be answering.
     */
    @After
    fun forgetTheSession() {
        // An empty refresh token leaves nothing to renew; AppPrefs.token is left as it is.
        AppPrefs.refreshToken = ""
    }

    private val app = RuntimeEnvironment.getApplication()
    private val follows = FollowPageReposImpl.getInstance()

    /** The main shell with the bottom tab [menuId] tapped. */
    private fun openTab(menuId: Int): MainActivity {
        // setup() takes the activity through create, start and resume, so its views and fragments
        // exist before the tab is switched.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        (main.bindingView as ActivityMainBinding).navBottom.selectedItemId = menuId
        return main
    }

    private fun followTab(): FragmentFollowPageBinding {
        val main = openTab(R.id.navFollow)
        // single() fails the test if the tab shows no FollowFragment or more than one.
        return main.supportFragmentManager.fragments.filterIsInstance<FollowFragment>().single().bindingView
    }

    /**
     * Each follow is sent and waited for with blockingFirst, so the follows are on the server
     * before the tab loads its list.
     */
    private fun follow(vararg ids: String) = ids.forEach { follows.addFavorite(AddFollowRQ(it)).blockingFirst() }

    @Test
    fun theFollowListCountsTheUsersAndOpensAProfile() {
        newUser()
        follow("s1", "s2")
        val tab = followTab()

        // The favorite tab label followed by the count, which is " 2" here for the two users
        // followed.
        val title = app.getString(R.string.fp_tab_favorite) + " 2"
        // Count, first row and title are waited on together because they are updated separately.
        waitUntil {
            tab.rcvFollower.adapter?.itemCount == 2 && tab.rcvFollower.findViewHolderForAdapterPosition(0) != null &&
                tab.toolFollowPage.title.text.toString() == title
        }
        assertEquals(title, tab.toolFollowPage.title.text.toString())

        (tab.rcvFollower.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.avatar).parent as View).performClick()
        val profile = nextStartedActivity()
        assertEquals(UserProfileActivity::class.java.name, profile.component!!.className)
        // Opened from the list, the profile receives a list of exactly one user id.
        assertEquals(1, profile.getStringArrayListExtra(UserProfileActivity.LIST_USER_ID)!!.size)
    }

    @Test
    fun unfollowFromTheListAfterTwoConfirmations() {
        newUser()
        follow("s3")
        val tab = followTab()
        waitUntil { tab.rcvFollower.findViewHolderForAdapterPosition(0) != null }

        tab.rcvFollower.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.delete).performClick()
        // The first dialog asks for confirmation. Tapping positive leads to a second dialog
        // carrying the un_followed message, which is also confirmed.
        topDialog().tapPositive()
        assertEquals(app.getString(R.string.un_followed), topDialog().message())
        topDialog().tapPositive()

        waitUntil { tab.rcvFollower.adapter?.itemCount == 0 }
        // The server's own follow list is empty too, not only the adapter.
        assertEquals(0, follows.getListFollow(FollowRQ()).blockingFirst().data!!.size)
    }

    @Test
    fun anEmptyFollowListOffersToFindUsers() {
        newUser()
        val tab = followTab()
        // The test waits until findUser is on screen for the empty list before tapping it.
        waitUntil { tab.findUser.isShown }

        tab.findUser.performClick()

        assertEquals(SearchActivity::class.java.name, nextStartedActivity().component!!.className)
    }

    private fun rankingTab(): Pair<MainActivity, NewParentRankingFragment> {
        val main = openTab(R.id.navRanking)
        return main to main.supportFragmentManager.fragments.filterIsInstance<NewParentRankingFragment>().single()
    }

    /**
     * Child RankingFragments are told apart by the "KEY_TYPE_RANKING" int in their arguments; more
     * than one may share a type, so a list of bindings comes back.
     */
    private fun NewParentRankingFragment.rankingsOf(type: Int) =
        childFragmentManager.fragments.filterIsInstance<RankingFragment>()
            .filter { it.requireArguments().getInt("KEY_TYPE_RANKING") == type }
            .map { it.bindingView as FragmentNewRankingBinding }

    @Test
    fun theHallOfFameOpensFirstWithItsMembers() {
        newUser()
        val (_, ranking) = rankingTab()
        val views = ranking.bindingView as FragmentNewParrentRankingBinding

        // singleOrNull stays null until exactly one fragment of type 3 exists, so the wait also
        // covers that fragment being added.
        waitUntil { ranking.rankingsOf(3).singleOrNull()?.rcvRanking?.adapter?.itemCount == 1 }
        assertEquals(View.VISIBLE, views.rbHallOfFame.visibility)
        assertEquals(View.VISIBLE, views.fcvRankHallOfFame.visibility)
        // While the hall-of-fame views are shown, the pager stays gone.
        assertEquals(View.GONE, views.viewPager.visibility)
    }

    @Test
    fun theMonthlyRankingListsTheAdvisorsAndOpensAProfile() {
        newUser()
        val (_, ranking) = rankingTab()
        val views = ranking.bindingView as FragmentNewParrentRankingBinding

        // Tapping rbAll shows the pager instead.
        views.rbAll.performClick()
        assertEquals(View.VISIBLE, views.viewPager.visibility)
        // Looked up afresh on each call, so every check sees the fragment present at that moment.
        val monthly = { ranking.rankingsOf(2).single().rcvRanking }
        // Five rows and a bound first holder are needed before the first row can be clicked.
        waitUntil { monthly().adapter?.itemCount == 5 && monthly().findViewHolderForAdapterPosition(0) != null }

        monthly().findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals(UserProfileActivity::class.java.name, nextStartedActivity().component!!.className)
    }
}
