package jp.garlanor.points

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import java.time.Duration
import jp.garlanor.AppTestRunner
import jp.garlanor.PlayBilling
import jp.garlanor.R
import jp.garlanor.data.database.purchase.PurchaseDbRepository
import jp.garlanor.data.getInstance
import jp.garlanor.data.network.request.ConfirmPurchaseRQ
import jp.garlanor.data.network.request.GetUserInfoRequest
import jp.garlanor.data.network.request.LogBeforePurchaseRQ
import jp.garlanor.data.network.request.PendingPurchaseRQ
import jp.garlanor.data.network.request.PurchaseItemRQ
import jp.garlanor.data.prefs.AppPrefs
import jp.garlanor.data.repository.AuthReposImpl
import jp.garlanor.data.repository.PurchaseReposImpl
import jp.garlanor.launch
import jp.garlanor.messageOf
import jp.garlanor.nextStartedActivity
import jp.garlanor.presentation.activities.MainActivity
import jp.garlanor.presentation.activities.MessageDetailActivity
import jp.garlanor.presentation.activities.purchase.PurchaseActivity
import jp.garlanor.presentation.dialogFragment.InAppPurchaseFragment
import jp.garlanor.presentation.eventbus.UpdatePoint
import jp.garlanor.presentation.factory.ViewModelFactory
import jp.garlanor.presentation.utils.Util
import jp.garlanor.presentation.viewmodel.MainViewModel
import jp.garlanor.presentation.widget.dialog.BannerCreditDialog
import jp.garlanor.signUpNewUser
import jp.garlanor.waitUntil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(AppTestRunner::class)
class PointsTest {

    private val purchases = PurchaseReposImpl.getInstance()

    /** The server's check of a purchase with the billing service: its stand-in answers unpaid unless a test sets this. */
    private fun serverBillingPaid(paid: Boolean) =
        BackendServer::class.java.getDeclaredField("billingPaid").apply { isAccessible = true }.setBoolean(null, paid)

    private fun serverPoint() = AuthReposImpl.getInstance().getUserInf(GetUserInfoRequest()).blockingFirst().data!!.point

    private fun openPurchasePage(intent: Intent): Pair<PurchaseActivity, WebView> {
        val activity = launch(intent).get() as PurchaseActivity
        val web = activity.findViewById<WebView>(R.id.webPurchase)
        waitUntil { shadowOf(web).lastLoadedUrl != null }
        return activity to web
    }

    /** A link the page's own content follows, as the WebView hands it to the app. */
    private fun follow(web: WebView, url: String): Boolean = shadowOf(web).webViewClient.shouldOverrideUrlLoading(web,
        object : WebResourceRequest {
            override fun getUrl() = Uri.parse(url)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        })

    /** The server side of a Google Play purchase as the app sends it: logged, pending, then confirmed. */
    private fun confirmOnePackage(): Pair<Int, Float> {
        val pkg = purchases.getListItem(PurchaseItemRQ(action_type = PurchaseItemRQ.PointType.Other.code))
            .blockingFirst().data!!.packages.first()
        val tx = purchases.logBeforePurchase(LogBeforePurchaseRQ(pck_id = pkg.pck_id, pri = pkg.pri.toDouble()))
            .blockingFirst().data!!.transaction_id
        assertTrue(purchases.addPendingPurchase(PendingPurchaseRQ(pkg.pck_id, "sig", "{}", tx)).blockingFirst().isSuccess)
        return purchases.confirmPurchase(ConfirmPurchaseRQ(pkg.pck_id, "sig", "{}", tx)).blockingFirst().code to pkg.point
    }

    // The purchase page opens with the session; the page's "top page" link after a card payment closes it.
    @Test
    fun webPurchasePageOpensWithTheSessionAndClosesOnTheTopPageLink() {
        signUpNewUser()
        val (activity, web) = openPurchasePage(Intent(RuntimeEnvironment.getApplication(), PurchaseActivity::class.java))

        val url = Uri.parse(shadowOf(web).lastLoadedUrl)
        assertTrue(url.path!!.startsWith("/purchase"))
        assertEquals(AppPrefs.token, url.getQueryParameter("token"))
        assertEquals("default", url.getQueryParameter("type"))
        assertEquals("1.0.0", url.getQueryParameter("app_version"))

        assertTrue(follow(web, "https://web.example/purchase/?act=toppage&point=100"))
        assertTrue(activity.isFinishing)
    }

    /** The page's in-app link opens the Play package list; it waits for the packages. */
    private fun openPlayPackages(): Pair<PurchaseActivity, RecyclerView> {
        val (activity, web) = openPurchasePage(Intent(RuntimeEnvironment.getApplication(), PurchaseActivity::class.java))
        assertTrue(follow(web, "https://web.example/purchase/?act=app-store"))
        waitUntil { activity.supportFragmentManager.fragments.any { it is InAppPurchaseFragment } }
        val list = activity.supportFragmentManager.fragments.first { it is InAppPurchaseFragment }
            .requireView().findViewById<RecyclerView>(R.id.rcvPurchaseItem)
        waitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); list.childCount > 0 }
        return activity to list
    }

    // A tapped package goes to the Play store, which takes no payment here: the purchase ends
    // unpaid with the store's refusal shown, and no point is granted.
    @Test
    fun aPlayPackageEndsUnpaidWithoutPayment() {
        signUpNewUser()
        val before = serverPoint()
        val (activity, list) = openPlayPackages()

        list.getChildAt(0).findViewById<View>(R.id.item).performClick()

        waitUntil { messageOf(ShadowDialog.getLatestDialog()) == "purchase follow fail" }
        assertEquals(before, serverPoint())
        assertTrue(PurchaseDbRepository(activity.application).getAllPurchaseConfirm().isEmpty())
    }

    // Paid: the store's purchase screen returns the paid purchase; the server confirms it, the
    // balance grows by the package's points and the success dialog shows the new balance.
    @Test
    fun aPaidPlayPackageIsConfirmedAndCredited() {
        signUpNewUser()
        val before = serverPoint()
        PlayBilling.paid = true
        serverBillingPaid(true)
        try {
            val (activity, list) = openPlayPackages()
            list.getChildAt(0).findViewById<View>(R.id.item).performClick()
            PlayBilling.finishPurchaseScreen()

            waitUntil { serverPoint() > before }
            val balance = "Your balance is now ${Util.formatPoint(serverPoint())}."
            waitUntil { messageOf(ShadowDialog.getLatestDialog()) == balance }
            waitUntil { PurchaseDbRepository(activity.application).getAllPurchaseConfirm().isEmpty() }
        } finally {
            serverBillingPaid(false)
        }
    }

    // The special 500-point link buys the special package through Google Play; paid, the
    // server credits its 500 points.
    @Test
    fun theSpecialPackageLinkBuysTheSpecialPackage() {
        signUpNewUser()
        val (activity, web) = openPurchasePage(Intent(RuntimeEnvironment.getApplication(), PurchaseActivity::class.java))
        val before = serverPoint()
        waitUntil { activity.viewModel.items.value.orEmpty().isNotEmpty() }
        PlayBilling.paid = true
        serverBillingPaid(true)
        try {
            assertTrue(follow(web, "https://web.example/purchase/?act=special-purchase-500"))
            PlayBilling.finishPurchaseScreen()

            waitUntil { serverPoint() == before + 500 }
        } finally {
            serverBillingPaid(false)
        }
    }

    // A purchase the store holds, paid but never confirmed, is confirmed with the server when
    // the main screen starts.
    @Test
    fun anUnconfirmedPlayPurchaseIsRecoveredAtStart() {
        signUpNewUser()
        val before = serverPoint()
        val pkg = purchases.getListItem(PurchaseItemRQ(action_type = PurchaseItemRQ.PointType.Other.code))
            .blockingFirst().data!!.packages.first()
        PlayBilling.own(pkg.pro_id)
        serverBillingPaid(true)
        try {
            Robolectric.buildActivity(MainActivity::class.java).setup()
            waitUntil { serverPoint() == before + pkg.point }
            waitUntil { AppPrefs.point == before + pkg.point }
        } finally {
            serverBillingPaid(false)
        }
    }

    // A general user without card transactions who runs short of points in a chat gets the
    // banner of the card service the server names; its tap opens that card page.
    @Test
    fun creditBannerOpensTheCardPurchasePage() {
        signUpNewUser()
        val chat = Robolectric.buildActivity(MessageDetailActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), MessageDetailActivity::class.java).putExtra("key_user_id", "s4")).setup().get()
        waitUntil { chat.getViewModel().user.value?.userId == "s4" }
        chat.getViewModel().notEnoughPoint(0)
        waitUntil { chat.supportFragmentManager.fragments.any { it is BannerCreditDialog && it.view != null } }
        chat.supportFragmentManager.fragments.first { it is BannerCreditDialog }.requireView().findViewById<View>(R.id.imgBanner).performClick()

        var next = nextStartedActivity()
        while (next.component?.className != PurchaseActivity::class.java.name) next = nextStartedActivity()
        val (_, web) = openPurchasePage(next)
        assertEquals("credix-card", Uri.parse(shadowOf(web).lastLoadedUrl).getQueryParameter("type"))
    }

    /** What the app posts when it has the server's answer to a purchase confirmation. */
    class ConfirmationAnswered {
        var answered = false
        @Subscribe fun on(event: UpdatePoint) { answered = true }
    }

    // A purchase the store took but the server doesn't confirm: no point, and the purchase stays
    // stored for the recovery at the next start.
    @Test
    fun aPlayPurchaseTheServerRefusesStaysStoredForRecovery() {
        signUpNewUser()
        val before = serverPoint()
        PlayBilling.paid = true
        val (activity, list) = openPlayPackages()
        val confirmation = ConfirmationAnswered().also { EventBus.getDefault().register(it) }
        list.getChildAt(0).findViewById<View>(R.id.item).performClick()
        PlayBilling.finishPurchaseScreen()

        waitUntil { confirmation.answered }
        assertEquals(before, serverPoint())
        assertEquals(1, PurchaseDbRepository(activity.application).getAllPurchaseConfirm().size)
    }

    // While the server runs a purchase event, the home screen shows its badge.
    @Test
    fun theHomeScreenShowsThePurchaseEventBadgeWhileAnEventRuns() {
        signUpNewUser()
        BackendServer.setConfig("purchase_event", "true")
        try {
            val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            waitUntil { main.findViewById<View>(R.id.bound2)?.visibility == View.VISIBLE }
        } finally {
            BackendServer.setConfig("purchase_event", "false")
        }
    }

    // The home screen's balance refresh and purchase-event badge follow the server.
    @Test
    fun balanceRefreshAndPurchaseEventFollowTheServer() {
        signUpNewUser()
        serverBillingPaid(true)
        try { confirmOnePackage() } finally { serverBillingPaid(false) }
        val balance = serverPoint()
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val vm = ViewModelFactory.getInstance(host).create(MainViewModel::class.java)

        vm.refreshPoint()
        waitUntil { vm.point.value == Util.formatPoint(balance) }
        assertEquals(balance, AppPrefs.point)

        vm.isDisplayPurchaseEvent.value = true
        vm.getPurchaseEvent()
        waitUntil { vm.isDisplayPurchaseEvent.value == false }
        assertFalse(vm.isDisplayPurchaseEvent.value!!)
    }
}
