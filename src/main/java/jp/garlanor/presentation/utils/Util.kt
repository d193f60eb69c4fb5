/*
 * Stateless helpers that turn raw user and ranking data into display text, drawables and view
 * states. Number formatting goes through NumberFormat in the US locale with half-up rounding, and
 * the point and price helpers build on that. getOnLineStatus compares a last-login time with the
 * current clock, and that status picks the special-fortune background and the detail-title
 * background. setRanking chooses a badge from six immutable ten-entry drawable lists, which are
 * the only shared state. The ArrayList<View> extensions run fade animations, and initAnimation
 * posts delayed steps to a Handler, so it must run on a thread that has a Looper.
 */
package jp.garlanor.presentation.utils

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.net.Uri
import android.os.Handler
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.StyleSpan
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.math.BigDecimal
import java.math.RoundingMode
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.text.NumberFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit
import jp.garlanor.R
import jp.garlanor.data.model.Constellation
import jp.garlanor.data.model.Gender
import jp.garlanor.data.model.Rank
import jp.garlanor.extension.gone
import jp.garlanor.extension.getLastTimeLoginLessThanOne
import jp.garlanor.extension.getLastTimeWithOnline
import jp.garlanor.extension.invisible
import jp.garlanor.extension.setBgrDrawable
import jp.garlanor.extension.visible
import jp.garlanor.presentation.uimodel.UserRankingUiModel
import kotlin.math.abs

object Util {
    /**
     * Badge drawables for ranks 1 to 10, in order, so rank r is read at index r - 1; the weekly
     * and monthly lists follow the same layout.
     */
    private val listTopRankDaily = listOf(
        R.drawable.day_1st, R.drawable.day_2nd, R.drawable.day_3rd, R.drawable.day_4th,
        R.drawable.day_5th, R.drawable.day_6th, R.drawable.day_7th, R.drawable.day_8th,
        R.drawable.day_9th, R.drawable.day_10th
    )
    private val listTopRankWeekly = listOf(
        R.drawable.week_1st, R.drawable.week_2nd, R.drawable.week_3rd, R.drawable.week_4th,
        R.drawable.week_5th, R.drawable.week_6th, R.drawable.week_7th, R.drawable.week_8th,
        R.drawable.week_9th, R.drawable.week_10th
    )
    private val listTopRankMonthly = listOf(
        R.drawable.month_1st, R.drawable.month_2nd, R.drawable.month_3rd, R.drawable.month_4th,
        R.drawable.month_5th, R.drawable.month_6th, R.drawable.month_7th, R.drawable.month_8th,
        R.drawable.month_9th, R.drawable.month_10th
    )
    /**
     * Badges for the new-user rankings; setRanking uses these only when isNewUser is true.
     */
    private val listTopRankNewDaily = listOf(
        R.drawable.day_new_1st, R.drawable.day_new_2nd, R.drawable.day_new_3rd, R.drawable.day_new_4th,
        R.drawable.day_new_5th, R.drawable.day_new_6th, R.drawable.day_new_7th, R.drawable.day_new_8th,
        R.drawable.day_new_9th, R.drawable.day_new_10th
    )
    private val listTopRankNewWeekly = listOf(
        R.drawable.week_new_1st, R.drawable.week_new_2nd, R.drawable.week_new_3rd, R.drawable.week_new_4th,
        R.drawable.week_new_5th, R.drawable.week_new_6th, R.drawable.week_new_7th, R.drawable.week_new_8th,
        R.drawable.week_new_9th, R.drawable.week_new_10th
    )
    private val listTopRankNewMonthly = listOf(
        R.drawable.month_new_1st, R.drawable.month_new_2nd, R.drawable.month_new_3rd, R.drawable.month_new_4th,
        R.drawable.month_new_5th, R.drawable.month_new_6th, R.drawable.month_new_7th, R.drawable.month_new_8th,
        R.drawable.month_new_9th, R.drawable.month_new_10th
    )

    /**
     * Maps a one-based month and a day of month to a Constellation value by checking fixed date
     * ranges, each spanning two months. For example, month 1 and day 19 matches the Capricorn
     * branch, and day 20 matches Aquarius. Inputs that fall outside every range, such as month 13,
     * return 1.
     */
    private fun getZodiac(month: Int, day: Int): Int = when {
        (month == 4 && day >= 20) or (month == 5 && day <= 20) -> Constellation.Taurus.value
        (month == 5 && day >= 21) or (month == 6 && day <= 21) -> Constellation.Gemini.value
        (month == 6 && day >= 22) or (month == 7 && day <= 22) -> Constellation.Cancer.value
        (month == 7 && day >= 23) or (month == 8 && day <= 22) -> Constellation.Leo.value
        (month == 8 && day >= 23) or (month == 9 && day <= 22) -> Constellation.Virgo.value
        (month == 9 && day >= 23) or (month == 10 && day <= 23) -> Constellation.Libra.value
        (month == 10 && day >= 24) or (month == 11 && day <= 22) -> Constellation.Scorpio.value
        (month == 11 && day >= 23) or (month == 12 && day <= 21) -> Constellation.Sagittarius.value
        (month == 12 && day >= 22) or (month == 1 && day <= 19) -> Constellation.Capricorn.value
        (month == 1 && day >= 20) or (month == 2 && day <= 18) -> Constellation.Aquarius.value
        (month == 2 && day >= 19) or (month == 3 && day <= 20) -> Constellation.Pisces.value
        (month == 3 && day >= 21) or (month == 4 && day <= 19) -> Constellation.Aries.value
        else -> 1
    }

    /**
     * Formats with US separators and then strips the grouping commas, so 1234.5 with (2, 0) gives
     * "1234.5", and 3.0 gives "3" because the minimum is zero fraction digits.
     */
    fun formatFloatToString(maximumDigits: Int, minimumDigits: Int, number: Double): String {
        val format = NumberFormat.getInstance(Locale.US)
        format.maximumFractionDigits = maximumDigits
        format.minimumFractionDigits = minimumDigits
        format.roundingMode = RoundingMode.HALF_UP
        return format.format(number).replace(",", "")
    }

    /**
     * Negative points are clamped to "0pt". Otherwise the value gets at most two decimals and an
     * "pt" suffix, so 1.5f gives "1.5pt" and 1000f gives "1000pt".
     */
    fun formatPoint(point: Float): String {
        if (point < 0) {
            return "0pt"
        }
        // Going through the Float's decimal string keeps 0.1f as 0.1. A direct widening to Double
        // would carry the float's binary error, about 0.10000000149.
        val number = BigDecimal(point.toString()).toDouble()
        val number2 = formatFloatToString(2, 0, number)
        return "${number2}pt"
    }

    /**
     * Same rounding as formatFloatToString, but the grouping commas are kept, so 1234.5 with (2,
     * 0) gives "1,234.5".
     */
    fun formatPointJP(maximumDigits: Int, minimumDigits: Int, number: Double): String {
        val format = NumberFormat.getInstance(Locale.US)
        format.maximumFractionDigits = maximumDigits
        format.minimumFractionDigits = minimumDigits
        format.roundingMode = RoundingMode.HALF_UP
        return format.format(number)
    }

    /**
     * Uses the currency format for Japan's locale, which adds the yen symbol and grouping
     * separators.
     */
    fun formatPriceJP(number: Double): String {
        val format = NumberFormat.getCurrencyInstance(Locale.JAPAN)
        return format.format(number)
    }

    /**
     * A null stealth flag is treated as false, and any status code other than the three known ones
     * falls back to the grey background.
     */
    fun getBackgroundSpecialFortunes(stealth: Boolean?, lastOnline: Long): Int {
        val status = getOnLineStatus(stealth ?: false, lastOnline)
        return when (status) {
            OnLineStatus.Blue.code -> R.drawable.bg_special_fortune_blue
            OnLineStatus.Yellow.code -> R.drawable.bg_special_fortune_yellow
            OnLineStatus.Grey.code -> R.drawable.bg_special_fortune_grey
            else -> R.drawable.bg_special_fortune_grey
        }
    }

    /**
     * Returns an empty string for a null price. abs makes a negative price display as positive, so
     * -3.5 is formatted as "3.5" inside the answer_chat_price string.
     */
    fun getChatPrice(price: Double?, context: Context): String {
        return if (price == null) {
            ""
        } else {
            context.getString(R.string.answer_chat_price, formatFloatToString(2, 0, abs(price)))
        }
    }

    /**
     * A null gender or any value other than male or female gets the "other" default avatar.
     */
    fun getDefaultAvatarByGender(gender: Int?): Int {
        return when (gender) {
            Gender.GENDER_MALE.value -> R.drawable.ic_avatar_default_male
            Gender.GENDER_FEMALE.value -> R.drawable.ic_avatar_default_female
            else -> R.drawable.ic_avatar_default_other
        }
    }

    /**
     * Streams the content at the URI through MD5 in 1024-byte chunks and returns 32 lowercase hex
     * characters. An empty string is returned if the resolver gives no stream or if any caught
     * exception occurs, and the finally block closes the stream on every path.
     */
    fun getMD5EncryptedString(context: Context, uri: Uri): String {
        val buffer = ByteArray(1024)
        var stream: InputStream? = null
        try {
            val mdEnc = MessageDigest.getInstance("MD5")
            mdEnc.reset()
            stream = context.contentResolver.openInputStream(uri) ?: return ""
            var read = stream.read(buffer)
            // read returns -1 at end of stream, and a read of 0 bytes still loops, so every byte
            // read is fed to the digest.
            while (read >= 0) {
                mdEnc.update(buffer, 0, read)
                read = stream.read(buffer)
            }
            val md5 = mdEnc.digest()
            val hexValue = StringBuilder()
            for (aMd5 in md5) {
                // Adding 0x100 keeps the leading zero of each byte's two hex digits
                val aHexValue = ((aMd5.toInt() and 0xff) + 0x100).toString(16)
                hexValue.append(aHexValue.substring(1))
            }
            return hexValue.toString()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            try {
                stream?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return ""
    }

    /**
     * Stealth users show Blue if the last login was at most 24 * 60 = 1440 minutes ago. Other
     * users show Yellow only within 60 minutes, and both cases fall to Grey after that. A
     * lastLogin in the future gives a negative elapsed time, which counts as within the window.
     */
    fun getOnLineStatus(stealth: Boolean, lastLogin: Long): Int {
        return if (stealth) {
            val elapsedTime = System.currentTimeMillis() - lastLogin
            if (TimeUnit.MILLISECONDS.toMinutes(elapsedTime) <= 24 * 60) {
                OnLineStatus.Blue.code
            } else {
                OnLineStatus.Grey.code
            }
        } else {
            val elapsedTime = System.currentTimeMillis() - lastLogin
            if (TimeUnit.MILLISECONDS.toMinutes(elapsedTime) <= 60) {
                OnLineStatus.Yellow.code
            } else {
                OnLineStatus.Grey.code
            }
        }
    }

    /**
     * Calendar.MONTH is zero-based, hence the + 1: a January birthday is passed as month 1. A null
     * birthday returns null.
     */
    fun getStarFromBirthday(birthday: Calendar? = null): Int? =
        birthday?.let { getZodiac(month = birthday.get(Calendar.MONTH) + 1, day = birthday.get(Calendar.DAY_OF_MONTH)) }

    /**
     * A gender value that matches none of the three constants returns the register_birthday_hint
     * string.
     */
    fun getStringGender(gender: Int, context: Context): String {
        return when {
            gender == Gender.GENDER_MALE.value -> context.getString(R.string.register_gender_men_text)
            gender == Gender.GENDER_FEMALE.value -> context.getString(R.string.register_gender_women_text)
            gender == Gender.GENDER_OTHER.value -> context.getString(R.string.register_gender_other_text)
            else -> context.getString(R.string.register_birthday_hint)
        }
    }

    /**
     * A null ranking type yields an empty string.
     */
    fun getTextRankingType(rankType: TypeRanking?, context: Context): String {
        return when (rankType) {
            TypeRanking.Daily -> context.getString(R.string.rank_day)
            TypeRanking.Weekly -> context.getString(R.string.rank_week)
            TypeRanking.Monthly -> context.getString(R.string.rank_month)
            else -> ""
        }
    }

    /**
     * Non-stealth users get getLastTimeWithOnline, stealth users get getLastTimeLoginLessThanOne,
     * and the result is converted with toString.
     */
    fun getTimeLastOnline(context: Context, stealth: Boolean, lastOnline: Long): String {
        return (if (!stealth) getLastTimeWithOnline(lastOnline, context)
        else getLastTimeLoginLessThanOne(lastOnline, context)).toString()
    }

    /**
     * Same null and abs handling as getChatPrice, but the value goes into the answer_unlock_price
     * string.
     */
    fun getUnlockPoint(price: Double?, context: Context): String {
        return if (price == null) {
            ""
        } else {
            context.getString(R.string.answer_unlock_price, formatFloatToString(2, 0, abs(price)))
        }
    }

    /**
     * Returns "0" when rate is 0 instead of dividing. Otherwise the result gets one decimal at
     * most, so 7 / 2 gives "3.5" and 10 / 3 gives "3.3".
     */
    fun handleRate(total: Int, rate: Int): String {
        if (rate == 0) {
            return "0"
        }
        return formatFloatToString(1, 0, total / rate.toDouble())
    }

    /**
     * Element 0 fades in at once. The rest are hidden and made unclickable, fade in after 600 ms,
     * and become clickable after 1200 ms. The list must not be empty because element 0 is read.
     */
    fun ArrayList<View>.initAnimation(context: Context?) {
        for (i in 1 until size) {
            this[i]?.invisible()
            this[i]?.isClickable = false
        }
        val anim = AnimationUtils.loadAnimation(context, R.anim.fade_in_item_register)
        this[0]?.visible()
        this[0]?.startAnimation(anim)
        // Handler() binds to the calling thread's Looper, so both delayed steps run on that
        // thread.
        Handler().postDelayed(
            {
                var animation: Animation?
                for (i in 1 until size) {
                    // A fresh Animation is loaded for each view rather than sharing one instance
                    // across views.
                    animation = AnimationUtils.loadAnimation(context, R.anim.fade_in_item_register)
                    this[i]?.visible()
                    this[i]?.startAnimation(animation)
                }
            },
            600
        )
        Handler().postDelayed(
            {
                for (i in 1 until size) {
                    this[i]?.isClickable = true
                }
            },
            1200
        )
    }

    /**
     * Each view slides out with its own Animation instance, so each listener hides exactly the
     * view it belongs to and sets it GONE when its animation ends.
     */
    fun ArrayList<View>.outPage(context: Context?) {
        var animation: Animation?
        for (i in indices) {
            animation = AnimationUtils.loadAnimation(context, R.anim.fade_out_left_register)
            val iView = this[i]
            iView?.visible()
            iView?.startAnimation(animation)

            animation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationRepeat(animation: Animation?) {
                }

                override fun onAnimationEnd(animation: Animation?) {
                    iView?.gone()
                }

                override fun onAnimationStart(animation: Animation?) {
                }
            })
        }
    }

    /**
     * Runs the same slide-out as outPage, but the listener does nothing, so the views' visibility
     * is not changed when the animation ends.
     */
    fun ArrayList<View>.outPageTutorial(context: Context?) {
        var animation: Animation?
        for (i in this.indices) {
            animation = AnimationUtils.loadAnimation(context, R.anim.fade_out_left_register)
            val iView = this[i]
            iView?.visible()
            iView?.startAnimation(animation)

            animation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationRepeat(animation: Animation?) {
                }

                override fun onAnimationEnd(animation: Animation?) {
                }

                override fun onAnimationStart(animation: Animation?) {
                }
            })
        }
    }

    /**
     * Status codes other than Blue, Yellow and Grey leave the view's background unchanged.
     */
    fun setBackgroundTitleDetail(v: View, stealth: Boolean?, lastOnline: Long) {
        when (getOnLineStatus(stealth ?: false, lastOnline)) {
            OnLineStatus.Blue.code -> v.setBgrDrawable(R.drawable.bg_title_blue_detail)
            OnLineStatus.Yellow.code -> v.setBgrDrawable(R.drawable.bg_title_yellow_detail)
            OnLineStatus.Grey.code -> v.setBgrDrawable(R.drawable.bg_title_grey_detail)
        }
    }

    /**
     * The green style needs a non-stealth user whose elapsed time is at most 1 hour. toHours
     * truncates, so 119 minutes counts as 1 and still gets green. Everyone else gets the gray
     * background and gray text.
     */
    fun setLastLogin(tv: TextView, model: UserRankingUiModel) {
        val elapsedTime = System.currentTimeMillis() - model.lastLogin
        if (!model.stealth && TimeUnit.MILLISECONDS.toHours(elapsedTime) <= 1) {
            tv.background =
                ContextCompat.getDrawable(tv.context, R.drawable.bg_lastlogin_green)
            tv.setTextColor(ContextCompat.getColor(tv.context, R.color.white))
        } else {
            tv.background =
                ContextCompat.getDrawable(tv.context, R.drawable.bg_lastlogin_gray)
            tv.setTextColor(ContextCompat.getColor(tv.context, R.color.last_login_grey))
        }
        tv.text =
            getLastTimeLoginLessThanOne(model.lastLogin, tv.context, false)
    }

    /**
     * Empty price clears the text. Otherwise the text is textStart, then the price in bold, then
     * the R.string.character suffix.
     */
    fun TextView.setPrice(price: String, textStart: String) {
        if (price.isEmpty()) {
            this.text = ""
        } else {
            val ctx = this.context
            val spanString = SpannableStringBuilder()
            spanString.append(textStart)
            val boldSpan: StyleSpan = StyleSpan(Typeface.BOLD)
            var start = spanString.length
            spanString.append(price)
            // INCLUSIVE_EXCLUSIVE limits the bold span to the price: text inserted at its start
            // joins the span, but the suffix appended after it stays normal weight.
            spanString.setSpan(boldSpan, start, spanString.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            spanString.append(ctx.getString(R.string.character))
            this.text = SpannedString(spanString)
        }
    }

    /**
     * A null rank hides the view; otherwise the badge for the best qualifying rank is shown.
     */
    @SuppressLint("Recycle")
    fun setRanking(v: ImageView, rank: Rank?, isNewUser: Boolean?) {
        if (rank == null) {
            v.gone()
            return
        }
        // The order of the triples matters for ties, because minByOrNull keeps the first minimum.
        // With month = 2 and week = 2, the monthly badge wins.
        val ranks = listOf(
            Triple(rank.month, listTopRankMonthly, false),
            Triple(rank.week, listTopRankWeekly, false),
            Triple(rank.day, listTopRankDaily, false),
            Triple(rank.monthNew, listTopRankNewMonthly, true),
            Triple(rank.weekNew, listTopRankNewWeekly, true),
            Triple(rank.dayNew, listTopRankNewDaily, true)
        )
        // Filtering and finding the minimum rank directly
        val minRank: Triple<Int?, List<Int>, Boolean?>? = ranks
            .filter { it.first in 1..10 && (isNewUser ?: false) == it.third }
            .minByOrNull { it.first!! }
        // Rank values outside 1..10, and entries whose newness does not match isNewUser (null
        // counts as false), are dropped before this point. For example, month = 3, week = 1 and
        // day = 5 for a non-new user selects the week_1st badge.
        minRank?.let {
            val rank: Int = minRank.first!!
            val list: List<Int> = minRank.second
            v.visible()
            v.setImageResource(list[rank - 1])
        } ?: run {
            v.gone()
        }
    }

    /**
     * A new-top entry takes priority. Otherwise a smaller rank number than before means the user
     * moved up and gets the "in" icon, and a larger one gets the "down" icon. Both show the
     * previous rank followed by 位, and an unchanged rank shows only the not-changed icon with
     * empty text.
     */
    fun setRankingStatus(tv: TextView, model: UserRankingUiModel) {
        if (model.newTop) {
            tv.text = tv.context.getString(R.string.ranking_top_new)
            tv.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(
                    tv.context, R.drawable.ranking_drawable_left_new
                ), null, null, null
            )
        } else if (model.rank < model.previousRank) {
            tv.text = model.previousRank.toString() + "位"
            tv.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(
                    tv.context, R.drawable.ranking_drawable_left_in
                ), null, null, null
            )
        } else if (model.rank > model.previousRank) {
            tv.text = model.previousRank.toString() + "位"
            tv.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(
                    tv.context, R.drawable.ranking_drawable_left_down
                ), null, null, null
            )
        } else if (model.rank == model.previousRank) {
            tv.text = ""
            tv.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(
                    tv.context, R.drawable.ic_ranking_not_change
                ), null, null, null
            )
        }
    }

    /**
     * The image is always made visible, and any level code not listed shows the normal rank image.
     */
    fun setUserLevel(image: AppCompatImageView, level: Int) {
        image.visible()
        when {
            level == UserLevel.SILVER.code -> image.setImageResource(R.drawable.img_silver)
            level == UserLevel.GOLD.code -> image.setImageResource(R.drawable.img_gold)
            level == UserLevel.DIAMOND.code -> image.setImageResource(R.drawable.img_diamond)
            level == UserLevel.PLATINUM.code -> image.setImageResource(R.drawable.img_platium)
            level == UserLevel.BLACK.code -> image.setImageResource(R.drawable.img_black)
            level == UserLevel.LEGEND.code -> image.setImageResource(R.drawable.rank_legend)
            level == UserLevel.MYTHIC.code -> image.setImageResource(R.drawable.img_mythic)
            level == UserLevel.TOP_OF_GARLANOR.code -> image.setImageResource(R.drawable.img_top_of_garlanor)
            else -> image.setImageResource(R.drawable.img_rank_normal)
        }
    }


    /**
     * A price of exactly 120.0 returns a fixed two-line text regardless of the points. Zero source
     * and bonus points give an empty string. Otherwise both values are formatted with
     * formatPointJP, which keeps grouping commas, into text_bonus_point_IAP.
     */
    fun stringBonus(context: Context, price: Double, sourcePoint: Double, bonusPoint: Double): String {
        return when {
            price == 120.0 -> "お一人様\n1回のみ"
            sourcePoint == 0.0 && bonusPoint == 0.0 -> ""
            else -> String.format(context.getString(R.string.text_bonus_point_IAP), formatPointJP(2, 0, sourcePoint), formatPointJP(2, 0, bonusPoint))
        }
    }

}
