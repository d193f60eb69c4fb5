/*
 * Holds one purchasable package decoded by Gson, each property bound to its JSON key;
 * PurchaseResponse carries a list of these.
 */
package jp.garlanor.data.network.entity

import com.google.gson.annotations.SerializedName

/**
 * Kotlin callers must pass every argument except pro_id and text, which default to empty strings.
 */
class PurchaseItemEntity(
    @SerializedName("pck_id") var pck_id: String,
    @SerializedName("des") var des: String,
    @SerializedName("pro_id") var pro_id: String = "",
    @SerializedName("pri") var pri: Float,
    @SerializedName("text") var text: String = "",
    @SerializedName("point") var point: Float,
    @SerializedName("purchased") var purchased: Boolean,
    @SerializedName("limit") var limit: Boolean,
    @SerializedName("bonus_point") var bonusPoint: Float,
    @SerializedName("source_point") var sourcePoint: Float
)
