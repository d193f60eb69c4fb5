package jp.garlanor

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.io.File
import jp.garlanor.data.network.request.LoginByEmailRequest
import jp.garlanor.data.repository.AuthReposImpl
import jp.garlanor.data.getInstance
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The app's start command (see README), not a test: Robolectric, the host, creates TwoApplication
 * and the launcher activity from the manifest as Android would, with the backend replacement
 * behind it. Each activity the app starts is followed; the texts of the screen it reaches are
 * printed and the screen is saved as target/screens/<Activity>.png. With
 * -Dstart.account=email:password that account is logged in first, through the app's own repository.
 */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppLauncher {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        System.getProperty("start.account")?.let { account ->
            val (email, password) = account.split(":", limit = 2)
            AuthReposImpl.getInstance().login(LoginByEmailRequest(email, password)).blockingFirst().saveLogin()
        }
        val launcher = app.packageManager.queryIntentActivities(
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName), 0
        ).first().activityInfo
        var activity = launch(Intent(Intent.ACTION_MAIN).setClassName(app, launcher.name))
        while (true) activity = launch(nextStarted(activity) ?: break)
        settle(3000)
        println("Screen: ${activity.javaClass.simpleName}")
        texts(activity.window.decorView).forEach { println("  $it") }
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/screens/${activity.javaClass.simpleName}.png").apply { parentFile!!.mkdirs() }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Saved ${file.absolutePath}")
    }

    @Suppress("UNCHECKED_CAST")
    private fun launch(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()

    /**
     * The next screen of the app that it starts, or null once none is started for 8 s. System
     * screens (the permission request) are printed and passed over.
     */
    private fun nextStarted(activity: Activity): Intent? {
        val until = System.currentTimeMillis() + 8000
        while (System.currentTimeMillis() < until) {
            settle(50)
            val next = shadowOf(activity.application).nextStartedActivity ?: continue
            if (next.component != null) return next
            println("System screen: ${next.action}")
        }
        return null
    }

    private fun settle(millis: Long) {
        val until = System.currentTimeMillis() + millis
        do {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        } while (System.currentTimeMillis() < until)
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
