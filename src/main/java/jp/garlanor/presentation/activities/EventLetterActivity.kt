/*
 * Shows a web page in a WebView, taking its URL from the view model's boxUrl, with pull-to-refresh
 * and a close button. initView first sets up the WebView, then observes boxUrl and calls start().
 * Each URL that boxUrl emits is loaded by onLetterChanged, which turns the refresh spinner on. The
 * WebViewClient's onPageFinished or onReceivedError turns it off again. A link whose act query
 * parameter holds an "otherprofile-<id>" token opens the user profile screen instead of loading in
 * the WebView.
 */
package jp.garlanor.presentation.activities

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import jp.garlanor.R
import jp.garlanor.databinding.ActivityEventLetterBinding
import jp.garlanor.presentation.base.BaseActivity
import jp.garlanor.presentation.factory.ViewModelFactory
import jp.garlanor.presentation.viewmodel.EventLetterViewModel

class EventLetterActivity : BaseActivity<ActivityEventLetterBinding, EventLetterViewModel>() {
    override fun onCreateViewModel(): EventLetterViewModel {
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(this))
                .get(EventLetterViewModel::class.java)
    }

    private fun initWebPage() {
        // The page is laid out at its own width with overview mode, and zoom works by pinch only,
        // because the on-screen zoom buttons are hidden.
        bindingView.webBox.settings.apply {
            cacheMode = WebSettings.LOAD_DEFAULT
            javaScriptEnabled = true
            domStorageEnabled = true
            // スケール変更可能にする
            setSupportZoom(true)
            builtInZoomControls = true
            displayZoomControls = false
            useWideViewPort = false
            loadWithOverviewMode = true
        }

        val webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                val uri = request?.url
                Log.d("Tag-EventLetterActivity", request?.url.toString())

                // Uri.getQueryParameter throws on opaque URIs such as mailto:, so these URIs must
                // take the default path before the query is read.
                if (uri == null || uri.isOpaque) {
                    return super.shouldOverrideUrlLoading(view, request)
                }

                val path = uri.getQueryParameter("act")
                // The check is contains, not equality, so any act value that holds this text
                // passes on to the split.
                if (path == null || !path.contains("otherprofile")) {
                    return super.shouldOverrideUrlLoading(view, request)
                }

                // "otherprofile-<id>" opens the profile of the given user
                val tokens = path.split("-")
                // For example, act=otherprofile-42 splits into ["otherprofile", "42"] and opens
                // profile "42". Returning true stops the WebView from loading that link itself. A
                // value with no dash falls back to default loading.
                return if (tokens.size > 1) {
                    UserProfileActivity.start(this@EventLetterActivity, 0, arrayListOf(tokens[1]))
                    true
                } else {
                    super.shouldOverrideUrlLoading(view, request)
                }
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                Log.d("EventLetterActivity", url.toString())
                bindingView.problemSwipeRefresh.isRefreshing = false
            }

            // This callback also runs when any subresource fails, so the spinner can stop before
            // the main page has finished.
            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                super.onReceivedError(view, request, error)
                bindingView.problemSwipeRefresh.isRefreshing = false
            }
        }

        bindingView.webBox.webViewClient = webViewClient
    }

    override fun initView() {
        // This call must come before the observer is attached, so the client and settings are in
        // place before any URL is loaded.
        initWebPage()
        val viewModel = this.viewModel as EventLetterViewModel
        viewModel.boxUrl.observe(this, Observer { onLetterChanged(this, it) })
        viewModel.start()
        // 引っ張って更新
        bindingView.problemSwipeRefresh.setOnRefreshListener {
            // A refresh runs start() again rather than reloading the WebView directly.
            this.viewModel.start()
        }
        bindingView.actionClose.setOnClickListener { onCloseClick(this, it) }
    }

    override fun layoutId(): Int {
        return R.layout.activity_event_letter
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, EventLetterActivity::class.java))
        }

        /**
         * boxUrl observer: loads the letter box page.
         * Every load shows the refresh spinner, and onPageFinished or onReceivedError clears it again.
         */
        @JvmStatic fun onLetterChanged(activity: EventLetterActivity, url: String?) {
            // If boxUrl emits null, the !! throws here.
            Log.d("ProblemBoxFragment", url!!)
            activity.bindingView.webBox.loadUrl(url)
            // The spinner is set after loadUrl, and a later page-finished or error callback clears
            // it.
            activity.bindingView.problemSwipeRefresh.isRefreshing = true
        }

        /**
         * Close button of the action bar.
         */
        @JvmStatic fun onCloseClick(activity: EventLetterActivity, view: View?) {
            activity.finish()
        }
    }
}
