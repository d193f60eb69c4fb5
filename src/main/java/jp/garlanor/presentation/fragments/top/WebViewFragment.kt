/*
 * Hosts an in-app browser screen that shows either a fixed legal page, a page address passed in by
 * the caller, or HTML supplied by the view model, chosen by an integer page type. newInstance
 * packs the type and address into the arguments, and initView reads them back into mPageType and
 * url, sets up the WebView and starts loading. The inner AppWebClient later uses mPageType to pick
 * the action bar title and to handle link clicks. The companion handlers act on a fragment
 * instance, so they need initView to have run first.
 */
package jp.garlanor.presentation.fragments.top

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import jp.garlanor.R
import jp.garlanor.databinding.FragmentWebViewBinding
import jp.garlanor.presentation.activities.MainActivity
import jp.garlanor.presentation.base.BaseFragment
import jp.garlanor.presentation.factory.ViewModelFactory
import jp.garlanor.presentation.utils.WebStyle
import jp.garlanor.presentation.viewmodel.top.WebViewModel

class WebViewFragment : BaseFragment<FragmentWebViewBinding, WebViewModel>() {
    override fun layoutId(): Int {
        return R.layout.fragment_web_view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.initView()
    }

    override fun onCreateViewModel(): WebViewModel {
        // The view model is scoped to this fragment and built through the shared factory, so it
        // lasts across configuration changes of this fragment.
        val factory = ViewModelFactory.getInstance(requireContext())
        return ViewModelProviders.of(this, factory).get(WebViewModel::class.java)
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initView() {
        // A missing address becomes the empty string, so the contains check below is false and the
        // PAGE_TYPE argument alone decides the type.
        url = arguments?.getString(KEY_URL) ?: ""
        // The address check takes priority: a caller passing any other type with a matching
        // address still gets STATIC_IMAGE. If there are no arguments at all, mPageType becomes
        // null and nothing is loaded below.
        mPageType = if (url.contains("http://api.static.app.example")) {
            WebStyle.STATIC_IMAGE.pageType
        } else {
            arguments?.getInt(PAGE_TYPE)
        }
        bindingView.viewmodel = viewModel
        bindingView.contentWebView.webViewClient = AppWebClient()
        // JavaScript is switched on, which is why the SetJavaScriptEnabled lint warning is
        // suppressed on this method.
        bindingView.contentWebView.settings.javaScriptEnabled = true
        bindingView.contentWebView.settings.loadsImagesAutomatically = true;
        bindingView.contentWebView.settings.useWideViewPort = true
        bindingView.contentWebView.settings.loadWithOverviewMode = true
        // Compatibility mode lets a secure page load some insecure subresources, such as images,
        // as the platform decides.
        bindingView.contentWebView.settings.mixedContentMode =
            WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        bindingView.contentWebView.scrollBarStyle = WebView.SCROLLBARS_INSIDE_OVERLAY
        bindingView.navigatorWebView.notifyDataSetChanged(
            bindingView.contentWebView.canGoBack(),
            bindingView.contentWebView.canGoForward()
        )
        val pageType = mPageType
        if (pageType != null) {
            // The terms, privacy, commercial transactions and payment service types load fixed
            // addresses. The banner, backend, static image and point-back types load the caller's
            // url. Every other type, such as SAFETY_TIPS, asks the view model for HTML, which
            // arrives through the contentWebView observer below.
            when {
                pageType == WebStyle.TERM_OF_SERVICE.pageType -> {
                    viewModel.openLink("https://web.app.example/webview/term-of-service.php")
                }
                pageType == WebStyle.PRIVACY_POLICY.pageType -> {
                    viewModel.openLink("https://web.app.example/webview/privacy-policy.php")
                }
                pageType == WebStyle.COMMERCIAL_TRANSACTIONS_LAW.pageType -> {
                    viewModel.openLink("https://web.app.example/webview/torihiki.php")
                }
                pageType == WebStyle.TYPE_BANNER.pageType -> {
                    viewModel.openLink(this.url)
                }
                pageType == WebStyle.TYPE_FROM_BACKEND.pageType -> {
                    viewModel.openLink(this.url)
                }
                pageType == WebStyle.STATIC_IMAGE.pageType -> {
                    viewModel.openLink(this.url)
                }
                pageType == WebStyle.PAYMENT_SERVICE.pageType -> {
                    viewModel.openLink("https://web.app.example/webview/payment_services_act.php")
                }
                pageType == WebStyle.POINT_BACK.pageType -> {
                    viewModel.openLink(this.url)
                }
                else -> {
                    viewModel.getStaticWebView(pageType)
                }
            }
        }
        bindingView.actionBarOnlyBack.setClickBackListener(View.OnClickListener { onFinishClick(this, it) })
        // These observers are tied to the fragment's own lifecycle. HTML strings are rendered
        // directly with loadData, while address strings are navigated to with loadUrl.
        viewModel.contentWebView.observe(this, Observer<String> { html ->
            bindingView.contentWebView.loadData(
                html,
                "text/html; charset=utf-8",
                ""
            )
        })
        viewModel.loadUrl.observe(this, Observer<String> {
            bindingView.contentWebView.loadUrl(it)
        })
        this.navOnClick()
    }

    private fun navOnClick() {
        // The safe calls mean a navigator without one of these buttons is simply left without that
        // listener.
        bindingView.navigatorWebView.imgBack?.setOnClickListener { onBackClick(this, it) }
        bindingView.navigatorWebView.imgForward?.setOnClickListener { onForwardClick(this, it) }
        // Reload only re-requests the static content for the safety tips page
        bindingView.navigatorWebView.imgReload?.setOnClickListener { onSafetyTipsClick(this, it) }
        // Home opens MainActivity on top of the current task and does not finish this screen.
        bindingView.navigatorWebView.imgHome?.setOnClickListener {
            MainActivity.start(requireContext())
        }
    }

    /**
     * Both fields are filled once in initView from the arguments. AppWebClient and the companion
     * handlers read them afterwards, so they hold their defaults until initView runs.
     */
    var mPageType: Int? = null
    var url: String = ""

    /**
     * This is an inner class so that it can read the fragment's mPageType, resources and
     * bindingView.
     */
    inner class AppWebClient : WebViewClient() {

        override fun onPageFinished(view: WebView, url: String?) {
            super.onPageFinished(view, url)
            // Known types get a fixed string resource as the title, and STATIC_IMAGE and
            // POINT_BACK get a blank title. Any other type, such as TYPE_BANNER, shows the loaded
            // page's own document title, or an empty one if the page has none.
            val title = when {
                mPageType?.let { it == WebStyle.TERM_OF_SERVICE.pageType } == true -> {
                    resources.getString(R.string.term_of_service)
                }
                mPageType?.let { it == WebStyle.PRIVACY_POLICY.pageType } == true -> {
                    resources.getString(R.string.privacy_policy)
                }
                mPageType?.let { it == WebStyle.COMMERCIAL_TRANSACTIONS_LAW.pageType } == true -> {
                    resources.getString(R.string.setting_commercial_transactions_law)
                }
                mPageType?.let { it == WebStyle.SAFETY_TIPS.pageType } == true -> {
                    resources.getString(R.string.safety_tips)
                }
                mPageType?.let { it == WebStyle.MAINTAIN.pageType } == true -> {
                    resources.getString(R.string.maintain)
                }
                mPageType?.let { it == WebStyle.STATIC_IMAGE.pageType } == true -> {
                    ""
                }
                mPageType?.let { it == WebStyle.PAYMENT_SERVICE.pageType } == true -> {
                    resources.getString(R.string.setting_payment_service)
                }
                mPageType?.let { it == WebStyle.POINT_BACK.pageType } == true -> {
                    ""
                }
                else -> {
                    view.title ?: ""
                }
            }
            bindingView.actionBarOnlyBack.setTitle(title)
        }

        /**
         * Returning true tells the WebView that this client handled the navigation itself.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            if (url != null) view?.loadUrl(url)
            var handled = true
            // A null url turns into the text "null" here, so it takes the non-intent path and the
            // method returns true.
            if (url.toString().startsWith("intent://")) {
                // For an intent: link that carries a browser_fallback_url extra, that fallback
                // address is loaded. Without the extra, the method returns false so the WebView
                // handles the link itself.
                val intent = Intent.parseUri(url.toString(), Intent.URI_INTENT_SCHEME)
                if (intent != null) {
                    val fallbackUrl = intent.getStringExtra("browser_fallback_url")
                    if (fallbackUrl != null) {
                        view?.loadUrl(fallbackUrl)
                    } else {
                        handled = false
                    }
                }
            }
            return handled
        }
    }

    companion object {

        /**
         * The url can be left out for page types that load a fixed address or use view-model HTML,
         * since initView ignores it for those.
         */
        fun newInstance(mPageType: Int,url: String = ""): WebViewFragment {
            val bundle = Bundle().apply {
                putInt(PAGE_TYPE, mPageType)
                putString(KEY_URL, url)
            }
            return WebViewFragment().apply {
                arguments = bundle
            }
        }

        /**
         * These keys must match what initView reads: PAGE_TYPE with getInt and KEY_URL with
         * getString.
         */
        const val PAGE_TYPE = "key.page.type"
        const val KEY_URL = "key_url"

        /**
         * This handler and onForwardClick only move through the WebView's own history and do
         * nothing when there is nowhere to go.
         */
        @JvmStatic fun onBackClick(fragment: WebViewFragment, view: View?) {
            fragment.bindingView.contentWebView.goBack()
        }

        @JvmStatic fun onForwardClick(fragment: WebViewFragment, view: View?) {
            fragment.bindingView.contentWebView.goForward()
        }

        /**
         * Reload of the navigator: re-requests the static content of the safety tips page.
         */
        @JvmStatic fun onSafetyTipsClick(fragment: WebViewFragment, view: View?) {
            // For any other page type the button has no effect, because only SAFETY_TIPS content
            // comes from getStaticWebView here.
            if (fragment.mPageType == WebStyle.SAFETY_TIPS.pageType) {
                fragment.mPageType?.let { pageType -> fragment.viewModel.getStaticWebView(pageType) }
            }
        }

        /**
         * Reloads the page shown.
         */
        @JvmStatic fun onRefreshClick(fragment: WebViewFragment, view: View?) {
            fragment.bindingView.contentWebView.reload()
        }

        /**
         * Back of the action bar: inside MainActivity it does nothing; any other host activity is
         * closed.
         */
        @JvmStatic fun onFinishClick(fragment: WebViewFragment, view: View?) {
            if (fragment.activity !is MainActivity) {
                fragment.activity?.finish()
            }
        }
    }
}
