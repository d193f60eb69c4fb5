/*
 * Drives the conversation list screen. It loads conversations page by page under a chosen filter
 * and name search, loads the top-ranked rows, and offers mark-all-read and a multi-select delete
 * mode. State lives in private fields (toolbar, search, topRanks, conversations), and publish
 * turns each change into one rebuilt list that onClickItem indexes by adapter position. Requests
 * map their replies on SchedulerProvider.io, so the database lookups run there, and handle results
 * on SchedulerProvider.ui, where the fields are changed. Lasting screen state goes through
 * MutableLiveData, while one-shot actions go through SingleLiveEvent.
 */
package jp.garlanor.presentation.viewmodel.conversation

import android.app.Application
import androidx.lifecycle.MutableLiveData
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import jp.garlanor.data.database.chat.MessageDbRepository
import jp.garlanor.data.network.BaseResponse
import jp.garlanor.data.network.None
import jp.garlanor.data.network.entity.ConversationResponse
import jp.garlanor.data.network.request.ConversationsDeleteRQ
import jp.garlanor.data.network.request.GetConversationTopRankRQ
import jp.garlanor.data.network.request.ListConversationRequest
import jp.garlanor.data.network.request.MarkAsReadsRequest
import jp.garlanor.data.repository.ConversationRepos
import jp.garlanor.data.repository.RankingRepos
import jp.garlanor.extension.add
import jp.garlanor.presentation.base.BaseViewModel
import jp.garlanor.presentation.base.SingleLiveEvent
import jp.garlanor.presentation.factory.SchedulerProvider
import jp.garlanor.presentation.uimodel.ConversationRecyclerModel
import jp.garlanor.presentation.uimodel.ConversationUiModel
import jp.garlanor.presentation.utils.FilterConversation

/**
 * Tab indexes stored in the toolbar row; the list starts on LEFT_TAB.
 */
const val LEFT_TAB = 0
const val RIGHT_TAB = 1

/**
 * The conversation list (History tab). The published list is the tab row, the search row, the
 * top-rank rows and then the loaded conversations, so an adapter position indexes it directly.
 */
class ConversationViewModel(
    application: Application,
    private val rankingRepos: RankingRepos,
    private val conversationRepos: ConversationRepos
) : BaseViewModel(application) {

    /**
     * The whole adapter list, replaced on every publish.
     */
    val dataConversations = MutableLiveData<List<ConversationRecyclerModel>>()
    val emptyData = MutableLiveData<Boolean>().apply { value = false }
    val isLoading = MutableLiveData<Boolean>().apply { value = false }
    val isDeleteMode = MutableLiveData<Boolean>().apply { value = false }
    /**
     * Recounted from conversations after each toggle or reload, and reset to 0 when delete mode
     * opens or closes; top-rank rows never count.
     */
    val checkItemCount = MutableLiveData<Int>().apply { value = 0 }
    /**
     * Fires when a delete is refused before any request is sent.
     */
    val cantDelete = SingleLiveEvent<Boolean>()
    val mActionState = SingleLiveEvent<ConversationActionState>()

    /**
     * Read inside toUiModels, on the io thread, to flag rows that have failed sends.
     */
    private val messageRepository = MessageDbRepository(application)

    private val toolbar = ConversationRecyclerModel.ConversationToolbar(LEFT_TAB)
    private val search = ConversationRecyclerModel.ConversationSearch()
    private var topRanks: List<ConversationUiModel> = listOf()
    private val conversations: MutableList<ConversationUiModel> = mutableListOf()
    /**
     * The last published list; onClickItem resolves positions against it, so it must match what
     * the adapter shows.
     */
    private var list: List<ConversationRecyclerModel> = listOf()

    private var currentFilter = FilterConversation.ALL
    private var userNameFilter: String? = null
    /**
     * Cleared after a page shorter than PAGE_SIZE and set again by getListConversation.
     */
    private var canLoadMore = true
    /**
     * Kept so that a first-page load can cancel a request that is still running.
     */
    private var listRequest: Disposable? = null

    /**
     * Both loads start at construction and run independently; whichever finishes first publishes,
     * and ranking can publish while conversations is still empty.
     */
    init {
        getListConversation()
        getListRanking()
    }

    private fun publish() {
        // Example: with 2 top ranks, the toolbar is at 0, the search row at 1, the ranks at 2 and
        // 3, and the first conversation at position 4.
        list = listOf(toolbar, search) + topRanks + conversations
        dataConversations.value = list
    }

    /**
     * The filter menu value and, for the paid and time filters, the paid message type and the
     * time the messages are counted from (milliseconds).
     */
    private fun generateRequest(skip: Int): ListConversationRequest {
        // Taken once, so both 24-hour bounds are equal: now minus 86,400,000 ms. The 30-day bound
        // is now minus 2,592,000,000 ms.
        val now = System.currentTimeMillis()
        // skip is the number of conversations already loaded; a null userNameFilter means no name
        // filter.
        val request = ListConversationRequest(take = PAGE_SIZE, filter = currentFilter.value, skip = skip, userNameFilter = userNameFilter)
        // All other filters send only the filter value.
        when (currentFilter) {
            FilterConversation.RECEIVE_PAID_MESS -> request.sentMessageType = PAID_MESSAGE
            FilterConversation.RECEIVE_PAID_MESS_30DAY -> {
                request.sentMessageType = PAID_MESSAGE
                request.ansFromTime = now - TimeUnit.DAYS.toMillis(30)
            }
            FilterConversation.INTERACT_WITHIN_24H_POSITION -> {
                request.quesFromTime = now - TimeUnit.HOURS.toMillis(24)
                request.ansFromTime = now - TimeUnit.HOURS.toMillis(24)
            }
            else -> {
            }
        }
        return request
    }

    /**
     * A row is marked as failed while the local database still holds an unsent message to that
     * partner.
     */
    private fun toUiModels(response: BaseResponse<ConversationResponse>, isTopRank: Boolean): BaseResponse<List<ConversationUiModel>> {
        val result = BaseResponse<List<ConversationUiModel>>()
        // The code and message are carried over, so the caller judges success and shows the
        // message just as for the raw reply.
        result.code = response.code
        result.message = response.message
        // A missing data or list gives an empty list, never null; each entity costs one database
        // lookup.
        result.data = response.data?.listConversation?.map { entity ->
            val isError = messageRepository.getMessageList(entity.id).any { it.isError == true }
            ConversationUiModel.from(entity, context, isTopRank, isError)
        } ?: listOf()
        return result
    }

    /**
     * A next page waits for the running request; a first page (new filter, search or refresh)
     * replaces it.
     */
    private fun loadConversations(skip: Int) {
        // A next page asked for while loading is dropped, and a later scroll asks again; a first
        // page always goes through.
        if (skip > 0 && isLoading.value == true) {
            return
        }
        // Without this, a stale reply (for example, the old filter's page) could land after the
        // new one. Disposing runs the old chain's doFinally, which clears isLoading, so the flag
        // is set again right after.
        listRequest?.dispose()
        isLoading.value = true
        listRequest = conversationRepos.getListConversations(generateRequest(skip))
            .map { toUiModels(it, false) }
            .subscribeOn(SchedulerProvider.io())
            .observeOn(SchedulerProvider.ui())
            .doFinally {
                // Also runs when the request is disposed by a newer load.
                isLoading.value = false
            }
            .subscribe({
                if (it.isSuccess) {
                    // A fresh load replaces the list, a next page is appended to it.
                    if (skip == 0) {
                        conversations.clear()
                    }
                    val page = it.data ?: listOf()
                    conversations.addAll(page)
                    // Example: a page of 20 leaves more to load, while 13 stops paging; a total of
                    // exactly 20 costs one more request that returns empty.
                    canLoadMore = page.size >= PAGE_SIZE
                    // Reloaded rows come unchecked, so the delete count follows them.
                    checkItemCount.value = conversations.count { it.check }
                    publish()
                } else {
                    // On failure the loaded rows stay as they are and are not republished.
                    showErrorMessage(it.message ?: "")
                }
                // Recomputed on success and on failure alike.
                emptyData.value = conversations.isEmpty()
            }, {
                emptyData.value = conversations.isEmpty()
                handleError(it)
            })
        listRequest?.add(subscriptions)
    }

    fun getListConversation() {
        canLoadMore = true
        loadConversations(0)
    }

    /**
     * Restarts from the first page with the current filter and search; the top ranks are not
     * reloaded.
     */
    fun refreshThisPage() {
        getListConversation()
    }

    fun handleLoadMore() {
        if (!canLoadMore) {
            return
        }
        // The skip is the number already loaded: after two full pages it is 40.
        loadConversations(conversations.size)
    }

    fun getListRanking() {
        rankingRepos.getConversationTopRank(GetConversationTopRankRQ())
            .map { toUiModels(it, true) }
            .subscribeOn(SchedulerProvider.io())
            .observeOn(SchedulerProvider.ui())
            .subscribe({
                if (it.isSuccess) {
                    // The ranks are replaced as a whole; on failure the old ones stay.
                    topRanks = it.data ?: listOf()
                    publish()
                }
            }, {
                handleError(it)
            })
            .add(subscriptions)
    }

    fun onClickSearch(name: String) {
        search.currentText = name
        // Blank input such as "  " clears the name filter, while the raw text stays in the search
        // row.
        userNameFilter = name.trim().ifEmpty { null }
        getListConversation()
    }

    /**
     * Keeps the typed text so a rebuilt list shows it; clearing the field drops the name filter.
     */
    fun onSearchChanged(text: String) {
        search.currentText = text
        // Reloads only when a name filter was active, so typing, or clearing a field that was
        // never searched, sends no request.
        if (text.isEmpty() && userNameFilter != null) {
            userNameFilter = null
            getListConversation()
        }
    }

    /**
     * Both tabs list the conversations; choosing one marks it and loads the list again from the
     * first page.
     */
    fun selectedTab(currentTab: Int) {
        // Tapping the current tab does nothing; publishing first shows the new mark before the
        // reload returns.
        if (toolbar.currentTab == currentTab) {
            return
        }
        toolbar.currentTab = currentTab
        publish()
        getListConversation()
    }

    fun onClickShowFilter() {
        // One entry for each FilterConversation value, with the active one selected.
        // onItemClickFilter maps the chosen index back through values(), so the two orders agree.
        val listData = ArrayList(FilterConversation.values().map { DataFilter(it, it == currentFilter) })
        mActionState.value = ConversationActionState.ShowFilterDialog(listData)
    }

    fun onItemClickFilter(index: Int) {
        // An index out of range is ignored. The mark-read and delete entries act at once and leave
        // currentFilter unchanged.
        when (val item = FilterConversation.values().getOrNull(index) ?: return) {
            FilterConversation.MARK_AS_READ_POSITION -> markReadAll()
            FilterConversation.DELETED_POSITION -> {
                isDeleteMode.value = true
                checkItemCount.value = 0
            }
            else -> {
                currentFilter = item
                getListConversation()
            }
        }
    }

    private fun markReadAll() {
        // Only loaded conversations are checked, so unread chats on pages not yet loaded and the
        // top-rank rows are not marked.
        val ids = conversations.filter { it.unreadFree + it.unreadPaid > 0 }.map { it.id }
        if (ids.isEmpty()) {
            return
        }
        conversationRepos.markReadAll(MarkAsReadsRequest(ids))
            .subscribeOn(SchedulerProvider.io())
            .observeOn(SchedulerProvider.ui())
            .subscribe({
                if (it.isSuccess) {
                    // The badges are cleared from the server's counts.
                    refreshThisPage()
                } else {
                    showErrorMessage(it.message ?: "")
                }
            }, {
                handleError(it)
            })
            .add(subscriptions)
    }

    fun onClickItem(position: Int) {
        // The toolbar and search rows fail the cast and are ignored.
        val item = list.getOrNull(position) as? ConversationUiModel ?: return
        if (isDeleteMode.value == true) {
            // Top-rank rows show no check box and cannot be deleted.
            if (item.isTopRank) {
                return
            }
            // The flag lives on the shared row object, so the next publish shows it and the count
            // reads it.
            item.check = !item.check
            checkItemCount.value = conversations.count { it.check }
            publish()
        } else {
            mActionState.value = ConversationActionState.StartMessageDetail(item.id)
        }
    }

    fun onClickCloseDeleteMode() {
        isDeleteMode.value = false
        // Clears the flags on every loaded row, so a later delete starts from nothing checked.
        conversations.forEach { it.check = false }
        checkItemCount.value = 0
        publish()
    }

    /**
     * A chat that still holds unread paid messages cannot be deleted; the whole request is refused
     * when any checked chat has one.
     */
    fun sentRequestDeleteConversations() {
        val checked = conversations.filter { it.check }
        if (checked.isEmpty()) {
            return
        }
        // Example: if three chats are checked and one has unreadPaid 1, nothing is sent and
        // cantDelete fires; all three stay checked.
        if (checked.any { it.unreadPaid > 0 }) {
            cantDelete.value = true
            return
        }
        // Kept so that exactly these rows are removed after success.
        val ids = checked.map { it.id }
        conversationRepos.deleteConversations(ConversationsDeleteRQ(ids.toTypedArray()))
            .subscribeOn(SchedulerProvider.io())
            .observeOn(SchedulerProvider.ui())
            .subscribe({
                onDeleteConversations(it, ids)
            }, {
                handleError(it)
            })
            .add(subscriptions)
    }

    private fun onDeleteConversations(response: BaseResponse<None>, ids: List<String>) {
        if (response.isSuccess) {
            // The rows are removed locally without a reload; onClickCloseDeleteMode then clears
            // the checks, zeros the count and republishes.
            conversations.removeAll { it.id in ids }
            onClickCloseDeleteMode()
            emptyData.value = conversations.isEmpty()
        } else {
            showErrorMessage(response.message ?: "")
        }
    }

    companion object {
        /**
         * Used both as the page size requested and as the full-page threshold for canLoadMore.
         */
        const val PAGE_SIZE = 20
        /**
         * The freeMessage value of a paid message.
         */
        const val PAID_MESSAGE = 2

        /**
         * Hooks of markReadAll, the conversation list, getListRanking,
         * sentRequestDeleteConversations and the read marking: each hands the value to the given
         * callback.
         */
        @JvmStatic fun callMarkAllReadSubscribe(obj: Any?, function: (Any?) -> Unit) = function(obj)
        @JvmStatic fun callMarkAllReadSuccess(obj: Any?, function: (Any?) -> Unit) = function(obj)
        @JvmStatic fun callMarkAllReadError(obj: Any?, function: (Any?) -> Unit) = function(obj)
        @JvmStatic fun callGetListConversationStart(obj: Any?, function: (Any?) -> Unit) = function(obj)
        @JvmStatic fun callGetListConversationEnd(obj: Any?, function: (Any?) -> Unit) = function(obj)
        @JvmStatic fun callGetListConversationError(obj: Any?, function: (Any?) -> Unit) = function(obj)
        @JvmStatic fun callGetListRanking(obj: Any?, function: (Any?) -> Unit) = function(obj)
        @JvmStatic fun callGetListRankingError(obj: Any?, function: (Any?) -> Unit) = function(obj)
        @JvmStatic fun callDeleteConversationsSubscribe(obj: Any?, function: (Any?) -> Unit) = function(obj)
        @JvmStatic fun callDeleteConversationsSuccess(obj: Any?, function: (Any?) -> Unit) = function(obj)
        @JvmStatic fun callDeleteConversationsError(obj: Any?, function: (Any?) -> Unit) = function(obj)
        @JvmStatic fun callMarkReadDataNext(obj: Any?, function: (Any?) -> Unit) = function(obj)
        @JvmStatic fun callMarkReadDataStart(obj: Any?, function: (Any?) -> Unit) = function(obj)
        @JvmStatic fun callMarkReadDataError(obj: Any?, function: (Any?) -> Unit) = function(obj)
    }
}
