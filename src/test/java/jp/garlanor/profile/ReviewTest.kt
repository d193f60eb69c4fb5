/*
 * Robolectric tests of the review screens: writing a review, going from a user's profile through
 * all their reviews to one review's detail, and the summary of a user with no reviews. Each test
 * calls newUser(), drives real activities by clicking their data-bound views and waits with
 * waitUntil for asynchronous loads. What the screens show is checked against reviews read straight
 * from the repository, so screen and server data must agree. A screen started by a click is picked
 * up with nextStartedActivity() and then launched, so the click must come first.
 */
package jp.garlanor.profile

import android.app.Activity
import jp.garlanor.AppTestRunner
import jp.garlanor.R
import jp.garlanor.data.getInstance
import jp.garlanor.data.prefs.AppPrefs
import jp.garlanor.data.network.request.AddReviewRQ
import jp.garlanor.data.network.request.GetReviewsRequest
import jp.garlanor.data.repository.AuthReposImpl
import jp.garlanor.databinding.ActivityReviewBinding
import jp.garlanor.databinding.ActivityReviewDetailBinding
import jp.garlanor.databinding.ActivityReviewListBinding
import jp.garlanor.launch
import jp.garlanor.nextStartedActivity
import jp.garlanor.presentation.activities.CreateReviewActivity
import jp.garlanor.presentation.activities.ReviewDetailActivity
import jp.garlanor.presentation.activities.ReviewListActivity
import jp.garlanor.presentation.activities.UserProfileActivity
import jp.garlanor.presentation.fragments.userprofile.UserReviewFragment
import jp.garlanor.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

@RunWith(AppTestRunner::class)
class ReviewTest {

    /**
     * Leaves no session to renew for the tests that follow in this JVM; the token stays, as calls
     * of this test's screens may still be answering.
     */
    @After
    fun forgetTheSession() {
        AppPrefs.refreshToken = ""
    }

    private val app = RuntimeEnvironment.getApplication()
    private val repos = AuthReposImpl.getInstance()

    /**
     * Reads a user's reviews from the repository rather than from a screen, blocking on the first
     * emission of the Rx stream; data is asserted non-null with !!, so a response without data
     * fails the test with a NullPointerException instead of giving an empty list.
     */
    private fun reviewsOf(id: String) = repos.getReviews(GetReviewsRequest(id, 0, 50)).blockingFirst().data!!.listReviews

    @Test
    fun aReviewNeedsStarsAndTextAndIsThankedFor() {
        newUser()
        val screen = Robolectric.buildActivity(CreateReviewActivity::class.java, CreateReviewActivity.intent(app, "s2")).setup().get()
        val views = screen.bindingView as ActivityReviewBinding

        views.edReview.setText("Clear and kind answers")
        // Text alone is not enough: the send button stays disabled until a rating is also chosen.
        assertFalse(views.actionSendReview.isEnabled)
        // Clicks the rating bar's child at index 3, the fourth star, which the repository check
        // below expects as rate 4.
        views.rtReview.getChildAt(3).performClick()
        assertTrue(views.actionSendReview.isEnabled)
        views.actionSendReview.performClick()

        // The thank-you dialog is waited for before the repository is read, so the review has been
        // sent by the time it is looked up.
        waitUntil { topDialog().isShowing && topDialog().message() == app.getString(R.string.review_dialog_content) }
        assertTrue(reviewsOf("s2").any { it.content == "Clear and kind answers" && it.rate == 4 })
        // Confirming the dialog is what sets RESULT_OK and finishes the screen, so both are
        // checked only after the tap.
        topDialog().tapPositive()
        assertEquals(Activity.RESULT_OK, shadowResult(screen))
        assertTrue(screen.isFinishing)
    }

    private fun shadowResult(activity: Activity) = org.robolectric.Shadows.shadowOf(activity).resultCode

    @Test
    fun allReviewsOfAUserThenOneInDetail() {
        newUser()
        // Two reviews with rates 5 and 3 are added before the profile opens, so its review tab has
        // at least two rows to wait for.
        repos.addReview(AddReviewRQ("s3", 5, "The reading came true")).blockingFirst()
        repos.addReview(AddReviewRQ("s3", 3, "Somewhat helpful")).blockingFirst()
        val intent = android.content.Intent(app, UserProfileActivity::class.java).putExtra(UserProfileActivity.POS, 0)
            .putStringArrayListExtra(UserProfileActivity.LIST_USER_ID, arrayListOf("s3"))
        val page = Robolectric.buildActivity(UserProfileActivity::class.java, intent).setup().get().fragmentsUser[0]
        waitUntil { page.view != null }
        page.bindingView.bgTabRight.performClick()
        var tab: UserReviewFragment? = null
        // The fragment is looked up again on each poll and kept in tab for use after the wait; it
        // counts only once its list is shown, laid out with a non-zero height, and holds both
        // added reviews.
        waitUntil {
            tab = page.childFragmentManager.fragments.filterIsInstance<UserReviewFragment>().firstOrNull()?.takeIf { it.view != null }
            tab?.bindingView?.listReview?.let { it.isShown && it.height > 0 && it.adapter!!.itemCount >= 2 } == true
        }
        tab!!.bindingView.buttonSeeAllReview.performClick()
        val list = launch(nextStartedActivity()).get() as ReviewListActivity
        val views = list.bindingView as ActivityReviewListBinding

        waitUntil { (views.listReviewed.adapter?.itemCount ?: 0) >= 2 && (views.rvRecommendReview.adapter?.itemCount ?: 0) >= 1 }
        assertEquals(reviewsOf("s3").size, views.listReviewed.adapter!!.itemCount)
        // The summary is the average of the rates 5 and 3.
        waitUntil { views.totalNumber.text.toString() == "(4)" }

        // The first row of the recommended list must be the review with rate 5, as the detail's
        // content check below shows; its binding is taken from the row's itemView so that its top
        // layout can be clicked.
        val first = views.rvRecommendReview
        waitUntil { first.findViewHolderForAdapterPosition(0) != null }
        androidx.databinding.DataBindingUtil.getBinding<jp.garlanor.databinding.ItemRecommendReviewBinding>(first.findViewHolderForAdapterPosition(0)!!.itemView)!!
            .layoutItemReviewTop.performClick()

        val detail = launch(nextStartedActivity()).get() as ReviewDetailActivity
        assertEquals("The reading came true", (detail.bindingView as ActivityReviewDetailBinding).content.text.toString())
    }

    @Test
    fun aUserWithNoReviewsSeesAnEmptySummary() {
        newUser()
        val intent = android.content.Intent(app, ReviewListActivity::class.java).putExtra(ReviewListActivity.USER_ID, AppPrefs.userId)
        val views = Robolectric.buildActivity(ReviewListActivity::class.java, intent).setup().get().bindingView as ActivityReviewListBinding

        // The count text being filled marks the end of loading; only then is the empty total of
        // (0) checked.
        waitUntil { views.numberReviews.text.isNotEmpty() }
        assertEquals("(0)", views.totalNumber.text.toString())
    }
}
