/*
 * Wraps a purchase reply of rejection and purchase flags, a description and the package list, each
 * defaulting to false or empty.
 */
package jp.garlanor.data.network.entity

import com.google.gson.annotations.SerializedName

class PurchaseResponse(
    @SerializedName("is_rejected") var is_rejected: Boolean = false,
    @SerializedName("is_purchase") var isPurchase: Boolean = false,
    @SerializedName("description") var description: String = "",
    @SerializedName("packages") var packages: List<PurchaseItemEntity> = listOf()
)
