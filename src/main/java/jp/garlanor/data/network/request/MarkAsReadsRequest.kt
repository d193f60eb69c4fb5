/*
 * Builds the mark_reads body, which carries a list of friend ids under frd_id and is null by
 * default.
 */
package jp.garlanor.data.network.request

import com.google.gson.annotations.SerializedName

class MarkAsReadsRequest(
    @SerializedName("frd_id")
    var friendIds: List<String>? = null
) : BaseRequest("mark_reads")
