/*
 * Pages through buzz feeds: skip and take select the window, and buzzKind picks the feed,
 * defaulting to BUZZ_KIND_LOCAL.
 */
package jp.garlanor.data.network.request

import com.google.gson.annotations.SerializedName

class BuzzRequest(skip: Int,
                  take: Int,
                  requestUserId: String,
                  buzzKind: Int = BUZZ_KIND_LOCAL
) : BaseRequest("get_buzz") {
    /**
     * The plain constructor parameters are copied into nullable vars, so each field can be
     * reassigned or cleared after construction.
     */
    @SerializedName("req_user_id")
    var requestUserId: String? = requestUserId

    @SerializedName("buzz_kind")
    var buzzKind: Int? = buzzKind

    @SerializedName("skip")
    var skip: Int? = skip

    @SerializedName("take")
    var take: Int? = take

    @SerializedName("application_version")
    var applicationVersion: String = "2.9"

    /**
     * Values sent as "buzz_kind": BUZZ_KIND_USER is 0 and the local, friend and favourite feeds
     * are 1 to 3.
     */
    companion object {
        const val BUZZ_KIND_LOCAL = 1
        const val BUZZ_KIND_FRIEND = 2
        const val BUZZ_KIND_FAVOURITE = 3
        const val BUZZ_KIND_USER = 0
    }
}
