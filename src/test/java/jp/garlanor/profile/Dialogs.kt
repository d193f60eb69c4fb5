package jp.garlanor.profile

import android.app.Dialog
import android.content.DialogInterface
import android.os.Looper
import android.widget.Button
import android.widget.TextView
import jp.garlanor.data.getInstance
import jp.garlanor.data.network.request.LoginByEmailRequest
import jp.garlanor.data.prefs.AppPrefs
import jp.garlanor.data.repository.AuthReposImpl
import jp.garlanor.signUpNewUser
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The dialog on top, as the user sees it. */
internal fun topDialog(): Dialog = ShadowDialog.getLatestDialog()

/** The message of the dialog on top, null while none is shown. */
internal fun shownMessage(): String? = ShadowDialog.getLatestDialog()?.message()

internal fun Dialog.message(): String = findViewById<TextView>(android.R.id.message)?.text?.toString().orEmpty()

/** Taps the positive button of the alert on top (platform or AppCompat alert). */
internal fun Dialog.tapPositive() {
    val button = when (this) {
        is android.app.AlertDialog -> getButton(DialogInterface.BUTTON_POSITIVE)
        is androidx.appcompat.app.AlertDialog -> getButton(DialogInterface.BUTTON_POSITIVE)
        else -> findViewById<Button>(android.R.id.button1)
    }
    button.performClick()
    shadowOf(Looper.getMainLooper()).idle()
}

/** A fresh account that has already accepted the transaction terms. */
internal fun newUser() = signUpNewUser().also { AppPrefs.isApproveTerm = true }

/** Signs in as one of the seed users, storing the session as the login screen does. */
internal fun signInAs(email: String, password: String) {
    AppPrefs.clear()
    AuthReposImpl.getInstance().login(LoginByEmailRequest(email, password)).blockingFirst().saveLogin()
    AppPrefs.isApproveTerm = true
}
