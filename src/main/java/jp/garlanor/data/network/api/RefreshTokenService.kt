/*
 * Posts a token refresh, returning an unwrapped LoginResponse as a plain Retrofit Call that can
 * run synchronously via execute.
 */
package jp.garlanor.data.network.api

import jp.garlanor.data.network.entity.LoginResponse
import jp.garlanor.data.network.request.RefreshTokenRQ
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface RefreshTokenService {

    @POST("/")
    fun refreshToken(@Body request: RefreshTokenRQ): Call<LoginResponse>
}
