/*
 * Maps a user info response to a display model. newInstance turns numeric flags into booleans and
 * looks up the UserLevel by code. It also calls checkShowNewTemplate, which reads and can write
 * AppPrefs.timeShowNewTemplate, so building the model can change stored preferences.
 */
package jp.garlanor.presentation.uimodel

import java.util.Calendar
import java.util.TimeZone

import jp.garlanor.data.network.entity.GetUserInfoResponse
import jp.garlanor.data.prefs.AppPrefs
import jp.garlanor.extension.getCurrentDateFromString
import jp.garlanor.presentation.utils.UserLevel

class UserInfoUiModel(
        var userId: String? = "",
        var username: String = "",
        var avatarId: String? = "",
        var isCertified: Boolean = false,
        var isSystemUser: Boolean = false,
        var userLevel: UserLevel? = null,
        var flagHallOfFame: Boolean = false,
        var isShowNewTemplate: Boolean = false

) {
    companion object {
        private fun checkShowNewTemplate(regDate: String?, userId: String?): Boolean {
            // With no registration date, the template is never shown.
            if (regDate.isNullOrEmpty()) return false

            if (userId == AppPrefs.userId) {
                // regDate is parsed as yyyyMMddHHmmss in UTC; totalDay holds elapsed milliseconds,
                // not days.
                val registerDate = getCurrentDateFromString(regDate, "yyyyMMddHHmmss", TimeZone.getTimeZone("UTC")).timeInMillis
                val currentDate = Calendar.getInstance().timeInMillis
                val totalDay = currentDate - registerDate
                // never shown yet, or first shown less than six hours ago
                val flagDoubleShow = AppPrefs.timeShowNewTemplate == -1.toLong() ||
                        currentDate - AppPrefs.timeShowNewTemplate < 21600000L
                // registered less than three days ago
                val flagShow = totalDay < 259200000L && flagDoubleShow
                // Only the first showing stores its time, so the six-hour window starts from
                // there; for example, a user who registered one day ago sees it now and keeps
                // seeing it for six hours.
                if (flagShow && AppPrefs.timeShowNewTemplate == -1.toLong()) AppPrefs.timeShowNewTemplate = currentDate
                return flagShow
            }
            return false
        }

        fun newInstance(entity: GetUserInfoResponse) = UserInfoUiModel(entity.userId, entity.userName,
                entity.avatarId,
                entity.certified == 1,
                entity.applicationId == "System_Account",
                UserLevel.values().firstOrNull { it.code == entity.userLevel },
                entity.flagHallOfFame == true,
                checkShowNewTemplate(entity.regDate, entity.userId)

        )
    }
}
