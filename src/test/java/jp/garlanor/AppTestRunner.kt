package jp.garlanor

import android.provider.Settings
import backend.BackendServer
import java.io.IOException
import java.lang.reflect.Method
import java.net.ServerSocket
import keystore.AndroidKeyStoreProvider
import org.junit.runners.model.FrameworkMethod
import org.robolectric.DefaultTestLifecycle
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.TestLifecycle
import org.robolectric.internal.bytecode.InstrumentationConfiguration

/**
 * Robolectric, the app's host here, set up as the device and its network would be: the keystore
 * stand-in is installed and the backend replacement runs on this machine, with the app pointed at
 * it, before any application is created (both stay outside Robolectric's class loader, so tests
 * and the app share them), and the device has its ANDROID_ID.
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
            val resolver = RuntimeEnvironment.getApplication().contentResolver
            Settings.Secure.putString(resolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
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
