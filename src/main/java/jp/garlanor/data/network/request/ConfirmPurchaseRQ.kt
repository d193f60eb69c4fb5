/*
 * Purchase confirmation for cnf_purchase_and; without SerializedName, Gson's default naming keys
 * the fields by property name, such as pck_id.
 */
package jp.garlanor.data.network.request

class ConfirmPurchaseRQ(var pck_id: String, var signature: String, var pur_data: String,var transaction_id: String) :
    BaseRequest(API) {
    companion object {
        const val API = "cnf_purchase_and"
    }
}
