/*
 * Shows the Western zodiac sign for a birthday. Assigning star a date string in the yyyy年MM月dd日
 * form parses it into a Calendar, maps its month and day to a sign name from string resources, and
 * writes that name into the inflated itemStarName label. An empty string clears the label without
 * parsing.
 */
package jp.garlanor.presentation.widget.editprofile

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import java.util.Calendar
import jp.garlanor.R
import jp.garlanor.extension.getCurrentDateFromString

class ItemEditProfileInputStarView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var itemStarName: AppCompatTextView? = null
    /**
     * Holds the raw birthday text. Every assignment re-renders the label through set, even when
     * the value is unchanged.
     */
    var star: String = ""
        set(value) {
            field = value
            set(value)
        }

    init {
        // Inflating with this view as root attaches the layout's views as children, so the lookup
        // below finds them.
        val view = inflate(context, R.layout.item_edit_profile_input_star, this)
        itemStarName = view.findViewById(R.id.itemStarName)
    }

    private fun getStarFromBirthday(birthday: Calendar): String {
        // Calendar.MONTH is zero-based, so adding 1 matches the 1–12 months that getZodiac tests;
        // for example 5 April yields month 3 + 1 = 4 and day 5.
        val month = birthday[Calendar.MONTH] + 1
        val day = birthday[Calendar.DATE]

        return getZodiac(month, day)
    }

    /**
     * Each branch covers one sign across two adjacent months, and no two ranges overlap, so branch
     * order doesn't affect the result. Capricorn wraps the year end: 22 December and later, or 19
     * January and earlier. Example: month 4, day 5 matches month == 4 && day <= 19 and gives
     * Aries; 29 February matches month == 2 && day >= 19 and gives Pisces.
     */
    private fun getZodiac(month: Int, day: Int): String {
        when {
            // 03/21-04/19 = 牡羊座
            month == 3 && day >= 21 || month == 4 && day <= 19 -> {
                return context.resources.getString(R.string.Aries)
            }
            // 04/20-05/20 = 牡牛座
            month == 4 && day >= 20 || month == 5 && day <= 20 -> {
                return context.resources.getString(R.string.Taurus)
            }
            // 05/21-06/21 = 双子座
            month == 5 && day >= 21 || month == 6 && day <= 21 -> {
                return context.resources.getString(R.string.Gemini)
            }
            // 06/22-07/22 = 蟹座
            month == 6 && day >= 22 || month == 7 && day <= 22 -> {
                return context.resources.getString(R.string.Cancer)
            }
            // 07/23-08/22 = 獅子座
            month == 7 && day >= 23 || month == 8 && day <= 22 -> {
                return context.resources.getString(R.string.Leo)
            }
            // 08/23-09/22 = 乙女座
            month == 8 && day >= 23 || month == 9 && day <= 22 -> {
                return context.resources.getString(R.string.Virgo)
            }
            // 09/23-10/23 = 天秤座
            month == 9 && day >= 23 || month == 10 && day <= 23 -> {
                return context.resources.getString(R.string.Libra)
            }
            // 10/24-11/22 = 蠍座
            month == 10 && day >= 24 || month == 11 && day <= 22 -> {
                return context.resources.getString(R.string.Scorpio)
            }
            // 11/23-12/21 = 射手座
            month == 11 && day >= 23 || month == 12 && day <= 21 -> {
                return context.resources.getString(R.string.Sagittarius)
            }
            // 12/22-01/19 = 山羊座
            month == 12 && day >= 22 || month == 1 && day <= 19 -> {
                return context.resources.getString(R.string.Capricorn)
            }
            // 01/20-02/18 = 水瓶座
            month == 1 && day >= 20 || month == 2 && day <= 18 -> {
                return context.resources.getString(R.string.Aquarius)
            }
            // 02/19-03/20 = 魚座
            month == 2 && day >= 19 || month == 3 && day <= 20 -> {
                return context.resources.getString(R.string.Pisces)
            }

            else -> return ""

        }
    }

    /**
     * Empty input clears the label. Any other text must follow the yyyy年MM月dd日 pattern passed to
     * getCurrentDateFromString before it is turned into a sign name.
     */
    private fun set(value: String) {
        if (value.isEmpty()) {
            itemStarName?.text = ""
        } else {
            val calendar = getCurrentDateFromString(value, "yyyy年MM月dd日")
            itemStarName?.text = getStarFromBirthday(calendar)
        }
    }

}
