/*
 * Page size and version constants sent with the notification list request.
 */
package jp.garlanor.presentation.viewmodel

const val TAKE_DEFAULT = 1000
const val VERSION_NOTI = 7
