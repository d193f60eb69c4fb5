package jp.garlanor.presentation.utils

/**
 * Ranking filter tabs. filter and userLevel go to get_top_rank as `filter` and `user_level`;
 * null leaves the field unset. ALL and HALL_OF_FAME set neither, NEW asks for new users only, and
 * each level tab asks for that user level.
 */
enum class TabRanking(val filter: Int?, val userLevel: Int?) {
    HALL_OF_FAME(null, null),
    ALL(null, null),
    NEW(1, null),
    LEGEND(null, UserLevel.LEGEND.code),
    BLACK(null, UserLevel.BLACK.code),
    PLATINUM(null, UserLevel.PLATINUM.code),
    DIAMOND(null, UserLevel.DIAMOND.code),
    GOLD(null, UserLevel.GOLD.code)
}
