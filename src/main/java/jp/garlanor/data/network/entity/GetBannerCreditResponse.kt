/*
 * Receives a user's credit-transaction flags and payment type, and saveData copies all four fields
 * into AppPrefs.
 */
package jp.garlanor.data.network.entity

import com.google.gson.annotations.SerializedName

import jp.garlanor.data.prefs.AppPrefs

class GetBannerCreditResponse {
    @SerializedName("is_user_has_credit_trans")
    var isUserHasCreditTrans = false
    @SerializedName("is_device_has_trans")
    var isDeviceHasTrans = false
    /**
     * Defaults to Epsilon's code, 4, when the key is absent.
     */
    @SerializedName("user_trans_type")
    var userTransType = CreditType.Epsilon.code
    @SerializedName("is_user_general")
    var isUserGeneral = true
    /**
     * Call only after deserialization, because on a fresh instance the defaults (false, false, 4,
     * true) would overwrite the stored prefs.
     */
    fun saveData() {
        AppPrefs.isUserHasCreditTrans = isUserHasCreditTrans
        AppPrefs.isDeviceHasTrans = isDeviceHasTrans
        AppPrefs.userTransType = userTransType
        AppPrefs.isUserGeneral = isUserGeneral
    }

    enum class CreditType(var code: Int) {
        Stripe(1), Credix(2), StAndCr(3), Epsilon(4), CrAndEp(5), All(6)
    }
}
