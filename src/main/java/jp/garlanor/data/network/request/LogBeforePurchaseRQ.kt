/*
 * Builds the log_before_purchase body; its snake_case property names become the JSON keys as
 * written.
 */
package jp.garlanor.data.network.request

class LogBeforePurchaseRQ(
    var pck_id: String,
    var device_type: Int = 1,
    var pri: Double
) : BaseRequest(API) {
    companion object {
        const val API = "log_before_purchase"
    }
}
