/*
 * Sealed set of timeline actions, so a when over TimeLineEvent can cover every case without an
 * else.
 */
package jp.garlanor.presentation.viewmodel

sealed class TimeLineEvent {
    data class EventGotoTimeLineDetail(val buzzId: String) : TimeLineEvent()
    data class EventProfile(val userId: String): TimeLineEvent()
    object EventNotEnoughPoint : TimeLineEvent()
    data class EventUpdateAddComment(val pos: Int): TimeLineEvent()
}
