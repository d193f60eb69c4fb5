/*
 * Checks every response. A successful one has its body peeked and parsed for a "code"; if that
 * equals CANNOT_USE_APP, a BlockDeviceIDEvent with the server message goes to the default
 * EventBus, and the response then passes on unchanged. A non-2xx response is thrown as an
 * ApiException built from its error body, so callers get that exception instead of a response.
 */
package jp.garlanor.data.network.interceptor

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented
import jp.garlanor.data.network.exception.ApiException
import jp.garlanor.presentation.eventbus.BlockDeviceIDEvent
import okhttp3.Interceptor
import okhttp3.Response
import org.greenrobot.eventbus.EventBus
import jp.garlanor.data.network.CANNOT_USE_APP

@Instrumented
class DeviceBlacklistInterceptor : Interceptor {
    private val gson by lazy { Gson() }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response: Response = chain.proceed(request)
        return when {
            response.isSuccessful -> {
                // peekBody copies the body, so the response stays readable downstream;
                // Long.MAX_VALUE sets no size limit on the copy.
                val body = response.peekBody(Long.MAX_VALUE).string()

                val errorRS = try {
                    gson.fromJson<ResponseRequest>(body, ResponseRequest::class.java)
                } catch (e: JsonParseException) {
                    // A body that is not JSON is ignored, and the call does not fail.
                    null
                }

                // Code 64: this device is blocked
                if (errorRS != null && errorRS.code == CANNOT_USE_APP) {
                    EventBus.getDefault().post(BlockDeviceIDEvent(errorRS.message))
                }
                response
            }
            else -> {
                val errorBody = response.body!!
                throw ApiException(retrofit2.Response.error<Any>(errorBody, response))
            }
        }

    }

    class ResponseRequest {
        @SerializedName("code")
        var code: Int = 0
        @SerializedName("message")
        var message: String? = null
    }
}
