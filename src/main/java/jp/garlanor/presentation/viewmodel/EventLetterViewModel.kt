/*
 * Builds the letter event page address with the stored token and the app version as query
 * parameters, then publishes it through the single-shot boxUrl for the screen to load.
 */
package jp.garlanor.presentation.viewmodel

import android.app.Application
import android.net.Uri
import jp.garlanor.data.prefs.AppPrefs
import jp.garlanor.presentation.base.BaseViewModel
import jp.garlanor.presentation.base.SingleLiveEvent
import jp.garlanor.presentation.utils.AppUtils

class EventLetterViewModel(application: Application) : BaseViewModel(application) {
    var boxUrl = SingleLiveEvent<String>()

    fun start() {
        // The letter event page, opened with the stored token like the problem box page.
        val uri = Uri.parse("https://web.app.example/webview/event_letter.php").buildUpon()
                .appendQueryParameter("token", AppPrefs.token)
                .appendQueryParameter("app_version", AppUtils.getAppVersion())
                .build()
        // Assigns the value directly, so start must run on the main thread.
        boxUrl.value = uri.toString()
    }
}
