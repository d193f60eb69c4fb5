package jp.garlanor.presentation.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import jp.garlanor.extension.isNetworkAvailable

/**
 * Registered by NetworkStateChangeListener for connectivity changes; tells the listener when a
 * network is connected again.
 */
class NetworkStateReceiver(
    private val listener: NetworkStateChangeListener.NetworkChangeListener
) : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        if (context != null && context.isNetworkAvailable()) {
            listener.onNetworkConnect()
        }
    }
}
