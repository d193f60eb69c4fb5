package jp.garlanor.presentation.utils

/**
 * Ranking periods. Daily to Monthly double as the ranking page indexes, so they run 0, 1, 2.
 */
enum class TypeRanking(val code: Int) {
    Daily(0),
    Weekly(1),
    Monthly(2),
    HallOfFame(3)
}
