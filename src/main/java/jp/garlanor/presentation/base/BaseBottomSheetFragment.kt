package jp.garlanor.presentation.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Base of the bottom sheets: the layout is bound from layoutId() and the view model comes from
 * onCreateViewModel(); the sheet opens at the full height of its content, the window's for
 * content that fills it.
 */
abstract class BaseBottomSheetFragment<VM : BaseViewModel, B : ViewDataBinding> : BottomSheetDialogFragment() {

    lateinit var bindingView: B

    lateinit var viewModel: VM

    @LayoutRes
    abstract fun layoutId(): Int

    abstract fun onCreateViewModel(): VM

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        bindingView = DataBindingUtil.inflate(inflater, layoutId(), container, false)
        bindingView.lifecycleOwner = this
        viewModel = onCreateViewModel()
        return bindingView.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Content that fills the sheet gets a sheet as tall as the window: one that wraps it
        // leaves its 0dp parts no room.
        if (view.layoutParams?.height == ViewGroup.LayoutParams.MATCH_PARENT) {
            (view.parent as? View)?.layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
        }
        // The height is known only after layout, so it is read on the next frame.
        view.post { applyPeekHeight(this) }
    }

    companion object {

        @JvmStatic fun applyPeekHeight(fragment: BaseBottomSheetFragment<*, *>) {
            val height = fragment.view?.height ?: return
            (fragment.dialog as? BottomSheetDialog)?.behavior?.peekHeight = height
        }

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
