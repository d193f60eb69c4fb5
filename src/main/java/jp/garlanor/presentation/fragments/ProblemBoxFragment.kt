/*
 * Shows a page from ProblemBoxViewModel.boxUrl in a WebView and reacts to a few link patterns in
 * it. onViewCreated binds both view models to the layout and sets up the WebView. It then observes
 * boxUrl, calls start(), and calls generateQuestionDetail only when a question id argument is
 * present. Pull-to-refresh repeats those same calls through reloadQuestion, and onPageFinished
 * hides the refresh spinner. MainViewModel is scoped to the host activity, so its point value is
 * shared outside this fragment and is refreshed on every resume.
 */
package jp.garlanor.presentation.fragments

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import jp.garlanor.R
import jp.garlanor.databinding.FragmentProblemBoxBinding
import jp.garlanor.presentation.activities.UserProfileActivity
import jp.garlanor.presentation.activities.purchase.PurchaseActivity
import jp.garlanor.presentation.base.BaseFragment
import jp.garlanor.presentation.factory.ViewModelFactory
import jp.garlanor.presentation.viewmodel.MainViewModel
import jp.garlanor.presentation.viewmodel.ProblemBoxViewModel

class ProblemBoxFragment : BaseFragment<FragmentProblemBoxBinding, ProblemBoxViewModel>() {

    /**
     * Main view model
     */
    private val mainViewModel: MainViewModel by activityViewModels {
        // activityViewModels returns the instance held by the host activity, not a per-fragment
        // one. It is created lazily, so the first access must come after the fragment is attached.
        ViewModelFactory.getInstance(requireContext())
    }

    /**
     * Create problem box view-model
     *
     * @return ProblemBoxViewModel
     */
    override fun onCreateViewModel(): ProblemBoxViewModel {
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(requireContext())).get(ProblemBoxViewModel::class.java)
    }

    /**
     * Init web page
     */
    private fun initWebPage() {
        // initWebPage runs before boxUrl is observed, so these settings and the client below are
        // in place before the first loadUrl.
        val webSettings: WebSettings = bindingView.webBox.settings
        webSettings.cacheMode = WebSettings.LOAD_DEFAULT
        webSettings.javaScriptEnabled = true
        webSettings.domStorageEnabled = true
        webSettings.setSupportZoom(true)
        webSettings.builtInZoomControls = true
        webSettings.displayZoomControls = false
        webSettings.useWideViewPort = false

        /* zoom out to fit the whole page in the view */
        webSettings.loadWithOverviewMode = true
        bindingView.webBox.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                Log.d("ProblemBoxFragment", "$url")
                // Stops the spinner from a swipe refresh; on a normal load it is already off.
                bindingView.problemSwipeRefresh.isRefreshing = false
            }

            @SuppressLint("NewApi")
            override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?
            ): Boolean {
                Log.d("Tag-ProblemBoxFragment", "${request?.url}")
                val uri = request?.url
                // getQueryParameter throws on opaque URIs such as mailto: ones, so only
                // hierarchical URIs are inspected.
                return if (uri != null && !uri.isOpaque) {
                    val actParams = uri.getQueryParameter("act")
                    if (actParams != null && actParams.contains("otherprofile")) {
                        // For act=otherprofile-42, words is ["otherprofile", "42"], so profile
                        // "42" opens and returning true keeps the WebView from loading the link.
                        // For act=otherprofile there is one word, so the default handling runs.
                        val words: List<String> = actParams.split("-")
                        if (words.isNotEmpty() && words.size > 1) {
                            UserProfileActivity.start(context = requireContext(), listUserId = arrayListOf(words[1]))
                            true
                        } else {
                            // Falls back to WebViewClient's default handling, which lets the
                            // WebView load the URL itself.
                            super.shouldOverrideUrlLoading(view, request)
                        }
                    } else {
                        super.shouldOverrideUrlLoading(view, request)
                    }
                } else {
                    super.shouldOverrideUrlLoading(view, request)
                }
            }
        }
    }

    /**
     * Layout id
     *
     * @return layout id
     */
    override fun layoutId(): Int {
        return R.layout.fragment_problem_box
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the return from PurchaseActivity opened by the point
        // area.
        mainViewModel.refreshPoint()
    }

    /**
     * View created
     *
     * @param view: View
     * @param savedInstanceState: Bundle
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindingView.boxViewmodel = viewModel as ProblemBoxViewModel
        bindingView.mainViewModel = mainViewModel
        initWebPage()
        with(viewModel) {
            // Each new URL emitted reloads the WebView. Tying the observer to viewLifecycleOwner
            // removes it when the view is destroyed.
            boxUrl.observe(viewLifecycleOwner, Observer { url ->
                Log.d("ProblemBoxFragment", url)
                bindingView.webBox.loadUrl(url)
            })
            start()
            // Only an instance made with the two-argument newInstance has a question id, so only
            // that instance loads question details.
            if (arguments?.getString(KEY_QUESTION) != null) {
                generateQuestionDetail(qsId = requireArguments().getString(KEY_QUESTION)!!,
                        categoryId = arguments?.getString(KEY_CATEGORY_ID)!!
                )
            }
        }
        // Open purchase
        bindingView.llPoint.setOnClickListener {
            openPurchase(this, it)
        }
        // Reload question
        bindingView.problemSwipeRefresh.setOnRefreshListener {
            // Repeats start() and the question lookup; the spinner stops in onPageFinished.
            reloadQuestion(this)
        }
    }

    companion object {
        private const val KEY_QUESTION = "key_question_id"
        private const val KEY_CATEGORY_ID = "key_category_id"

        @JvmStatic fun openPurchase(fragment: ProblemBoxFragment, view: View?) {
            PurchaseActivity.start(context = fragment.requireContext())
        }

        @JvmStatic fun reloadQuestion(fragment: ProblemBoxFragment) {
            fragment.viewModel.start()
            if (fragment.arguments?.getString(KEY_QUESTION) != null) {
                fragment.viewModel.generateQuestionDetail(qsId = fragment.requireArguments().getString(KEY_QUESTION)!!,
                        categoryId = fragment.arguments?.getString(KEY_CATEGORY_ID).toString()
                )
            }
        }

        /**
         * New instance
         *
         * @return ProblemBoxFragment
         */
        fun newInstance(): ProblemBoxFragment {
            // With no arguments, onViewCreated and reloadQuestion only call start().
            return ProblemBoxFragment()
        }

        /**
         * New instance with question id & category id
         *
         * @param questionId: String
         * @param categoryId: String
         * @return ProblemBoxFragment
         */
        fun newInstance(questionId: String, categoryId: String): ProblemBoxFragment {
            // Both keys are stored together because onViewCreated reads the category id whenever
            // the question id exists.
            return ProblemBoxFragment().apply {
                arguments = bundleOf(
                        Pair(KEY_QUESTION, questionId),
                        Pair(KEY_CATEGORY_ID, categoryId)
                )
            }
        }
    }
}
