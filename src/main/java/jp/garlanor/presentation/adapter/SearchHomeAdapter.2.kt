package jp.garlanor.presentation.adapter

/**
 * View-type ids for the search home list; each value must stay distinct.
 */
const val TYPE_SEARCH_LABEL: Int = 0
const val TYPE_SEARCH_GENERAL: Int = 1
const val TYPE_BUTTON_FINAL: Int = 2
const val TYPE_SEARCH_VIEW: Int = 3
