/*
 * Singleton that registers a NetworkStateReceiver for connectivity-change broadcasts and gives it
 * the caller's NetworkChangeListener. It keeps the context and receiver so that a later call can
 * unregister the same receiver.
 */
package jp.garlanor.presentation.broadcast

import android.content.Context
import android.content.IntentFilter

object NetworkStateChangeListener {

    private lateinit var context: Context
    private lateinit var receiver: NetworkStateReceiver

    fun initAndRegisterReceiver(context: Context, listener: NetworkChangeListener) {
        this.context = context
        this.receiver = NetworkStateReceiver(listener)
        val filter = IntentFilter()
        filter.addAction("android.net.conn.CONNECTIVITY_CHANGE")
        context.registerReceiver(receiver, filter)
    }

    /**
     * Call this only after initAndRegisterReceiver. Until then the lateinit fields are unset, and
     * reading them throws UninitializedPropertyAccessException.
     */
    fun unRegisterReceiver() {
        context.unregisterReceiver(receiver)
    }

    interface NetworkChangeListener {
        fun onNetworkConnect()
    }
}
