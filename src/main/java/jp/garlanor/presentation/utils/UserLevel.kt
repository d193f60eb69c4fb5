package jp.garlanor.presentation.utils

/**
 * User levels, lowest first; code is the user_level value. NONE is a user without a level.
 */
enum class UserLevel(val code: Int) {
    NONE(0),
    SILVER(1),
    GOLD(2),
    DIAMOND(3),
    PLATINUM(4),
    BLACK(5),
    LEGEND(6),
    MYTHIC(7),
    TOP_OF_GARLANOR(8)
}
