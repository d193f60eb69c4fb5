/*
 * Generic activity base that wires a data-binding layout to a view model. onCreate binds the
 * layout, makes the activity its lifecycle owner, builds the view model, subscribes to its error,
 * maintenance, forced-update and blocked-IP streams on the UI scheduler, and only then calls
 * initView. All four subscriptions share one CompositeDisposable that is cleared in onDestroy. The
 * class also offers fragment replacement, alert and terms dialogs, and event-bus handlers that
 * sign out or warn only while the activity is resumed. The companion's static functions take the
 * activity or the callback as a parameter.
 */
package jp.garlanor.presentation.base

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import io.reactivex.disposables.CompositeDisposable
import jp.garlanor.R
import jp.garlanor.data.chat.ChatManager
import jp.garlanor.data.prefs.AppPrefs
import jp.garlanor.extension.add
import jp.garlanor.extension.dismissLoadingDialog
import jp.garlanor.extension.hideSoftKeyboard
import jp.garlanor.extension.showAlertDefault
import jp.garlanor.extension.showErrorMessage
import jp.garlanor.extension.showLoadingDialog
import jp.garlanor.extension.showUpdateDialog
import jp.garlanor.presentation.activities.MaintainActivity
import jp.garlanor.presentation.factory.SchedulerProvider
import jp.garlanor.presentation.activities.TopActivity
import jp.garlanor.presentation.dialogFragment.TransactionTermsDialog
import jp.garlanor.presentation.eventbus.BlockADIDEvent
import jp.garlanor.presentation.eventbus.BlockDeviceIDEvent
import jp.garlanor.presentation.eventbus.InvalidTokenEvent
import androidx.lifecycle.Lifecycle
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Base of the screens: the layout is bound from layoutId(), the view model comes from
 * onCreateViewModel(), and the view model's errors and maintenance reach the screen as dialogs.
 */
abstract class BaseActivity<B : ViewDataBinding, VM : BaseViewModel> : AppCompatActivity() {

    /**
     * JvmName renames the generated getter so it doesn't clash with getBindingView() below, which
     * returns the same field.
     */
    @get:JvmName("bindingView")
    lateinit var bindingView: B

    @get:JvmName("viewModel")
    lateinit var viewModel: VM

    /**
     * Holds the view-model subscriptions made in onCreate; clear() in onDestroy disposes them all.
     */
    private val disposables = CompositeDisposable()

    @LayoutRes
    abstract fun layoutId(): Int

    abstract fun onCreateViewModel(): VM

    abstract fun initView()

    fun getBindingView(): B = bindingView

    fun getViewModel(): VM = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // bindingView is lateinit, so anything that reads it before this line throws.
        bindingView = DataBindingUtil.setContentView(this, layoutId())
        bindingView.lifecycleOwner = this
        // Built after the binding, so onCreateViewModel may read bindingView, but viewModel itself
        // is not yet set there.
        viewModel = onCreateViewModel()
        // Each empty error handler means a failing stream silently ends that one subscription, and
        // later events on it are lost.
        viewModel.getErrorMessage().observeOn(SchedulerProvider.ui()).subscribe({ showErrorMessage(it) }, {}).add(disposables)
        viewModel.maintainError().observeOn(SchedulerProvider.ui()).subscribe({ MaintainActivity.start(this, it) }, {}).add(disposables)
        viewModel.forceUpdateApp().observeOn(SchedulerProvider.ui()).subscribe({ showUpdateDialog(it) }, {}).add(disposables)
        viewModel.blockIPEvent.observeOn(SchedulerProvider.ui()).subscribe({ showAlertDefault(message = it) }, {}).add(disposables)
        // Called last, so subclasses find the binding, the view model and the subscriptions all in
        // place.
        initView()
    }

    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }

    /**
     * With addToBackStack, Back returns to the fragment shown before.
     */
    fun replaceFragment(
        @IdRes containerId: Int, fragment: Fragment, addToBackStack: Boolean = false,
        allowStateLoss: Boolean = false
    ) {
        // The fragment's class name is both its tag and its back-stack name, so two fragments of
        // one class share a tag.
        val transaction = supportFragmentManager.beginTransaction()
            .replace(containerId, fragment, fragment::class.java.name)
        if (addToBackStack) transaction.addToBackStack(fragment::class.java.name)
        // commit() throws once the activity's state is saved; commitAllowingStateLoss() goes
        // ahead, but the change can be lost if the activity is restored.
        if (allowStateLoss) transaction.commitAllowingStateLoss() else transaction.commit()
    }

    /**
     * Without onCancelListener the dialog has only the OK button; each button closes it before
     * its listener runs.
     */
    fun showAlertDialog(
        title: String? = null, message: String? = null, button1: String? = null, button2: String? = null,
        onClickListener: (() -> Unit)? = null, onCancelListener: (() -> Unit)? = null,
        cancelable: Boolean = false
    ) {
        // Because cancelable is false by default, Back and taps outside don't close the dialog;
        // only its buttons do.
        val builder = AlertDialog.Builder(this)
            .setTitle(title)
            .setMessage(message)
            .setCancelable(cancelable)
            .setPositiveButton(button1 ?: getString(R.string.alert_ok_button)) { _, _ -> onClickListener?.invoke() }
        // Passing button2 alone adds no second button; for example, button2 = "No" with a null
        // onCancelListener still shows only OK.
        if (onCancelListener != null) {
            builder.setNegativeButton(button2 ?: getString(R.string.alert_cancel_button)) { _, _ -> onCancelListener() }
        }
        builder.show()
    }

    /**
     * Until the user has approved the terms, the terms dialog is shown, once.
     */
    fun showDialogTerm() {
        val tag = TransactionTermsDialog::class.java.name
        // The tag check keeps a second dialog from stacking while the first is still shown.
        if (!AppPrefs.isApproveTerm && supportFragmentManager.findFragmentByTag(tag) == null) {
            TransactionTermsDialog().show(supportFragmentManager, tag)
        }
    }

    /**
     * The session can't be refreshed: the screen in front signs out to the landing
     * screen. Screens that register on the event bus get these.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onInvalidToken(event: InvalidTokenEvent) {
        // Only a resumed activity that is not finishing acts, so when several registered screens
        // get the event, just the one in front signs out.
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED) || isFinishing) return
        AppPrefs.clear()
        // Stored session data and the chat connection are dropped before the landing screen
        // starts.
        ChatManager.disconnect()
        TopActivity.start(this)
        // Closes this activity and those below it in the task that share its affinity, so Back
        // cannot return to them.
        finishAffinity()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBlockDevice(event: BlockDeviceIDEvent) {
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            // The event's message wins; a null one falls back to the blocked-device string.
            showAlertDefault(message = event.message ?: getString(R.string.device_black_list))
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBlockAdId(event: BlockADIDEvent) {
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            showAlertDefault(message = getString(R.string.device_black_list))
        }
    }

    fun hideKeyboard() {
        // runOnUiThread runs at once on the UI thread and posts otherwise, so this is callable
        // from any thread.
        runOnUiThread { hideKeyboard(this) }
    }

    companion object {

        /**
         * Back button of a screen's toolbar.
         */
        @JvmStatic fun onBackClick(activity: BaseActivity<*, *>, view: View?) {
            activity.onBackPressed()
        }

        /**
         * Close button of a screen's toolbar.
         */
        @JvmStatic fun onCloseClick(activity: BaseActivity<*, *>, view: View?) {
            activity.finish()
        }

        /**
         * OK in a screen's alert; it closes the alert.
         */
        @JvmStatic fun onOkClick(activity: BaseActivity<*, *>, dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }

        /**
         * Cancel in a screen's alert; it closes the alert.
         */
        @JvmStatic fun onCancelClick(activity: BaseActivity<*, *>, dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }

        @JvmStatic fun showLoadingDialog(activity: BaseActivity<*, *>) {
            activity.showLoadingDialog()
        }

        @JvmStatic fun hideLoadingDialog(activity: BaseActivity<*, *>) {
            activity.dismissLoadingDialog()
        }

        /**
         * Run on the UI thread by hideKeyboard().
         */
        @JvmStatic fun hideKeyboard(activity: BaseActivity<*, *>) {
            activity.hideSoftKeyboard()
        }

        /**
         * Rx callbacks: each hands the emitted value, or the error, to the subscriber's function.
         */
        @JvmStatic fun onSingleSuccess(obj: Any?, function: (Any?) -> Unit) {
            function(obj)
        }

        @JvmStatic fun onSingleError(obj: Any?, function: (Throwable) -> Unit) {
            // obj must be a non-null Throwable; any other value makes the cast throw.
            function(obj as Throwable)
        }

        @JvmStatic fun onObservableNext(obj: Any?, function: (Any?) -> Unit) {
            function(obj)
        }

        @JvmStatic fun onObservableError(obj: Any?, function: (Throwable) -> Unit) {
            function(obj as Throwable)
        }

        @JvmStatic fun onFlowableNext(obj: Any?, function: (Any?) -> Unit) {
            function(obj)
        }

        @JvmStatic fun onFlowableError(obj: Any?, function: (Throwable) -> Unit) {
            function(obj as Throwable)
        }

        @JvmStatic fun onMaybeSuccess(obj: Any?, function: (Any?) -> Unit) {
            function(obj)
        }

        @JvmStatic fun onMaybeError(obj: Any?, function: (Throwable) -> Unit) {
            function(obj as Throwable)
        }
    }
}
