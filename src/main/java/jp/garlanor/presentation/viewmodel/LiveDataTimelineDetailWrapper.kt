/*
 * Pairs timeline rows with an optional position, which defaults to null.
 */
package jp.garlanor.presentation.viewmodel

import jp.garlanor.presentation.uimodel.TimelineUiMode

data class LiveDataTimelineDetailWrapper(
    val data: List<TimelineUiMode>,
    val pos: Int? = null
)
