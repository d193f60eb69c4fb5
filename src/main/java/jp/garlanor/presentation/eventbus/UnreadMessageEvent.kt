/*
 * Carries a non-null Int unread count, fixed at construction.
 */
package jp.garlanor.presentation.eventbus

class UnreadMessageEvent(val unreadCount: Int) {
}
