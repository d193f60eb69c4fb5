package jp.garlanor

import android.app.Application
import android.content.ComponentName
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageInfo
import android.os.Binder
import android.os.Looper
import android.os.Parcel
import android.content.Context
import android.content.pm.PackageManager
import android.provider.Settings
import backend.BackendServer
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import java.io.IOException
import jp.garlanor.data.RetrofitClient
import jp.garlanor.data.database.AppDatabase
import jp.garlanor.presentation.utils.BillingManager
import java.lang.reflect.Method
import java.net.ServerSocket
import keystore.AndroidKeyStoreProvider
import okhttp3.OkHttpClient
import org.greenrobot.eventbus.EventBus
import org.junit.runners.model.FrameworkMethod
import org.robolectric.DefaultTestLifecycle
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.TestLifecycle
import org.robolectric.internal.bytecode.InstrumentationConfiguration
import retrofit2.Retrofit

/**
 * Robolectric, the app's host here, set up as the device and its network would be: the keystore
 * stand-in is installed and the backend replacement runs on this machine, with the app pointed at
 * it, before any application is created (both stay outside Robolectric's class loader, so tests
 * and the app share them); the device has its ANDROID_ID, and the app's manifest providers are
 * created, as Android creates them when it starts the app. The device's Google Play services have
 * registered the app with FCM (its push service can't be reached from here), so Firebase
 * Messaging finds a token in its own store, and they serve the advertising id.
 */
class AppTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {

    override fun createClassLoaderConfig(method: FrameworkMethod?): InstrumentationConfiguration =
        InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
            .doNotAcquirePackage("backend.")
            .doNotAcquirePackage("keystore.")
            .build()

    override fun getTestLifecycleClass(): Class<out TestLifecycle> = DeviceLifecycle::class.java

    class DeviceLifecycle : DefaultTestLifecycle() {
        override fun beforeTest(method: Method) {
            super.beforeTest(method)
            val app = RuntimeEnvironment.getApplication()
            Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
            app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
                @Suppress("UNCHECKED_CAST")
                Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
            }
            registerWithFcm(app)
            installAdIdService(app)
            PlayBilling.install(app)
            // A fresh start has a fresh event bus: screens left running by an earlier test get none
            // of this test's events (such as a session event that would sign this test's user out).
            EventBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
            // Nor a billing manager bound to a screen of an earlier test, an open database, or the
            // time of an earlier test's last single click (which would swallow this test's first).
            BillingManager::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
            AppDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
            Class.forName("jp.garlanor.extension.ViewExtKt").getDeclaredField("globalLastTimeClick").apply { isAccessible = true }.setLong(null, 0L)
        }

        /**
         * The test's screens get the answers to the requests they sent before the next test starts,
         * so a late answer can't change that test's stored state.
         */
        override fun afterTest(method: Method) {
            val clients = listOf("INSTANCE", "IMAGE_SERVER_INSTANCE", "WEB_VIEW_SERVER_INSTANCE").mapNotNull { name ->
                val client = RetrofitClient::class.java.getDeclaredField(name).apply { isAccessible = true }.get(null)
                val retrofit = client?.let { RetrofitClient::class.java.getDeclaredField("retrofit\$delegate").apply { isAccessible = true }.get(it) as Lazy<*> }
                if (retrofit?.isInitialized() == true) (retrofit.value as Retrofit).callFactory() as OkHttpClient else null
            }
            val until = System.currentTimeMillis() + 5_000
            while (clients.any { it.dispatcher.runningCallsCount() > 0 } && System.currentTimeMillis() < until) Thread.sleep(20)
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
            super.afterTest(method)
        }

        /** Google Play services' advertising-id service, which Adjust binds to for the ad id. */
        private fun installAdIdService(app: Application) {
            shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.android.vending" })
            val service = object : Binder() {
                override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
                    reply!!.writeNoException()
                    if (code == 1) reply.writeString("ad-id-of-this-device") else reply.writeInt(0)
                    return true
                }
            }
            shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                Intent("com.google.android.gms.ads.identifier.service.START").setPackage("com.google.android.gms"),
                ComponentName("com.google.android.gms", "AdvertisingIdService"), service
            )
        }

        private fun registerWithFcm(app: Context) {
            fun member(owner: Class<*>, name: String, vararg types: Class<*>) =
                owner.getDeclaredMethod(name, *types).apply { isAccessible = true }
            val metadataClass = Class.forName("com.google.firebase.messaging.Metadata")
            val metadata = metadataClass.getDeclaredConstructor(Context::class.java).apply { isAccessible = true }.newInstance(app)
            val store = Class.forName("com.google.firebase.messaging.Store").getConstructor(Context::class.java).apply { isAccessible = true }.newInstance(app)
            val string = String::class.java
            member(store.javaClass, "saveToken", string, string, string, string).invoke(
                store,
                member(FirebaseMessaging::class.java, "getSubtype").invoke(FirebaseMessaging.getInstance()),
                member(metadataClass, "getDefaultSenderId", FirebaseApp::class.java).invoke(null, FirebaseApp.getInstance()),
                "fcm-token-of-this-device",
                member(metadataClass, "getAppVersionCode").invoke(metadata)
            )
        }
    }

    companion object {
        init {
            AndroidKeyStoreProvider.install()
            if (System.getProperty("garlanor.server") == null) {
                val server = startBackend()
                System.setProperty("garlanor.server", "127.0.0.1:${server.httpPort()}")
            }
        }

        /** The app sends the chat socket to the port after the HTTP one. */
        private fun startBackend(): BackendServer {
            repeat(20) {
                val port = ServerSocket(0).use { it.localPort }
                try {
                    return BackendServer.start(port, port + 1)
                } catch (e: IOException) {
                    // that pair was taken: try another
                }
            }
            throw IOException("no free port pair for the backend replacement")
        }
    }
}
