/*
 * Starts SplashActivity with different stored credentials and checks the activity it starts next.
 * With no token it leads to TopActivity showing register and login. A freshly registered user
 * reaches MainActivity, and expired tokens lead back to TopActivity. nextStartedActivity waits
 * because the splash may decide asynchronously.
 */
package jp.garlanor

import android.view.View
import jp.garlanor.data.prefs.AppPrefs
import jp.garlanor.databinding.ActivityTopBinding
import jp.garlanor.presentation.activities.MainActivity
import jp.garlanor.presentation.activities.SplashActivity
import jp.garlanor.presentation.activities.TopActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

@RunWith(AppTestRunner::class)
class StartTest {

    @Test
    fun withoutATokenTheSplashLeadsToTheLandingScreenWithRegisterAndLogin() {
        AppPrefs.clear()
        Robolectric.buildActivity(SplashActivity::class.java).setup()

        // Launches the started intent so the landing screen's views exist to inspect.
        val top = launch(nextStartedActivity()).get() as TopActivity

        val binding = top.bindingView as ActivityTopBinding
        assertEquals(View.VISIBLE, binding.btnRegister.visibility)
        assertEquals(View.VISIBLE, binding.btnLogin.visibility)
    }

    @Test
    fun aValidTokenLeadsToTheMainShell() {
        signUpNewUser()
        Robolectric.buildActivity(SplashActivity::class.java).setup()

        assertEquals(MainActivity::class.java.name, nextStartedActivity().component!!.className)
    }

    @Test
    fun anInvalidTokenLeadsToTheLandingScreen() {
        AppPrefs.clear()
        AppPrefs.token = "expired"
        AppPrefs.refreshToken = "expired"
        Robolectric.buildActivity(SplashActivity::class.java).setup()

        assertEquals(TopActivity::class.java.name, nextStartedActivity().component!!.className)
    }
}
