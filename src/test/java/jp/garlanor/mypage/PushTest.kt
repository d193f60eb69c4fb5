/*
 * Robolectric tests that hand FCMMessageService a RemoteMessage directly and watch what the app
 * does with it through platform shadows. The running-process list given to the shadow
 * ActivityManager picks the path. With no process reported, the push becomes a notification whose
 * tap opens MainActivity. With the app's process at foreground importance, the push goes out as a
 * local broadcast on NOTIFICATION_ACTION and no notification is posted. Each test clears AppPrefs
 * first, and results are polled with waitUntil rather than asserted right after the call.
 */
package jp.garlanor.mypage

import android.app.ActivityManager
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.firebase.messaging.RemoteMessage
import jp.garlanor.AppTestRunner
import jp.garlanor.data.fcm.FCMMessageService
import jp.garlanor.data.fcm.NOTIFICATION_ACTION
import jp.garlanor.data.prefs.AppPrefs
import jp.garlanor.presentation.activities.MainActivity
import jp.garlanor.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class PushTest {

    /**
     * A getter, so the application is fetched from RuntimeEnvironment on every access instead of
     * once when the test instance is built.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** A like push as the backend sends it: the notification in the data entry "aps". */
    private fun push(type: Int = 5, userId: String = "s1") = Robolectric.buildService(FCMMessageService::class.java).create().get()
        .onMessageReceived(RemoteMessage.Builder("app").addData("aps",
            """{"badge":1,"alert":{"loc-key":"like","loc-args":["Aoi"]},"data":{"noti_type":$type,"userid":"$userId","buzzid":"b1"}}""").build())

    @Test
    fun inTheBackgroundAPushShowsANotificationThatOpensMainActivity() {
        AppPrefs.clear()
        // An empty process list reports no process for the app, which is the state this test
        // treats as background.
        shadowOf(app.getSystemService(ActivityManager::class.java)).setProcesses(emptyList())
        push()
        val nm = shadowOf(app.getSystemService(NotificationManager::class.java))
        waitUntil { nm.allNotifications.size == 1 }
        // The shadow of the notification's PendingIntent keeps the Intent it would send, so the
        // tap can be checked without firing it.
        val tap = shadowOf(nm.allNotifications.single().contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, tap.component!!.className)
        // The push's noti_type, 5 by default, comes back as the type of the NotifyFCM parcel
        // stored under "key_notification_data".
        assertEquals(5, tap.getParcelableExtra<jp.garlanor.presentation.model.NotifyFCM>("key_notification_data")!!.data.type)

        push(11, "s3")
        // Two notifications rather than one show that the second push is posted beside the first
        // instead of replacing it.
        waitUntil { nm.allNotifications.size == 2 }
        // Compared as sets because the order of allNotifications is not asserted; "s1" and "s3"
        // are the userid values of the two pushes.
        assertEquals(setOf("s1", "s3"), nm.allNotifications.map { shadowOf(it.contentIntent).savedIntent
            .getParcelableExtra<jp.garlanor.presentation.model.NotifyFCM>("key_notification_data")!!.data.userId }.toSet())
        // The newer push leaves the older notification's tap working.
        assertTrue(nm.allNotifications.none { shadowOf(it.contentIntent).isCanceled })
    }

    @Test
    fun inTheForegroundAPushIsBroadcastInTheApp() {
        AppPrefs.clear()
        val got = mutableListOf<Intent>()
        // The receiver is registered before the push, so a broadcast sent during the call is still
        // caught.
        LocalBroadcastManager.getInstance(app).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) { got += intent }
        }, IntentFilter(NOTIFICATION_ACTION))
        // One process entry named after the package, with IMPORTANCE_FOREGROUND, makes the app
        // look as if it is in the foreground.
        shadowOf(app.getSystemService(ActivityManager::class.java)).setProcesses(listOf(
            ActivityManager.RunningAppProcessInfo(app.packageName, 1, arrayOf(app.packageName))
                .apply { importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND }))
        push()
        waitUntil { got.size == 1 }
        assertEquals(0, shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.size)
    }

    @Test
    fun aPushWithoutApsIsDropped() {
        AppPrefs.clear()
        shadowOf(app.getSystemService(ActivityManager::class.java)).setProcesses(emptyList())
        Robolectric.buildService(FCMMessageService::class.java).create().get()
            .onMessageReceived(RemoteMessage.Builder("app").addData("other", "{}").build())
        // There is no condition to wait on here. The main looper is run, work off the main thread
        // is given time to post, and the looper is run again before checking that nothing was
        // posted.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        Thread.sleep(300)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(0, shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.size)
    }
}
