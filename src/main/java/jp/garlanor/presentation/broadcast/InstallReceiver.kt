/*
 * Declares a BroadcastReceiver subclass whose onReceive override accepts a nullable context and
 * intent.
 */
package jp.garlanor.presentation.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class InstallReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
    }
}
