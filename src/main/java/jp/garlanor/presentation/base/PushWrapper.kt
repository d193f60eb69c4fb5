/*
 * Pairs a received push notification with sender display data for notifyEvent observers.
 */
package jp.garlanor.presentation.base

import jp.garlanor.presentation.model.NotifyFCM

data class PushWrapper(val push: NotifyFCM, val info: UserDataWrapper)
