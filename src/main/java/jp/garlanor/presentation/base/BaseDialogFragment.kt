package jp.garlanor.presentation.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment

/**
 * Base of the dialogs: the layout is bound from layoutId(), the view model comes from
 * onCreateViewModel(), and initView() runs once the view exists.
 */
abstract class BaseDialogFragment<B : ViewDataBinding, VM : BaseViewModel> : DialogFragment() {

    @get:JvmName("bindingView")
    lateinit var bindingView: B

    @get:JvmName("viewModel")
    lateinit var viewModel: VM

    @LayoutRes
    abstract fun layoutId(): Int

    abstract fun onCreateViewModel(): VM

    abstract fun initView()

    fun getBindingView(): B = bindingView

    fun getViewModel(): VM = viewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        bindingView = DataBindingUtil.inflate(inflater, layoutId(), container, false)
        bindingView.lifecycleOwner = this
        viewModel = onCreateViewModel()
        return bindingView.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    companion object {

        /**
         * Rx callbacks: each hands the emitted value, or the error, to the subscriber's function.
         */
        @JvmStatic fun onSingleSuccess(obj: Any?, function: (Any?) -> Unit) {
            function(obj)
        }

        @JvmStatic fun onSingleError(obj: Any?, function: (Throwable) -> Unit) {
            function(obj as Throwable)
        }
    }
}
