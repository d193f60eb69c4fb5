/*
 * Gson reply to unlocking a message that carries the returned point value.
 */
package jp.garlanor.data.network.entity

import com.google.gson.annotations.SerializedName

class UnlockMessageResponse {
    @SerializedName("point") var point: Double = 0.0
}
