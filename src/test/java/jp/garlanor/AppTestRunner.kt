package jp.garlanor

import keystore.AndroidKeyStoreProvider
import org.robolectric.RobolectricTestRunner

/**
 * Robolectric, the app's host here, with the device keystore stand-in installed before the
 * application is created.
 */
class AppTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    init {
        AndroidKeyStoreProvider.install()
    }
}
