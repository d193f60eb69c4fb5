/*
 * Checks against the test backend that a repository login, once its result is saved, supplies the
 * token that turns a notify-settings call rejected with code 3 into one accepted with code 0.
 */
package jp.garlanor.data

import jp.garlanor.AppTestRunner
import jp.garlanor.data.network.request.GetNotiSettingRequest
import jp.garlanor.data.network.request.LoginByEmailRequest
import jp.garlanor.data.prefs.AppPrefs
import jp.garlanor.data.repository.AuthReposImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class AuthRepositoryTest {

    private val repos = AuthReposImpl.getInstance()

    @Test
    fun aLoginThroughTheRepositoryStoresTheTokenThatAuthorisesLaterCalls() {
        // Clearing the prefs first makes the opening call go out without a token, so its code 3 is
        // the tokenless answer.
        AppPrefs.clear()
        assertEquals(3, repos.getNotifySetting(GetNotiSettingRequest()).blockingFirst().code)

        val login = repos.login(LoginByEmailRequest("aoi@example.com", "aoi-pass")).blockingFirst()
        login.saveLogin()

        assertEquals(0, login.code)
        // The stored token is read after saveLogin has run on the login result.
        assertNotEquals("", AppPrefs.token)
        assertEquals(0, repos.getNotifySetting(GetNotiSettingRequest()).blockingFirst().code)
    }
}
