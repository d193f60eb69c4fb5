/*
 * Robolectric tests of UserProfileActivity, a pager of profile pages opened with a list of user
 * ids and a start position. Each test signs in first, either as a fresh account through newUser or
 * as a seed user through signInAs. It then sets any needed server state through the repositories,
 * and only after that opens the profile. Actions go through the page's buttons and the dialogs
 * they raise, which the Dialogs helpers read and confirm. Results are checked on screen, in
 * AppPrefs, on the server or in the next started activity, with waits polled by waitUntil because
 * pages and their data load after setup.
 */
package jp.garlanor.profile

import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import jp.garlanor.AppTestRunner
import jp.garlanor.R
import jp.garlanor.data.getInstance
import jp.garlanor.data.model.UserProfileInfo
import jp.garlanor.data.network.request.BlockUserRequest
import jp.garlanor.data.network.request.DeactivateRequest
import jp.garlanor.data.network.request.FollowRQ
import jp.garlanor.data.network.request.UpdateUserInfoRequest
import jp.garlanor.data.prefs.AppPrefs
import jp.garlanor.data.repository.AuthReposImpl
import jp.garlanor.data.repository.FollowPageReposImpl
import jp.garlanor.databinding.ActivityEventLetterBinding
import jp.garlanor.databinding.ActivityProfilePageBinding
import jp.garlanor.launch
import jp.garlanor.nextStartedActivity
import jp.garlanor.presentation.activities.EventLetterActivity
import jp.garlanor.presentation.activities.MessageDetailActivity
import jp.garlanor.presentation.activities.UserProfileActivity
import jp.garlanor.presentation.fragments.userprofile.UserTimelineFragment
import jp.garlanor.presentation.widget.dialog.ViewPhotosDialogFragment
import jp.garlanor.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class ProfileTest {

    /**
     * Leaves no session to renew for the tests that follow in this JVM; the token stays, as calls
     * of this test's screens may still be answering.
     */
    @After
    fun forgetTheSession() {
        // Only the refresh token is emptied; AppPrefs.token stays so that calls still in flight
        // can be answered.
        AppPrefs.refreshToken = ""
    }

    private val app = RuntimeEnvironment.getApplication()

    /** Opens the profile pager with the extras the lists start it with, and waits for the page on screen. */
    private fun openProfile(vararg ids: String, name: String?): UserProfileActivity {
        // POS 0 starts the pager at the first id, and the ids keep their order as pages.
        val intent = Intent(app, UserProfileActivity::class.java).putExtra(UserProfileActivity.POS, 0)
            .putStringArrayListExtra(UserProfileActivity.LIST_USER_ID, arrayListOf(*ids))
        val profile = Robolectric.buildActivity(UserProfileActivity::class.java, intent).setup().get()
        // A null name skips the wait; it is used for profiles that close with a notice instead of
        // showing a name.
        if (name != null) waitUntil { nameOnPage(profile, 0) == name }
        return profile
    }

    /**
     * Returns null until the page's fragment has a view, so a wait keeps polling while the page is
     * still being built.
     */
    private fun nameOnPage(profile: UserProfileActivity, page: Int) =
        profile.fragmentsUser[page].takeIf { it.view != null }?.bindingView?.tvName?.text?.toString()

    private val UserProfileActivity.views get() = bindingView as ActivityProfilePageBinding

    /** The request action appears once the relationship data says the user takes part in the letter event. */
    private fun waitUntilLetterOffered(profile: UserProfileActivity) = waitUntil {
        // Both conditions are needed: the action must be shown and its label must match
        // go_to_rq_letter, because the same text view later reads letter_requested.
        profile.views.goToRqLetter.isShown && profile.views.txtLetter.text.toString() == app.getString(R.string.go_to_rq_letter)
    }

    /**
     * The followed user ids as the server lists them, so follow state is checked beyond the
     * button.
     */
    private fun following() = FollowPageReposImpl.getInstance().getListFollow(FollowRQ()).blockingFirst().data!!.map { it.id }

    @Test
    fun aProfileShowsTheUserAndSwipesToTheNextOne() {
        newUser()
        val profile = openProfile("s1", "s2", name = "Aoi")
        // The title is read right after the name wait, with no wait of its own.
        assertEquals("Tarot", profile.views.textUserTitle.text.toString())
        // the About tab under the header and tabs, laid out with room for its text
        waitUntil {
            // The About text must be shown, laid out with a nonzero height and filled in, not
            // merely bound.
            profile.fragmentsUser[0].childFragmentManager.fragments.filterIsInstance<UserTimelineFragment>().firstOrNull()
                ?.takeIf { it.view != null }?.bindingView?.textAbout
                ?.let { it.isShown && it.height > 0 && it.text.startsWith("Tarot reader") } == true
        }

        // Moving the pager to the second page must update both that page's name and the activity's
        // title.
        profile.views.viewPagerProfile.currentItem = 1
        waitUntil { nameOnPage(profile, 1) == "Ren" && profile.views.textUserTitle.text.toString() == "Astrology" }
    }

    @Test
    fun followThenUnfollowAfterConfirming() {
        newUser()
        val profile = openProfile("s2", name = "Ren")

        profile.views.buttonFollow.performClick()
        // Following asks for no confirmation; the wait needs both the server list and the checked
        // button.
        waitUntil { following() == listOf("s2") && profile.views.buttonFollow.isChecked }

        profile.views.buttonFollow.performClick()
        // Unfollowing asks first with do_you_un_follow, and only the positive tap sends the
        // unfollow.
        assertEquals(app.getString(R.string.do_you_un_follow), topDialog().message())
        topDialog().tapPositive()
        waitUntil { following().isEmpty() && !profile.views.buttonFollow.isChecked }
    }

    @Test
    fun blockingFromTheMoreSheetClosesTheProfile() {
        newUser()
        val profile = openProfile("s3", name = "Mio")

        profile.views.btnShowMore.performClick()
        (topDialog() as BottomSheetDialog).findViewById<View>(R.id.btnBlock)!!.performClick()
        topDialog().tapPositive()
        waitUntil { shownMessage() == app.getString(R.string.user_block_success_message) }
        topDialog().tapPositive()

        assertTrue(profile.isFinishing)
    }

    @Test
    fun reportingFromTheMoreSheetIsConfirmed() {
        newUser()
        val profile = openProfile("s4", name = "Kaito")

        profile.views.btnShowMore.performClick()
        (topDialog() as BottomSheetDialog).findViewById<View>(R.id.btnReport)!!.performClick()
        // The report reasons are a list inside the dialog; the row at index 1 is chosen, so the
        // wait needs more than one child.
        val reasons = topDialog().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView)
        waitUntil { reasons.childCount > 1 }
        reasons.getChildAt(1).performClick()

        waitUntil { shownMessage() == app.getString(R.string.report_success_message) }
    }

    @Test
    fun requestingALetterSpendsPointsAndMarksItRequested() {
        newUser()
        // Read before the profile opens, so the drop is measured from the balance before the
        // request.
        val before = AppPrefs.point
        val profile = openProfile("s1", name = "Aoi")
        waitUntilLetterOffered(profile)

        profile.views.goToRqLetter.performClick()
        topDialog().findViewById<View>(R.id.btnOk).performClick()

        waitUntil { shownMessage() == app.getString(R.string.send_letter_success) }
        waitUntil { profile.views.txtLetter.text.toString() == app.getString(R.string.letter_requested) }
        // A request costs 30 points here; the 0.01 delta allows for the Float balance.
        assertEquals(before - 30, AppPrefs.point, 0.01f)
    }

    @Test
    fun aLetterRequestShortOfPointsIsRefused() {
        // Uses a seed account instead of a fresh one; this test expects the request to be refused
        // as short of points.
        signInAs("mio@example.com", "mio-pass")
        val profile = openProfile("s1", name = "Aoi")
        waitUntilLetterOffered(profile)

        profile.views.goToRqLetter.performClick()
        topDialog().findViewById<View>(R.id.btnOk).performClick()

        waitUntil { shownMessage() == app.getString(R.string.send_letter_failed) }
        // After the refusal, the label still offers the request.
        assertEquals(app.getString(R.string.go_to_rq_letter), profile.views.txtLetter.text.toString())
    }

    @Test
    fun theLetterDialogLinksToTheEventPage() {
        newUser()
        val profile = openProfile("s1", name = "Aoi")
        waitUntilLetterOffered(profile)
        profile.views.goToRqLetter.performClick()

        val message = topDialog().findViewById<TextView>(R.id.tvMessage)
        (message.text as Spanned).getSpans(0, message.text.length, ClickableSpan::class.java).single().onClick(message)

        // launch starts the intent the span sent, so the page's WebView can be inspected.
        val page = launch(nextStartedActivity()).get() as EventLetterActivity
        val url = shadowOf((page.bindingView as ActivityEventLetterBinding).webBox).lastLoadedUrl
        // The event page's URL carries the current session token.
        assertTrue(url, url.contains("event_letter") && url.contains("token=${AppPrefs.token}"))
    }

    @Test
    fun tappingTheAvatarShowsItFullScreen() {
        signInAs("yuna@example.com", "yuna-pass")
        // While signed in as the seed user, its own avatar id is set on the server; a fresh
        // account is then made to view that profile.
        AuthReposImpl.getInstance().updateUserInfo(UpdateUserInfoRequest(UserProfileInfo("s5", avaId = "ava-s5"))).blockingFirst()
        newUser()
        val profile = openProfile("s5", name = "Yuna")

        profile.fragmentsUser[0].bindingView.imgAvatar.performClick()

        waitUntil { profile.supportFragmentManager.findFragmentByTag(ViewPhotosDialogFragment::class.java.name) != null }
        val url = profile.supportFragmentManager.findFragmentByTag(ViewPhotosDialogFragment::class.java.name)!!
            .requireArguments().getString("key_url")!!
        // The full-screen viewer receives the avatar's URL under "key_url", and that URL names the
        // image id set above.
        assertTrue(url, url.contains("img_id=ava-s5"))
    }

    @Test
    fun chatStartsWithTheUserOnScreen() {
        newUser()
        val profile = openProfile("s1", "s2", name = "Aoi")
        // The chat goes to the user on the current page, which is the second id here, not the
        // first.
        profile.views.viewPagerProfile.currentItem = 1

        profile.views.goToChat.performClick()

        val chat = nextStartedActivity()
        assertEquals(MessageDetailActivity::class.java.name, chat.component!!.className)
        assertEquals("s2", chat.getStringExtra("key_user_id"))
    }

    @Test
    fun theProfileOfABlockedUserClosesAfterTheNotice() {
        newUser()
        // The block is made through the repository before the profile opens, so the profile meets
        // it while loading.
        AuthReposImpl.getInstance().addBlock(BlockUserRequest("s4")).blockingFirst()
        val profile = openProfile("s4", name = null)

        waitUntil { shownMessage() == app.getString(R.string.message_with_blocked) }
        topDialog().tapPositive()
        assertTrue(profile.isFinishing)
    }

    @Test
    fun theProfileOfADeactivatedUserClosesAfterTheNotice() {
        // The first fresh account is kept and deactivated with its own refresh token; a second
        // fresh account then opens its profile.
        val gone = newUser()
        AuthReposImpl.getInstance().deactivateAccount(DeactivateRequest("test", AppPrefs.refreshToken)).blockingFirst()
        newUser()
        val profile = openProfile(gone.userId, name = null)

        // A deactivated user brings up the same message_with_blocked notice as a blocked one, and
        // confirming it closes the profile.
        waitUntil { shownMessage() == app.getString(R.string.message_with_blocked) }
        topDialog().tapPositive()
        assertTrue(profile.isFinishing)
    }
}
