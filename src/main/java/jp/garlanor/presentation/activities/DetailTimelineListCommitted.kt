package jp.garlanor.presentation.activities

import jp.garlanor.presentation.viewmodel.LiveDataTimelineDetailWrapper

/**
 * What the detail screen runs once a new comment list has been committed to its adapter (the
 * callback of the list observer in DetailTimelineActivity.initView).
 */
object DetailTimelineListCommitted {

    fun onTimelineDataChanged(activity: DetailTimelineActivity, data: LiveDataTimelineDetailWrapper) {
        activity.bindingView.swipe.isRefreshing = false
        // A null position or position 0 leaves the list where it is.
        data.pos?.toInt()?.let {
            if (it > 0) {
                activity.scrollToPos(it)
            }
        }
        activity.setUpLayoutCommentControl()
    }
}
