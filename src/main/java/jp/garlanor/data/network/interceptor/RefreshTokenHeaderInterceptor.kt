package jp.garlanor.data.network.interceptor

import jp.garlanor.presentation.utils.AppUtils
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Headers of the refresh-token call: the app's own headers, without the expired access token
 * (the refresh token travels in the body).
 */
class RefreshTokenHeaderInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(
        chain.request().newBuilder()
            .header("User-Agent", "android")
            .header("application", "garlanor")
            .header("device-type", "1")
            .header("device-id", AppUtils.getDeviceId())
            .header("application-version", AppUtils.getAppVersion())
            .build()
    )
}
