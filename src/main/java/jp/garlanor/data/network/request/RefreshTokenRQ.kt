/*
 * Refresh-token request; init sets api after LoginRequest's constructor has run.
 */
package jp.garlanor.data.network.request

class RefreshTokenRQ(
    var refresh_token: String,
) : LoginRequest() {

    init {
        api = API
    }

    companion object {
        const val API = "refresh_token"
    }
}
