/*
 * Turns Firebase data messages into app notifications. The JSON string under the "aps" key is
 * parsed into a NotifyFCM by a Gson that uses AlertDeserializer for AlertNotify values. An Rx
 * background check then routes it: when the check emits true, NotificationControl.handlePush posts
 * it, and otherwise it is broadcast with NOTIFICATION_ACTION. Backend-type messages with a
 * non-empty atmUrl first load that image through Glide and post from the load callbacks.
 */
package jp.garlanor.data.fcm

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.util.Log

import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import com.newrelic.agent.android.instrumentation.Instrumented

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import jp.garlanor.R
import jp.garlanor.common.TwoApplication
import jp.garlanor.data.prefs.AppPrefs
import jp.garlanor.extension.add
import jp.garlanor.extension.isAppInBackgrounds
import jp.garlanor.presentation.base.GlideApp
import jp.garlanor.presentation.model.AlertNotify
import jp.garlanor.presentation.model.NotifyFCM
import jp.garlanor.presentation.utils.AlertDeserializer
import jp.garlanor.presentation.utils.NotificationControl
import jp.garlanor.presentation.utils.TypeNotify

/**
 * Action string passed to sendBroadcastNotify when the background check emits false.
 */
const val NOTIFICATION_ACTION = "notification_action"

@Instrumented
class FCMMessageService : FirebaseMessagingService() {

    /**
     * Created on first access; each message's Rx subscription is passed to the add extension
     * together with this container.
     */
    val subscriptions: CompositeDisposable by lazy { CompositeDisposable() }

    /**
     * Registering AlertDeserializer means any AlertNotify inside the parsed NotifyFCM is built by
     * that adapter rather than by plain reflection.
     */
    private val gson: Gson by lazy {
        GsonBuilder().apply {
            registerTypeAdapter(AlertNotify::class.java, AlertDeserializer())
        }.create()
    }

    private val TAG = "Tag-FCMMessage"
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        Log.d(TAG, "data: onMessageReceived")
        val data = remoteMessage.data
        // Messages with no data or no "aps" entry are dropped here, with no parsing and no
        // notification.
        if (data.isNotEmpty() && data["aps"] != null) {
            val notificationFcmStr = data["aps"].toString()
            val result = if (gson is Gson) {
                // A malformed "aps" string throws from fromJson here, before any notification work
                // starts.
                GsonInstrumentation.fromJson(gson, notificationFcmStr, NotifyFCM::class.java)
            } else {
                gson.fromJson(notificationFcmStr, NotifyFCM::class.java)
            }
            Log.d(TAG, "data: " + data["aps"] + " - " + AppPrefs.isSoundOn + " ")

            // The check runs on the io scheduler and reports on the main thread; onError is empty,
            // so a failed check posts nothing.
            val subscription = TwoApplication.instance.isAppInBackgrounds()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onError = {
                }, onSuccess = {
                    if (it) {
                        // Only FromBackend messages try to load an image; every other type is
                        // posted at once with a null bitmap.
                        if (result.data.type == TypeNotify.FromBackend.code) {
                            // A null or empty atmUrl skips Glide and posts with a null bitmap.
                            result.atmUrl?.let { _atmUrl_ ->
                                if (_atmUrl_.isNotEmpty()) {
                                    // The push is posted from this target's callbacks, so it
                                    // appears after the bitmap loads, fails to load, or the load is cleared.
                                    GlideApp.with(TwoApplication.instance).asBitmap()
                                        .load(result.atmUrl)
                                        .placeholder(R.drawable.ic_bell_noti)
                                        .into(object : CustomTarget<Bitmap>() {
                                            // The push still goes out, without an image, when the
                                            // download fails.
                                            override fun onLoadFailed(errorDrawable: Drawable?) {
                                                NotificationControl.handlePush(result, null)
                                            }

                                            override fun onLoadCleared(placeholder: Drawable?) {
                                                NotificationControl.handlePush(result, null)
                                            }

                                            override fun onResourceReady(
                                                resource: Bitmap,
                                                transition: Transition<in Bitmap>?
                                            ) {
                                                // Only this path passes a real bitmap to handlePush.
                                                NotificationControl.handlePush(result, resource)
                                            }

                                        })
                                } else NotificationControl.handlePush(result, null)
                            } ?: run {
                                NotificationControl.handlePush(result, null)
                            }
                        } else NotificationControl.handlePush(result, null)
                    } else NotificationControl.sendBroadcastNotify(NOTIFICATION_ACTION, result)
                })
            subscription.add(subscriptions)
        }
    }
}
