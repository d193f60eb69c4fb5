/*
 * Integer view-type ids for list rows: toolbar, search, conversation and hall-of-fame
 * conversation.
 */
package jp.garlanor.presentation.adapter

object ItemViewType {
    const val ITEM_TOOL_BAR = 1
    const val ITEM_SEARCH = 2
    const val ITEM_CONVERSATION = 3
    const val ITEM_CONVERSATION_HALL_OF_FAME = 4
}
