/*
 * Converts between Date, Calendar, epoch-millisecond Long and formatted String values, and turns
 * the time elapsed since a timestamp into localized relative labels. Each conversion builds its
 * own SimpleDateFormat with the default locale and sets GMT only where the function name says GMT.
 * Failures come back as an empty string or null instead of an exception. The relative-label
 * functions subtract the receiver from now, pick a bucket, and pass anything older than their
 * range to getLastLoginText, which ends by showing a yyyy/MM/dd date. The JvmName wrappers expose
 * the same logic as plain functions for Java callers.
 */
package jp.garlanor.extension

import android.content.Context
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import jp.garlanor.R

/**
 * Milliseconds per hour (60 × 60,000). Bounds such as 48 × 3,600,000 = 172,800,000 are computed in
 * Int and still fit.
 */
const val CURRENT_TO_HOURS = 3600000
const val CURRENT_TO_MINUTES = 60000
const val DATE_FORMAT2 = "yyyy\u5e74MM\u6708dd\u65e5"
const val DATE_FORMAT3 = "yyyy-MM-dd HH:mm"
const val DATE_FORMAT4 = "yyyy-MM-dd HH:mm:ss"
const val DATE_FORMAT5 = "yyyyMMddHHmmssSSS"
const val DATE_FORMAT6 = "yyyyMMddHHmmss"
const val DATE_FORMAT_DISPLAY = "yyyy/MM/dd"
const val DATE_FORMAT_TIME_REVIEW = "yyyy/MM/dd HH:mm"
const val DATE_FORMAT_TO_SERVER = "yyyyMMdd"
const val DATE_FORMAT_TO_SERVER2 = "yyyyMMddHHmmss"
const val DEFAULT_TIME_FORMAT = "HH:mm"
/**
 * 24 × 60 minutes.
 */
const val MINUTES_OF_A_DAY = 1440
/**
 * 24 × 3,600,000 ms, subtracted from now by getTimeIn24HoursBeforeGMT.
 */
const val TIMEINMILLIS_24_HOURS = 86400000
const val TIME_FORMAT = "HH:mm"

/**
 * Shared zone for the functions that read or write GMT wall-clock text.
 */
val TIMEZONE_GMT: TimeZone = TimeZone.getTimeZone("GMT")

/**
 * No zone is set here, so the instant is written in the device's default time zone. An invalid
 * pattern yields an empty string.
 */
fun Date.convertTimeFromGMTToLocal(format: String): String {
    return try {
        val dateFormat = SimpleDateFormat(format, Locale.getDefault())
        dateFormat.format(this)
    } catch (ex: Exception) {
        ""
    }
}

/**
 * Writes the instant as GMT wall-clock text. For example, an instant shown as 09:00 in a GMT+9
 * zone becomes "00:00" with the pattern HH:mm.
 */
fun Date.convertTimeLocalToGMT(format: String): String {
    return try {
        val dateFormat = SimpleDateFormat(format, Locale.getDefault())
        dateFormat.timeZone = TIMEZONE_GMT
        dateFormat.format(this)
    } catch (ex: Exception) {
        ""
    }
}

/**
 * The JvmName is required because this function and the Date extension above both compile to a
 * static convertTimeLocalToGMT(Date, String), which would clash.
 */
@JvmName("convertDateLocalToGMT")
fun convertTimeLocalToGMT(date: Date, format: String): String = date.convertTimeLocalToGMT(format)

/**
 * Parses in the default zone. Text that does not match the pattern returns null instead of
 * throwing.
 */
fun String.convertToDate(format: String): Date? {
    return try {
        val dateFormat = SimpleDateFormat(format, Locale.getDefault())
        dateFormat.parse(this)
    } catch (ex: Exception) {
        null
    }
}

fun Date.convertToString(format: String): String {
    return try {
        val dateFormat = SimpleDateFormat(format, Locale.getDefault())
        dateFormat.format(this)
    } catch (ex: Exception) {
        ""
    }
}

/**
 * Empty text gives 1 January 1990 at the current time of day. Text that fails to parse leaves the
 * calendar at the current moment.
 */
fun getCurrentDateFromString(time: String, format: String):Calendar {
    val currCal = Calendar.getInstance()
    if (time.isNotEmpty()) {
        val date = time.convertToDate(format)
        date?.let {
            currCal.time = date
        }
    } else {
        currCal.set(Calendar.YEAR, 1990)
        currCal.set(Calendar.MONTH, Calendar.JANUARY)
        currCal.set(Calendar.DATE, 1)
    }

    return currCal
}

/**
 * Renamed for the JVM so it does not collide with the top-level function of the same (String,
 * String) signature.
 */
@JvmName("getCurrentDateFromStringOf")
fun String.getCurrentDateFromString(format: String): Calendar = getCurrentDateFromString(this, format)

fun String.convertToDate(format: String, timeZone:TimeZone):Date? {
    return try {
        val dateFormat = SimpleDateFormat(format, Locale.getDefault())
        dateFormat.timeZone = timeZone
        dateFormat.parse(this)
    } catch (ex: Exception) {
        null
    }
}

/**
 * Unlike the two-argument version, empty text leaves the calendar at the current moment rather
 * than using the 1990 default.
 */
fun getCurrentDateFromString(time: String, format: String, timeZone: TimeZone):Calendar {
    val currCal = Calendar.getInstance(timeZone)
    if (time.isNotEmpty()) {
        val date = time.convertToDate(format, timeZone)
        date?.let {
            currCal.time = date
        }
    }

    return currCal
}

/**
 * Reads the text as GMT wall-clock time and returns that instant. Callers see local time only once
 * they format it in their own zone. A parse exception returns null.
 */
fun String.convertTimeFromGMTToLocal(format: String): Date? {
    return try {
        val dateFormat = SimpleDateFormat(format, Locale.getDefault())
        dateFormat.timeZone = TIMEZONE_GMT
        val calendar = Calendar.getInstance() //current time in local timezone
        // If parse yields null, the current time is used in its place.
        calendar.time = dateFormat.parse(this) ?: Date()
        calendar.time
    } catch (ex: Exception) {
        null
    }
}

fun Long.convertToString(format: String): String {
    return try {
        val dateFormat = SimpleDateFormat(format, Locale.getDefault())
        dateFormat.format(Date(this))
    } catch (ex: Exception) {
        ""
    }
}

/**
 * Parses as GMT like convertTimeFromGMTToLocal, but has no current-time fallback.
 */
fun String.convertTimeLocalToGMT(format: String): Date? {
    return try {
        val dateFormat = SimpleDateFormat(format, Locale.getDefault())
        dateFormat.timeZone = TIMEZONE_GMT
        dateFormat.parse(this)
    } catch (e: Exception) {
        null
    }
}

/**
 * Expects Calendar.DAY_OF_WEEK numbering, where 1 is Sunday and 7 is Saturday. Any other value
 * falls back to the Sunday label.
 */
fun dayOfWeek(day:Int): String {
    return when(day) {
        1-> appContext.getString(R.string.chat_sunday)
        2-> appContext.getString(R.string.chat_monday)
        3-> appContext.getString(R.string.chat_tuesday)
        4-> appContext.getString(R.string.chat_wednesday)
        5-> appContext.getString(R.string.chat_thursday)
        6-> appContext.getString(R.string.chat_friday)
        7-> appContext.getString(R.string.chat_saturday)
        else -> appContext.getString(R.string.chat_sunday)
    }
}
/**
 * Returns null when the text does not match format1, because convertToDate gives null and the safe
 * call skips formatting.
 */
fun String.formatTimeStringToString(format1: String, format2: String): String? {
  /*
  * @params: format1 : the current format of the string to convert
  * format2: the format to output string
  * */
  var result: String? = ""
  try {
    val date = convertToDate(format1)
    result = date?.convertToString(format2)
  } catch (ex: Exception) {
  }
  return result
}

fun Calendar.formatTimeToString(format: String): String {
    return try {
        val dateFormat = SimpleDateFormat(format, Locale.getDefault())
        dateFormat.format(this.time)
    } catch (ex: Exception) {
        ""
    }
}

/**
 * The elapsed time is now minus the receiver, in epoch ms. Each bucket includes its upper bound,
 * so exactly 3 h ago still gets the 3h label. A future timestamp gives a negative value and lands
 * in the first bucket. Example: 4 h ago is 14,400,000 ms, which is above 10,800,000 and at most
 * 18,000,000, so it gets the 5h label.
 */
fun Long.getLastLoginText(context: Context, justShowTime: Boolean = true): String {
    var currentTime = Calendar.getInstance().timeInMillis
    var result = currentTime - this

    return when {
        (result ) <= 3 * CURRENT_TO_HOURS ->                 // 3h
            if (justShowTime)
                // When justShowTime is true, a format string is filled with the hour count. When
                // false, a fixed within-N label is used.
                String.format(Locale.JAPAN, context.getString(R.string.time_less_than_hours), 3)
            else
                context.getString(R.string.within_3h)

        result > 3 * CURRENT_TO_HOURS && result <= 5 * CURRENT_TO_HOURS ->                       // 5h
            if (justShowTime)
                String.format(Locale.JAPAN, context.getString(R.string.time_less_than_hours), 5)
            else
                context.getString(R.string.within_5h)

        result > 5 * CURRENT_TO_HOURS && result <= 12 * CURRENT_TO_HOURS ->                         // 12h
            if (justShowTime)
                String.format(Locale.JAPAN, context.getString(R.string.time_less_than_hours), 12)
            else
                context.getString(R.string.within_12h)

        result > 12 * CURRENT_TO_HOURS && result <= 24 * CURRENT_TO_HOURS ->                         // 24h
            if (justShowTime)
                String.format(Locale.JAPAN, context.getString(R.string.time_less_than_hours), 24)
            else
                context.getString(R.string.within_24h)

        result > 24 * CURRENT_TO_HOURS && result <= 48 * CURRENT_TO_HOURS ->           // 48h
            if (justShowTime)
                context.getString(R.string.time_less_than_48hours)
            else
                context.getString(R.string.within_48h)

        else -> {
            // Beyond 48 h the absolute date is shown. It is prefixed with the time_less text only
            // when justShowTime is true.
            var textResult = ""
            if (justShowTime) textResult += context.getString(R.string.time_less)
            textResult + this.convertToString(DATE_FORMAT_DISPLAY)
        }
    }
}

/**
 * Adds minute buckets up to one hour. For example, 7 min ago is 420,000 ms, which falls in the
 * bucket above 5 and up to 10 minutes. Anything older than 60 min goes to getLastLoginText with
 * the same flag.
 */
fun Long.getLastTimeLoginLessThanOne(context: Context, justShowTime: Boolean = true): String {
    var currentTime = Calendar.getInstance().timeInMillis
    var result = currentTime - this

    return when {
        (result ) <= 5 * CURRENT_TO_MINUTES ->                 // 5min
            if (justShowTime)
                String.format(Locale.JAPAN, context.getString(R.string.time_less_than_5_min))
            else
                String.format(Locale.JAPAN, context.getString(R.string.within_5m))

        result > 5 * CURRENT_TO_MINUTES && result <= 10 * CURRENT_TO_MINUTES ->                 // 10min
            if (justShowTime)
                String.format(Locale.JAPAN, context.getString(R.string.time_less_than_10_min))
            else
                String.format(Locale.JAPAN, context.getString(R.string.within_10m))
        result > 10 * CURRENT_TO_MINUTES && result <= 30 * CURRENT_TO_MINUTES ->                 // 30min
            if (justShowTime)
                String.format(Locale.JAPAN, context.getString(R.string.time_less_than_30_min))
            else
                String.format(Locale.JAPAN, context.getString(R.string.within_30m))
        result > 30 * CURRENT_TO_MINUTES && result <= 60 * CURRENT_TO_MINUTES ->                         // 1h
            if (justShowTime)
                String.format(Locale.JAPAN, context.getString(R.string.time_less_than_hours), 1)
            else
                String.format(Locale.JAPAN, context.getString(R.string.within_1h))

        else -> {
           this.getLastLoginText(context, justShowTime)
        }
    }
}

/**
 * Timestamps within 60 minutes, inclusive, show the waiting label. Older ones use getLastLoginText
 * with justShowTime left true.
 */
fun Long.getLastTimeWithOnline(context: Context): String {
    var currentTime = Calendar.getInstance().timeInMillis

    return if (currentTime - this <= (60 * CURRENT_TO_MINUTES)) {
        String.format(Locale.JAPAN, context.getString(R.string.waiting))
    } else {
        this.getLastLoginText(context)
    }
}

/**
 * Renamed because the extension above also compiles to a static getLastTimeWithOnline(long,
 * Context).
 */
@JvmName("getLastTimeWithOnlineOf")
fun getLastTimeWithOnline(time: Long, context: Context): String = time.getLastTimeWithOnline(context)

/**
 * Renamed because the extension already occupies the JVM signature (long, Context, boolean).
 */
@JvmName("getLastTimeLoginLessThanOneOf")
fun getLastTimeLoginLessThanOne(time: Long, context: Context, justShowTime: Boolean = true): String =
    time.getLastTimeLoginLessThanOne(context, justShowTime)

/**
 * The calendar is in GMT, which has no daylight-saving shifts, so going back n days removes
 * exactly n × 86,400,000 ms. For example, 2 days is 172,800,000 ms. A negative count moves the
 * result forward.
 */
fun getMilisFromXDaysAgo(days:Int): Long {
  val current = Calendar.getInstance(TIMEZONE_GMT, Locale.getDefault())
  current.add(Calendar.DATE, -days)
  return current.timeInMillis
}

/**
 * Epoch milliseconds do not depend on the calendar's zone, so this is simply now minus 86,400,000
 * ms.
 */
fun getTimeIn24HoursBeforeGMT(): Long {
    return Calendar.getInstance(TIMEZONE_GMT, Locale.getDefault()).timeInMillis - TIMEINMILLIS_24_HOURS
}
