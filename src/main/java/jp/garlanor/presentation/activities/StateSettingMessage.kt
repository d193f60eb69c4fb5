package jp.garlanor.presentation.activities

/**
 * Message setting states and their codes.
 */
enum class StateSettingMessage(val code: Int) {
    /**
     * Code values are set explicitly, so reordering entries does not change them.
     */
    All(1),
    OnlyFollow(2),
    Off(3)
}
