/*
 * Reads the JSON "code" of each successful response and acts on it. Code 3 refreshes the token
 * through a separate Retrofit client and retries the request; some codes post EventBus events;
 * others close the response and throw an UpdateException, MaintainException or BlockIPException.
 * Non-2xx responses become an ApiException. All of this runs under synchronized(this), so calls
 * through one instance are handled one at a time.
 */
package jp.garlanor.data.network.interceptor

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonParseException
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented
import jp.garlanor.R
import jp.garlanor.data.network.api.RefreshTokenService
import jp.garlanor.data.network.exception.ApiException
import jp.garlanor.data.network.exception.BlockIPException
import jp.garlanor.data.network.exception.MaintainException
import jp.garlanor.data.network.exception.UpdateException
import jp.garlanor.data.network.request.RefreshTokenRQ
import jp.garlanor.data.ServerSetting
import jp.garlanor.data.prefs.AppPrefs
import jp.garlanor.extension.appContext
import jp.garlanor.presentation.eventbus.BlockADIDEvent
import jp.garlanor.presentation.eventbus.InvalidTokenEvent
import jp.garlanor.presentation.eventbus.OnRefreshTokenEvent
import okhttp3.Dispatcher
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

@Instrumented
class RefreshTokenInterceptor : Interceptor {

    private val gson by lazy { Gson() }

    private val service: RefreshTokenService by lazy {
        retrofit.create(RefreshTokenService::class.java)
    }

    /**
     * This is lazy, so it is built at the first refresh, after the constructor has set
     * gsonConverterFactory, which is declared below it; an eager initializer here would read that
     * field before it is assigned.
     */
    private val retrofit: Retrofit by lazy {
        val client = OkHttpClient.Builder()
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .dispatcher(Dispatcher().apply {
                // maxRequests applies only to calls queued with enqueue; the refresh below uses
                // execute(), which runs on the calling thread.
                maxRequests = 1
            }).addInterceptor(RefreshTokenHeaderInterceptor())

        Retrofit.Builder()
            .client(client.build())
            .baseUrl(ServerSetting.url("https://api.gateway.example"))
            .addConverterFactory(gsonConverterFactory)
            .build()
    }

    private val gsonConverterFactory = GsonConverterFactory.create(
        GsonBuilder()
            .setLenient()
            .create()
    )

    private val headerLog = HttpLoggingInterceptor().apply {
        level = HttpLoggingInterceptor.Level.HEADERS
    }
    private val bodyLog = HttpLoggingInterceptor().apply {
        level = HttpLoggingInterceptor.Level.BODY
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        // Holding the lock across proceed and refresh stops concurrent requests with an expired
        // token from each starting their own refresh.
        synchronized(this) {
            val request = chain.request()
            val response: Response = chain.proceed(request)

            return when {
                response.isSuccessful -> {
                    val body = response.peekBody(Long.MAX_VALUE).string()

                    // A body without "code" parses to 0, which matches no branch and passes the
                    // response through, as does a body that is empty or not a JSON object.
                    val errorRS = try {
                        gson.fromJson<ResponseRequest>(body, ResponseRequest::class.java)
                    } catch (e: JsonParseException) {
                        null
                    } ?: return response

                    // This stays the original response unless the code 3 branch puts the retried
                    // response here.
                    var responseRS: Response? = response
                    when (errorRS.code) {
                        // Expired token: refresh it and retry the request with the new one
                        3 -> {
                            val refreshResponse = service
                                .refreshToken(RefreshTokenRQ(AppPrefs.refreshToken))
                                .execute()
                            // Only a refresh code of 0 counts as success. A null refresh body
                            // yields null, falls to else, and throws an UpdateException with a
                            // null message.
                            responseRS = when (refreshResponse.body()?.code) {
                                0 -> {
                                    refreshResponse.body()?.saveLogin()

                                    EventBus.getDefault().post(OnRefreshTokenEvent())

                                    // The retry reuses the original request, adding an
                                    // Authorization header with the token from the refresh body.
                                    val newRequest = request
                                        .newBuilder()
                                        .addHeader(
                                            "Authorization",
                                            "Bearer " + refreshResponse.body()?.data?.token
                                        )
                                        .build()
                                    // The first response is closed so its connection is released
                                    // before the chain is called a second time.
                                    response.close()
                                    chain.proceed(newRequest)
                                }
                                // For refresh codes 3 or 20, an InvalidTokenEvent is posted and
                                // the original response is returned as it is.
                                3, 20 -> {
                                    EventBus.getDefault().post(InvalidTokenEvent())
                                    response
                                }
                                else -> throw UpdateException(refreshResponse.body()?.message).also { response.close() }
                            }
                        }
                        8 -> {
                            response.close()
                            // The body is parsed again; getString returns a nested "data" object
                            // as JSON text for MaintainException to map. If "data" is missing,
                            // getString throws a JSONException.
                            val httpCode = JSONObject(body).getString("data")
                            throw MaintainException(httpCode)
                        }
                        // Here and below, also closes the response after the exception is built
                        // and before it is thrown.
                        2 -> throw UpdateException(null).also { response.close() }
                        6, 5 -> throw UpdateException(errorRS.message).also { response.close() }
                        // This only posts an event; the response still passes through.
                        116 -> {
                            EventBus.getDefault().post(BlockADIDEvent())
                        }
                        998 -> {
                            val message =
                                appContext.getString(R.string.block_ip_msg)
                            throw BlockIPException(message).also { response.close() }
                        }
                    }

                    // Any other code, including 0, returns the original response unchanged.
                    responseRS!!
                }
                else -> {
                    // Non-2xx responses skip the code check entirely.
                    val errorBody = response.body!!
                    throw ApiException(retrofit2.Response.error<Any>(errorBody, response))
                }
            }
        }

    }

    /**
     * Only code and message are mapped; any other fields in the body are ignored.
     */
    class ResponseRequest {
        @SerializedName("code")
        var code: Int = 0
        @SerializedName("message")
        var message: String? = null
    }
}
