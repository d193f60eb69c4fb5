/*
 * Gson-mapped banner record; absent JSON fields keep the defaults of 0 or an empty string, and
 * updatedAt is read as a Long.
 */
package jp.garlanor.data.network.entity

import com.google.gson.annotations.SerializedName

class BannerResponse {

    @SerializedName("banner_type")
    var bannerType: Int = 0

    @SerializedName("display_position")
    var displayPosition: Int = 0

    @SerializedName("updated_at")
    var updatedAt: Long = 0

    @SerializedName("id")
    var id: String = ""

    @SerializedName("image_id")
    var imageId: String = ""

    @SerializedName("url")
    var url: String = ""

}
