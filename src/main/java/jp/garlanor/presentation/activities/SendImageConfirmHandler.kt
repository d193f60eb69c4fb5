/*
 * Asks the user to confirm before a picked file is sent. The positive button is built from the
 * activity, the Uri and 0, and the negative button from IndexedClickListener(1). The static
 * onSendImageClick passes the Uri to the view model's preSendImage, and onNoOpClick does nothing.
 */
package jp.garlanor.presentation.activities

import android.net.Uri
import android.view.View
import jp.garlanor.R
import jp.garlanor.extension.showAlertDialog
import jp.garlanor.presentation.viewmodel.MessageDetailViewModel

class SendImageConfirmHandler (
    private val activity: MessageDetailActivity
) : (Uri) -> Unit {

    override fun invoke(uri: Uri) {
        activity.showAlertDialog(
            activity.getString(R.string.confirm),
            activity.getString(R.string.msg_confirm_send_file),
            onPositiveButtonClick = MessageDetailUriClickListener(activity, uri, 0),
            onNegativeButtonClick = IndexedClickListener(1)
        )
    }

    companion object {

        @JvmStatic fun onSendImageClick(activity: MessageDetailActivity, uri: Uri, view: View?) {
            (activity.viewModel as MessageDetailViewModel).preSendImage(uri)
        }

        @JvmStatic fun onNoOpClick(view: View?) {
        }

    }

}
