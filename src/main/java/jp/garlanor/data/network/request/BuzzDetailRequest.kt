/*
 * Asks for one buzz with up to commentTake comments, defaulting to COMMENT_TAKE_DEFAULT (24), and
 * reports a fixed application version.
 */
package jp.garlanor.data.network.request

import com.google.gson.annotations.SerializedName

class BuzzDetailRequest(@SerializedName("buzz_id") var buzzId: String?,
                        commentTake: Int = COMMENT_TAKE_DEFAULT
) : BaseRequest("get_buzz_detail") {
    /**
     * The constructor argument is copied into a nullable var, so it can be reassigned or set to
     * null after construction.
     */
    @SerializedName("cmt_take")
    var commentTake: Int? = commentTake

    /**
     * Fixed at "2.9" here, unlike requests that read AppUtils.getAppVersion().
     */
    @SerializedName("application_version")
    var applicationVersion: String = "2.9"

    companion object {
        const val COMMENT_TAKE_DEFAULT: Int = 24
    }
}
