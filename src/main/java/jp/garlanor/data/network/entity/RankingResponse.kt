/*
 * Holds a ranking reply of a total count and its UserRankingEntity entries.
 */
package jp.garlanor.data.network.entity

import com.google.gson.annotations.SerializedName

class RankingResponse {
    @SerializedName("total")
    var total: Int = 0
    @SerializedName("list")
    var list: List<UserRankingEntity> = listOf()
}
