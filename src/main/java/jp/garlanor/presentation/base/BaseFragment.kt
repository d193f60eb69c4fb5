/*
 * Generic fragment base that ties a data-binding layout and a view model to the fragment's view
 * rather than to the fragment. onCreateView inflates the layout unattached, makes the fragment its
 * lifecycle owner and builds the view model. onViewCreated subscribes to the error, maintenance,
 * forced-update and blocked-IP streams on the UI scheduler, and onDestroyView clears them. Each
 * stream hands its values to a function object built around this fragment and its errors to an
 * Ignore object that drops them. The show and open methods reach the screen through context and do
 * nothing while the fragment is detached.
 */
package jp.garlanor.presentation.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import io.reactivex.disposables.CompositeDisposable
import jp.garlanor.data.network.exception.MaintainError
import jp.garlanor.extension.add
import jp.garlanor.extension.showAlertDefault
import jp.garlanor.extension.showErrorMessage
import jp.garlanor.extension.showUpdateDialog
import jp.garlanor.presentation.activities.MaintainActivity
import jp.garlanor.presentation.factory.SchedulerProvider

/**
 * Base of the fragments: the layout is bound from layoutId() and the view model comes from
 * onCreateViewModel(); the view model's errors and maintenance reach the screen while the view
 * exists.
 */
abstract class BaseFragment<B : ViewDataBinding, VM : BaseViewModel> : Fragment() {

    @get:JvmName("bindingView")
    lateinit var bindingView: B

    @get:JvmName("viewModel")
    lateinit var viewModel: VM

    /**
     * Holds only the current view's subscriptions; they are cleared in onDestroyView and made
     * again by the next onViewCreated.
     */
    private val disposables = CompositeDisposable()

    @LayoutRes
    abstract fun layoutId(): Int

    abstract fun onCreateViewModel(): VM

    fun getBindingView(): B = bindingView

    fun getViewModel(): VM = viewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        bindingView = DataBindingUtil.inflate(inflater, layoutId(), container, false)
        bindingView.lifecycleOwner = this
        // Runs on every view creation, so a fragment whose view is rebuilt calls onCreateViewModel
        // again.
        viewModel = onCreateViewModel()
        return bindingView.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A stream that errors ends its subscription with no signal, and it is not subscribed
        // again until the view is created again.
        viewModel.getErrorMessage().observeOn(SchedulerProvider.ui()).subscribe(ShowErrorDialogFunction(this)::invoke, IgnoreErrorMessageStreamError::invoke).add(disposables)
        viewModel.maintainError().observeOn(SchedulerProvider.ui()).subscribe(OpenMaintainViewFunction(this)::invoke, IgnoreMaintainStreamError::invoke).add(disposables)
        viewModel.forceUpdateApp().observeOn(SchedulerProvider.ui()).subscribe(ShowDialogUpdateFunction(this)::invoke, IgnoreForceUpdateStreamError::invoke).add(disposables)
        viewModel.blockIPEvent.observeOn(SchedulerProvider.ui()).subscribe(ShowDialogBlockIpFunction(this)::invoke, IgnoreBlockIpStreamError::invoke).add(disposables)
    }

    override fun onDestroyView() {
        // Clearing here stops events from reaching a view that is gone; a fragment kept on the
        // back stack subscribes again when its view returns.
        disposables.clear()
        super.onDestroyView()
    }

    fun showErrorDialog(message: String) {
        // context is null once the fragment is detached, and then nothing is shown.
        context?.showErrorMessage(message)
    }

    fun showDialogUpdate(message: String) {
        context?.showUpdateDialog(message)
    }

    fun showDialogBlockIP(message: String) {
        context?.showAlertDefault(message = message)
    }

    fun openMaintainView(error: MaintainError) {
        context?.let { MaintainActivity.start(it, error) }
    }

    companion object {

        /**
         * Back button of a fragment's toolbar: Back on the activity that holds it.
         */
        @JvmStatic fun onToolbarBackClick(activity: FragmentActivity, view: View?) {
            // Works on any FragmentActivity, not only a BaseActivity.
            activity.onBackPressed()
        }

        /**
         * Rx callbacks: each hands the emitted value, or the error, to the subscriber's function.
         */
        @JvmStatic fun onSingleSuccess(obj: Any?, function: (Any?) -> Unit) {
            function(obj)
        }

        @JvmStatic fun onSingleError(obj: Any?, function: (Throwable) -> Unit) {
            // obj must be a non-null Throwable, or the cast throws.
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
