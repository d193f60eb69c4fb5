/*
 * Application subclass that, at process start, publishes itself through a holder and then sets up
 * Firebase messaging, a notification channel, preferences, Adjust attribution, bundled emoji and
 * New Relic crash reporting, in that order. It observes the whole-process lifecycle, so the chat
 * connection is dropped when the app goes to the background and reopened on return when a saved
 * token exists. Adjust's pause and resume are driven per activity by a nested callbacks class that
 * initAdjust registers. AppPrefs is shared state: onCreate initializes it before the Adjust
 * listener writes the ad id and before the foreground hook reads the token.
 */
package jp.garlanor.common

import android.app.Activity
import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.util.Log
import androidx.emoji.bundled.BundledEmojiCompatConfig
import androidx.emoji.text.EmojiCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.multidex.MultiDex
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.LogLevel
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import com.newrelic.agent.android.NewRelic
import jp.garlanor.data.chat.ChatManager
import jp.garlanor.data.prefs.AppPrefs
import jp.garlanor.presentation.utils.NotificationControl

class TwoApplication : Application(), LifecycleObserver {
    private val TAG = "TwoApplication"

    /**
     * Assigned in onCreate; reading INSTANCE before then throws
     * UninitializedPropertyAccessException.
     */
    object HOLDER {
        lateinit var INSTANCE: TwoApplication
    }

    var currentActivity: Activity? = null

    companion object {

        /**
         * Resolved on first access and cached, so that access must come after onCreate has
         * assigned HOLDER.INSTANCE.
         */
        val instance: TwoApplication by lazy {
            HOLDER.INSTANCE
        }
    }

    /**
     * Builds a production config with verbose logging and listeners that only log, except the
     * success listener, then starts the SDK and registers per-activity forwarding.
     */
    private fun initAdjust() {
        Log.d(TAG, "initAdjust")
        val appToken = "YOUR_ADJUST_APP_TOKEN"
        val environment = AdjustConfig.ENVIRONMENT_PRODUCTION

        val config = AdjustConfig(this, appToken, environment)
        config.setLogLevel(LogLevel.VERBOSE)
        // Adjust callbacks
        config.setOnAttributionChangedListener { attribution ->
            Log.d(TAG, "Attribution callback called!")
            Log.d(TAG, "Attribution: $attribution")
        }
        config.setOnEventTrackingSucceededListener { success ->
            Log.d(TAG, "Event success callback called!")
            Log.d(TAG, "Event success data: $success")
            // A null success or a null adid stores null into AppPrefs.adId.
            AppPrefs.adId = success?.adid
        }
        config.setOnEventTrackingFailedListener { failure ->
            Log.d(TAG, "Event failure callback called!")
            Log.d(TAG, "Event failure data: $failure")
        }
        config.setOnSessionTrackingFailedListener { failure ->
            Log.d(TAG, "Session failure callback called!")
            Log.d(TAG, "Session failure data: $failure")
        }
        // Lets tracking requests go out while the app is in the background.
        config.setSendInBackground(true);

        Adjust.onCreate(config)
        // Registered after Adjust.onCreate, so resume calls forwarded from activities reach a
        // configured SDK.
        registerActivityLifecycleCallbacks(AdjustLifecycleCallbacks())
    }

    private fun initEmojiCompat() {
        val emojiCompatConfig =
            BundledEmojiCompatConfig(applicationContext)
        // Uses emoji fonts packaged with the app, so nothing has to be downloaded.
        EmojiCompat.init(emojiCompatConfig)
    }

    private fun initNewRelic() {
        // Default interaction tracing is off while crash reporting is on.
        NewRelic.withApplicationToken(
            "YOUR_NEW_RELIC_APP_TOKEN"
        )
            .withDefaultInteractions(false).withCrashReportingEnabled(true)
            .start(applicationContext)
    }
    /**
     * ProcessLifecycleOwner sends ON_PAUSE once for the whole process after its last activity
     * pauses, not once per activity.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun appInBackground() {
        ChatManager.disconnect()
    }
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun appInForeground() {
        // An empty token leaves chat disconnected until a later resume finds one.
        if (AppPrefs.token.isNotEmpty()) {
            ChatManager.connect()
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Set first, so instance is readable by anything the later setup calls reach.
        HOLDER.INSTANCE = this
        MultiDex.install(this)
        FirebaseApp.initializeApp(this)
        NotificationControl.createNotificationChannel()
        FirebaseMessaging.getInstance().isAutoInitEnabled = true

        // Must come before initAdjust, whose success listener writes AppPrefs.adId, and before the
        // observer that reads the token.
        AppPrefs.init(applicationContext)
        initAdjust()
        initEmojiCompat()
        initNewRelic()

        // Added last, so the first ON_RESUME reaching appInForeground finds AppPrefs ready.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    /**
     * Only resume and pause are forwarded to Adjust; the other callbacks are empty.
     */
    class AdjustLifecycleCallbacks : Application.ActivityLifecycleCallbacks {
        override fun onActivityPaused(activity: Activity) {
            Adjust.onPause()
        }

        override fun onActivityResumed(activity: Activity) {
            Adjust.onResume()
        }

        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}

        override fun onActivityCreated(
            activity: Activity,
            savedInstanceState: Bundle?
        ) {
        }

        override fun onActivitySaveInstanceState(
            activity: Activity,
            outState: Bundle
        ) {
        }

        override fun onActivityDestroyed(activity: Activity) {}
    }

    override fun registerReceiver(receiver: BroadcastReceiver?, filter: IntentFilter?): Intent? {
        // Apps targeting 34 on Android 14 or later must pass an export flag when registering most
        // receivers. This sends two-argument calls to the flagged overload with RECEIVER_NOT_EXPORTED,
        // so only system broadcasts and this app reach them, while older devices or targets keep the
        // plain call.
        return if (Build.VERSION.SDK_INT >= 34  && applicationInfo.targetSdkVersion >= 34 ) {
            registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            super.registerReceiver(receiver, filter)
        }
    }
}
