/*
 * Holds one selectable search option. id defaults to a new random UUID for each instance, while
 * copy() keeps the existing id.
 */
package jp.garlanor.presentation.uimodel

import java.util.UUID

data class SearchUIMode(
    var id: String = UUID.randomUUID().toString(),
    var value: Int = -1,
    val content: String,
    var isSelected: Boolean = false,
    val visibilityStateSwipe: Boolean = false,
    val type: Int,
    var isCheckedLabel: Boolean = false,
    val selectedGroup: Int = -9999,
    val searchGeneralList: List<SearchUIMode> = emptyList()
)
