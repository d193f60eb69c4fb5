/*
 * Checks that the Robolectric application is the app's TwoApplication, that startup created at
 * least one notification channel, and that AppPrefs.token reads back what was written.
 */
package jp.garlanor

import android.app.NotificationManager
import jp.garlanor.common.TwoApplication
import jp.garlanor.data.prefs.AppPrefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

@RunWith(AppTestRunner::class)
class ApplicationTest {

    @Test
    fun theApplicationStartsItsPartsAndKeepsTheTokenEncrypted() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is TwoApplication)
        assertFalse(app.getSystemService(NotificationManager::class.java).notificationChannels.isEmpty())

        AppPrefs.token = "token-1"

        assertEquals("token-1", AppPrefs.token)
        // This joins every stored value of the "live_two_prefs" file, so the assertion holds only
        // if the token is not kept as its literal text.
        val stored = app.getSharedPreferences("live_two_prefs", 0).all.values.joinToString()
        assertFalse(stored.contains("token-1"))
    }
}
