/*
 * Adds fixed JSON, client and device headers to each outgoing request. It also adds a bearer token
 * from AppPrefs when a token is stored and not suppressed. Because header() is used, these values
 * replace any same-named headers the request already had.
 */
package jp.garlanor.data.network.interceptor

import com.newrelic.agent.android.instrumentation.Instrumented
import jp.garlanor.data.prefs.AppPrefs
import jp.garlanor.presentation.utils.AppUtils
import okhttp3.Interceptor
import okhttp3.Response

@Instrumented
class HttpHeaderInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {

        val builder = chain.request()
            .newBuilder()
            .header("Content-Type", "application/json")
            .header("User-Agent", "android")
            .header("application", "garlanor")
            .header("device-type", "1")
            .header("device-id", AppUtils.getDeviceId())
            .header("application-version", AppUtils.getAppVersion())

        if (AppPrefs.token.isNotEmpty() && !AppPrefs.ignoreToken) {
            builder.header("Authorization", "Bearer " + AppPrefs.token)
        }
        // The flag is cleared after every request, so setting ignoreToken skips the Authorization
        // header for only the next request through here.
        AppPrefs.ignoreToken = false
        return chain.proceed(builder.build())
    }
}
