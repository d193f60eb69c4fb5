/*
 * Robolectric tests of the help screens and the web-backed pages: the FAQ list and its search, a
 * question's answer, mailing support, the terms and safety-tips pages, and the problem box
 * fragment with its links. Help screens are started through HelpActivity.start and picked up with
 * nextStartedActivity(), and list rows are clicked by position once the expected row count is
 * reached. Web content is checked through Robolectric's WebView shadow, by the last loaded URL or
 * data, and link handling is tested by calling the WebViewClient directly.
 */
package jp.garlanor.settings

import android.content.Intent
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import android.net.Uri
import jp.garlanor.AppTestRunner
import jp.garlanor.R
import jp.garlanor.data.prefs.AppPrefs
import jp.garlanor.databinding.FragmentProblemBoxBinding
import jp.garlanor.launch
import jp.garlanor.nextStartedActivity
import jp.garlanor.presentation.activities.HelpActivity
import jp.garlanor.presentation.activities.HelpDetailActivity
import jp.garlanor.presentation.activities.SettingActivity
import jp.garlanor.presentation.activities.StaticWebViewActivity
import jp.garlanor.presentation.activities.UserProfileActivity
import jp.garlanor.presentation.fragments.ProblemBoxFragment
import jp.garlanor.presentation.utils.WebStyle
import jp.garlanor.signUpNewUser
import jp.garlanor.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class HelpAndPagesTest {

    private fun openHelp(): HelpActivity {
        HelpActivity.start(anActivity())
        val help = launch(nextStartedActivity()).get() as HelpActivity
        // two categories with three questions, then the contact row
        waitUntil { help.bindingView.rvResultSearch.adapter!!.itemCount == 6 }
        return help
    }

    private fun openAnswer(): HelpDetailActivity {
        // Row 0 holds a category and row 1 its first question, whose answer
        // aQuestionOpensItsAnswer checks.
        openHelp().bindingView.rvResultSearch.rowAt(1).performClick()
        return launch(nextStartedActivity()).get() as HelpDetailActivity
    }

    private fun webViewOf(activity: StaticWebViewActivity): WebView {
        waitUntil { activity.findViewById<WebView>(R.id.contentWebView) != null }
        return activity.findViewById(R.id.contentWebView)
    }

    @Test
    fun theFaqIsListedByCategoryAndSearched() {
        signUpNewUser()
        val help = openHelp()

        help.bindingView.searchControl.edtSearch.setText("password")
        help.bindingView.searchControl.btnSearchHelp.performClick()

        val list = help.bindingView.rvResultSearch
        // Searching for password leaves two rows, with the matching question first.
        waitUntil { list.adapter!!.itemCount == 2 }
        assertTrue(list.rowAt(0).findViewsText().contains("I forgot my password"))
    }

    @Test
    fun aSearchWithoutMatchesShowsNoResultThenContact() {
        signUpNewUser()
        val help = openHelp()

        help.bindingView.searchControl.edtSearch.setText("refund")
        help.bindingView.searchControl.btnSearchHelp.performClick()

        val list = help.bindingView.rvResultSearch
        // With no match the list still has two rows, and the contact row is the last one.
        waitUntil { list.adapter!!.itemCount == 2 }
        assertTrue(list.rowAt(1).findViewsText().contains("Contact us"))
    }

    @Test
    fun aQuestionOpensItsAnswer() {
        signUpNewUser()
        val answer = openAnswer()

        assertEquals("Points", answer.bindingView.tvTitleHelpDetail.text.toString())
        assertEquals("How do I get points?", answer.bindingView.tvQuestionDetail.text.toString())
        assertTrue(answer.bindingView.tvRepDetail.text.startsWith("Points are given"))
    }

    @Test
    fun supportIsMailedWithTheUsersIdInTheSubject() {
        val user = signUpNewUser()
        val answer = openAnswer()

        answer.bindingView.tvContactHelpDetail.performClick()
        latestDialog()!!.findViewById<TextView>(R.id.btnOk).performClick()

        val chooser = nextStartedActivity()
        // The started activity is a chooser; the mail intent itself travels inside it as
        // EXTRA_INTENT.
        val mail = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(arrayOf("support@example.com").toList(), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
        assertTrue(mail.getStringExtra(Intent.EXTRA_SUBJECT)!!.contains(AppPrefs.userId))
        // An empty id would let the contains check above pass for any subject, so the id must also
        // be non-empty and belong to the signed-up user.
        assertTrue(AppPrefs.userId.isNotEmpty() && user.userId == AppPrefs.userId)
    }

    @Test
    fun theTermsOpenFromSettingsAndAServerPageLoadsItsHtml() {
        signUpNewUser()
        val menu = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        waitUntil { menu.bindingView.rcvSetting.adapter!!.itemCount == 17 }
        // Row 13 of the 17-row menu opens the terms page, which is loaded from a URL.
        menu.bindingView.rcvSetting.rowAt(13).performClick()
        val terms = launch(nextStartedActivity()).get() as StaticWebViewActivity
        assertEquals("https://web.app.example/webview/term-of-service.php", shadowOf(webViewOf(terms)).lastLoadedUrl)

        // The safety-tips page is loaded as HTML data rather than from a URL, so lastLoadData is
        // the value waited for.
        StaticWebViewActivity.start(anActivity(), WebStyle.SAFETY_TIPS.pageType)
        val tips = webViewOf(launch(nextStartedActivity()).get() as StaticWebViewActivity)
        waitUntil { shadowOf(tips).lastLoadData?.data?.contains("Safety tips") == true }
    }

    @Test
    fun theProblemBoxLoadsTheQuestionAndOpensLinkedProfiles() {
        signUpNewUser()
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The fragment is hosted in a bare activity, and commitNow attaches it at once, so it is
        // the first fragment and its WebView already has the question URL when it is read.
        host.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, ProblemBoxFragment.newInstance("q7", "c2")).commitNow()
        val box = (host.supportFragmentManager.fragments.first() as ProblemBoxFragment).bindingView as FragmentProblemBoxBinding

        val url = Uri.parse(shadowOf(box.webBox).lastLoadedUrl)
        assertEquals("/tellme/app/questionDetail.php", url.path)
        assertEquals("q7", url.getQueryParameter("question_id"))
        // The page URL carries the session token from AppPrefs as a query parameter.
        assertEquals(AppPrefs.token, url.getQueryParameter("token"))

        val link = Uri.parse("https://web.app.example/tellme/app?act=otherprofile-s1")
        // A hand-made request for a profile link, a main-frame GET with a gesture, is passed
        // straight to the WebView's client; returning true means the app handles the link itself,
        // here by starting UserProfileActivity.
        val handled = shadowOf(box.webBox).webViewClient.shouldOverrideUrlLoading(box.webBox, object : WebResourceRequest {
            override fun getUrl() = link
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        })
        assertTrue(handled)
        assertEquals(UserProfileActivity::class.java.name, nextStartedActivity().component!!.className)
    }

    /**
     * Collects the text of every TextView under a view, depth first and joined by spaces, while
     * other views add an empty string; for a row holding TextViews with A and B it gives "A B".
     */
    private fun android.view.View.findViewsText(): String = when (this) {
        is TextView -> text.toString()
        is android.view.ViewGroup -> (0 until childCount).joinToString(" ") { getChildAt(it).findViewsText() }
        else -> ""
    }
}
