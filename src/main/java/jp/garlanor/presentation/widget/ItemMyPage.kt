package jp.garlanor.presentation.widget

import androidx.annotation.DrawableRes

/**
 * One row of My Page. The type picks what a tap opens; only TYPE_NOTIFICATION and TYPE_FOLLOW
 * rows (types 1 and 3) show numberBadge.
 */
data class ItemMyPage(
    val type: Int,
    @DrawableRes val image: Int,
    val name: String,
    val numberBadge: Int = 0
) {
    companion object {
        const val TYPE_PURCHASE = 0
        const val TYPE_NOTIFICATION = 1
        const val TYPE_TIMELINE = 2
        const val TYPE_FOLLOW = 3
        const val TYPE_SETTING = 4
        const val TYPE_HELP = 5
    }
}
