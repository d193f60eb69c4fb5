package jp.garlanor.data.network.request

import com.google.gson.annotations.SerializedName

/**
 * Pairs an email with its verification code for comfirm_verify_email; both default to null.
 */
class ConfirmVerifyEmailRQ(
    @field:SerializedName("email") var email: String? = null,
    @field:SerializedName("verify_email_code") var verifyEmailCode: String? = null
) : BaseRequest("comfirm_verify_email")
