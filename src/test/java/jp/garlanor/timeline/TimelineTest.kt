/*
 * Robolectric tests of the timeline and post detail screens, run against the server that the
 * garlanor.server system property names. postThenSignUp creates each test's data: a first account
 * posts over raw HTTP with its bearer token, then a second sign-up becomes the app's session, so
 * the screens show another user's post. Rows are found by their TimelineUiMode in the adapter's
 * current list, and row() scrolls to a row and lays the list out until that row has a view.
 * Activity results are handed back with receiveResult, and AppPrefs is cleared after each test.
 */
package jp.garlanor.timeline

import android.app.Activity
import android.content.DialogInterface
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.HttpURLConnection
import java.net.URL
import jp.garlanor.AppTestRunner
import jp.garlanor.R
import jp.garlanor.data.getInstance
import jp.garlanor.data.network.request.AddCommentRequest
import jp.garlanor.data.network.request.AddSubCommentRequest
import jp.garlanor.data.network.request.BuzzDetailRequest
import jp.garlanor.data.network.request.PurchaseItemRQ
import jp.garlanor.data.prefs.AppPrefs
import jp.garlanor.data.repository.TimelineReposImpl
import jp.garlanor.databinding.ActivityTimelineBinding
import jp.garlanor.launch
import jp.garlanor.nextStartedActivity
import jp.garlanor.presentation.activities.DetailTimelineActivity
import jp.garlanor.presentation.activities.TimelineActivity
import jp.garlanor.presentation.activities.UserProfileActivity
import jp.garlanor.presentation.dialogFragment.InAppPurchaseFragment
import jp.garlanor.presentation.fragments.TimeLineAllFragment
import jp.garlanor.presentation.uimodel.TimelineUiMode
import jp.garlanor.presentation.widget.dialog.ViewPhotosDialogFragment
import jp.garlanor.signUpNewUser
import jp.garlanor.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog

@RunWith(AppTestRunner::class)
class TimelineTest {

    /** The screen the user starts from (an activity, as the app's callers are). */
    private val app: Activity by lazy { Robolectric.buildActivity(Activity::class.java).setup().get() }
    /**
     * A getter, so the repository instance is fetched at each use.
     */
    private val repos get() = TimelineReposImpl.getInstance()

    /** Leaves no session behind for the tests that follow (a stored refresh token renews any token). */
    @After
    fun signOut() = AppPrefs.clear()

    /** Another user posts (as the other side's app does), then the app's user signs up; returns (buzzId, posterId). */
    private fun postThenSignUp(type: Int = 0, value: String = "A fresh post"): Pair<String, String> {
        // The poster's token serves only the raw request below; the later sign-up takes over as
        // the app's session.
        val poster = signUpNewUser("Poster")
        val body = JsonObject().apply {
            // The command goes in the body's api field; buzz_val and content both carry the given
            // value.
            addProperty("api", "add_buzz"); addProperty("buzz_type", type)
            addProperty("buzz_val", value); addProperty("content", value)
        }
        val conn = URL("http://${System.getProperty("garlanor.server")}/").openConnection() as HttpURLConnection
        conn.requestMethod = "POST"
        conn.doOutput = true
        conn.setRequestProperty("Authorization", "Bearer ${poster.token}")
        conn.setRequestProperty("Content-Type", "application/json")
        conn.outputStream.use { it.write(body.toString().toByteArray()) }
        // A response without data.buzz_id fails the test here with an exception.
        val out = JsonParser.parseString(conn.inputStream.bufferedReader().readText()).asJsonObject
        val buzzId = out.getAsJsonObject("data").get("buzz_id").asString
        signUpNewUser()
        AppPrefs.isApproveTerm = true
        // The poster's id comes from the object signUpNewUser returned, since AppPrefs by now hold
        // the second account.
        return buzzId to poster.userId!!
    }

    /**
     * Picks the first page whose position argument equals tab, or any page carrying user_id, as
     * the profile timeline does; with getInt's default of -1, a page without a position never
     * matches a tab.
     */
    private fun timelinePage(act: Activity, tab: Int = 0): TimeLineAllFragment =
        (act as TimelineActivity).supportFragmentManager.fragments.filterIsInstance<TimeLineAllFragment>()
            .first { it.arguments?.getInt("position", -1) == tab || it.arguments?.containsKey("user_id") == true }

    @Suppress("UNCHECKED_CAST")
    private fun rows(rv: RecyclerView) = (rv.adapter as ListAdapter<TimelineUiMode, *>).currentList

    /** Waits for the row, scrolls to it and returns its laid-out view. */
    private fun row(rv: RecyclerView, match: (TimelineUiMode) -> Boolean): View {
        waitUntil { rows(rv).any(match) }
        val pos = rows(rv).indexOfFirst(match)
        // scrollToPosition takes effect on the next layout, so the loop below measures and lays
        // out a 1080 by 1920 list until the row's view holder exists.
        rv.scrollToPosition(pos)
        var view: View? = null
        waitUntil {
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            rv.layout(0, 0, 1080, 1920)
            view = rv.findViewHolderForAdapterPosition(pos)?.itemView
            view != null
        }
        return view!!
    }

    private fun openTimeline(): Activity {
        TimelineActivity.start(app)
        return launch(nextStartedActivity()).get()
    }

    private fun openDetail(buzzId: String): DetailTimelineActivity {
        DetailTimelineActivity.start(app, buzzId)
        return launch(nextStartedActivity()).get() as DetailTimelineActivity
    }

    /**
     * Expects an androidx alert in front and presses its positive button; a framework alert fails
     * the cast.
     */
    private fun confirm() {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    /**
     * Adds a comment through the repository, without the screens, and returns its id.
     */
    private fun myComment(buzzId: String, text: String) =
        repos.addComment(AddCommentRequest(buzzId, text)).blockingFirst().data!!.cmtId

    @Test
    fun theTimelineShowsEveryonesPostsAndAnEmptyFollowedTab() {
        val (buzzId, _) = postThenSignUp()
        val act = openTimeline()

        val all = timelinePage(act, 0).bindingView.rvTimelineAll
        // Both the fresh post and the post with id b1, which the server is expected to hold
        // already, show in the first tab.
        row(all) { it.type == 1 && it.buzzId == buzzId }
        row(all) { it.type == 1 && it.buzzId == "b1" }

        (act as TimelineActivity).bindingView.let { (it as ActivityTimelineBinding).viewPager.currentItem = 1 }
        // Page 1 is the followed tab; a new account follows nobody, so its list is expected to
        // hold one row, of type 3.
        val followed = timelinePage(act, 1).bindingView.rvTimelineAll
        row(followed) { it.type == 3 }
        assertEquals(1, rows(followed).size)
    }

    @Test
    fun aProfileTimelineShowsOnlyThatUsersPosts() {
        val (buzzId, posterId) = postThenSignUp()
        // Started from a profile, the page carries user_id, which timelinePage matches whatever
        // the tab.
        TimelineActivity.startFromProfile(app, posterId)
        val act = launch(nextStartedActivity()).get()

        val rv = timelinePage(act).bindingView.rvTimelineAll
        row(rv) { it.type == 1 && it.buzzId == buzzId }
        // Every post header row must belong to the poster.
        assertTrue(rows(rv).filter { it.type == 1 }.all { it.authId == posterId })
    }

    @Test
    fun tappingLikeTogglesTheLike() {
        val (buzzId, _) = postThenSignUp()
        val rv = timelinePage(openTimeline()).bindingView.rvTimelineAll
        // Type 1 rows are post headers; this one matches the test's post.
        val header = { m: TimelineUiMode -> m.type == 1 && m.buzzId == buzzId }

        row(rv, header).findViewById<View>(R.id.ivLikes).performClick()
        // Waits until the row shows the like before reading the server.
        row(rv) { header(it) && it.header!!.likeNum == 1 && it.header!!.isLike }
        assertEquals(1, repos.getBuzzDetail(BuzzDetailRequest(buzzId)).blockingFirst().data!!.likeNum)

        row(rv, header).findViewById<View>(R.id.ivLikes).performClick()
        row(rv) { header(it) && it.header!!.likeNum == 0 && !it.header!!.isLike }
        // The unlike is polled on the server, which may lag behind the row's update.
        waitUntil { repos.getBuzzDetail(BuzzDetailRequest(buzzId)).blockingFirst().data!!.likeNum == 0 }
    }

    @Test
    fun aCommentTypedUnderAPostIsAdded() {
        val (buzzId, _) = postThenSignUp()
        val before = AppPrefs.point
        val rv = timelinePage(openTimeline()).bindingView.rvTimelineAll

        // A type 4 row holds the comment box under a post; the keyboard's done action submits it.
        val input = row(rv) { it.type == 4 && it.buzzId == buzzId }.findViewById<EditText>(R.id.etComment)
        input.setText("Thank you!")
        input.onEditorAction(EditorInfo.IME_ACTION_DONE)

        row(rv) { it.type == 2 && it.buzzId == buzzId && it.commentTimeLine?.commentValue == "Thank you!" }
        row(rv) { it.type == 1 && it.buzzId == buzzId && it.header!!.cmtNum == 1 }
        // A comment is expected to cost 2 points, read back into AppPrefs.point.
        assertEquals(before - 2f, AppPrefs.point)
    }

    @Test
    fun aReplyToACommentIsAdded() {
        val (buzzId, _) = postThenSignUp()
        val cmtId = myComment(buzzId, "First")
        val detail = openDetail(buzzId)
        val rv = detail.bindingView.rvTimelineDetail

        // The reply icon on the comment row points the detail's input at that comment.
        row(rv) { it.type == 2 && it.commentTimeLine?.commentId == cmtId }.findViewById<View>(R.id.imvRepCmt).performClick()
        detail.bindingView.inputCommentControl.edtWriteCmt.setText("A reply")
        detail.bindingView.inputCommentControl.btnComment.performClick()

        // Type 5 rows are replies.
        row(rv) { it.type == 5 && it.subComment?.commentValue == "A reply" }
        val comment = repos.getBuzzDetail(BuzzDetailRequest(buzzId)).blockingFirst().data!!.comment!!.single()
        assertEquals("A reply", comment.subComment.single().cmtVal)
    }

    @Test
    fun deletingOwnCommentRemovesIt() {
        val (buzzId, _) = postThenSignUp()
        val cmtId = myComment(buzzId, "To delete")
        val detail = openDetail(buzzId)
        val rv = detail.bindingView.rvTimelineDetail

        row(rv) { it.type == 2 && it.commentTimeLine?.commentId == cmtId }.findViewById<View>(R.id.imvDeleteCmt).performClick()
        confirm()

        // Requiring a non-empty list keeps a list emptied during a reload from passing as a
        // deletion.
        waitUntil { rows(rv).none { it.type == 2 } && rows(rv).isNotEmpty() }
        assertTrue(repos.getBuzzDetail(BuzzDetailRequest(buzzId)).blockingFirst().data!!.comment.isNullOrEmpty())
    }

    @Test
    fun deletingOwnReplyRemovesIt() {
        val (buzzId, _) = postThenSignUp()
        val cmtId = myComment(buzzId, "Comment")
        // The reply is made through the repository, so only the delete goes through the screen.
        repos.addSubComment(AddSubCommentRequest(buzzId, cmtId, "Reply to delete")).blockingFirst()
        val detail = openDetail(buzzId)
        val rv = detail.bindingView.rvTimelineDetail

        row(rv) { it.type == 5 }.findViewById<View>(R.id.imvDeleteSubCmt).performClick()
        confirm()

        // The comment row must stay while only its reply goes.
        waitUntil { rows(rv).none { it.type == 5 } && rows(rv).any { it.type == 2 } }
        val comment = repos.getBuzzDetail(BuzzDetailRequest(buzzId)).blockingFirst().data!!.comment!!.single()
        assertTrue(comment.subComment.isEmpty())
    }

    /** Taps the post in the list and opens the detail the app starts for it. */
    private fun openDetailFromList(timeline: Activity, buzzId: String): DetailTimelineActivity {
        row(timelinePage(timeline).bindingView.rvTimelineAll) { it.type == 1 && it.buzzId == buzzId }.performClick()
        // Clicking a header starts the detail for a result; checking the request code ties the
        // result to the list's handler.
        val intent = shadowOf(timeline).nextStartedActivityForResult
        assertEquals(TimeLineAllFragment.REQUEST_CODE_OPEN_BUZZ_DETAIL, intent.requestCode)
        return launch(intent.intent).get() as DetailTimelineActivity
    }

    /** The detail closes and its result reaches the timeline, as Android hands it back. */
    private fun close(detail: DetailTimelineActivity, timeline: Activity) {
        detail.bindingView.actionCloseTimelineDetail.performClick()
        val shadow = shadowOf(detail)
        // Passes the intent the timeline started, so the result is matched to that request, with
        // the detail's own result code and data.
        shadowOf(timeline).receiveResult(detail.intent, shadow.resultCode, shadow.resultIntent)
    }

    @Test
    fun aPostsDetailShowsAllCommentsAndTheListRefreshesItOnReturn() {
        val (buzzId, _) = postThenSignUp()
        repeat(5) { myComment(buzzId, "Comment $it") }
        val timeline = openTimeline()
        val detail = openDetailFromList(timeline, buzzId)
        waitUntil { rows(detail.bindingView.rvTimelineDetail).count { it.type == 2 } == 5 }

        // The list shows the latest 3 from get_buzz; the refreshed post shows the first 4 of all.
        val first = { m: TimelineUiMode -> m.type == 2 && m.commentTimeLine?.commentValue == "Comment 0" }
        // Before the detail returns, the list shows none of the oldest comment.
        val list = timelinePage(timeline).bindingView.rvTimelineAll
        assertTrue(rows(list).none(first))
        close(detail, timeline)

        // After the result the list refreshes the post, and Comment 0 appears.
        row(list, first)
    }

    @Test
    fun aReportedPostClosesTheDetailAndTheTimelineSaysSo() {
        val (buzzId, _) = postThenSignUp()
        val timeline = openTimeline()
        val detail = openDetailFromList(timeline, buzzId)

        row(detail.bindingView.rvTimelineDetail) { it.type == 1 }.findViewById<View>(R.id.ivReportDetailTimeline).performClick()
        // Picks the second item of the report list dialog.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1)
        waitUntil { detail.isFinishing }
        // A report finishes the detail with RESULT_BUZZ_REPORTED, which the timeline answers with
        // an alert.
        assertEquals(DetailTimelineActivity.RESULT_BUZZ_REPORTED, shadowOf(detail).resultCode)
        shadowOf(timeline).receiveResult(detail.intent, shadowOf(detail).resultCode, null)

        val message = ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message)
        assertEquals(timeline.getString(R.string.buzz_reported_message), message.text.toString())
    }

    @Test
    fun tappingAPostPhotoShowsItFullScreen() {
        // A type 1 post with img-1 as its value; its photo view is tapped below.
        val (buzzId, _) = postThenSignUp(type = 1, value = "img-1")
        val act = openTimeline() as TimelineActivity
        val rv = timelinePage(act).bindingView.rvTimelineAll

        row(rv) { it.type == 1 && it.buzzId == buzzId }.findViewById<View>(R.id.ivBuzz).performClick()

        // The photo viewer is a dialog fragment tagged with its class name.
        waitUntil { act.supportFragmentManager.findFragmentByTag(ViewPhotosDialogFragment::class.java.name) != null }
    }

    @Test
    fun tappingAPostersAvatarOpensTheirProfile() {
        val (buzzId, posterId) = postThenSignUp()
        val rv = timelinePage(openTimeline()).bindingView.rvTimelineAll

        row(rv) { it.type == 1 && it.buzzId == buzzId }.findViewById<View>(R.id.ivAvatarHed).performClick()

        val intent = nextStartedActivity()
        assertEquals(UserProfileActivity::class.java.name, intent.component!!.className)
        // The profile screen gets the poster's id as a one-element list.
        assertEquals(arrayListOf(posterId), intent.getStringArrayListExtra(UserProfileActivity.LIST_USER_ID))
    }

    // A user without points is sent to the purchase screen
    @Test
    fun withoutPointsACommentOrReplyOpensThePurchaseScreen() {
        val (buzzId, _) = postThenSignUp()
        // Spends the points, the last 2 on a comment of one's own (the detail shows the latest 24)
        while (repos.addComment(AddCommentRequest(buzzId, "spend")).blockingFirst().data!!.point!! >= 4f) { }
        // Worked example, if each comment costs 2 as the comment test expects: from 10 points the
        // loop above leaves 8, 6, 4 and then 2 and stops; this comment takes the last 2, leaving
        // 0.
        val cmtId = myComment(buzzId, "Mine")
        val tag = InAppPurchaseFragment::class.java.name

        val timeline = openTimeline() as TimelineActivity
        val input = row(timelinePage(timeline).bindingView.rvTimelineAll) { it.type == 4 && it.buzzId == buzzId }.findViewById<EditText>(R.id.etComment)
        input.setText("No points")
        input.onEditorAction(EditorInfo.IME_ACTION_DONE)
        // A comment without points is expected to open the purchase fragment instead of posting.
        waitUntil { timeline.supportFragmentManager.findFragmentByTag(tag) != null }

        val detail = openDetail(buzzId)
        row(detail.bindingView.rvTimelineDetail) { it.type == 2 && it.commentTimeLine?.commentId == cmtId }.findViewById<View>(R.id.imvRepCmt).performClick()
        detail.bindingView.inputCommentControl.edtWriteCmt.setText("No points")
        detail.bindingView.inputCommentControl.btnComment.performClick()
        waitUntil { detail.supportFragmentManager.findFragmentByTag(tag) != null }
        // The reply path opens the same fragment, told through POINT_TYPE that a reply is being
        // paid for.
        assertEquals(PurchaseItemRQ.PointType.SubComment.code, detail.supportFragmentManager.findFragmentByTag(tag)!!.arguments!!.getInt(InAppPurchaseFragment.POINT_TYPE))
    }
}
