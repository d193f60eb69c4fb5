/*
 * Drives MainActivity under Robolectric against the test backend to check the home screen: the
 * start-up dialog chain of terms, news popup, login bonus and point-back, the tab lists and
 * banners, the header balance, searching, and routing of in-app links. Each test sets up a user
 * through the shared sign-up helpers, builds the activity, then polls until the expected dialog,
 * row or started activity shows up. Recorded starts are drained before a click, so
 * nextStartedActivity returns only what that click launched. Tests that change backend config put
 * the default back in a finally block.
 */
package jp.garlanor.home

import android.app.Activity
import android.os.Looper
import java.net.URL
import java.time.Duration
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import backend.BackendServer
import jp.garlanor.AppTestRunner
import jp.garlanor.R
import jp.garlanor.data.getInstance
import jp.garlanor.data.network.request.GetListNewsRequest
import jp.garlanor.data.network.request.ImageRequest
import jp.garlanor.data.network.request.LoginByEmailRequest
import jp.garlanor.data.network.request.UserApproveTermRequest
import jp.garlanor.data.prefs.AppPrefs
import jp.garlanor.data.prefs.DirtyWordPrefs
import jp.garlanor.data.repository.AuthReposImpl
import jp.garlanor.extension.openLink
import jp.garlanor.launch
import jp.garlanor.nextStartedActivity
import jp.garlanor.presentation.activities.MainActivity
import jp.garlanor.presentation.activities.SearchByNameActivity
import jp.garlanor.presentation.dialogFragment.DialogPointBack
import jp.garlanor.presentation.dialogFragment.HomeDialogControl
import jp.garlanor.presentation.dialogFragment.LoginBonusDialog
import jp.garlanor.presentation.dialogFragment.OverlayNotifyDialog
import jp.garlanor.presentation.dialogFragment.TransactionTermsDialog
import jp.garlanor.presentation.fragments.AnswerListFragment
import jp.garlanor.presentation.fragments.SearchResultFragment
import jp.garlanor.signUpNewUser
import jp.garlanor.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

@RunWith(AppTestRunner::class)
@Config(qualifiers = "w400dp-h2400dp")
class HomeTest {

    /**
     * Walks the tree in pre-order: the view itself, then each child's subtree in child order. The
     * sequence is lazy, so firstOrNull and any stop at the first hit.
     */
    private fun View.descendants(): Sequence<View> =
        sequenceOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).asSequence().flatMap { g.getChildAt(it).descendants() } } ?: emptySequence())

    /** Scrolls the form until a view the condition picks is laid out. */
    private fun RecyclerView.findLaidOut(pick: (View) -> Boolean): View {
        // Each adapter position is scrolled to in turn and the whole tree searched after it, so
        // the first position whose rows yield a match wins; if none does, the AssertionError below
        // ends the test.
        for (i in 0 until adapter!!.itemCount) {
            scrollToPosition(i)
            // scrollToPosition only requests a layout; advancing the paused main looper by 100 ms
            // lets that pass run, so the new rows exist before the search.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            descendants().firstOrNull(pick)?.let { return it }
        }
        throw AssertionError("not in the form")
    }

    private fun startMain(): ActivityController<MainActivity> =
        Robolectric.buildActivity(MainActivity::class.java).setup()

    /** A user past the start-up dialogs: terms approved and the news already seen. */
    private fun signUpPastDialogs() {
        signUpNewUser()
        // These go to the server rather than into AppPrefs, since the start-up data overwrites
        // those prefs from the server, as the first test shows.
        AuthReposImpl.getInstance().userApproveTerm(UserApproveTermRequest()).blockingFirst()
        AuthReposImpl.getInstance().getListNew(GetListNewsRequest()).blockingFirst()
    }

    /**
     * The reified type lets the is-check work at run time. Only the activity's own fragment
     * manager is searched, not child managers.
     */
    private inline fun <reified T : DialogFragment> MainActivity.awaitDialog(): T {
        waitUntil { supportFragmentManager.fragments.any { it is T } }
        return supportFragmentManager.fragments.first { it is T } as T
    }

    /** Waits with the main clock running, so posted frames lay the lists out. */
    private fun waitLaidOut(condition: () -> Boolean) =
        waitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); condition() }

    private fun Fragment.recycler(id: Int): RecyclerView = requireView().findViewById(id)

    /**
     * Looks one level down, in each top-level fragment's child manager, and picks the list by its
     * tab position; first throws if no such fragment exists.
     */
    private fun MainActivity.answerList(tab: Int): AnswerListFragment =
        supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .first { it is AnswerListFragment && it.getTabPosition() == tab } as AnswerListFragment

    private fun drainStarted() {
        // The loop body is empty because the call itself pops one recorded start; it ends when
        // none are left.
        while (shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity != null) Unit
    }

    @Test
    fun startUpDataStoresTheStateAndShowsTheTermsDialogFirst() {
        signUpNewUser()
        // Set true locally so the false asserted below can only come from the start-up data for
        // this user.
        AppPrefs.isApproveTerm = true
        val main = startMain().get()

        main.awaitDialog<TransactionTermsDialog>()
        assertEquals(false, AppPrefs.isApproveTerm)
        assertEquals(false, AppPrefs.showedNew)
        assertEquals("", AppPrefs.urlPointBack)
        waitUntil { DirtyWordPrefs.listDirtyWordChat.contains("spamword") }
    }

    @Test
    fun theChainSkipsEntriesBeforeItsIndexAndShowsOneDialog() {
        signUpPastDialogs()
        val main = startMain().get()
        // Both flags are false, so the terms dialog would be due if the chain began at its start;
        // beginning at the news index must skip it.
        AppPrefs.isApproveTerm = false
        AppPrefs.showedNew = false

        HomeDialogControl.checkShowDialog(HomeDialogControl.INDEX_POPUP_NEWS)

        main.awaitDialog<OverlayNotifyDialog>()
        // A single dialog fragment, the news popup, shows both that the terms were skipped and
        // that only one entry was shown.
        assertEquals(listOf(OverlayNotifyDialog::class.java),
            main.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().map { it.javaClass })
    }

    @Test
    fun acceptingTheTermsClosesTheDialogAndTheChainGoesOn() {
        signUpNewUser()
        val main = startMain().get()
        val dialog = main.awaitDialog<TransactionTermsDialog>()

        dialog.requireView().findViewById<View>(R.id.btnYes).performClick()

        main.awaitDialog<OverlayNotifyDialog>()
        assertTrue(AppPrefs.isApproveTerm)
        assertTrue(main.supportFragmentManager.fragments.none { it is TransactionTermsDialog })
    }

    @Test
    fun decliningTheTermsSignsOutToLogin() {
        signUpNewUser()
        val main = startMain().get()
        val dialog = main.awaitDialog<TransactionTermsDialog>()
        drainStarted()

        dialog.requireView().findViewById<View>(R.id.btnNo).performClick()

        // Declining both starts the login screen and empties the stored token.
        assertEquals("jp.garlanor.presentation.activities.login.LoginActivity", nextStartedActivity().component!!.className)
        assertEquals("", AppPrefs.token)
    }

    // The day's first login brings the server's bonus image, which the popup loads; closing it
    // continues the chain. A second login that day brings none.
    @Test
    fun theLoginBonusShowsAndClosingItContinuesTheChain() {
        AppPrefs.clear()
        // The account is logged into rather than signed up, and the lambda is kept so the same
        // login can run again at the end.
        val login = { AuthReposImpl.getInstance().login(LoginByEmailRequest("hana@example.com", "hana-pass")).blockingFirst().saveLogin() }
        login()
        val main = startMain().get()
        val dialog = main.awaitDialog<LoginBonusDialog>()
        // The image is fetched straight from the server in original size by the id the login
        // stored; a PNG content type shows the id refers to a real image.
        val image = URL(ImageRequest(AppPrefs.imgIdLoginBonus, ImageRequest.ORIGINAL_IMAGE).toURLStr()).openConnection()
        assertEquals("image/png", image.contentType)

        dialog.requireView().findViewById<View>(R.id.btnCloseLoginBonus).performClick()

        main.awaitDialog<OverlayNotifyDialog>()
        assertTrue(AppPrefs.showedLoginBonus)
        // The empty id below needs this login to overwrite the stored value rather than keep the
        // first login's id.
        login()
        assertEquals("", AppPrefs.imgIdLoginBonus)
    }

    @Test
    fun thePointBackPopupOpensTheCampaignPage() {
        signUpPastDialogs()
        // The config value is raw JSON, hence the escaped quotes; the finally block sets it back
        // to an empty JSON string.
        BackendServer.setConfig("pointback_url", "\"https://web.example/pointback\"")
        try {
            val main = startMain().get()
            val dialog = main.awaitDialog<DialogPointBack>()
            drainStarted()

            dialog.requireView().findViewById<View>(R.id.buttonCheckNow).performClick()

            val next = nextStartedActivity()
            assertEquals("jp.garlanor.presentation.activities.StaticWebViewActivity", next.component!!.className)
            // The URL is matched by value among the extras, so the test does not depend on the
            // extra's key.
            assertTrue(next.extras!!.keySet().any { next.extras!!.get(it) == "https://web.example/pointback" })
        } finally {
            BackendServer.setConfig("pointback_url", "\"\"")
        }
    }

    @Test
    fun aTabListsItsUsersAndATapOpensTheProfile() {
        signUpPastDialogs()
        val main = startMain().get()
        val pager = main.findViewById<ViewPager>(R.id.viewPager)
        // Index 4 is the fifth page; its list is expected to hold exactly one user, as the count
        // below checks.
        pager.currentItem = 4
        waitLaidOut { main.answerList(4).recycler(R.id.rvAnswerList).childCount > 0 }
        val list = main.answerList(4).recycler(R.id.rvAnswerList)
        assertEquals(1, list.adapter!!.itemCount)
        drainStarted()

        list.getChildAt(0).findViewById<View>(R.id.container).performClick()

        assertEquals("jp.garlanor.presentation.activities.UserProfileActivity", nextStartedActivity().component!!.className)
    }

    @Test
    fun tappingABannerFollowsItsLink() {
        signUpPastDialogs()
        // One banner whose link carries act=payment, the key the route test maps to the purchase
        // screen.
        BackendServer.setConfig("banners", "[{\"id\":\"b1\",\"banner_type\":0,\"image_id\":\"i1\",\"url\":\"https://web.example/?act=payment\"}]")
        try {
            val main = startMain().get()
            val list = main.answerList(0).recycler(R.id.rvAnswerList)
            // More than one item means the banner row is in the list beside the others; child 0 is
            // then read as the banner pager.
            waitLaidOut { list.adapter!!.itemCount > 1 && list.childCount > 0 }
            val banners = list.getChildAt(0).findViewById<ViewPager>(R.id.viewPager)
            // The banner pager lays out its own pages, so its image view is awaited separately.
            waitLaidOut { banners.descendants().any { it.id == R.id.ivBanner } }
            drainStarted()

            banners.descendants().first { it.id == R.id.ivBanner }.performClick()

            assertEquals("jp.garlanor.presentation.activities.purchase.PurchaseActivity", nextStartedActivity().component!!.className)
        } finally {
            BackendServer.setConfig("banners", "[]")
        }
    }

    @Test
    fun theHeaderShowsTheBalanceFromTheServerAndOpensPurchase() {
        signUpPastDialogs()
        // Zeroing the local balance means the 100 awaited below can only come from the server.
        AppPrefs.point = 0f
        val main = startMain().get()
        val home = main.findViewById<View>(R.id.llPoint)
        val point = home.findViewById<TextView>(R.id.tvPoint)

        waitUntil { point.text.toString().startsWith("100") }
        drainStarted()
        home.performClick()

        assertEquals("jp.garlanor.presentation.activities.purchase.PurchaseActivity", nextStartedActivity().component!!.className)
    }

    @Test
    fun searchingByFiltersShowsTheResultsPage() {
        signUpPastDialogs()
        val controller = startMain()
        val main = controller.get()
        drainStarted()
        main.findViewById<View>(R.id.btnSearch).performClick()
        val searchIntent = nextStartedActivity()
        // The search intent is kept because the result is later delivered back against it.
        val search = launch(searchIntent).get()
        val form = search.findViewById<RecyclerView>(R.id.rvSearch)
        waitLaidOut { form.adapter!!.itemCount > 0 }
        val men = search.getString(R.string.register_gender_men_text)

        // findLaidOut scrolls the form position by position, since rows off screen have no views;
        // the option is matched by the same string resource the form shows.
        form.findLaidOut { it.id == R.id.tvSearchItem && (it as TextView).text == men }.performClick()
        form.findLaidOut { it.id == R.id.btnSearchHome }.performClick()

        assertEquals(Activity.RESULT_OK, shadowOf(search).resultCode)
        // The result is delivered between pause and resume, the order in which Android calls
        // onActivityResult on a caller coming back to the front.
        controller.pause()
        shadowOf(main).receiveResult(searchIntent, Activity.RESULT_OK, shadowOf(search).resultIntent)
        controller.resume()
        // Page 5 of the main pager is the results page the search result switches to.
        assertEquals(5, main.findViewById<ViewPager>(R.id.vpgMain).currentItem)
        val results = main.supportFragmentManager.fragments.first { it is SearchResultFragment }
        val found = results.recycler(R.id.rvSearchResult)
        waitLaidOut { found.adapter!!.itemCount > 0 }
        // The men of the default statuses (1, 2) in the seed: Ren and Kaito.
        assertEquals(2, found.adapter!!.itemCount)
    }

    @Test
    fun searchingByNameListsTheMatchingUser() {
        signUpPastDialogs()
        val search = launch(android.content.Intent(RuntimeEnvironment.getApplication(),
            jp.garlanor.presentation.activities.SearchActivity::class.java)).get()
        val form = search.findViewById<RecyclerView>(R.id.rvSearch)
        waitLaidOut { form.findViewById<SearchView>(R.id.searchView) != null }
        drainStarted()

        // Passing true submits the query, and the submit is what starts the by-name screen
        // launched next.
        form.findViewById<SearchView>(R.id.searchView).setQuery("Aoi", true)

        val byName = launch(nextStartedActivity()).get() as SearchByNameActivity
        val list = byName.findViewById<RecyclerView>(R.id.rvSearchResult)
        waitUntil { list.adapter!!.itemCount == 1 }
    }

    @Test
    fun everyLinkKeyRoutesToItsScreen() {
        signUpPastDialogs()
        val main = startMain().get()
        val pkg = "jp.garlanor.presentation.activities."
        val routes = mapOf(
            "payment" to listOf("purchase.PurchaseActivity"),
            "credit-card" to listOf("purchase.PurchaseActivity"),
            "transfer-money" to listOf("purchase.PurchaseActivity"),
            "paypay" to listOf("purchase.PurchaseActivity"),
            "point-back" to listOf("purchase.PurchaseActivity"),
            "about-fee" to listOf("purchase.PurchaseActivity"),
            "toppage" to listOf("MainActivity"),
            "conversation" to listOf("MainActivity"),
            "follower" to listOf("MainActivity"),
            "myprofile" to listOf("MainActivity", "EditProfileActivity"),
            "news" to listOf("MainActivity", "SettingPushNotificationActivity"),
            "block" to listOf("MainActivity", "SettingActivity"),
            "account-setting" to listOf("MainActivity", "SettingActivity"),
            "timeline" to listOf("TimelineActivity"),
            "privacy" to listOf("StaticWebViewActivity"),
            "blog" to listOf("StaticWebViewActivity"),
            "terms" to listOf("StaticWebViewActivity"),
            "mypage" to listOf("MainActivity"),
        )
        val app = shadowOf(RuntimeEnvironment.getApplication())
        for ((key, screens) in routes) {
            drainStarted()
            main.openLink("https://web.example/?act=$key")
            // generateSequence stops at the first null, taking every start the link caused. Starts
            // come back newest first, so the list is reversed into start order; two-screen keys
            // thus start MainActivity before the inner screen.
            val started = generateSequence { app.nextStartedActivity }.map { it.component!!.className }.toList().reversed()
            // The key is the failure message, so a broken route names itself.
            assertEquals(key, screens.map { pkg + it }, started)
        }
        // Inside the shell the ranking key switches to its tab.
        main.openLink("https://web.example/?act=ranking")
        waitUntil { main.findViewById<ViewPager>(R.id.vpgMain).currentItem == MainActivity.Navigation.Ranking.index }
    }
}
