/*
 * Sends registration and onboarding events to Firebase Analytics through one lazily created
 * instance. trackEventRegisterFinished first turns a yyyyMMdd birthday into an age with getAge. It
 * then fans that age out into gender, age-band and age-threshold events, each sent by the private
 * logEvent with the user ID attached. The other track functions send a single event each, either
 * with no parameters or with a value and a currency.
 */
package jp.garlanor.presentation.utils

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase
import java.util.Calendar
import jp.garlanor.data.model.Gender
import jp.garlanor.extension.getCurrentDateFromString

object FirebaseAnalyticsUtil {
    private const val FIRST_MESSAGE_SEND = "first_message_send"
    private const val NU_START = "nu_start"
    private const val NU_CONSULTATION_START = "nu_consultation_start"
    private const val NU_NEXT = "nu_next"
    private const val FIRST_POINT_CONSUMPTION = "first_point_consumption"
    private const val NEW_CRE_PM = "NewCrePM"
    private const val DEVICE_TYPE_KEY = "device_type"
    private const val CUSTOMER_USER_ID_KEY = "customer_user_id"


    // dbregis_all
    private const val USER_REGISTER = "dbregis_all"

    // DBregis_lady
    private const val USER_REGISTER_IS_LADY = "DBregis_lady"

    // dbregis_men
    private const val USER_REGISTER_IS_MEN = "dbregis_men"

    // dbregis_age19under
    private const val USER_REGISTER_UNDER_19 = "dbregis_age19under"

    // dbregis_age20-29
    private const val USER_REGISTER_20_TO_29 = "dbregis_age20_29"

    // dbregis_age30-39
    private const val USER_REGISTER_30_TO_39 = "dbregis_age30_39"

    // dbregis_age40-49
    private const val USER_REGISTER_40_TO_49 = "dbregis_age40_49"

    // dbregis_age50-59
    private const val USER_REGISTER_50_TO_59 = "dbregis_age50_59"

    // dbregis_age20over
    private const val USER_REGISTER_OVER_20 = "dbregis_age20over"

    // age_20over
    private const val AGE_20OVER = "age_20over"

    // dbregis_age30over
    private const val USER_REGISTER_OVER_30 = "dbregis_age30over"

    // dbregis_age40over
    private const val USER_REGISTER_OVER_40 = "dbregis_age40over"

    // dbregis_age50over
    private const val USER_REGISTER_OVER_50 = "dbregis_age50over"

    // dbregis_age60over
    private const val USER_REGISTER_OVER_60 = "dbregis_age60over"

    // age_25over
    private const val USER_REGISTER_OVER_25_LADY = "age_25over"

    /**
     * Obtained on first use, so no Firebase instance is fetched until an event is actually
     * tracked.
     */
    private val firebaseAnalytics: FirebaseAnalytics by lazy {
        Firebase.analytics
    }

    /**
     * Whole years between the yyyyMMdd date and today, one less if today's month and day are still
     * before the birth month and day. E.g. born 20000615, checked on 20240614: 2024 - 2000 = 24,
     * minus 1 gives 23.
     */
    private fun getAge(dateOfBirth: String): Int {
        val today = Calendar.getInstance()
        val dob = getCurrentDateFromString(dateOfBirth, "yyyyMMdd")
        var age = today.get(Calendar.YEAR) - dob.get(Calendar.YEAR)

        if (today.get(Calendar.MONTH) < dob.get(Calendar.MONTH) ||
            (today.get(Calendar.MONTH) == dob.get(Calendar.MONTH) &&
                today.get(Calendar.DAY_OF_MONTH) < dob.get(Calendar.DAY_OF_MONTH))
        ) {
            age--
        }
        return age
    }

    /**
     * Sends nothing at all when birthday is null, not even the overall registration event. A
     * gender value that matches neither female nor male adds no gender event. E.g. a female aged
     * 35 gets dbregis_all, DBregis_lady, age_25over, dbregis_age30_39, dbregis_age20over,
     * age_20over and dbregis_age30over.
     */
    fun trackEventRegisterFinished(userId: String, birthday: String?, gender: Int) {
        if (birthday != null) {
            val age = getAge(birthday)
            logEvent(USER_REGISTER, userId)
            if (gender == Gender.GENDER_FEMALE.value) {
                logEvent(USER_REGISTER_IS_LADY, userId)
                if (age > 25) {
                    logEvent(USER_REGISTER_OVER_25_LADY, userId)
                }
            } else if (gender == Gender.GENDER_MALE.value) {
                logEvent(USER_REGISTER_IS_MEN, userId)
            }

            when {
                age in 0..19 -> logEvent(USER_REGISTER_UNDER_19, userId)
                age in 20..29 -> logEvent(USER_REGISTER_20_TO_29, userId)
                age in 30..39 -> logEvent(USER_REGISTER_30_TO_39, userId)
                age in 40..49 -> logEvent(USER_REGISTER_40_TO_49, userId)
                age in 50..59 -> logEvent(USER_REGISTER_50_TO_59, userId)
            }

            // Strictly greater, so an age of exactly 20 logs age_20over below but not this event;
            // the same strict test applies to 30, 40, 50 and 60.
            if (age > 20) {
                logEvent(USER_REGISTER_OVER_20, userId)
            }

            if (age >= 20) {
                logEvent(AGE_20OVER, userId)
            }

            if (age > 30) {
                logEvent(USER_REGISTER_OVER_30, userId)
            }

            if (age > 40) {
                logEvent(USER_REGISTER_OVER_40, userId)
            }

            if (age > 50) {
                logEvent(USER_REGISTER_OVER_50, userId)
            }

            if (age > 60) {
                logEvent(USER_REGISTER_OVER_60, userId)
            }
        }
    }

    /**
     * Every registration event carries the user ID and a device_type parameter set to the number 1
     * as a Long.
     */
    private fun logEvent(keyEvent: String, userId: String) {
        firebaseAnalytics.logEvent(keyEvent) {
            param(CUSTOMER_USER_ID_KEY, userId)
            param(DEVICE_TYPE_KEY, 1L)
        }
    }

    /**
     * Sent with an empty parameter block, so this code records only the event name.
     */
    fun trackFirstMsgSend() {
        firebaseAnalytics.logEvent(FIRST_MESSAGE_SEND) {}
    }

    fun trackNUStart() {
        firebaseAnalytics.logEvent(NU_START) {}
    }

    fun trackNUConsultationStart() {
        firebaseAnalytics.logEvent(NU_CONSULTATION_START) {}
    }

    fun trackNUNext() {
        firebaseAnalytics.logEvent(NU_NEXT) {}
    }

    fun trackFirstPointConsumption() {
        firebaseAnalytics.logEvent(FIRST_POINT_CONSUMPTION) {}
    }

    /**
     * Uses Firebase's standard value and currency parameter keys, so the amount is reported in the
     * given currency code.
     */
    fun trackEventNewCrePM(value: Double, currencyCode: String) {
        firebaseAnalytics.logEvent(NEW_CRE_PM) {
            param(FirebaseAnalytics.Param.VALUE, value)
            param(FirebaseAnalytics.Param.CURRENCY, currencyCode)
        }
    }
}
