/*
 * Mutable holder for one selectable setting entry; defaults are unselected and stateMessage 1.
 */
package jp.garlanor.presentation.uimodel

class SettingPushUiMode(var id: String = "", var name: String, var type: Int, var selected: Boolean = false, var stateMessage: Int = 1)
