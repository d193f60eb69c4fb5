/*
 * Robolectric tests of the account settings: the email rows of a user without an email,
 * registering an email with a sent code, resending the code, changing the password, and the checks
 * on each form. Each test signs up a new user and reaches the account screen through the settings
 * menu. It then moves through the fragments that replace each other in R.id.container, waiting for
 * the right one to be in front before touching its views. Verification codes are read from
 * BackendServer, and results are confirmed by logging in again through the repository, where the
 * tests expect code 0.
 */
package jp.garlanor.settings

import android.view.View
import jp.garlanor.AppTestRunner
import jp.garlanor.R
import backend.BackendServer
import jp.garlanor.data.getInstance
import jp.garlanor.data.network.request.ChangeEmailRequest
import jp.garlanor.data.network.request.ConfirmVerifyEmailRQ
import jp.garlanor.data.network.request.LoginByEmailRequest
import jp.garlanor.data.network.request.VerifyEmailByUserRequest
import jp.garlanor.data.prefs.AppPrefs
import jp.garlanor.data.repository.AuthReposImpl
import jp.garlanor.databinding.FragmentAccountSettingBinding
import jp.garlanor.databinding.FragmentChangePasswordBinding
import jp.garlanor.databinding.FragmentVerifyEmailBinding
import jp.garlanor.databinding.FragmentChangeEmailBinding
import jp.garlanor.launch
import jp.garlanor.presentation.activities.AccountSettingActivity
import jp.garlanor.presentation.activities.CODE_ACCOUNT_SETTING
import jp.garlanor.presentation.activities.SettingActivity
import jp.garlanor.presentation.base.BaseFragment
import jp.garlanor.presentation.fragments.AccountSettingFragment
import jp.garlanor.presentation.fragments.ChangePasswordFragment
import jp.garlanor.presentation.fragments.VerifyEmailFragment
import jp.garlanor.signUpNewUser
import jp.garlanor.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class AccountSettingTest {

    /**
     * A getter, so getInstance() is called on each use rather than once per test instance.
     */
    private val repo get() = AuthReposImpl.getInstance()

    /** The account screen, opened from the settings menu's account row, with the user's info in. */
    private fun openAccount(): AccountSettingActivity {
        val menu = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        // The menu fills asynchronously and rows are clicked by position, so all 17 rows are
        // waited for before row 7, the account row, is used.
        waitUntil { menu.bindingView.rcvSetting.adapter!!.itemCount == 17 }
        menu.bindingView.rcvSetting.rowAt(7).performClick()
        val started = shadowOf(menu).nextStartedActivityForResult
        // The account screen is started for a result, and its request code must be
        // CODE_ACCOUNT_SETTING.
        assertEquals(CODE_ACCOUNT_SETTING, started.requestCode)
        val account = launch(started.intent).get() as AccountSettingActivity
        waitUntil { front<AccountSettingFragment>(account)?.viewModel?.saveData?.value == true }
        return account
    }

    /**
     * F is erased, so the cast is unchecked and yields null only when the container is empty; a
     * fragment of another type fails with a ClassCastException where the caller uses it as F,
     * which is why the waits test front<Any>() with is.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <F> front(activity: AccountSettingActivity): F? =
        activity.supportFragmentManager.findFragmentById(R.id.container) as? F

    private fun accountView(activity: AccountSettingActivity) =
        front<AccountSettingFragment>(activity)!!.bindingView as FragmentAccountSettingBinding

    /**
     * The nanosecond clock makes each address new, so no earlier test or user has registered it.
     */
    private fun newEmail() = "u${System.nanoTime()}@example.com"

    /** Account → register email → the code is sent: the code screen is in front. */
    private fun sendCode(account: AccountSettingActivity, email: String): FragmentVerifyEmailBinding {
        accountView(account).btnRegisterEmail.performClick()
        waitUntil { front<Any>(account) is jp.garlanor.presentation.fragments.ChangeEmailFragment }
        val form = front<jp.garlanor.presentation.fragments.ChangeEmailFragment>(account)!!.bindingView as FragmentChangeEmailBinding
        form.edtEmail.setText(email)
        // This password, given with the email, is the one that email login accepts afterwards in
        // theRightCodeRegistersTheEmailWithItsBonus.
        form.edtPassword.setText("secret1")
        form.btnSendVerify.performClick()
        waitUntil { front<Any>(account) is VerifyEmailFragment }
        return front<VerifyEmailFragment>(account)!!.bindingView as FragmentVerifyEmailBinding
    }

    @Test
    fun accountSettingsShowTheEmailRowsOfAUserWithoutEmail() {
        signUpNewUser()
        val rows = accountView(openAccount())

        assertEquals(View.VISIBLE, rows.btnRegisterEmail.visibility)
        assertEquals(View.GONE, rows.btnChangeEmail.visibility)
        assertEquals(View.GONE, rows.btnChangePassword.visibility)
    }

    @Test
    fun sendingTheEmailCodeOpensTheCodeScreen() {
        signUpNewUser()
        val email = newEmail()
        sendCode(openAccount(), email)

        // BackendServer keeps the last code sent to an address; a non-empty one shows that the
        // code was requested.
        assertTrue(BackendServer.lastVerifyCode(email).isNotEmpty())
    }

    @Test
    fun theRightCodeRegistersTheEmailWithItsBonus() {
        signUpNewUser()
        val email = newEmail()
        val code = sendCode(openAccount(), email)

        code.edtVerifyEmailCode.setText(BackendServer.lastVerifyCode(email))
        code.btnConfirmCode.performClick()

        waitUntil { AppPrefs.email == email }
        // The success dialog must mention the bonus of 50; the message is passed as well, so a
        // failure shows it.
        assertTrue(dialogMessage(), dialogMessage().contains("50"))
        // Logging in with the new email and the password from sendCode proves that the address is
        // bound to the account.
        assertEquals(0, repo.login(LoginByEmailRequest(email, "secret1")).blockingFirst().code)
    }

    @Test
    fun theCodeCanBeSentAgain() {
        signUpNewUser()
        val email = newEmail()
        val code = sendCode(openAccount(), email)

        code.btnResendCode.performClick()

        waitUntil { dialogMessage() == code.root.context.getString(R.string.text_verification_code_has_been_sent_back) }
    }

    @Test
    fun thePasswordIsChangedAndTheUserLoggedInAgain() {
        signUpNewUser()
        val email = newEmail()
        // The email is bound without the screens, in the order request a code, confirm it, then
        // change the email with the refresh token, so the account screen opens for a user with an
        // email and shows the password row.
        repo.verifyEmailByUser(VerifyEmailByUserRequest(email, "secret1")).blockingFirst()
        repo.confirmVerifyEmail(ConfirmVerifyEmailRQ(email, BackendServer.lastVerifyCode(email))).blockingFirst()
        repo.changeEmail(ChangeEmailRequest("secret1", email, "secret1", AppPrefs.refreshToken)).blockingGet()
        val account = openAccount()
        val rows = accountView(account)
        assertEquals(View.VISIBLE, rows.btnChangePassword.visibility)

        rows.btnChangePassword.performClick()
        waitUntil { front<Any>(account) is ChangePasswordFragment }
        val form = front<ChangePasswordFragment>(account)!!.bindingView as FragmentChangePasswordBinding
        form.edtCurrentPass.setText("secret1")
        form.edtNewPass.setText("secret2")
        form.edtNewPassConfirm.setText("secret2")
        form.btnChangePassword.performClick()

        waitUntil { dialogMessage() == account.getString(R.string.text_change_pass_success) }
        assertEquals(0, repo.login(LoginByEmailRequest(email, "secret2")).blockingFirst().code)
    }

    @Test
    fun theEmailFormAndTheCodeAreChecked() {
        signUpNewUser()
        val account = openAccount()
        accountView(account).btnRegisterEmail.performClick()
        waitUntil { front<Any>(account) is jp.garlanor.presentation.fragments.ChangeEmailFragment }
        val form = front<jp.garlanor.presentation.fragments.ChangeEmailFragment>(account)!!.bindingView as FragmentChangeEmailBinding

        // A malformed address is refused first, then a five-character password, each with its own
        // message.
        form.edtEmail.setText("not-an-email")
        form.edtPassword.setText("secret1")
        form.btnSendVerify.performClick()
        waitUntil { dialogMessage() == account.getString(R.string.message_email_is_valid) }
        form.edtEmail.setText(newEmail())
        form.edtPassword.setText("12345")
        form.btnSendVerify.performClick()
        waitUntil { dialogMessage() == account.getString(R.string.password_isvalid) }

        // The wrong-code check runs on a second account screen, reached through the menu again,
        // with another new address.
        val code = sendCode(openAccount(), newEmail())
        code.edtVerifyEmailCode.setText("wrong")
        code.btnConfirmCode.performClick()
        waitUntil { dialogMessage() == account.getString(R.string.text_fail_verification) }
    }

    @Test
    fun aNewPasswordMustMatchItsConfirmationAndTheCurrentOneBeRight() {
        signUpNewUser()
        val email = newEmail()
        repo.verifyEmailByUser(VerifyEmailByUserRequest(email, "secret1")).blockingFirst()
        repo.confirmVerifyEmail(ConfirmVerifyEmailRQ(email, BackendServer.lastVerifyCode(email))).blockingFirst()
        repo.changeEmail(ChangeEmailRequest("secret1", email, "secret1", AppPrefs.refreshToken)).blockingGet()
        val account = openAccount()
        accountView(account).btnChangePassword.performClick()
        waitUntil { front<Any>(account) is ChangePasswordFragment }
        val form = front<ChangePasswordFragment>(account)!!.bindingView as FragmentChangePasswordBinding

        // A new password that differs from its confirmation is refused with
        // message_confirm_password.
        form.edtCurrentPass.setText("secret1")
        form.edtNewPass.setText("secret2")
        form.edtNewPassConfirm.setText("secret3")
        form.btnChangePassword.performClick()
        waitUntil { dialogMessage() == account.getString(R.string.message_confirm_password) }

        // Now only the current password is wrong; edtNewPass still holds secret2 from the first
        // try.
        form.edtCurrentPass.setText("wrong-1")
        form.edtNewPassConfirm.setText("secret2")
        form.btnChangePassword.performClick()
        // The server's message is expected word for word, and the button being enabled again shows
        // that the request has ended before the login check.
        waitUntil { dialogMessage() == "The current password is incorrect" && form.btnChangePassword.isEnabled }
        // The old password still logs in, so neither failed attempt changed it.
        assertEquals(0, repo.login(LoginByEmailRequest(email, "secret1")).blockingFirst().code)
    }
}
