package jp.garlanor.presentation.widget

/**
 * One My Page menu row: its type (a MyPage value), icon, label and badge count.
 */
data class ItemMyPage(
    val type: Int,
    val image: Int,
    val name: String,
    var numberBadge: Int = 0
)
