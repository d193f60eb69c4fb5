/*
 * Shows a news list in a dialog: the view model loads items into a RecyclerView adapter, whose
 * callbacks send expand taps back to the view model and ask the dialog to scroll to a given
 * position. The dialog closes through its close button or when the view model's hide flag turns
 * true. Either way, onDismiss records the popup as closed in AppPrefs and then calls
 * HomeDialogControl. On resume, the window is sized to 90% of the screen width and the full screen
 * height.
 */
package jp.garlanor.presentation.dialogFragment

import android.content.DialogInterface
import android.util.DisplayMetrics
import androidx.lifecycle.ViewModelProviders
import jp.garlanor.R
import jp.garlanor.data.prefs.AppPrefs
import jp.garlanor.databinding.DialogOverlayBinding
import jp.garlanor.presentation.adapter.NotifyNewAdapter
import jp.garlanor.presentation.base.BaseDialogFragment
import jp.garlanor.presentation.factory.ViewModelFactory
import jp.garlanor.presentation.viewmodel.NotifyNewViewModel

class OverlayNotifyDialog : BaseDialogFragment<DialogOverlayBinding, NotifyNewViewModel>() {

    override fun layoutId(): Int = R.layout.dialog_overlay

    /**
     * Lazy, so it is built on first use in initView; its callbacks touch viewModel and
     * bindingView, which must be ready by then.
     */
    private val mAdapter: NotifyNewAdapter by lazy {
        NotifyNewAdapter(::expandClick, ::finalItemEnable)
    }

    override fun onCreateViewModel(): NotifyNewViewModel =
        ViewModelProviders.of(this, ViewModelFactory.getInstance(requireContext()))
            .get(NotifyNewViewModel::class.java)

    private fun expandClick(id: String) {
        viewModel.onExpand(id)
    }

    private fun finalItemEnable(post: Int) {
        // The scroll is posted to run 100 ms later on the list's own queue rather than
        // immediately.
        bindingView.rvOverlay.postDelayed({ bindingView.rvOverlay.scrollToPosition(post) }, 100)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        AppPrefs.isClosePopupNews = true
        HomeDialogControl.checkShowDialog(3)
    }

    override fun initView() {
        bindingView.model = viewModel

        bindingView.model = viewModel

        bindingView.rvOverlay.adapter = mAdapter
        viewModel.getListNew()

        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog!!.window!!.attributes.windowAnimations = R.style.dialog_animation_news
        dialog?.setCanceledOnTouchOutside(false)

        viewModel.isHidePopUp.observe(this) {
            if (it) {
                dialog?.dismiss()
            }
        }

        bindingView.btnCloseOverlay.setOnClickListener { dismiss() }
    }

    override fun onResume() {
        super.onResume()
        val displayMetrics = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        // For example, a 1080 px wide display gives 972 px, and params.height below takes the full
        // display height.
        val width = (displayMetrics.widthPixels * 0.9f).toInt()

        val params = dialog?.window!!.attributes
        // Set width
        params.width = width
        // Set height
        params.height = displayMetrics.heightPixels
        dialog?.window!!.attributes = params
    }
}
