/*
 * Runs a WebSocket client that parses each incoming text frame with Gson into a
 * MessageReceiveObject and routes it by its msgType string. Most handled types are posted on the
 * default EventBus as an OnMessageEvent. PP, TEMPLATE and FILE messages also go through
 * handleNotification. AUTH2 replies report success to ChatManager, or schedule a retry five
 * seconds later when the status is "f". Opening the socket notifies ChatManager, while close and
 * error only log.
 */
package jp.garlanor.data.chat

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.Instrumented
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.net.URI
import jp.garlanor.R
import jp.garlanor.common.TwoApplication
import jp.garlanor.extension.add
import jp.garlanor.extension.isAppInBackgrounds
import jp.garlanor.presentation.base.GlideApp
import jp.garlanor.presentation.eventbus.OnMessageEvent
import jp.garlanor.presentation.model.NotifyFCM
import jp.garlanor.presentation.utils.NotificationControl
import jp.garlanor.presentation.utils.TypeNotify
import org.greenrobot.eventbus.EventBus
import org.java_websocket.client.WebSocketClient
import org.java_websocket.drafts.Draft_6455
import org.java_websocket.handshake.ServerHandshake

@Instrumented
class WsClient(serverUri: URI?) : WebSocketClient(serverUri, Draft_6455()) {
    /**
     * Created on the first call, so a client that never receives a message never builds a Gson.
     */
    private val mGson by lazy { Gson() }
    private val TAG = WsClient::class.java.simpleName
    override fun onOpen(handshakedata: ServerHandshake?) {
        ChatManager.onSocketOpen()
        Log.d(TAG, "onOpen - $handshakedata")

    }

    /**
     * Only logs; no reconnect is started from this class.
     */
    override fun onClose(code: Int, reason: String?, remote: Boolean) {
        Log.d(TAG, "onClose - $reason")
    }

    override fun onError(ex: Exception?) {
        Log.d(TAG, "onMessage - " + ex?.message)
    }

    /**
     * Empty frames are skipped before parsing.
     */
    override fun onMessage(message: String) {
        Log.d(TAG, "onMessage - $message")
        if (message.isNotEmpty()) {
            val messageReceive = mGson.fromJson(message, MessageReceiveObject::class.java)
            // Types with no branch here, such as FREE, SVOICE or BANNER_MESSAGE, are parsed and
            // then dropped.
            when (messageReceive.msgType) {
                MessageType.PRC.name -> {
                    EventBus.getDefault().post(OnMessageEvent(messageReceive))
                }
                MessageType.MDS.name -> {
                    EventBus.getDefault().post(OnMessageEvent(messageReceive))
                }
                MessageType.PAYMENT.name -> {
                    EventBus.getDefault().post(OnMessageEvent(messageReceive))
                }
                MessageType.PP.name, MessageType.TEMPLATE.name-> {
                    EventBus.getDefault().post(OnMessageEvent(messageReceive))

                    handleNotification(messageReceive)
                }
                MessageType.FILE.name -> {
                    // FILE messages with an empty fileType are neither posted nor notified.
                    if (messageReceive.fileType.isNotEmpty()) {
                        EventBus.getDefault().post(OnMessageEvent(messageReceive))
                        handleNotification(messageReceive)
                    }
                }
                MessageType.CMD.name -> {
                    EventBus.getDefault().post(OnMessageEvent(messageReceive))
                }
                MessageType.AUTH2.name -> {
                    // The retry is posted on the main looper, so it runs on the main thread
                    // whatever thread delivered this frame; any status other than "f" counts as
                    // success.
                    if (messageReceive.status() == "f") {
                        // Retry authentication after 5 seconds
                        Handler(Looper.getMainLooper()).postDelayed({ ChatManager.retrySendAuthMessage() }, 5000)
                    } else {
                        ChatManager.onAuthSuccess()
                    }
                }
            }
        }
    }

    /**
     * Checks on an IO thread whether the app is in the background, then acts on the main thread.
     * If it is, a notification is posted through NotificationControl.handlePush; otherwise the
     * message is broadcast with the "notification_action" action. Errors from the check are
     * ignored.
     */
    private fun handleNotification(messageReceive: MessageReceiveObject) {
        // Only push a notification if app is not in foreground
        val fcm = NotifyFCM.makePushChat(messageReceive)
        (
            TwoApplication.instance.isAppInBackgrounds().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeBy(
                onError = {
                },
                onSuccess = {
                    if (it) {
                        // Backend notifications wait for the image. If the load fails or the target
                        // is cleared, the notification is still posted, just without a bitmap.
                        if (fcm.data.type == TypeNotify.FromBackend.code) {
                            // Loads through the application context, so the load is not tied to
                            // any activity's lifecycle.
                            GlideApp.with(TwoApplication.instance)
                                .asBitmap()
                                .load(fcm.atmUrl)
                                .placeholder(R.drawable.ic_bell_noti)
                                .into(object : CustomTarget<Bitmap>() {
                                    override fun onResourceReady(
                                        resource: Bitmap,
                                        transition: Transition<in Bitmap>?
                                    ) {
                                        NotificationControl.handlePush(fcm, resource)
                                    }

                                    override fun onLoadCleared(placeholder: Drawable?) {
                                        NotificationControl.handlePush(fcm, null)
                                    }

                                    override fun onLoadFailed(errorDrawable: Drawable?) {
                                        NotificationControl.handlePush(fcm, null)
                                    }

                                })
                        } else {
                            // Any type other than FromBackend is posted at once, with no image
                            // load.
                            NotificationControl.handlePush(
                                fcm,
                                null
                            )
                        }
                    } else
                        NotificationControl.sendBroadcastNotify("notification_action", fcm)
                }
            )
        ).add(subscriptions)
    }

    /**
     * handleNotification adds each background-check subscription here so they can be disposed
     * together.
     */
    val subscriptions: CompositeDisposable by lazy { CompositeDisposable() }
}
