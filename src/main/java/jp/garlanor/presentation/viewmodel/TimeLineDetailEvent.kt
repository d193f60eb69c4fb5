/*
 * One-off timeline detail events; EventNotEnoughPoint carries the isSubCmt flag.
 */
package jp.garlanor.presentation.viewmodel

sealed class TimeLineDetailEvent {
    data class EventNotEnoughPoint(val isSubCmt: Boolean) : TimeLineDetailEvent()
    object ReportTimeline : TimeLineDetailEvent()
}
