/*
 * Integer row type codes for timeline rows, reachable from Java through the class
 * TimelineUiModeKt.
 */
@file:JvmName("TimelineUiModeKt")

package jp.garlanor.presentation.uimodel

const val TIMELINE_TYPE_HEADER = 1
const val TIMELINE_TYPE_COMMENT = 2
const val TIMELINE_TYPE_EMPTY = 3
const val TIMELINE_TYPE_ADD_COMMENT = 4
const val TIMELINE_SUB_COMMENT = 5
