/*
 * Builds the add_purchase_state body with purchase data and signature; its property names
 * serialize verbatim as JSON keys.
 */
package jp.garlanor.data.network.request

class PendingPurchaseRQ(
    var pck_id: String,
    var signature: String,
    var pur_data: String,
    var transaction_id: String
) : BaseRequest(API) {

    companion object {
        const val API = "add_purchase_state"
    }
}
