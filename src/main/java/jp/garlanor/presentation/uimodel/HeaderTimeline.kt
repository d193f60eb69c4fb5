/*
 * Holds the display fields of one buzz header, filled by init from a BuzzResponse. Ids and counts
 * are copied as they are, the time is reformatted for local display, and the avatar and image ids
 * become URLs through ImageRequest.
 */
package jp.garlanor.presentation.uimodel

import jp.garlanor.data.network.entity.BuzzResponse
import jp.garlanor.data.network.request.ImageRequest
import jp.garlanor.extension.convertTimeFromGMTToLocal
import jp.garlanor.extension.convertToString

class HeaderTimeline {

    var buzzId: String=""
    var userId: String? =""
    var userName: String?=""
    var userType: Int=0
    var isLike: Boolean =false
    var buzzTime:String?=""
    var avatarUrl: String = ""
    var buzzImageUrl: String? =""
    var likeNum: Int? = 0
    var cmtNum: Int? = 0
    var value: String=""
    var commentBuzzPoint: String? = ""

    companion object {

        fun init(response: BuzzResponse): HeaderTimeline {
            val headerTimeline = HeaderTimeline()
            headerTimeline.buzzId = response.buzzId
            headerTimeline.userId = response.userId
            headerTimeline.userName = response.userName
            // When isApp is null, userType falls back to 1.
            headerTimeline.userType = response.isApp ?: 1
            // Parses the time as GMT "yyyyMMddHHmmss", shifts it to local time and formats it as
            // "yyyy/MM/dd HH:mm". A null buzzTime leaves the field null.
            headerTimeline.buzzTime =response.buzzTime?.convertTimeFromGMTToLocal("yyyyMMddHHmmss")?.convertToString("yyyy/MM/dd HH:mm")
            // An image URL is built only when buzzType is 1 and buzzVal is non-empty; otherwise
            // the field is an empty string.
            headerTimeline.buzzImageUrl = if (response.buzzType == 1)
                if(response.buzzVal.isNullOrEmpty()) "" else ImageRequest(response.buzzVal).toURLStr()
            else
                ""
            headerTimeline.value = if (response.buzzType == 0) {
                response.buzzVal ?: ""
            } else {
                ""
            }
            headerTimeline.likeNum = response.likeNum
            headerTimeline.cmtNum = response.cmtNum
            headerTimeline.commentBuzzPoint = response.commentBuzzPoint.toString()
            headerTimeline.avatarUrl = ImageRequest(response.avaId).toURLStr()
            // Only the value 1 counts as liked.
            headerTimeline.isLike = response.isLike == 1
            headerTimeline.value = response.content ?: ""
            return headerTimeline
        }
    }
}
