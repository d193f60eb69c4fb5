/*
 * Holds a user's id, name and avatar id, with a system-user flag that defaults to false.
 */
package jp.garlanor.presentation.uimodel

class SettingBlockUIMode(
    var userId: String,
    var userName: String,
    var avtId: String,
    var isSystemUser: Boolean = false
)
