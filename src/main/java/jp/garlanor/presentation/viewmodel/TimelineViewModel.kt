/*
 * View model with no state beyond its base class; its companion constants number the all and
 * follower tabs.
 */
package jp.garlanor.presentation.viewmodel

import android.app.Application
import jp.garlanor.presentation.base.BaseViewModel

class TimelineViewModel(application: Application) : BaseViewModel(application) {
    companion object {
        const val TAB_ALL = 0
        const val TAB_FOLLOWER = 1
    }
}
