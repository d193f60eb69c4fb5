package jp.garlanor.presentation.utils

/**
 * Colour of a user's online state. Grey (2) is the default of the ui models' onlineStatus.
 */
enum class OnLineStatus(val code: Int) {
    Blue(0),
    Yellow(1),
    Grey(2),
    Green(3)
}
