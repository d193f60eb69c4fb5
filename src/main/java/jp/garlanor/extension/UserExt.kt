/*
 * Turns numeric codes from user data into display strings and drawable ids, reading string
 * resources through the given Context. Codes outside the known sets fall back to an empty string,
 * a default resource, or they are dropped.
 */
package jp.garlanor.extension

import android.content.Context
import jp.garlanor.R

const val TROUBLE_TAG_LOVE = 1
const val TROUBLE_TAG_MARRIAGE = 2
const val TROUBLE_TAG_RECONCILIATION = 3
const val TROUBLE_TAG_COUPLE_LIFE = 4
const val TROUBLE_TAG_FORBIDDEN_LOVE = 5
const val CERTIFIED = 1

const val UserStatusOffline = 0
const val UserStatusOnline = 1
const val UserStatusMessage = 2

/**
 * Codes are 1-based indexes into R.array.advice_styles, and out-of-range codes are dropped. With 3
 * entries, [1, 5] gives [entry 0].
 */
fun List<Int>.getAdviceStylesText(context: Context): List<String> {
    val adviceStylesArr = context.resources.getStringArray(R.array.advice_styles)
    return this.filter { it in 1..adviceStylesArr.size }
        .map { adviceStylesArr[(it - 1)] }
}

/**
 * Same 1-based lookup into R.array.special_fortunes, also dropping codes out of range.
 */
fun List<Int>.getSpecialFortunesText(context: Context): List<String> {
    val specialFortunesArr = context.resources.getStringArray(R.array.special_fortunes)
    return this.filter { it in 1..specialFortunesArr.size }
        .map { specialFortunesArr[(it - 1)] }
}

fun Int.getTroubleTagStr(context: Context) = when (this) {
    TROUBLE_TAG_LOVE -> context.getString(R.string.love)
    TROUBLE_TAG_MARRIAGE -> context.getString(R.string.marriage)
    TROUBLE_TAG_RECONCILIATION -> context.getString(R.string.reconciliation)
    TROUBLE_TAG_COUPLE_LIFE -> context.getString(R.string.couple_life)
    TROUBLE_TAG_FORBIDDEN_LOVE -> context.getString(R.string.forbidden_love)
    else -> ""
}

fun Int.getCategoryBackgroundResource() = when (this) {
    TROUBLE_TAG_LOVE -> R.drawable.bg_tab_love
    TROUBLE_TAG_MARRIAGE -> R.drawable.bg_tab_marriage
    TROUBLE_TAG_RECONCILIATION -> R.drawable.bg_tab_reconciliation
    TROUBLE_TAG_COUPLE_LIFE -> R.drawable.bg_tab_couple_life
    TROUBLE_TAG_FORBIDDEN_LOVE -> R.drawable.bg_tab_forbidden_love
    else -> R.drawable.bg_tab_love
}

fun Int.getUserStatusText(
    context: Context
) = when (this) {
    UserStatusOffline -> context.getString(R.string.user_status_offline)
    UserStatusOnline -> context.getString(R.string.user_status_online)
    else -> context.getString(R.string.user_status_message)
}
