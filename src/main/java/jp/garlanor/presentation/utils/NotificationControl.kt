/*
 * Builds and posts system notifications for push payloads, and supplies the message text, icons,
 * sound and in-process broadcasts used for notification events. handlePush chooses the High or Low
 * channel from the sound preference. createNotificationBuilder turns the payload into a builder,
 * with text from getMessageFromCode and a tap intent that opens MainActivity. push then posts the
 * result under a tag built from the type, buzz and user. On Android 8 and above,
 * createNotificationChannel must run before posting, because a notification on an unregistered
 * channel is not shown. The object keeps one MediaPlayer that is shared across calls to
 * playNotificationSound.
 */
package jp.garlanor.presentation.utils

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaPlayer
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.gson.Gson
import jp.garlanor.R
import jp.garlanor.common.TwoApplication
import jp.garlanor.data.prefs.AppPrefs
import jp.garlanor.extension.appContext
import jp.garlanor.extension.convertTimeFromGMTToLocal
import jp.garlanor.extension.getLastTimeLoginLessThanOne
import jp.garlanor.presentation.activities.MainActivity
import jp.garlanor.presentation.model.AlertNotify
import jp.garlanor.presentation.model.NotifyFCM

object NotificationControl {
    /**
     * Holds the player for the sound now playing, so that playNotificationSound can release it
     * before it starts another.
     */
    private var mediaPlayer: MediaPlayer? = null

    private val localBroadcastManager = LocalBroadcastManager.getInstance(TwoApplication.instance)

    private val mNotificationManager =
        TwoApplication.instance.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    private val mGson: Gson by lazy {
        Gson()
    }

    /**
     * Creates a notification channel for each [GarlanorChannel]
     */
    fun createNotificationChannel() {
        // All channels are gathered and registered in one call. Running this again is harmless,
        // because creating a channel whose id already exists keeps the settings the user chose for
        // it.
        val channelList: MutableList<NotificationChannel> = mutableListOf()
        enumValues<GarlanorChannel>().forEach {
            val channel = it.createChannel(TwoApplication.instance)
            channelList.add(channel)
        }
        mNotificationManager.createNotificationChannels(channelList)
    }

    @SuppressLint("CheckResult")
    fun handlePush(notifyFCm: NotifyFCM, res: Bitmap?) {
        val alertNotify: AlertNotify? = notifyFCm.alert
        // The sender's name (set on chat pushes from the socket) when there is no alert or no loc
        // args.
        val userName = if (alertNotify?.locArgs?.size ?: 0 > 0)
            (alertNotify?.locArgs?.get(0) ?: "") else notifyFCm.senderName ?: ""

        // The sound preference picks the channel. The system identifies a notification by its tag
        // together with the channel id, so a new push replaces an earlier one only when both
        // match.
        if (AppPrefs.isSoundOn) {
            val highChannel = GarlanorChannel.High
            val notificationHigh = createNotificationBuilder(
                notifyFCm,
                userName,
                highChannel,
                res
            ).build()
            push(highChannel.id, createTagNotify(notifyFCm), notificationHigh)
        } else {
            val lowChannel = GarlanorChannel.Low
            val notificationLow = createNotificationBuilder(
                notifyFCm, userName,
                lowChannel,
                res
            ).build()
            push(lowChannel.id, createTagNotify(notifyFCm), notificationLow)
        }
    }

    /**
     * The parts are joined with a separator, so pushes with the same type, buzz and user collapse
     * into one notification.
     */
    private fun createTagNotify(notifyFCM: NotifyFCM) =
        "${notifyFCM.data.type}_${notifyFCM.data.buzzId}_${notifyFCM.data.userId}"

    private fun createNotificationBuilder(
        notifyFCM: NotifyFCM,
        userName: String,
        garlanorChannel: GarlanorChannel,
        bitmap: Bitmap?
    ): NotificationCompat.Builder {
        // If the data block is missing, the code is 0 and the strings are empty, so the text comes
        // from whichever branch of getMessageFromCode matches 0, or from its else branch.
        val typeNotify = notifyFCM.data?.type ?: 0
        val userNameNotify = notifyFCM.alert?.locArgs?.takeIf {
            it.isNotEmpty()
        }?.get(0) ?: ""
        val textContent = notifyFCM.data?.content ?: ""
        val value = notifyFCM.data?.value ?: ""
        // The first loc arg is passed as the point argument. For DailyBonus, that value is
        // formatted as a number; if it is not numeric, it is shown unchanged.
        val textTitle =
            getMessageFromCode(typeNotify, userName, userNameNotify, textContent, value)
        val intent = Intent(TwoApplication.instance, MainActivity::class.java)
        // The whole payload travels as an extra, so MainActivity reads it back under
        // key_notification_data when the notification is tapped.
        intent.putExtra("key_notification_data", notifyFCM)
        // NEW_TASK is required because the activity is started from the application context.
        // CLEAR_TOP finishes any activities above an existing MainActivity, so that instance comes
        // to the front.
        intent.setFlags(
            Intent.FLAG_ACTIVITY_NEW_TASK
                    or Intent.FLAG_ACTIVITY_CLEAR_TOP
        )

        // Request code comes from the notification tag and extras are ignored when PendingIntents
        // are matched, so notifications with the same tag share a PendingIntent identity;
        // FLAG_CANCEL_CURRENT on both branches discards the earlier one so the newest extras are
        // delivered.
        val requestCode = createTagNotify(notifyFCM).hashCode()
        var pendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getActivity(
                TwoApplication.instance, requestCode,
                intent, PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        } else {
            PendingIntent.getActivity(
                TwoApplication.instance, requestCode,
                intent, PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        }

        val updateNewFeatureNotificationBuilder =
            NotificationCompat.Builder(TwoApplication.instance, garlanorChannel.channelID).apply {
                setContentText(textTitle)
                // The title is set only when the payload has one; otherwise the notification shows
                // just the message text.
                notifyFCM.data?.title?.let {
                    setContentTitle(it)
                }

                setSmallIcon(R.mipmap.ic_launcher)
                bitmap?.let {
                    setLargeIcon(bitmap)
                }
                // Tapping the notification fires the content intent and removes the notification.
                setAutoCancel(true)
                setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                priority = NotificationCompat.PRIORITY_HIGH
                setColor(ContextCompat.getColor(TwoApplication.instance, R.color.colorPrimary))
                setContentIntent(pendingIntent)
            }
        return updateNewFeatureNotificationBuilder
    }

    /**
     * Only receivers registered with this process's LocalBroadcastManager for the action receive
     * the intent. When notify is null, the NOTIFICATION_EXTRA extra is still added, with a null
     * value.
     */
    fun sendBroadcastNotify(action: String, notify: NotifyFCM? = null) {
        val intent = Intent(action).apply { putExtra(NOTIFICATION_EXTRA, notify) }
        localBroadcastManager.sendBroadcast(intent)
    }

    /**
     * Maps a notify code to one of three drawables. Codes that are not listed, such as Chat and
     * FromBackend, fall through to the bell icon.
     */
    fun getIconFromCode(code: Int, avt: String? = null, imv: String? = null): Int {
        return when (code) {
            TypeNotify.LikeBuzz.code -> R.drawable.ic_p_noti
            TypeNotify.CommentBuzz.code -> R.drawable.ic_cmt_noti
            TypeNotify.OnlineAlert.code -> R.drawable.ic_bell_noti
            TypeNotify.DailyBonus.code -> R.drawable.ic_p_noti
            TypeNotify.ApprovedBuzz.code -> R.drawable.ic_bell_noti
            TypeNotify.FavouritedUserCreateBuzz.code -> R.drawable.ic_cmt_noti
            TypeNotify.SubComment.code -> R.drawable.ic_cmt_noti
            TypeNotify.DeniedBuzzImage.code -> R.drawable.ic_bell_noti
            TypeNotify.CallRequest.code -> R.drawable.ic_bell_noti
            TypeNotify.ApproveTextBuzz.code
                , TypeNotify.DeniedTextBuzz.code
                , TypeNotify.ApproveComment.code
                , TypeNotify.DeniedComment.code
                , TypeNotify.ApproveSubComment.code
                , TypeNotify.DeniedSubComment.code
-> R.drawable.ic_cmt_noti
            TypeNotify.ApproveUserInfor.code
                , TypeNotify.DeniedApartOfUserInfo.code
                , TypeNotify.DeniedUserInfor.code
                , TypeNotify.DeniedAppealComment.code
                , TypeNotify.ApproveAppealComment.code
                , TypeNotify.FileDenied.code
                , TypeNotify.RequestChat.code
                , TypeNotify.DeniedProfileImage.code
                , TypeNotify.AgreeRequestSendLetter.code
                , TypeNotify.DeclineRequestSendLetter.code
                -> R.drawable.ic_bell_noti
            else -> R.drawable.ic_bell_noti
        }
    }

    /**
     * Nothing plays when sound is off, and in that case onCompleteSound is not called. It is also
     * not called when MediaPlayer.create returns null, because the calls below are skipped.
     */
    fun playNotificationSound(context: Context, onCompleteSound: () -> Unit) {
        if (AppPrefs.isSoundOn) {
            if (mediaPlayer != null) {
                mediaPlayer?.release()
                mediaPlayer = null
            }
            mediaPlayer = MediaPlayer.create(context, R.raw.notice_vindieo)
            try {
                // The callback runs first, before the finished player is stopped, reset and
                // released.
                mediaPlayer?.setOnCompletionListener { mp ->
                    onCompleteSound()
                    mp?.stop()
                    mp?.reset()
                    mp?.release()
                }
                mediaPlayer?.start()
            } catch (ex: IllegalStateException) {
                onCompleteSound()
                ex.printStackTrace()
            }
        }
    }

    /**
     * Posting again with the same tag and id replaces the existing notification instead of adding
     * another one.
     */
    fun push(id: Int, tag: String?, noti: Notification) {
        mNotificationManager.notify(tag, id, noti)
    }

    /**
     * Parses a GMT time in the pattern yyyyMMddHHmmss, converts it to local time and formats it as
     * relative text. Returns null when the conversion yields null.
     */
    fun convertTimeNoti(time: String): String? {
        val dateNotification = time.convertTimeFromGMTToLocal("yyyyMMddHHmmss")
        return dateNotification?.time?.getLastTimeLoginLessThanOne(
            context = appContext,
            justShowTime = false
        )
    }

    /**
     * Returns the text for a notify code. FromBackend returns content unchanged and
     * ChatBannerMessage returns value unchanged. Any code that is not listed gets the
     * chat-banner-register string. inApp only matters for Chat: with inApp true, the result uses
     * nt_chat_in_app with userName.
     */
    fun getMessageFromCode(
        code: Int,
        userName: String,
        point: String = "",
        content: String = "",
        value: String = "",
        unlock: Boolean = false,
        inApp: Boolean = false
    ): String {
        // Strings come from the application context, so they follow the app-level locale rather
        // than any single activity's configuration.
        val context = TwoApplication.instance
        // Falls back to the raw text when the point is not a number
        val pointFormat = try {
            Util.formatFloatToString(2, 0, point.toDouble())
        } catch (e: NumberFormatException) {
            point
        }

        return when (code) {
            TypeNotify.FromBackend.code -> content
            TypeNotify.LikeBuzz.code -> context.getString(R.string.nt_like_buzz, userName)
            TypeNotify.CommentBuzz.code -> context.getString(R.string.nt_comment_buzz)
            TypeNotify.Chat.code -> {
                if (inApp) context.getString(R.string.nt_chat_in_app, userName)
                else context.getString(R.string.nt_chat, userName)
            }
            TypeNotify.OnlineAlert.code -> context.getString(R.string.nt_online_alert, userName)
            TypeNotify.DailyBonus.code -> context.getString(R.string.nt_daily_bonus, pointFormat)
            TypeNotify.ApprovedBuzz.code -> context.getString(R.string.nt_approved_buzz)
            TypeNotify.FavouritedUserCreateBuzz.code -> context.getString(R.string.nt_favourited_user_create_buzz, userName)
            TypeNotify.SubComment.code -> context.getString(R.string.nt_sub_comment)
            TypeNotify.DeniedBuzzImage.code -> context.getString(R.string.nt_denied_buzz_image)
            TypeNotify.CallRequest.code -> context.getString(R.string.nt_call_request, userName)
            TypeNotify.ApproveTextBuzz.code -> context.getString(R.string.nt_approve_text_buzz)
            TypeNotify.DeniedTextBuzz.code -> context.getString(R.string.nt_denied_text_buzz)
            TypeNotify.ApproveComment.code -> context.getString(R.string.nt_approve_comment)
            TypeNotify.DeniedComment.code -> context.getString(R.string.nt_denied_comment)
            TypeNotify.ApproveSubComment.code -> context.getString(R.string.nt_approve_sub_comment)
            TypeNotify.DeniedSubComment.code -> context.getString(R.string.nt_denied_sub_comment)
            TypeNotify.ApproveUserInfor.code -> context.getString(R.string.nt_approve_user_infor)
            TypeNotify.DeniedApartOfUserInfo.code -> context.getString(R.string.nt_denied_apart_of_user_info)
            TypeNotify.DeniedUserInfor.code -> context.getString(R.string.nt_denied_user_infor)
            TypeNotify.DeniedAppealComment.code -> context.getString(R.string.nt_denied_appeal_comment)
            TypeNotify.ApproveAppealComment.code -> context.getString(R.string.nt_approve_appeal_comment)
            TypeNotify.FileDenied.code -> context.getString(R.string.nt_file_denied)
            TypeNotify.RequestChat.code -> context.getString(R.string.nt_request_chat, userName)
            TypeNotify.DeniedProfileImage.code -> context.getString(R.string.nt_denied_profile_image)
            TypeNotify.AgreeRequestSendLetter.code -> context.getString(
                R.string.nt_agree_request_send_letter,
                userName
            )
            TypeNotify.DeclineRequestSendLetter.code -> context.getString(R.string.nt_decline_request_send_letter)
            TypeNotify.ChatBannerMessage.code -> value
            TypeNotify.ChatBannerRegister.code -> context.getString(R.string.nt_chat_banner_register)
            else -> context.getString(R.string.nt_chat_banner_register)
        }
    }
}
