/*
 * Builds and holds Retrofit clients for three base URLs, and the companion creates each one lazily
 * as a singleton. A client sets up its OkHttp stack and Retrofit instance only on its first get().
 * It then hands out service proxies, cached by interface class. All clients share one Gson
 * converter, which uses a fixed date pattern and lenient parsing. They also share an RxJava2
 * adapter that subscribes calls on the io scheduler.
 */
package jp.garlanor.data

import com.google.gson.GsonBuilder
import com.ihsanbal.logging.Level
import com.ihsanbal.logging.LoggingInterceptor
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import jp.garlanor.data.network.interceptor.DeviceBlacklistInterceptor
import jp.garlanor.data.network.interceptor.HttpHeaderInterceptor
import jp.garlanor.data.network.interceptor.RefreshTokenInterceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class RetrofitClient private constructor(baseUrl: String) {
    companion object {
        const val BASE_URL = "https://api.gateway.example"
        /**
         * In Java date patterns, the letter Z reads and writes numeric offsets such as +0900, not
         * a literal Z.
         */
        private const val ISO_8601_DATE_TIME_FORMAT = "yyyy-MM-dd'T'HH:mm:ssZ"
        /**
         * In seconds, applied to both the connect and read timeouts, so each phase may wait up to
         * five minutes.
         */
        private const val TIMEOUT = 300L

        internal val gsonConverterFactory: GsonConverterFactory =
            GsonConverterFactory.create(
                GsonBuilder()
                    .setDateFormat(ISO_8601_DATE_TIME_FORMAT)
                    .setLenient()
                    .create()
            )

        internal val rxJava2CallAdapterFactory: RxJava2CallAdapterFactory =
            RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io())

        private var INSTANCE: RetrofitClient? = null
        private val headerLog: HttpLoggingInterceptor =
            HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.HEADERS }
        private val bodyLog: HttpLoggingInterceptor =
            HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BODY }

        /**
         * Creates the main API client on the first call, and every later call returns that same
         * object.
         */
        fun getInstance(): RetrofitClient {
            if (INSTANCE == null)
                INSTANCE = RetrofitClient()
            return INSTANCE!!
        }

        /**
         * image server retrofit
         */
        private var IMAGE_SERVER_INSTANCE : RetrofitClient? = null
        fun getImageServerInstance(): RetrofitClient {
            if (IMAGE_SERVER_INSTANCE == null)
                // This base URL serves only ImageService, through ImageReposImpl's getInstance.
                IMAGE_SERVER_INSTANCE = RetrofitClient("https://api.static.example")
            return IMAGE_SERVER_INSTANCE!!
        }

        private var WEB_VIEW_SERVER_INSTANCE: RetrofitClient? = null
        fun getWebViewServerInstance(): RetrofitClient {
            if (WEB_VIEW_SERVER_INSTANCE == null)
                WEB_VIEW_SERVER_INSTANCE =
                    RetrofitClient("https://web.example")
            return WEB_VIEW_SERVER_INSTANCE!!
        }

    }

    // Service proxies already created by Retrofit, keyed by interface
    private val interfaceCache = HashMap<Class<*>, Any>()
    /**
     * Lets getInstance build the main client without passing a URL, because it defaults to
     * BASE_URL.
     */
    constructor() : this(BASE_URL)

    /**
     * Built on first use in get(), so constructing a client does no network setup. Interceptors
     * run in the order they are added. DeviceBlacklistInterceptor sees each request before
     * RefreshTokenInterceptor and HttpHeaderInterceptor do, and it sees each response after them.
     */
    private val retrofit by lazy {
        val client = OkHttpClient.Builder()
            .connectTimeout(TIMEOUT, TimeUnit.SECONDS)
            .readTimeout(TIMEOUT, TimeUnit.SECONDS)
            .addInterceptor(DeviceBlacklistInterceptor())
            .addInterceptor(RefreshTokenInterceptor())
            .addInterceptor(HttpHeaderInterceptor())
            .addInterceptor(LoggingInterceptor.Builder()
                .loggable(false)
                .setLevel(Level.BASIC)
                .request("Request")
                .response("Response")
                .build())
            .build()
        Retrofit
            .Builder()
            .client(client)
            .baseUrl(ServerSetting.url(baseUrl))
            .addConverterFactory(gsonConverterFactory)
            .addCallAdapterFactory(rxJava2CallAdapterFactory)
            .build()
    }

    /**
     * Looks up the proxy by interface class, or creates one with Retrofit and stores it. For
     * example, two get(AuthService::class.java) calls return the same object. The unchecked cast
     * matches because each entry is stored under its own class.
     */
    fun <T> get(classOfService: Class<T>): T {
        val service = interfaceCache[classOfService] as? T
        if (service == null) {
            val retrofitService = retrofit.create(classOfService)
            interfaceCache[classOfService] = retrofitService as Any
            return retrofitService
        }
        return service
    }

}
