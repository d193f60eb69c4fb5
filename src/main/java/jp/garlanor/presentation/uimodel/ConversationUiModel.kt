package jp.garlanor.presentation.uimodel

import java.util.Date
import jp.garlanor.presentation.utils.TypeRanking
import jp.garlanor.presentation.utils.UserLevel

/**
 * One conversation row of the conversation list: the partner, the last message, the unread counts
 * and the top-rank / hall-of-fame state. check marks the row in delete mode.
 */
data class ConversationUiModel(
    var id: String = "",
    var answerName: String = "",
    var answerImage: String? = null,
    var lastMessage: String = "",
    var date: Date? = null,
    var unreadFree: Int = 0,
    var unreadPaid: Int = 0,
    var userLevel: UserLevel? = null,
    var loginStatus: String = "",
    var onlineStatus: Int = 0,
    var rank: Int = 0,
    var rankType: TypeRanking? = null,
    var flagHallOfFame: Boolean = false,
    var isTopRank: Boolean = false,
    var isError: Boolean = false,
    var check: Boolean = false
) : ConversationRecyclerModel()
