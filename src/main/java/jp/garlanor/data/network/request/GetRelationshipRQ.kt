/*
 * Request for get_relationship_data; the userId property is sent under friend_id and defaults to
 * empty.
 */
package jp.garlanor.data.network.request

import com.google.gson.annotations.SerializedName

class GetRelationshipRQ(@SerializedName("friend_id") var userId: String = "") : BaseRequest("get_relationship_data")
