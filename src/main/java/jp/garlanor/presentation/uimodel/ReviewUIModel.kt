/*
 * Turns a FriendRateReview into a Serializable display model for one review. It formats the
 * creation time, a rate-count string and an age-and-gender label from string resources.
 * newInstance accepts a null review: the plain fields become null, the count formats 0, and the
 * label falls back to the gender-not-set text.
 */
package jp.garlanor.presentation.uimodel

import android.content.Context
import java.io.Serializable
import java.util.Calendar
import jp.garlanor.R
import jp.garlanor.data.model.FriendRateReview
import jp.garlanor.extension.convertToString
import jp.garlanor.extension.getCurrentDateFromString

data class ReviewUIModel(
    var friendId: String?,
    var content: String?,
    var createAt: String?,
    var rate: Float?,
    var gender: Int?,
    var numberRate: String?,
    var ageAndSex: String?
) : Serializable {
    companion object {
        /**
         * Counts a year only once this year's month and day reach the birth month and day. For
         * example, born 20000615 and checked on 20240301 gives 24 - 1 = 23.
         */
        private fun getAge(context: Context, birthday: String): String {

            val today: Calendar = Calendar.getInstance()
            // The birthday string must follow the yyyyMMdd pattern to be parsed into a Calendar.
            val birthDate: Calendar = birthday.getCurrentDateFromString("yyyyMMdd")
            var res = today[Calendar.YEAR] - birthDate[Calendar.YEAR]
            res = if (today[Calendar.MONTH] < birthDate[Calendar.MONTH] ||
                (today[Calendar.MONTH] == birthDate[Calendar.MONTH] &&
                    today[Calendar.DAY_OF_MONTH] < birthDate[Calendar.DAY_OF_MONTH])
            ) {
                res - 1
            } else {
                res
            }

            // A fixed suffix is appended directly after the number, with no space between them.
            return res.toString() + "\u6b73"
        }

        private fun getAgeAndSex(context: Context, birthday: String?, gender: Int?): String {

            // A null or blank birthday also hides the gender. Only the not-set text is returned,
            // even when the gender is known.
            return if (birthday.isNullOrBlank()) {
                context.resources.getString(R.string.gender_not_set)
            } else {
                val age = getAge(context, birthday)
                val genderString = getGenderFromInt(context, gender)
                "$age $genderString"
            }

        }

        private fun getGenderFromInt(context: Context, genderInt: Int?): String {
            // Only 0 and 1 map to specific labels. A null or any other number falls through to the
            // "other" text.
            return when (genderInt) {
                0 -> context.resources.getString(R.string.register_gender_men_text)
                1 -> context.resources.getString(R.string.register_gender_women_text)
                else -> context.resources.getString(R.string.register_gender_other_text)
            }
        }

        fun newInstance(itemEntity: FriendRateReview?, context: Context): ReviewUIModel {
            return ReviewUIModel(
                itemEntity?.friendId,
                itemEntity?.content,
                itemEntity?.createAt?.convertToString("yyyy/MM/dd HH:mm"),
                itemEntity?.rate?.toFloat(),
                itemEntity?.gender,
                String.format(context.resources.getString(R.string.count_review_friend), itemEntity?.rate ?: 0),
                getAgeAndSex(context, itemEntity?.bir, itemEntity?.gender)
            )
        }
    }
}
