/*
 * Robolectric tests of leaving an account from the settings menu: signing out, deactivating with a
 * reason, and refusing a blank reason. Each test signs up a new user and opens a screen from a
 * menu row. It then checks that the landing TopActivity is started and the session token in
 * AppPrefs is cleared, or else that the token is kept.
 */
package jp.garlanor.settings

import jp.garlanor.AppTestRunner
import jp.garlanor.data.prefs.AppPrefs
import jp.garlanor.databinding.DialogDeactivateBinding
import jp.garlanor.launch
import jp.garlanor.nextStartedActivity
import jp.garlanor.presentation.activities.DeactivateActivity
import jp.garlanor.presentation.activities.SettingActivity
import jp.garlanor.presentation.activities.SignOutActivity
import jp.garlanor.presentation.activities.TopActivity
import jp.garlanor.presentation.dialogFragment.DialogDeactivateAccount
import jp.garlanor.signUpNewUser
import jp.garlanor.waitUntil
import android.widget.EditText
import android.widget.TextView
import jp.garlanor.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

@RunWith(AppTestRunner::class)
class LeaveAccountTest {

    /** Taps a row of the settings menu and opens the screen it starts. */
    private fun fromSettings(pos: Int): Any {
        val menu = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        // Rows are picked by position, so the menu must hold all 17 rows first; the caller casts
        // the returned activity to the type it expects.
        waitUntil { menu.bindingView.rcvSetting.adapter!!.itemCount == 17 }
        menu.bindingView.rcvSetting.rowAt(pos).performClick()
        return launch(nextStartedActivity()).get()
    }

    @Test
    fun signingOutClearsTheSessionAndShowsTheLandingScreen() {
        signUpNewUser()
        // Row 10 of the menu starts the sign-out screen.
        val signOut = fromSettings(10) as SignOutActivity

        signOut.bindingView.btnDeactivate.performClick()
        pressDialogButton()

        assertEquals(TopActivity::class.java.name, nextStartedActivity().component!!.className)
        assertTrue(AppPrefs.token.isEmpty())
    }

    @Test
    fun deactivatingWithAReasonClearsTheSessionAndShowsTheLandingScreen() {
        signUpNewUser()
        // Row 11 of the menu starts the deactivation screen.
        val deactivate = fromSettings(11) as DeactivateActivity

        deactivate.bindingView.btnDeactivate.performClick()
        // The reason dialog is a fragment added after the click, so it is waited for before its
        // view is read.
        waitUntil { deactivate.supportFragmentManager.fragments.any { it is DialogDeactivateAccount } }
        val dialog = deactivate.supportFragmentManager.fragments.first { it is DialogDeactivateAccount }.requireView()
        dialog.findViewById<EditText>(R.id.edtDeactivateDivorce).setText("No longer needed")
        dialog.findViewById<TextView>(R.id.btnDeactivateFinal).performClick()

        assertEquals(TopActivity::class.java.name, nextStartedActivity().component!!.className)
        assertTrue(AppPrefs.token.isEmpty())
    }

    @Test
    fun aBlankReasonIsRefusedAndTheAccountKept() {
        signUpNewUser()
        val deactivate = fromSettings(11) as DeactivateActivity

        // deactivateAccount is called directly, bypassing the dialog, with a reason made only of
        // spaces, which counts as blank.
        deactivate.deactivateAccount("   ")

        waitUntil { dialogMessage() == deactivate.getString(R.string.message_error_divorce_sign_out) }
        assertTrue(AppPrefs.token.isNotEmpty())
    }
}
