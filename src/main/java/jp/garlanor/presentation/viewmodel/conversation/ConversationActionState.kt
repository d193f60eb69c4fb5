/*
 * One-shot commands the conversation list sends to its screen: open the filter dialog, or open one
 * chat.
 */
package jp.garlanor.presentation.viewmodel.conversation

sealed class ConversationActionState {
    class ShowFilterDialog(val listData: ArrayList<DataFilter>) : ConversationActionState()
    class StartMessageDetail(val chatId: String) : ConversationActionState()
}
