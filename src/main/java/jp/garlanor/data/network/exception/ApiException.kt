/*
 * Turns a failed Retrofit response into an HttpException and parses its error body into an
 * ApiError once, when the exception is built.
 */
package jp.garlanor.data.network.exception

import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.Instrumented
import retrofit2.HttpException
import retrofit2.Response

@Instrumented
class ApiException :
    HttpException {

    var errorResponse: ApiError

    constructor(response: Response<*>) : super(response) {
        val errorJson = response.errorBody()?.string()
        errorResponse = try {
            if (errorJson != null) {
                Gson().fromJson(errorJson, ApiError::class.java)
            } else {
                ApiError()
            }
        } catch (e: Exception) {
            // Malformed JSON still produces an ApiError, holding the parse failure's message; a
            // null message becomes the text "null".
            ApiError(message = e.message.toString())
        }
    }
}
