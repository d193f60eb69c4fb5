/*
 * Request for like_buzz that copies its constructor values into nullable annotated properties; the
 * DISLIKE (0) and LIKE (1) constants name the likeType values.
 */
package jp.garlanor.data.network.request

import com.google.gson.annotations.SerializedName

class LikeBuzzRequest(
    buzzId: String,
    likeType: Int
) : BaseRequest("like_buzz") {

    @SerializedName("buzz_id") var buzzId: String? = buzzId
    @SerializedName("like_type") var likeType: Int? = likeType

    companion object {
        const val DISLIKE = 0
        const val LIKE = 1
    }
}
