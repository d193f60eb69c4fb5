/*
 * Gson model of a purchase confirmation holding a point value.
 */
package jp.garlanor.data.network.entity

import com.google.gson.annotations.SerializedName

class ConfirmPurchaseEntity{
    @SerializedName("point")
    var point: Float = 0f
}
