/*
 * Zero-argument callback that asks the activity to scroll to its unread message.
 */
package jp.garlanor.presentation.activities

class ScrollToUnreadReference(private val activity: MessageDetailActivity) : () -> Unit {

    override fun invoke() {
        activity.scrollToUnreadMessage()
    }

}
