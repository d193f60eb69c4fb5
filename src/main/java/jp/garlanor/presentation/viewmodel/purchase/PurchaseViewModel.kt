package jp.garlanor.presentation.viewmodel.purchase

import android.app.Application
import android.net.Uri
import jp.garlanor.data.prefs.AppPrefs
import jp.garlanor.data.repository.PurchaseRepos
import jp.garlanor.presentation.activities.purchase.PurchaseActivity.TypeWeb
import jp.garlanor.presentation.base.SingleLiveEvent
import jp.garlanor.presentation.utils.AppUtils
import jp.garlanor.presentation.viewmodel.InAppPurchaseViewModel

/**
 * The web purchase page. boxUrl carries the page to load; the page's own links come back through
 * PurchaseActivity. The special 500-point package (`act=special-purchase-500`) is bought through
 * Google Play by the in-app purchase flow this class extends.
 */
class PurchaseViewModel(application: Application, remote: PurchaseRepos) :
    InAppPurchaseViewModel(application, remote) {

    var boxUrl = SingleLiveEvent<String>()

    fun start(typeWeb: String?) {
        generateUrl(typeWeb ?: TypeWeb.Default.value)
    }

    /**
     * The purchase pages live under /purchase on the web host. Pages the app recognises by path
     * are opened directly; any other type opens the method list with that type.
     */
    fun generateUrl(typeWeb: String) {
        val page = when (typeWeb) {
            TypeWeb.AboutFee.value -> "purchase/aboutFee.php"
            TypeWeb.CreditCard.value, TypeWeb.CredixCard.value, TypeWeb.EpsilonCard.value ->
                "purchase/creditCardPayment.php"
            TypeWeb.Transfer.value -> "purchase/transfer-money.php"
            else -> "purchase/"
        }
        val uri = Uri.parse(WEB_HOST).buildUpon()
            .path(page)
            .appendQueryParameter("token", AppPrefs.token)
            .appendQueryParameter("type", typeWeb)
            .appendQueryParameter("app_version", AppUtils.getAppVersion())
            .build()
        boxUrl.value = uri.toString()
    }

    /**
     * Buys the special package fetched by getListItem (the first one, cheapest first).
     */
    fun processPurchase() {
        processPurchase(datas.firstOrNull() ?: return)
    }

    companion object {
        private const val WEB_HOST = "https://web.app.example"

        /**
         * The purchase flow that the given function makes of the value.
         */
        @JvmStatic fun dispatchProcessPurchaseFlow(obj: Any?, function: (Any?) -> Any?) = function(obj)
    }
}
