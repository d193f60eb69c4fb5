/*
 * Parses the given JSON text into a MaintainError when constructed; if Gson throws, it falls back
 * to an all-default MaintainError.
 */
package jp.garlanor.data.network.exception

import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class MaintainException : Exception {

    var errorResponse: MaintainError

    constructor(json: String) : super() {
        errorResponse = try {
            Gson().fromJson(json, MaintainError::class.java)
        } catch (e: Exception) {
            MaintainError()
        }
    }
}
