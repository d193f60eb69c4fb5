package jp.garlanor

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import jp.garlanor.data.getInstance
import jp.garlanor.data.model.TargetUser
import jp.garlanor.data.model.User
import jp.garlanor.data.network.entity.RegisterResponse
import jp.garlanor.data.network.request.RegisterRequest
import jp.garlanor.data.prefs.AppPrefs
import jp.garlanor.data.repository.AuthReposImpl
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Runs the main looper until the condition holds: the app's calls answer on Rx io threads. */
fun waitUntil(timeoutMillis: Long = 10_000, condition: () -> Boolean) {
    val until = System.currentTimeMillis() + timeoutMillis
    while (!condition()) {
        if (System.currentTimeMillis() > until) throw AssertionError("timed out waiting")
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
}

/** The message of a dialog while it shows; null when it doesn't. */
fun messageOf(dialog: Dialog?): String? =
    dialog?.takeIf { it.isShowing }?.findViewById<TextView>(android.R.id.message)?.text?.toString()

/** The next activity the app starts, waited for. */
fun nextStartedActivity(): Intent {
    var next: Intent? = null
    waitUntil { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { next = it } != null }
    return next!!
}

/** Creates and shows the activity an intent names, as Android would on startActivity. */
@Suppress("UNCHECKED_CAST")
fun launch(intent: Intent): ActivityController<Activity> =
    Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup()

/** A new account of the app's user on the backend replacement, stored as registering stores it. */
fun signUpNewUser(name: String = "Tester"): RegisterResponse {
    AppPrefs.clear()
    val user = User(ownerName = name, ownerBirthday = "19950101", ownerGender = 1, troubleTags = arrayOf(1),
        targetUser = TargetUser(userName = "Partner", birthday = "19940101", gender = 0))
    return AuthReposImpl.getInstance().register(RegisterRequest(user)).blockingFirst().data!!.also { it.saveRegisterData() }
}
