/*
 * Sends one user id as "req_user_id" to the "add_fav" api.
 */
package jp.garlanor.data.network.request

import com.google.gson.annotations.SerializedName

class AddFollowRQ(@SerializedName("req_user_id") var userId: String): BaseRequest("add_fav")
