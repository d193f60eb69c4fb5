/*
 * Binds the point-back layout through BaseDialogFragment, which calls layoutId and
 * onCreateViewModel in onCreateView and initView in onViewCreated, so the listeners here can use
 * bindingView and viewModel.
 */
package jp.garlanor.presentation.dialogFragment

import androidx.lifecycle.ViewModelProviders
import jp.garlanor.R
import jp.garlanor.databinding.DialogPointBackBinding
import jp.garlanor.presentation.activities.StaticWebViewActivity
import jp.garlanor.presentation.base.BaseDialogFragment
import jp.garlanor.presentation.factory.ViewModelFactory
import jp.garlanor.presentation.utils.WebStyle
import jp.garlanor.presentation.viewmodel.DialogPointBackViewModel

/**
 * The point-back campaign popup, last in HomeDialogControl's order. "Check now" opens the
 * campaign page stored from the skyfallpointback check; either button closes the dialog.
 */
class DialogPointBack : BaseDialogFragment<DialogPointBackBinding, DialogPointBackViewModel>() {

    override fun layoutId(): Int = R.layout.dialog_point_back

    /**
     * The model comes from the shared factory and is scoped to this dialog.
     */
    override fun onCreateViewModel(): DialogPointBackViewModel =
        ViewModelProviders.of(this, ViewModelFactory.getInstance(requireContext()))
            .get(DialogPointBackViewModel::class.java)

    override fun initView() {
        // A transparent window background drops the default dialog frame behind the layout.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        // A tap outside leaves the dialog open.
        dialog?.setCanceledOnTouchOutside(false)

        bindingView.buttonCheckNow.setOnClickListener {
            // The URL is read from AppPrefs at click time, through the view model's getter.
            StaticWebViewActivity.start(requireContext(), WebStyle.POINT_BACK.pageType, viewModel.urlPointBack)
            dismiss()
        }
        bindingView.buttonClose.setOnClickListener { dismiss() }
    }
}
