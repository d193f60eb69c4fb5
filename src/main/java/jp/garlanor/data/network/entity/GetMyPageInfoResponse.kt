/*
 * Holds my-page counters as non-null Ints that default to 0, plus a nullable timeMission flag.
 */
package jp.garlanor.data.network.entity

import com.google.gson.annotations.SerializedName

class GetMyPageInfoResponse {
    /**
     * The backstage count comes from bckstg_num.
     */
    @SerializedName("bckstg_num")
    var backStageNum = 0

    @SerializedName("checkout_num")
    var checkoutNum = 0

    @SerializedName("fvt_num")
    var fvtNum = 0

    @SerializedName("noti_like_num")
    var notifyLikeNum = 0

    @SerializedName("mission_completed")
    var missionComplete = 0

    @SerializedName("my_footprint_num")
    var myFootprintNum = 0

    @SerializedName("buzz_number")
    var buzzNum = 0
    /**
     * This is the only nullable field here, and a JSON null replaces its false default.
     */
    @SerializedName("time_mission")
    var timeMission: Boolean? = false
}
