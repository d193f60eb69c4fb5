/*
 * Robolectric tests of how the app reacts to the server's session answers: maintenance, update and
 * block notices, a blacklisted device, a refresh token the server rejects, and an expired access
 * token. Some answers BackendServer never produces. For those, one of the app's interceptors runs
 * inside a throwaway OkHttp client whose last interceptor makes up the body, and the exception
 * thrown is passed to the login screen's view model. The other cases call the shared repository
 * against BackendServer. Screen changes are read from the started-activity queue through
 * nextScreen.
 */
package jp.garlanor.auth

import android.content.Intent
import backend.BackendServer
import jp.garlanor.AppTestRunner
import jp.garlanor.R
import jp.garlanor.data.getInstance
import jp.garlanor.data.network.interceptor.DeviceBlacklistInterceptor
import jp.garlanor.data.network.interceptor.RefreshTokenInterceptor
import jp.garlanor.data.network.request.GetNotiSettingRequest
import jp.garlanor.data.prefs.AppPrefs
import jp.garlanor.data.repository.AuthReposImpl
import jp.garlanor.databinding.ActivityMaintainBinding
import jp.garlanor.launch
import jp.garlanor.messageOf
import jp.garlanor.nextStartedActivity
import jp.garlanor.presentation.activities.MainActivity
import jp.garlanor.presentation.activities.MaintainActivity
import jp.garlanor.presentation.activities.TopActivity
import jp.garlanor.presentation.activities.login.LoginActivity
import jp.garlanor.signUpNewUser
import jp.garlanor.waitUntil
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(AppTestRunner::class)
class SessionTest {

    /**
     * One repository instance shared by the tests; the token tests change AppPrefs and then call
     * through it.
     */
    private val repos = AuthReposImpl.getInstance()

    @Test
    fun aMaintenanceAnswerOpensTheServersPageAndReloadLeavesIt() {
        signUpNewUser()
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()

        // The data field is a JSON string that holds another object, so its quotes are
        // backslash-escaped; the raw string keeps the backslashes literal for the JSON parser.
        login.viewModel.handleError(failureOf(RefreshTokenInterceptor(),
            """{"code":8,"data":"{\"maintain_page_content\":\"<p>Back soon</p>\"}"}"""))
        // Robolectric only records the start, so the maintenance screen is launched from the
        // recorded intent.
        val maintain = launch(nextScreen()).get() as MaintainActivity
        val binding = maintain.bindingView as ActivityMaintainBinding

        // The HTML inside data reaches the web view unchanged.
        assertEquals("<p>Back soon</p>", shadowOf(binding.maintainWeb).lastLoadDataWithBaseURL.data)
        binding.btnReload.performClick()

        // Reload leads to MainActivity as the next screen with a component.
        assertEquals(MainActivity::class.java.name, nextScreen().component!!.className)
    }

    @Test
    fun updateAndBlockAnswersReachTheScreenAsDialogs() {
        // Runs with no signed-up user; clearing AppPrefs drops whatever session an earlier test
        // left.
        AppPrefs.clear()
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()

        login.viewModel.handleError(failureOf(RefreshTokenInterceptor(), """{"code":5,"message":"Please update"}"""))
        waitUntil { messageOf(ShadowDialog.getLatestDialog()) == "Please update" }
        // This body carries no message, so the expected dialog text is the app's own block_ip_msg
        // string.
        login.viewModel.handleError(failureOf(RefreshTokenInterceptor(), """{"code":998}"""))
        waitUntil { messageOf(ShadowDialog.getLatestDialog()) == login.getString(R.string.block_ip_msg) }
    }

    @Test
    fun aBlacklistedDeviceAndAnUnrefreshableTokenReachTheMainShell() {
        signUpNewUser()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        // Uses answer rather than failureOf: only the dialog matters here, and nothing is passed
        // to handleError.
        answer(DeviceBlacklistInterceptor(), """{"code":64,"message":"Device blocked"}""")
        waitUntil { messageOf(ShadowDialog.getLatestDialog()) == "Device blocked" }

        // Both tokens are rejected, so the refresh cannot succeed; the call still emits, and the
        // app is expected to sign out to TopActivity, empty the token and finish MainActivity.
        AppPrefs.token = "expired"
        AppPrefs.refreshToken = "expired"
        repos.getNotifySetting(GetNotiSettingRequest()).blockingFirst()
        assertEquals(TopActivity::class.java.name, nextScreen().component!!.className)
        assertEquals("", AppPrefs.token)
        waitUntil { main.isFinishing }
    }

    @Test
    fun anExpiredTokenIsRefreshedSilentlyAndTheCallSucceeds() {
        // Tokens live 300 ms, so the 400 ms sleep below leaves the stored token expired before the
        // call.
        BackendServer.setTokenTtlMillis(300)
        try {
            signUpNewUser()
            val expired = AppPrefs.token
            Thread.sleep(400)

            // Code 0 shows the call succeeded after the refresh, and the stored token differs from
            // the expired one.
            assertEquals(0, repos.getNotifySetting(GetNotiSettingRequest()).blockingFirst().code)
            assertNotEquals(expired, AppPrefs.token)
        } finally {
            // Runs even if an assertion fails, resetting the lifetime to 24 × 3,600,000 =
            // 86,400,000 ms (one day) so later tests don't get expiring tokens.
            BackendServer.setTokenTtlMillis(24 * 3_600_000L)
        }
    }

    /** Runs one interceptor of the app on a server answer the backend replacement never gives. */
    private fun answer(interceptor: Interceptor, body: String): Response =
        OkHttpClient.Builder().addInterceptor(interceptor).addInterceptor { chain ->
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(body.toResponseBody("application/json".toMediaType())).build()
        }.build().newCall(Request.Builder().url("http://127.0.0.1/").build()).execute()

    /**
     * The app's interceptors report these answers by throwing, and the caught exception is
     * returned for handleError.
     */
    private fun failureOf(interceptor: Interceptor, body: String): Throwable =
        try {
            answer(interceptor, body)
            // AssertionError is an Error, not an Exception, so it escapes the catch below and
            // fails the test when the interceptor lets the body through.
            throw AssertionError("no failure for $body")
        } catch (e: Exception) {
            e
        }

    /** The next screen started, past the permission requests the screens make on API 33+. */
    private fun nextScreen(): Intent {
        var next = nextStartedActivity()
        // Intents without a component are skipped until one names an activity.
        while (next.component == null) next = nextStartedActivity()
        return next
    }
}
