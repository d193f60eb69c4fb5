/*
 * Loads a static page's content by page type from AuthRepos and posts it to contentWebView, or
 * shows an error message when the response code is non-zero. openLink simply forwards a URL
 * through loadUrl. Network work runs on the IO scheduler with results delivered on the main
 * thread, and each subscription joins the shared subscriptions container.
 */
package jp.garlanor.presentation.viewmodel.top

import android.app.Application
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import jp.garlanor.R
import jp.garlanor.data.network.BaseResponse
import jp.garlanor.data.network.request.StaticPageRequest
import jp.garlanor.data.repository.AuthRepos
import jp.garlanor.extension.add
import jp.garlanor.presentation.base.BaseViewModel
import jp.garlanor.presentation.base.SingleLiveEvent

class WebViewModel(
    application: Application,
    private val authRepos: AuthRepos
) : BaseViewModel(application) {

    val contentWebView = SingleLiveEvent<String>()
    val loadUrl = SingleLiveEvent<String>()

    private fun staticPageResponse(response: BaseResponse<String>) {
        // A non-zero code does not update contentWebView; its message is shown.
        if (response.code == 0) {
            contentWebView.value = response.data
        } else {
            // When the server gives no message, the localized unknown-error string is shown
            // instead.
            showErrorMessage(response.message ?: context.getString(R.string.error_unknown))
        }
    }

    /**
     * pageType is the value set in TopViewModel.openStaticWebView from WebStyle.
     */
    fun getStaticWebView(pageType: Int) {
        // Stream errors go to handleError, while server-side failures arrive as a response with a
        // non-zero code and are handled in staticPageResponse.
        authRepos.getStaticWebView(StaticPageRequest(pageType))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                Consumer { staticPageResponse(it) },
                Consumer { handleError(it) }
            )
            .add(subscriptions)
    }

    fun openLink(url: String) {
        loadUrl.value = url
    }
}
