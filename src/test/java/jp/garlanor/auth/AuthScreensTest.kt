/*
 * Drives the login, Facebook, two-step registration and password-reset screens against the
 * backend. Each test checks the next started screen, the stored AppPrefs values and the error
 * dialogs. Most tests clear AppPrefs, fill bound views and click, then wait through waitUntil,
 * nextStartedActivity or nextScreen, since replies arrive off the main thread.
 * BackendServer.lastVerifyCode exposes the reset code the backend generated, so tests can submit
 * it like a user reading the mail.
 */
package jp.garlanor.auth

import android.app.Dialog
import android.content.DialogInterface
import android.os.Looper
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import backend.BackendServer
import jp.garlanor.AppTestRunner
import jp.garlanor.data.getInstance
import jp.garlanor.data.model.Gender
import jp.garlanor.data.model.TargetUser
import jp.garlanor.data.model.User
import jp.garlanor.data.network.request.ChangePasswordRequest
import jp.garlanor.data.network.request.ForgotPasswordRequest
import jp.garlanor.data.network.request.RegisterRequest
import jp.garlanor.data.prefs.AppPrefs
import jp.garlanor.data.repository.AuthReposImpl
import jp.garlanor.databinding.ActivityCheckCodeForgotBinding
import jp.garlanor.databinding.ActivityForgotPasswordBinding
import jp.garlanor.databinding.ActivityLoginBinding
import jp.garlanor.databinding.FragmentRegisterStepOneBinding
import jp.garlanor.databinding.FragmentRegisterStepTwoBinding
import jp.garlanor.launch
import jp.garlanor.messageOf
import jp.garlanor.nextStartedActivity
import jp.garlanor.presentation.activities.EditProfileActivity
import jp.garlanor.presentation.activities.MainActivity
import jp.garlanor.presentation.activities.RegisterActivity
import jp.garlanor.presentation.activities.TopActivity
import jp.garlanor.presentation.activities.forgot.CheckCodeForgotActivity
import jp.garlanor.presentation.activities.forgot.ForgotPasswordActivity
import jp.garlanor.presentation.activities.login.LoginActivity
import jp.garlanor.presentation.base.BaseFragment
import jp.garlanor.presentation.fragments.register.RegisterStepTwoFragment
import jp.garlanor.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(AppTestRunner::class)
class AuthScreensTest {

    /**
     * Used to set up backend state directly, outside any screen.
     */
    private val repos = AuthReposImpl.getInstance()

    @Test
    fun loggingInWithEmailAndPasswordOpensTheMainShell() {
        AppPrefs.clear()
        // setup runs create, start and resume, so the binding and its click listeners exist before
        // the clicks.
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val binding = login.bindingView as ActivityLoginBinding

        binding.etEmail.setText("aoi@example.com")
        binding.etPassword.setText("aoi-pass")
        binding.btnLogin.performClick()

        // The first started intent with a component must be MainActivity, and a non-empty token
        // shows the login reply was stored.
        assertEquals(MainActivity::class.java.name, nextScreen().component!!.className)
        assertNotEquals("", AppPrefs.token)
    }

    @Test
    fun aLoginWithATooShortPasswordIsRefusedBeforeAnyRequest() {
        AppPrefs.clear()
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val binding = login.bindingView as ActivityLoginBinding

        binding.etEmail.setText("aoi@example.com")
        // Three characters must bring the password_isvalid dialog, and the token stays empty
        // because no login reply was stored.
        binding.etPassword.setText("aoi")
        binding.btnLogin.performClick()

        waitUntil { messageOf(ShadowDialog.getLatestDialog()) == login.getString(jp.garlanor.R.string.password_isvalid) }
        assertEquals("", AppPrefs.token)
    }

    @Test
    fun anUnknownFacebookAccountGoesToRegistrationPrefilled() {
        AppPrefs.clear()
        val top = Robolectric.buildActivity(TopActivity::class.java).setup().get()

        // Calls the view model directly with an id the backend does not know, so the outcome must
        // be registration with the name and fbId carried over.
        top.viewModel.loginWithFacebook("fb-unknown-1", User(ownerName = "Hana", anotherSystemId = "fb-unknown-1"))

        val register = launch(nextScreen()).get() as RegisterActivity
        // The first step is added asynchronously, so this waits until the container holds a
        // fragment.
        waitUntil { currentFragment(register) != null }
        val step = currentFragment(register)!!.bindingView as FragmentRegisterStepOneBinding
        assertEquals("Hana", step.editTextName.text.toString())
        assertEquals("fb-unknown-1", register.viewModel.fbId)
    }

    @Test
    fun aKnownFacebookAccountLogsInToTheMainShell() {
        // nanoTime makes the id new on each run, so the registration cannot collide with an
        // earlier account.
        val fbId = "fb-known-${System.nanoTime()}"
        repos.register(RegisterRequest(User(ownerName = "Fumi", ownerBirthday = "19950101", ownerGender = 1,
            troubleTags = arrayOf(1), targetUser = TargetUser(userName = "Partner", birthday = "19940101", gender = 0),
            anotherSystemId = fbId))).blockingFirst()
        // Clearing after registering means only the Facebook login below can produce the asserted
        // token.
        AppPrefs.clear()
        val top = Robolectric.buildActivity(TopActivity::class.java).setup().get()

        top.viewModel.loginWithFacebook(fbId, User(ownerName = "Fumi", anotherSystemId = fbId))

        assertEquals(MainActivity::class.java.name, nextScreen().component!!.className)
        assertNotEquals("", AppPrefs.token)
    }

    @Test
    fun registeringInTwoStepsOpensTheMainShell() {
        AppPrefs.clear()
        AppPrefs.notifyToken = "fcm-token"
        val (register, one) = openStepOne()

        one.editTextName.setText("Sora")
        one.radioButtonMen.performClick()
        one.checkBoxTermsOfService.performClick()
        one.buttonSubmit.performClick()
        // Step two only replaces step one after step one's submit is accepted.
        waitUntil { currentFragment(register) is RegisterStepTwoFragment }
        val two = currentFragment(register)!!.bindingView as FragmentRegisterStepTwoBinding
        two.editTextPartnerName.setText("Riku")
        two.radioButtonMen.performClick()
        two.buttonSubmit.performClick()

        assertEquals(MainActivity::class.java.name, nextStartedActivity().component!!.className)
        assertNotEquals("", AppPrefs.token)
        // The stored name and gender come from step one, where the men radio maps to
        // Gender.GENDER_MALE.
        assertEquals("Sora", AppPrefs.username)
        assertEquals(Gender.GENDER_MALE.value, AppPrefs.gender)

        // The partner of step two is the profile's partner 1; partner 2 stays empty.
        AppPrefs.isApproveTerm = true
        // The started intent is picked up below and launched like any other activity start.
        EditProfileActivity.startWithUserId(register, AppPrefs.userId)
        val edit = launch(nextStartedActivity()).get() as EditProfileActivity
        // The profile loads asynchronously, and the idle afterwards lets views bound to it update.
        waitUntil { edit.viewModel.userProfileInfo != null }
        shadowOf(Looper.getMainLooper()).idle()
        // Depth-first search for the first EditText in a view tree, so the name field is found at
        // any nesting inside the item.
        fun field(v: View): EditText? = v as? EditText ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { field(g.getChildAt(it)) } }
        // Looks up the partner block by id, then its itemInputNamePartner item, then that item's
        // EditText text.
        fun partnerName(partner: Int) = field(edit.findViewById<View>(partner).findViewById(jp.garlanor.R.id.itemInputNamePartner))!!.text.toString()
        assertEquals("Riku", partnerName(jp.garlanor.R.id.targetUser1))
        assertEquals("", partnerName(jp.garlanor.R.id.targetUser2))
    }

    @Test
    fun backFromStepTwoKeepsTheChosenBirthdayAndGender() {
        AppPrefs.clear()
        val (register, one) = openStepOne()
        one.editTextName.setText("Sora")
        // The click opens a DatePickerDialog; updateDate takes a zero-based month, so (2000, 0,
        // 15) is 15 January 2000, shown as 2000/01/15 and stored as 20000115.
        one.editTextDateOfBirth.performClick()
        (ShadowDialog.getLatestDialog() as android.app.DatePickerDialog).apply { updateDate(2000, 0, 15) }
            .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        one.radioButtonMen.performClick()
        one.checkBoxTermsOfService.performClick()
        one.buttonSubmit.performClick()
        waitUntil { currentFragment(register) is RegisterStepTwoFragment }

        // The wait needs step one current again with its view recreated before its binding is
        // read.
        register.onBackPressedDispatcher.onBackPressed()
        waitUntil { currentFragment(register) !is RegisterStepTwoFragment && currentFragment(register)?.view != null }
        val again = currentFragment(register)!!.bindingView as FragmentRegisterStepOneBinding
        // Both the displayed text and the view model's value must survive the return from step
        // two.
        assertEquals("2000/01/15", again.editTextDateOfBirth.text.toString())
        assertEquals("20000115", register.viewModel.ownerBirthday)
        assertTrue(again.radioButtonMen.isChecked)
        assertEquals(Gender.GENDER_MALE.value, register.viewModel.ownerGender)
    }

    @Test
    fun stepOneWithoutANameOrTheTermsShowsTheErrorsAndStays() {
        AppPrefs.clear()
        val (register, one) = openStepOne()
        // The error starts hidden; a submit with an empty name and unchecked terms must show it
        // and keep step two away.
        assertEquals(View.GONE, one.textErrorName.visibility)

        one.buttonSubmit.performClick()
        // Idling lets posted UI updates run before the checks.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(View.VISIBLE, one.textErrorName.visibility)
        assertTrue(currentFragment(register) !is RegisterStepTwoFragment)
    }

    @Test
    fun requestingAResetCodeMailsItAndOpensTheCodeScreen() {
        AppPrefs.clear()
        val forgot = Robolectric.buildActivity(ForgotPasswordActivity::class.java).setup().get()
        val binding = forgot.bindingView as ActivityForgotPasswordBinding

        binding.edtEmailForgot.setText("ren@example.com")
        binding.btnSend.performClick()
        // The code screen only starts after the success dialog's OK is pressed.
        waitUntil { messageOf(ShadowDialog.getLatestDialog()) == forgot.getString(jp.garlanor.R.string.send_email_success) }
        clickOk(ShadowDialog.getLatestDialog())

        val next = nextStartedActivity()
        assertEquals(CheckCodeForgotActivity::class.java.name, next.component!!.className)
        assertEquals("ren@example.com", next.getStringExtra(CheckCodeForgotActivity.EXTRA_EMAIL))
        // A recorded code shows the backend accepted the request for this address.
        assertNotEquals(null, BackendServer.lastVerifyCode("ren@example.com"))
    }

    @Test
    fun aResetCodeForAMalformedOrUnknownAddressIsRefused() {
        AppPrefs.clear()
        val forgot = Robolectric.buildActivity(ForgotPasswordActivity::class.java).setup().get()
        val binding = forgot.bindingView as ActivityForgotPasswordBinding

        // A malformed address is refused with email_is_invalid, while a well-formed unknown one
        // gets the server's message and has no code recorded.
        binding.edtEmailForgot.setText("not-an-address")
        binding.btnSend.performClick()
        waitUntil { messageOf(ShadowDialog.getLatestDialog()) == forgot.getString(jp.garlanor.R.string.email_is_invalid) }
        binding.edtEmailForgot.setText("nobody@example.com")
        binding.btnSend.performClick()
        waitUntil { messageOf(ShadowDialog.getLatestDialog()) == "This email address is not registered" }
        assertEquals(null, BackendServer.lastVerifyCode("nobody@example.com"))
    }

    @Test
    fun aWrongResetCodeIsRefusedAndTheRightOneLogsIn() {
        AppPrefs.clear()
        val email = "yuna@example.com"
        // Requesting a code through the repository lets the code screen be opened directly with
        // the email extra.
        repos.sendEmailGetCode(ForgotPasswordRequest(email)).blockingFirst()
        val intent = Intent(RuntimeEnvironment.getApplication(), CheckCodeForgotActivity::class.java)
        val check = Robolectric.buildActivity(CheckCodeForgotActivity::class.java,
            intent.putExtra(CheckCodeForgotActivity.EXTRA_EMAIL, email)).setup().get()
        val binding = check.bindingView as ActivityCheckCodeForgotBinding

        // The wrong code must bring the server's refusal; then the recorded code with a new
        // password must reach MainActivity with a stored token.
        binding.edtVerifyCode.setText("0")
        binding.edtNewPass.setText("yuna-new1")
        binding.btnSend.performClick()
        waitUntil { messageOf(ShadowDialog.getLatestDialog()) == "The verification code is incorrect" }
        binding.edtVerifyCode.setText(BackendServer.lastVerifyCode(email))
        binding.edtNewPass.setText("yuna-new1")
        binding.btnSend.performClick()

        assertEquals(MainActivity::class.java.name, nextStartedActivity().component!!.className)
        assertNotEquals("", AppPrefs.token)
        // the seed user gets her password back for the other tests
        repos.sendEmailGetCode(ForgotPasswordRequest(email)).blockingFirst()
        // A fresh code is needed because the earlier one was already used for the change above.
        repos.changePassword(ChangePasswordRequest(BackendServer.lastVerifyCode(email)!!, "yuna-pass", email)).blockingFirst()
    }

    /** The registration screen, once its first step shows. */
    private fun openStepOne(): Pair<RegisterActivity, FragmentRegisterStepOneBinding> {
        val register = Robolectric.buildActivity(RegisterActivity::class.java).setup().get()
        waitUntil { currentFragment(register) != null }
        // The cast fails if a fragment other than step one shows first.
        return register to currentFragment(register)!!.bindingView as FragmentRegisterStepOneBinding
    }

    /**
     * Reads whatever fragment sits in R.id.container; it is null before the first one is added.
     */
    private fun currentFragment(activity: RegisterActivity) =
        activity.supportFragmentManager.findFragmentById(jp.garlanor.R.id.container) as BaseFragment<*, *>?

    /** The next screen started, past the permission requests the screens make on API 33+. */
    private fun nextScreen(): Intent {
        var next = nextStartedActivity()
        // Each nextStartedActivity call waits up to its own timeout, so several componentless
        // starts in a row are tolerated.
        while (next.component == null) next = nextStartedActivity()
        return next
    }

    /**
     * Presses the positive button of an AppCompat or framework AlertDialog; any other Dialog type
     * throws ClassCastException.
     */
    private fun clickOk(dialog: Dialog) = when (dialog) {
        is androidx.appcompat.app.AlertDialog -> dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        else -> (dialog as android.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }
}
