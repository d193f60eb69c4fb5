/*
 * Request for check_token, whose name is also public as CheckTokenRQ.API.
 */
package jp.garlanor.data.network.request

class CheckTokenRQ() : BaseRequest(API) {
    companion object {
        const val API = "check_token"
    }
}
