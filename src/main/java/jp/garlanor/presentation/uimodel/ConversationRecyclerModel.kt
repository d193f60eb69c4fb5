/*
 * Closed set of row types for a conversation list: a toolbar with the selected tab, a top-rank
 * title, and a search box with its text.
 */
package jp.garlanor.presentation.uimodel

sealed class ConversationRecyclerModel {
    data class ConversationToolbar(
        var currentTab: Int
    ) : ConversationRecyclerModel()

    data class ConversationTitleTopRank(
        var text: String
    ) : ConversationRecyclerModel()

    data class ConversationSearch(
        var currentText: String = ""
    ) : ConversationRecyclerModel()
}
