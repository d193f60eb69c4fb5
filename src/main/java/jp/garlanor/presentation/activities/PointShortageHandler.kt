/*
 * Picks one of two dialogs from a point check. When the flag is true, it offers to open all
 * messages at the unlock cost held in the view model. Otherwise it shows how many points are
 * missing and offers to buy more. The companion supplies the click actions: open-all calls the API
 * with the friend id, and the shortage action calls notEnoughPoint(1) and clears loading.
 */
package jp.garlanor.presentation.activities

import android.view.View
import jp.garlanor.R
import jp.garlanor.data.prefs.AppPrefs
import jp.garlanor.extension.showAlertDialog
import jp.garlanor.presentation.viewmodel.MessageDetailViewModel

class PointShortageHandler(
    private val activity: MessageDetailActivity,
    private val viewModel: MessageDetailViewModel
) : (Boolean) -> Unit {

    override fun invoke(it: Boolean) {
        if (it) {
            // The cost is read through activity.viewModel cast to MessageDetailViewModel, not
            // through the constructor's viewModel field.
            activity.showAlertDialog(
                msg = java.lang.String.format(activity.getString(R.string.open_all_message), (activity.viewModel as MessageDetailViewModel).pointToUnlockAll.value),
                onPositiveButtonClick = MessageDetailActionClickListener(activity, 1),
                onNegativeButtonClick = View.OnClickListener { }
            )
        } else {
            // The shortfall is the unlock cost minus AppPrefs.point: a cost of 50 with 20 points
            // shows 30. A null cost skips the subtraction and formats null.
            activity.showAlertDialog(
                msg = java.lang.String.format(
                    activity.getString(R.string.point_need),
                    (activity.viewModel as MessageDetailViewModel).pointToUnlockAll.value?.minus(AppPrefs.point)
                ),
                positiveButton = activity.getString(R.string.buy_point),
                negativeButton = activity.getString(R.string.close),
                onPositiveButtonClick = MultiTargetClickListener(0, viewModel, activity),
                onNegativeButtonClick = IndexedClickListener(3)
            )
        }
    }

    companion object {

        @JvmStatic fun onPointShortageClick(model: MessageDetailViewModel, activity: MessageDetailActivity, view: View?) {
            model.notEnoughPoint(1)
            (activity.viewModel as MessageDetailViewModel).loading.value = false
        }

        @JvmStatic fun onNoOpClick(view: View?) {
        }

        @JvmStatic fun onOpenAllClick(activity: MessageDetailActivity, view: View?) {
            (activity.viewModel as MessageDetailViewModel).callApiOpenAllMessage(activity.friendId)
        }

    }

}
