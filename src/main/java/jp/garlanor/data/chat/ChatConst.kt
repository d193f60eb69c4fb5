/*
 * Shared constants for the chat layer: file-type codes, temp file name prefixes, size and time
 * limits, and the short wire codes for message statuses, typing signals and server targets.
 */
package jp.garlanor.data.chat

object ChatConst {
    const val TYPE_PHOTO = "p"
    const val TYPE_VIDEO = "v"
    const val TYPE_AUDIO = "a"

    const val TEMP_IMAGE_FILE_NAME = "temp_image_file_"
    const val TEMP_VIDEO_COMPRESSOR_FILE_NAME = "temp_compressor_file_"
    const val TEMP_VIDEO_FILE_NAME = "temp_video_file_"
    const val TEMP_VIDEO_THUMB_FILE_NAME = "temp_video_thumb_file_"

    const val MAX_MEMO_LENGTH = 10000

    const val JPG_FORMAT = ".jpg"
    /**
     * 60 * 1000 evaluates to 60000.
     */
    const val TIME_LIMIT_TEMPLATE = 60 * 1000
    const val MAX_VIDEO_DURATION = 90L
    const val MESSAGE_SEND_TIMEOUT = 30L

    const val Server = "server"
    /**
     * Used as regex patterns, not literal text: the leading \A anchors a match to the start of a
     * message value.
     */
    const val TYPE_BLOCK = "\\Ablock&"
    const val TYPE_UN_BLOCK = "\\Aunblock&"
    /**
     * Status codes; an MDS value carries one of these after the message id, as in m1|rd.
     */
    const val MESSAGE_STATUS_SENT = "st"
    const val MESSAGE_STATUS_DELIVERED = "dlv"
    const val MESSAGE_STATUS_READ = "rd"
    const val MESSAGE_STATUS_READ_ALL = "rd_all"
    const val MESSAGE_STATUS_NOT_ENOUGH_POINT = "us"
    const val MESSAGE_STATUS_AUTH_SUCCESS = "s"
    const val MESSAGE_STATUS_AUTH_FAIL = "f"
    const val START_TYPING = "wt"
    const val STOP_TYPING = "sw"
    const val SystemAccount = "System_Account"
}
