/*
 * Paged request for lst_blk; skip and take have no defaults, so every caller must pass both.
 */
package jp.garlanor.data.network.request

import com.google.gson.annotations.SerializedName

class GetListBlockUserRequest(
    @field:SerializedName("skip")
    var skip: Int,
    @field:SerializedName("take")
    var take: Int
) : BaseRequest("lst_blk")
