/*
 * Same size and time shape as the image check, but sent to check_video_existed.
 */
package jp.garlanor.data.network.request

import com.google.gson.annotations.SerializedName

class CheckVideoExistRequest constructor(
    @field:SerializedName("size")
    var size: Long,
    @field:SerializedName("time")
    var time: Long
) : BaseRequest("check_video_existed")
