/*
 * Unblock request naming the blocked user by blk_user_id, fixed at construction.
 */
package jp.garlanor.data.network.request

import com.google.gson.annotations.SerializedName

class UnBlockRequest(
    @SerializedName("blk_user_id")
    val userId: String
) : BaseRequest("rmv_blk")
