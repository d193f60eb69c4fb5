/*
 * Defines two notification channels, both at high importance, that differ only in whether they
 * play a sound. createChannel builds the Android channel for an entry and returns it without
 * registering it with NotificationManager.
 */
package jp.garlanor.presentation.utils

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build
import androidx.annotation.RequiresApi
import jp.garlanor.R

enum class GarlanorChannel(
  var id: Int,
  var channelID: String,
  var description: String,
  var soundPattern: SoundPattern
) {
  High(100, "GarlanorHighChannel", "Notification with sound", SoundPattern.Enable),
  Low(101, "GarlanorLowChannel", "Notification without sound", SoundPattern.Disable);

  /**
   * Needs API 26, where NotificationChannel exists; channelID becomes the channel ID and
   * description becomes its user-visible name.
   */
  @RequiresApi(api = Build.VERSION_CODES.O)
  fun createChannel(appContext: Context): NotificationChannel {
    val importance = NotificationManager.IMPORTANCE_HIGH
    val channel = NotificationChannel(channelID, description, importance)
    when (soundPattern) {
      SoundPattern.Enable -> {
        // Points at the raw sound resource inside this app's package, addressed by its resource
        // ID.
        val soundURI =
          Uri.parse("android.resource://" + appContext.packageName + "/" + R.raw.short_notificaton)
        val audioAttribute = AudioAttributes.Builder()
          .setUsage(AudioAttributes.USAGE_NOTIFICATION)
          .build()
        channel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
        channel.setSound(soundURI, audioAttribute)
      }
      // Clearing the sound makes the Low channel silent; this branch leaves lockscreen visibility
      // at its default.
      SoundPattern.Disable -> channel.setSound(null, null)
    }
    return channel
  }

  enum class SoundPattern {
    Enable, Disable
  }
}
