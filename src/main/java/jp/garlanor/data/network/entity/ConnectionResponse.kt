/*
 * Gson model holding two counts, fav_num and fvt_num, both defaulting to 0.
 */
package jp.garlanor.data.network.entity

import com.google.gson.annotations.SerializedName

class ConnectionResponse {
    @SerializedName("fav_num")
    var favNum: Int = 0
    @SerializedName("fvt_num")
    var fvtNum: Int = 0
}
