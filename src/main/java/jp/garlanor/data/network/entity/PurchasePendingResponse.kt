/*
 * Carries the transaction_id of a pending purchase, empty by default.
 */
package jp.garlanor.data.network.entity

import com.google.gson.annotations.SerializedName

class PurchasePendingResponse(
    @SerializedName("transaction_id") var transaction_id: String = "",
)
