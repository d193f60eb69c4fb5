package jp.garlanor.presentation.viewmodel.conversation

/**
 * Tab indices: the left tab is 0 and the right tab is 1.
 */
const val LEFT_TAB = 0
const val RIGHT_TAB = 1
