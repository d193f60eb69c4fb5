/*
 * Shows a maintenance page, sent as HTML inside a MaintainError, in a WebView and lets the user
 * re-run the maintenance check through SplashViewModel. Each of the three controls calls
 * checkMaintain, which disables them and shows progress until the inMaintainMode observer brings
 * them back. The openMainScreen and openTopScreen LiveData values lead to MainActivity or
 * TopActivity, and this screen finishes so that back does not return to it.
 */
package jp.garlanor.presentation.activities

import android.content.Context
import android.content.Intent
import android.view.View
import android.webkit.WebSettings
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import jp.garlanor.data.network.exception.MaintainError
import jp.garlanor.databinding.ActivityMaintainBinding
import jp.garlanor.presentation.base.BaseActivity
import jp.garlanor.presentation.factory.ViewModelFactory
import jp.garlanor.presentation.viewmodel.SplashViewModel
import kotlin.text.Charsets

class MaintainActivity : BaseActivity<ActivityMaintainBinding, SplashViewModel>(){

    companion object {
        private const val KEY_DATA = "key_data_maintain"

        fun start(context: Context, data: MaintainError) {
            val intent = Intent(context, MaintainActivity::class.java)
            // NEW_TASK allows starting from a context that is not an activity, and CLEAR_TASK
            // removes every other activity in the task, so this screen is left alone on the back
            // stack.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            intent.putExtra(KEY_DATA, data)
            context.startActivity(intent)
        }

        /**
         * inMaintainMode observer: the maintenance check finished, so hide the progress and
         * re-enable the controls.
         */
        @JvmStatic fun onMaintainModeChanged(activity: MaintainActivity, inMaintainMode: Boolean?) {
            activity.bindingView.progressLoading.visibility = View.GONE
            activity.bindingView.btnReload.isEnabled = true
            // The navigator icons are nullable, so the safe calls skip any layout that lacks them.
            activity.bindingView.navigatorWebView.imgReload?.isEnabled = true
            activity.bindingView.navigatorWebView.imgHome?.isEnabled = true
        }

        /**
         * Reload button: re-runs the maintenance check.
         */
        @JvmStatic fun onReloadButtonClick(activity: MaintainActivity, view: View?) {
            activity.checkMaintain()
        }

        /**
         * Reload in the web view navigator: re-runs the maintenance check.
         */
        @JvmStatic fun onNavReloadClick(activity: MaintainActivity, view: View?) {
            activity.checkMaintain()
        }

        /**
         * Home in the web view navigator: re-runs the maintenance check, which opens the next
         * screen once maintenance is over.
         */
        @JvmStatic fun onNavHomeClick(activity: MaintainActivity, view: View?) {
            activity.checkMaintain()
        }
    }

    override fun onCreateViewModel(): SplashViewModel {
        return ViewModelProviders.of(this,
                                     ViewModelFactory.getInstance(this)).get(SplashViewModel::class.java)
    }

    /**
     * The controls are disabled before the request, so repeated taps cannot start overlapping
     * checks until the inMaintainMode observer enables them again.
     */
    private fun checkMaintain() {
        bindingView.btnReload.isEnabled = false
        bindingView.navigatorWebView.imgReload?.isEnabled = false
        bindingView.navigatorWebView.imgHome?.isEnabled = false
        bindingView.progressLoading.visibility = View.VISIBLE
        viewModel.checkMaintainMode()
    }

    private fun initWebPage() {
        // JavaScript and DOM storage are turned on for the served page, and zoom works by pinch
        // while the on-screen zoom buttons stay hidden.
        val settings = bindingView.maintainWeb.settings
        settings.cacheMode = WebSettings.LOAD_DEFAULT
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        settings.setSupportZoom(true)
        settings.builtInZoomControls = true
        settings.displayZoomControls = false
        settings.useWideViewPort = false
        settings.loadWithOverviewMode = true
    }

    private fun navOnClick() {
        bindingView.navigatorWebView.imgReload?.setOnClickListener { onNavReloadClick(this, it) }
        bindingView.navigatorWebView.imgHome?.setOnClickListener { onNavHomeClick(this, it) }
    }

    override fun layoutId(): Int {
        return jp.garlanor.R.layout.activity_maintain
    }

    override fun initView() {
        initWebPage()
        // A missing extra leaves the page blank, and a null maintainPage loads an empty document.
        intent?.getSerializableExtra(KEY_DATA)?.let {
            val maintainPage = (it as MaintainError).maintainPage
            // With a null base URL, the WebView uses about:blank as the base, so relative links in
            // the HTML resolve against it.
            bindingView.maintainWeb.loadDataWithBaseURL(null,
                                                        maintainPage ?: "",
                                                        "text/html",
                                                        Charsets.UTF_8.displayName(),
                                                        null)
        }
        // Once the maintenance check finishes, hide the progress and re-enable the controls
        viewModel.inMaintainMode.observe(this, Observer<Boolean> { onMaintainModeChanged(this, it) })

        // Only a true value navigates; false is ignored.
        viewModel.openMainScreen.observe(this) {
            if (it) openMainScreen()
        }

        viewModel.openTopScreen.observe(this) {
            if (it) openTopScreen()
        }

        bindingView.btnReload.setOnClickListener { onReloadButtonClick(this, it) }
        navOnClick()
    }

    private fun openMainScreen() {
        MainActivity.start(this)
        finish()
    }

    private fun openTopScreen() {
        TopActivity.start(this)
        finish()
    }
}
