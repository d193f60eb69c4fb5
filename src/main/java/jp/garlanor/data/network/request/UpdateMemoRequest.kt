/*
 * Carries the memo text and the friend's id, which is serialized as frd_id.
 */
package jp.garlanor.data.network.request

import com.google.gson.annotations.SerializedName

class UpdateMemoRequest(
    @SerializedName("frd_id")
    var userId: String,
    @SerializedName("memo")
    var memo: String
) : BaseRequest("update_memo")
