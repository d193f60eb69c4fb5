/*
 * Decides where the app goes after launch. On an emulator it first asks the view model to check
 * the IP. Only a true ipAuthorized value then runs the install, point-setting and maintenance
 * checks; on a real device those three run at once. The openMainScreen and openTopScreen LiveData
 * start the matching activity and close the splash. A main-thread Handler shows the login loading
 * dialog after a delay. The event bus registration made in initView is undone in onDestroy.
 */
package jp.garlanor.presentation.activities

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.lifecycle.ViewModelProviders
import jp.garlanor.R
import jp.garlanor.databinding.ActivitySpalshBinding
import jp.garlanor.extension.dismissLoadingDialog
import jp.garlanor.extension.registerEventBus
import jp.garlanor.extension.showAlertDialog
import jp.garlanor.extension.showLoadingDialog
import jp.garlanor.extension.unregisterEventBus
import jp.garlanor.presentation.base.BaseActivity
import jp.garlanor.presentation.factory.ViewModelFactory
import jp.garlanor.presentation.utils.AppUtils
import jp.garlanor.presentation.viewmodel.SplashViewModel

class SplashActivity : BaseActivity<ActivitySpalshBinding, SplashViewModel>() {

    /**
     * Bound to the main looper, so the delayed runnable touches the UI on the main thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * One shared instance, so removeCallbacks can cancel exactly what postDelayed queued.
     */
    private val showLoadingRunnable = Runnable { showLoadingFromRunnable(this) }

    override fun onCreateViewModel(): SplashViewModel {
        return ViewModelProviders.of(
            this, ViewModelFactory.getInstance(
                this
            )
        ).get(SplashViewModel::class.java)
    }

    private fun openMainScreen() {
        MainActivity.start(this)
        // Finishing the splash keeps Back from returning to it.
        finish()
    }

    private fun openTopScreen() {
        TopActivity.start(this)
        finish()
    }

    override fun initView() {
        registerEventBus()
        val viewModel: SplashViewModel = viewModel
        if (AppUtils.isEmulator()) {
            viewModel.checkIpEmulator()
        } else {
            viewModel.checkInstallApp()
            viewModel.getPointSetting()
            viewModel.checkMaintainMode()
        }
        viewModel.openMainScreen.observe(this) {
            if (it) {
                openMainScreen()
            }
        }
        viewModel.openTopScreen.observe(this) {
            if (it) {
                openTopScreen()
            }
        }
        viewModel.ipAuthorized.observe(this) {
            if (it) {
                viewModel.checkInstallApp()
                viewModel.getPointSetting()
                viewModel.checkMaintainMode()
            } else {
                // A false result shows the emulator error and starts none of the startup checks.
                showAlertDialog(
                    null, getString(R.string.emulator_error), null, null, { }
                )
            }
        }
        // Show the loading dialog only if login takes longer than 3 seconds
        viewModel.loadingLogin.observe(this) {
            if (it) {
                // Trace: loadingLogin true at 0 ms and false at 2000 ms cancels the runnable, so
                // no dialog appears. False at 5000 ms means the dialog shows at 3000 ms and is
                // dismissed then. Repeated true values each queue a post, and removeCallbacks
                // drops all of them.
                handler.postDelayed(showLoadingRunnable, 3000)
            } else {
                handler.removeCallbacks(showLoadingRunnable)
                dismissLoadingDialog()
            }
        }
    }

    override fun layoutId() = R.layout.activity_spalsh

    override fun onDestroy() {
        // A pending runnable is removed before destruction, so the loading dialog cannot be shown
        // on a finished activity.
        handler.removeCallbacks(showLoadingRunnable)
        super.onDestroy()
        // Pairs with registerEventBus in initView.
        unregisterEventBus()
    }

    companion object {
        /**
         * OK in the emulator error dialog; it does nothing.
         */
        @JvmStatic fun ignoreClick(view: View?) {
        }

        /**
         * Shown when login takes longer than 3 seconds.
         */
        @JvmStatic fun showLoadingFromRunnable(activity: SplashActivity) {
            // The loading text comes from a string resource.
            activity.showLoadingDialog(activity.getString(R.string.text_loading_login))
        }
    }
}
