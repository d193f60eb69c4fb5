/*
 * Sends a size and a time, keyed "size" and "time", for the check_image_existed call.
 */
package jp.garlanor.data.network.request

import com.google.gson.annotations.SerializedName

class CheckImageExistRequest constructor(
    @field:SerializedName("size")
    var size: Long,
    @field:SerializedName("time")
    var time: Long
) : BaseRequest("check_image_existed")
