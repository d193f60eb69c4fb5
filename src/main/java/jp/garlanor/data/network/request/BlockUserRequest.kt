/*
 * Sends one read-only user id as "req_user_id" to the "add_blk" api.
 */
package jp.garlanor.data.network.request

import com.google.gson.annotations.SerializedName

class BlockUserRequest(
    @SerializedName("req_user_id")
    val userId: String
) : BaseRequest("add_blk")
