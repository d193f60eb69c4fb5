/*
 * Builds web page URLs that carry the stored token, a category and the app version as query
 * parameters, and publishes each one through boxUrl for a view to load.
 */
package jp.garlanor.presentation.viewmodel

import android.app.Application
import android.net.Uri
import jp.garlanor.data.prefs.AppPrefs
import jp.garlanor.presentation.base.BaseViewModel
import jp.garlanor.presentation.base.SingleLiveEvent
import jp.garlanor.presentation.utils.AppUtils
import jp.garlanor.presentation.utils.Util

class ProblemBoxViewModel(application: Application) : BaseViewModel(application) {
    var boxUrl = SingleLiveEvent<String>()
    /**
     * Shows "0pt" until start replaces it with the formatted stored point.
     */
    var point = SingleLiveEvent<String>().apply {
        value = "0pt"
    }
    /**
     * Unlike start, this takes the category from the caller rather than from AppPrefs.
     */
    fun generateQuestionDetail(qsId: String, categoryId: String) {
        val uri = Uri.parse("https://web.app.example/tellme/app/questionDetail.php").buildUpon()
            .appendQueryParameter("question_id",qsId)
            .appendQueryParameter("token", AppPrefs.token)
            .appendQueryParameter("category_id", categoryId)
            .appendQueryParameter("app_version", AppUtils.getAppVersion())
            .build()
        boxUrl.value = uri.toString()
    }
    fun start() {
        point.value = Util.formatPoint(AppPrefs.point)
        // path replaces any path on the base, and appendQueryParameter encodes each value.
        val uri = Uri.parse("https://web.app.example").buildUpon()
                .path("tellme/app")
                .appendQueryParameter("token", AppPrefs.token)
                .appendQueryParameter("category_id", AppPrefs.category)
                .appendQueryParameter("app_version", AppUtils.getAppVersion())
                .build()
        boxUrl.value = uri.toString()
    }
}
