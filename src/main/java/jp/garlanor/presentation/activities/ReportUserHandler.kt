/*
 * Shows a titled report-confirmation dialog whose positive button is IndexedClickListener(2). The
 * companion adds an empty static click handler.
 */
package jp.garlanor.presentation.activities

import android.view.View
import jp.garlanor.R
import jp.garlanor.extension.showAlertDialog

class ReportUserHandler(private val activity: MessageDetailActivity) : (Boolean) -> Unit {

    /**
     * The Boolean argument is never read.
     */
    override fun invoke(value: Boolean) {
        activity.showAlertDialog(
            title = activity.getString(R.string.user_report),
            msg = activity.getString(R.string.report_content),
            onPositiveButtonClick = IndexedClickListener(2)
        )
    }

    companion object {

        @JvmStatic
        fun onNoOpClick(view: View?) {
        }

    }

}
