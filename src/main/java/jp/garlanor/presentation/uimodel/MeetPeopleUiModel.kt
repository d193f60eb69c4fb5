/*
 * Turns a MeetPeopleResponse into a flat, display-ready record. The companion factory converts raw
 * ids, timestamps, counts and tag codes into text through extension and Util helpers. avatarUrl
 * decides which image id to render each time it is called. The var fields can be reassigned after
 * construction.
 */
package jp.garlanor.presentation.uimodel

import android.content.Context
import java.util.Calendar
import jp.garlanor.data.model.Rank
import jp.garlanor.data.network.entity.MeetPeopleResponse
import jp.garlanor.data.network.request.ImageRequest
import jp.garlanor.extension.appContext
import jp.garlanor.extension.getAdviceStylesText
import jp.garlanor.extension.getLastTimeLoginLessThanOne
import jp.garlanor.extension.getLastTimeWithOnline
import jp.garlanor.extension.getSpecialFortunesText
import jp.garlanor.extension.getTroubleTagStr
import jp.garlanor.extension.getUserStatusText
import jp.garlanor.presentation.utils.Util

/**
 * Every field has a default, so an instance can be built without a response; onlineStatus defaults
 * to 2.
 */
data class MeetPeopleUiModel(
    val userId: String? = "",
    val title: String? = "",
    val username: String? = "",
    val avatarId: String? = "",
    val premiumAvatarId: String? = "",
    val rating: String? = "",
    val reviewCount: String = "",
    val loginStatus: String = "",
    val userStatus: Int? = 0,
    val userStatusText: String? = "",
    val isCertified: Boolean = false,
    val about: String? = "",
    val category: String? = "",
    val isOnlineLessThanOneHour: Boolean = false,
    val adviceStyles: List<String> = emptyList(),
    val troubleTags: List<Int>? = emptyList(),
    val specialFortunes: List<String>? = emptyList(),
    var userLevel: Int = 0,
    var rank: Rank? = null,
    var pointUnLock: String = "",
    var pointChatPrice: String = "",
    var onlineStatus: Int = 2,
    var flagHallOfFame: Boolean = false,
    var isShowHeader: Boolean = false,
    var isNewUser: Boolean = false
) {
    fun avatarUrl(): String {
        // The premium id is used only when it is non-null and non-empty; otherwise avatarId is
        // passed through even if it is null or empty.
        return if (premiumAvatarId != null && premiumAvatarId.isNotEmpty()) {
            ImageRequest(premiumAvatarId, 2).toURLStr()
        } else {
            ImageRequest(avatarId, 2).toURLStr()
        }

    }

    companion object {
        /**
         * The context argument feeds only the unlock point and chat price strings; every other
         * text lookup uses appContext.
         */
        fun from(meetPeople: MeetPeopleResponse, context: Context): MeetPeopleUiModel {
            // A null totalRates becomes 1 and a null totalReviews becomes 0 before rating is
            // computed. Only stealth exactly false uses getLastTimeWithOnline; null or true uses
            // getLastTimeLoginLessThanOne, whereas onlineStatus treats a null stealth as false.
            // category is the text of the first trouble tag, or empty when there are none.
            // isOnlineLessThanOneHour compares against 3,600,000 ms: a lastOnline 30 minutes ago
            // gives 1,800,000, so the flag is true.
            return MeetPeopleUiModel(
                userId = meetPeople.userId,
                title = meetPeople.title,
                username = meetPeople.userName,
                avatarId = meetPeople.avaId,
                premiumAvatarId = meetPeople.premiumAvaId,
                rating = Util.handleRate(
                    meetPeople.totalRates ?: 1,
                    meetPeople.totalReviews ?: 0
                ),
                reviewCount = meetPeople.receivedReply.toString(),
                loginStatus = (if (meetPeople.stealth == false
                ) meetPeople.lastOnline.getLastTimeWithOnline(appContext) else meetPeople.lastOnline.getLastTimeLoginLessThanOne(
                    appContext
                )).toString(),
                userStatus = meetPeople.userStatus,
                userStatusText = meetPeople.userStatus?.getUserStatusText(appContext),
                isCertified = meetPeople.certified == 1,
                about = meetPeople.about,
                category = if ((meetPeople.troubleTags?.size ?: 0) > 0) meetPeople.troubleTags?.get(0)?.getTroubleTagStr(appContext) else "",
                isOnlineLessThanOneHour = meetPeople.stealth == false && (Calendar.getInstance().timeInMillis - meetPeople.lastOnline) <= 1 * 60 * 60 * 1000,
                adviceStyles = meetPeople.adviceStyles.getAdviceStylesText(appContext),
                troubleTags = meetPeople.troubleTags,
                specialFortunes = meetPeople.specialFortunes?.getSpecialFortunesText(appContext),
                userLevel = meetPeople.userLevel,
                rank = meetPeople.rank,
                pointUnLock = Util.getUnlockPoint(meetPeople.unlockMsg, context),
                pointChatPrice = Util.getChatPrice(meetPeople.chatPrice, context),
                onlineStatus = Util.getOnLineStatus(meetPeople.stealth ?: false, meetPeople.lastOnline),
                flagHallOfFame = meetPeople.flagHallOfFame == true,
                isNewUser = meetPeople.isNewUser
            )
        }
    }
}
