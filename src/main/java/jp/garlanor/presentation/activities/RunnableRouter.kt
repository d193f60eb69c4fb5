package jp.garlanor.presentation.activities

import jp.garlanor.presentation.base.BaseActivity
import jp.garlanor.presentation.viewmodel.LiveDataTimelineDetailWrapper
import kotlin.jvm.internal.Ref

/**
 * Runnable shared by several activities.
 * [kind] selects the action to run; [target] and [extra] are passed on to it.
 */
class RunnableRouter(val target: BaseActivity<*, *>, val extra: Any?, val kind: Int) : Runnable {
    override fun run() {
        // Any kind other than 0 runs the message action. Casts that don't match kind throw
        // ClassCastException when run.
        when (kind) {
            0 -> DetailTimelineListCommitted.onTimelineDataChanged(target as DetailTimelineActivity, extra as LiveDataTimelineDetailWrapper)
            else -> MessageDetailActivity.runPostedAction(target as MessageDetailActivity, extra as Ref.IntRef)
        }
    }
}

/**
 * The delayed scroll that MessageDetailActivity.scrollToUnreadMessage posts; [position] holds the
 * row to show.
 */
fun MessageDetailActivity.Companion.runPostedAction(activity: MessageDetailActivity, position: Ref.IntRef) {
    try {
        activity.getBindingView().mainContent.rvMessageDetail.scrollToPosition(position.element)
    } catch (exec: Exception) {
    }
}
