/*
 * Holds get_att_num in API but calls BaseRequest's no-argument constructor.
 */
package jp.garlanor.data.network.request

class UnReadCountRQ : BaseRequest() {
    companion object {
        const val API = "get_att_num"
    }
}
