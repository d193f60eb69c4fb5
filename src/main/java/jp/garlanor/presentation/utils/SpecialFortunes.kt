package jp.garlanor.presentation.utils

/**
 * Fortune-telling specialities; code is the special_fortune value, the 1-based position in the
 * special_fortunes string array.
 */
enum class SpecialFortunes(val code: Int) {
    TAROT(1),
    FOUR_PILLARS_OF_DESTINY(2),
    LUSHI(3),
    PALMISTRY(4),
    ASTROLOGY(5),
    KUSEI_KIGAKU(6),
    COUNSELING(7),
    ORTHER(8),
    CHANNELING(9)
}
