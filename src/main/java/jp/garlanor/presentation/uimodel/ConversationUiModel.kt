package jp.garlanor.presentation.uimodel

import android.content.Context
import java.util.Date
import jp.garlanor.data.network.entity.ConversationEntity
import jp.garlanor.extension.convertTimeFromGMTToLocal
import jp.garlanor.presentation.utils.ChatUtil
import jp.garlanor.presentation.utils.TypeRanking
import jp.garlanor.presentation.utils.UserLevel
import jp.garlanor.presentation.utils.Util

/**
 * One conversation row. A data class, so the adapter can copy it and diff rows by all fields;
 * check is mutable so the delete mode can tick a row in place.
 */
data class ConversationUiModel(
    val id: String,
    val answerName: String,
    val answerImage: Any,
    val lastMessage: String,
    val date: Date?,
    val unreadFree: Int,
    val unreadPaid: Int,
    val userLevel: UserLevel?,
    val loginStatus: String,
    val onlineStatus: Int,
    val flagHallOfFame: Boolean,
    val isTopRank: Boolean = false,
    val rank: Int = 0,
    val rankType: TypeRanking? = null,
    val isError: Boolean = false,
    var check: Boolean = false
) : ConversationRecyclerModel() {
    companion object {
        /**
         * A top-rank row gets the top-rank text for a locked last message; isError marks a
         * conversation that still holds a message that failed to send.
         */
        fun from(entity: ConversationEntity, context: Context, isTopRank: Boolean = false, isError: Boolean = false): ConversationUiModel {
            return ConversationUiModel(
                id = entity.id,
                answerName = entity.fromName,
                answerImage = ChatUtil.getAnswerImage(entity.appName, entity.avaId),
                lastMessage = if (isTopRank) ChatUtil.getLastMessageTopRankConversation(entity) else ChatUtil.getLastMessage(entity),
                // The sent time is a chat time stamp in GMT, read the same way as the messages'.
                date = entity.sentTime?.convertTimeFromGMTToLocal("yyyyMMddHHmmssSSS"),
                // The free and paid unread counts feed the two badges.
                unreadFree = entity.freeUnreadNum,
                unreadPaid = entity.paidUnreadNum,
                userLevel = UserLevel.values().firstOrNull { it.code == entity.userLevel },
                loginStatus = Util.getTimeLastOnline(context, entity.stealth, entity.lastLogin),
                onlineStatus = Util.getOnLineStatus(entity.stealth, entity.lastLogin),
                flagHallOfFame = entity.flagHallOfFame == true,
                isTopRank = isTopRank,
                rank = entity.rank,
                rankType = TypeRanking.values().firstOrNull { it.code == entity.rankType },
                isError = isError
            )
        }
    }
}
