/*
 * Holds the intent extra key for broadcast notification payloads.
 */
package jp.garlanor.presentation.utils

const val NOTIFICATION_EXTRA = "notification_extra"
