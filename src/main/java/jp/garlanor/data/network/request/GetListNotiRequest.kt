/*
 * Request body for the lst_noti call, where the caller must supply both take and version.
 */
package jp.garlanor.data.network.request

import com.google.gson.annotations.SerializedName

class GetListNotiRequest(
    @SerializedName("take") val take: Int,
    @SerializedName("version") val version: Int
) : BaseRequest("lst_noti")
