/*
 * Top-ranking request where rank_type is always set, while filter and user_level are nullable and
 * may be left unset.
 */
package jp.garlanor.data.network.request

import com.google.gson.annotations.SerializedName

class RankingRQ(
    @SerializedName("rank_type")
    var rankType: Long,
    @SerializedName("filter")
    var filter: Int?,
    @SerializedName("user_level")
    var userLevel: Int?
) : BaseRequest(API) {
    companion object {
        const val API = "get_top_rank"
    }
}
