/*
 * Reacts to a block result by showing a success dialog that cannot be cancelled. Its companion
 * supplies a static click action that closes the screen and broadcasts removal of the friend.
 */
package jp.garlanor.presentation.activities

import android.view.View
import jp.garlanor.R
import jp.garlanor.extension.postEvent
import jp.garlanor.extension.showAlertDialog
import jp.garlanor.presentation.eventbus.RemoveUser

class BlockConfirmHandler(private val activity: MessageDetailActivity) : (Boolean) -> Unit {

    /**
     * The Boolean is ignored, so the same dialog appears for true or false.
     */
    override fun invoke(value: Boolean) {
        activity.showAlertDialog(
            msg = activity.getString(R.string.user_block_success_message),
            onPositiveButtonClick = MessageDetailActionClickListener(activity, 0),
            isCancelable = false
        )
    }

    companion object {

        @JvmStatic fun onBlockConfirmClick(activity: MessageDetailActivity, view: View?) {
            // The activity is finished before the RemoveUser event is posted, and the event
            // carries the activity's friendId. The view argument is unused.
            activity.finish()
            RemoveUser(activity.friendId).postEvent()
        }

    }

}
