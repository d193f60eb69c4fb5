/*
 * The companion constants give subject_type the values 0 for a buzz, 1 for an image and 2 for a
 * user, naming the kind of thing subjectId points to.
 */
package jp.garlanor.data.network.request

import com.google.gson.annotations.SerializedName

class ReportRequest(
    @SerializedName("rpt_type")
    var reportType: Int,
    @SerializedName("subject_type")
    var subjectType: Int,
    @SerializedName("subject_id")
    var subjectId: String
) : BaseRequest("rpt") {
    companion object {
        const val SUBJECT_BUZZ = 0
        const val SUBJECT_IMAGE = 1
        const val SUBJECT_USER = 2
    }
}
