/*
 * Turns a ranking entity into a serializable list-row model. It picks a background and a rank icon
 * by list position and ranking type, and derives the login text, online status and rating through
 * shared helpers. newInstance builds every instance shown here. The two URL methods later turn the
 * stored avatar ids into image URLs.
 */
package jp.garlanor.presentation.uimodel

import androidx.annotation.DrawableRes
import java.io.Serializable
import jp.garlanor.R
import jp.garlanor.data.network.entity.UserRankingEntity
import jp.garlanor.data.network.request.ImageRequest
import jp.garlanor.extension.appContext
import jp.garlanor.extension.getLastTimeLoginLessThanOne
import jp.garlanor.extension.getLastTimeWithOnline
import jp.garlanor.presentation.utils.TypeRanking
import jp.garlanor.presentation.utils.Util

/**
 * stealth, onlineStatus and isTabHot are var and can change after construction. loginStatus and
 * onlineStatus are computed from stealth and lastLogin only inside newInstance, so changing
 * stealth later leaves them as they were.
 */
data class UserRankingUiModel constructor(
    // user ranking entity
    val id: String,
    val name: String,
    val avatar: String,
    val premiumAvaId: String,
    val previousRank: Int,
    val rank: Int,
    val lastLogin: Long,
    val newTop: Boolean,
    var stealth: Boolean,
    val type: Int,
    val order: Int,
    val lastReview: ReviewUIModel,
    val userLevel: Int,
    val title: String,
    val rating: String,
    val totalReviews: Int,
    val bir: String,
    val loginStatus: String = "",
    var onlineStatus: Int = 2,
    val receivedReply: String,
    // view
    @DrawableRes val drawableBackground: Int,
    @DrawableRes val drawableIconTop: Int,
    var isTabHot: Boolean
) : Serializable {
    companion object {
        /**
         * Index i holds the background for list position i, covering positions 0 to 2 only.
         */
        private val listRankingDaily = listOf(
            R.drawable.bg_ranking_daily_top1,
            R.drawable.bg_ranking_daily_top2,
            R.drawable.bg_ranking_daily_top3
        )

        private val listRankingWeekly = listOf(
            R.drawable.bg_ranking_weekly_top1,
            R.drawable.bg_ranking_weekly_top2,
            R.drawable.bg_ranking_weekly_top3
        )

        private val listRankingMonthly = listOf(
            R.drawable.bg_ranking_monthly_top1,
            R.drawable.bg_ranking_monthly_top2,
            R.drawable.bg_ranking_monthly_top3
        )

        /**
         * Keyed by ranking type code; getValue throws NoSuchElementException for any code not
         * listed here. HallOfFame reuses the daily normal background.
         */
        private val listRankingNormal = mapOf(
            TypeRanking.Daily.code to R.drawable.bg_ranking_daily_normal,
            TypeRanking.Weekly.code to R.drawable.bg_ranking_weekly_normal,
            TypeRanking.Monthly.code to R.drawable.bg_ranking_monthly_normal,
            TypeRanking.HallOfFame.code to R.drawable.bg_ranking_daily_normal
        )

        /**
         * Indexed directly by position, so it covers positions 0 to 29 and a higher position
         * throws IndexOutOfBoundsException. Positions 0 to 3 share the same icon.
         */
        private val listIconRank = listOf(
            R.drawable.ic_top_4,
            R.drawable.ic_top_4,
            R.drawable.ic_top_4,
            R.drawable.ic_top_4,
            R.drawable.ic_top_5,
            R.drawable.ic_top_6,
            R.drawable.ic_top_7,
            R.drawable.ic_top_8,
            R.drawable.ic_top_9,
            R.drawable.ic_top_10,
            R.drawable.ic_top_11,
            R.drawable.ic_top_12,
            R.drawable.ic_top_13,
            R.drawable.ic_top_14,
            R.drawable.ic_top_15,
            R.drawable.ic_top_16,
            R.drawable.ic_top_17,
            R.drawable.ic_top_18,
            R.drawable.ic_top_19,
            R.drawable.ic_top_20,
            R.drawable.ic_top_21,
            R.drawable.ic_top_22,
            R.drawable.ic_top_23,
            R.drawable.ic_top_24,
            R.drawable.ic_top_25,
            R.drawable.ic_top_26,
            R.drawable.ic_top_27,
            R.drawable.ic_top_28,
            R.drawable.ic_top_29,
            R.drawable.ic_top_30
        )

        /**
         * position is the zero-based row index and selects both drawables. typeRanking chooses the
         * drawable set, while typeRankingAdapter is only stored as type.
         */
        fun newInstance(
            entity: UserRankingEntity,
            typeRankingAdapter: Int,
            position: Int,
            typeRanking: Int
        ): UserRankingUiModel {
            // top three positions get a type-specific background, the rest the normal one
            val drawableBg = if (position in 0..2) {
                // For example, position 1 with the weekly code gives bg_ranking_weekly_top2.
                // HallOfFame at position 0 matches no branch and falls to the normal map, getting
                // the daily normal background.
                when (typeRanking) {
                    TypeRanking.Daily.code -> listRankingDaily[position]
                    TypeRanking.Weekly.code -> listRankingWeekly[position]
                    TypeRanking.Monthly.code -> listRankingMonthly[position]
                    else -> listRankingNormal.getValue(typeRanking)
                }
            } else {
                // For example, position 5 with the monthly code gives bg_ranking_monthly_normal.
                listRankingNormal.getValue(typeRanking)
            }

            // loginStatus uses getLastTimeLoginLessThanOne for stealth users and
            // getLastTimeWithOnline otherwise, then takes the result's string form. rating is
            // formatted by Util.handleRate from totalRates and totalReviews. isTabHot is true only
            // for the HallOfFame code.
            return UserRankingUiModel(
                id = entity.id,
                name = entity.name,
                avatar = entity.ava_id,
                premiumAvaId = entity.premiumAvaId,
                previousRank = entity.previousRank,
                rank = entity.rank,
                lastLogin = entity.lastOnline,
                newTop = entity.newTop,
                stealth = entity.stealth,
                type = typeRankingAdapter,
                order = position,
                lastReview = ReviewUIModel.newInstance(entity.lastReview, appContext),
                userLevel = entity.userLevel,
                title = entity.title,
                rating = Util.handleRate(entity.totalRates, entity.totalReviews),
                totalReviews = entity.totalReviews,
                bir = entity.bir,
                loginStatus =
                (if (!(entity.stealth)) getLastTimeWithOnline(entity.lastOnline, appContext)
                else getLastTimeLoginLessThanOne(entity.lastOnline, appContext)).toString(),
                onlineStatus = Util.getOnLineStatus(entity.stealth, entity.lastOnline),
                receivedReply = entity.receivedReply.toString(),
                drawableBackground = drawableBg,
                drawableIconTop = listIconRank[position],
                isTabHot = typeRanking == TypeRanking.HallOfFame.code
            )
        }
    }

    /**
     * Builds the image URL from the plain avatar id through ImageRequest.
     */
    fun avatarUrl(): String = ImageRequest(avatar, 2).toURLStr()
    /**
     * Falls back to the plain avatar URL when premiumAvaId is empty, so callers always receive a
     * URL from one of the two ids.
     */
    fun premiumAvatarUrl(): String = if(premiumAvaId.isNotEmpty()) ImageRequest(premiumAvaId, 2).toURLStr()
    else ImageRequest(avatar, 2).toURLStr()
}
