/*
 * Answers the billing library's service calls from in-memory state, so purchase flows run under
 * Robolectric. install registers a service under the Play Store package and binds the billing
 * intent to a Service binder. The binder's overrides route into details, buy, ownedPurchases and
 * consume, which read and change the shared owned list and the last bought purchase. A test calls
 * install first, may seed purchases with own, sets paid so a buy succeeds, and after a buy calls
 * finishPurchaseScreen. install clears paid and owned; bought keeps the last buy until the next
 * one replaces it.
 */
package jp.garlanor

import android.app.Activity
import android.app.Application
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.Binder
import android.os.Bundle
import com.android.billingclient.api.ProxyBillingActivity
import com.google.android.gms.internal.play_billing.zzaa
import com.google.android.gms.internal.play_billing.zzac
import com.google.android.gms.internal.play_billing.zzae
import com.google.android.gms.internal.play_billing.zzag
import com.google.android.gms.internal.play_billing.zzai
import com.google.android.gms.internal.play_billing.zzak
import com.google.android.gms.internal.play_billing.zzan
import com.google.android.gms.internal.play_billing.zzap
import com.google.android.gms.internal.play_billing.zzy
import org.json.JSONObject
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * Stand-in for the device's Play Store billing service, which the billing library binds to (its
 * interface, as the library 7.1.1 names it: isBillingSupported zzy/zzc, product details zzl/zzk,
 * buy intent zzg/zzf, owned purchases zzj/zzi, consume zze/zza, acknowledge zzd). Every product
 * it is asked about is on sale; it keeps the purchases made until they are consumed.
 *
 * Payment stays in force: this store takes no payment, so a purchase ends unpaid (the buy answers
 * USER_CANCELED) unless a test sets [paid]; then the buy is made and owned, and
 * [finishPurchaseScreen] plays the store's purchase screen returning it.
 */
object PlayBilling {
    /**
     * These codes go into each answer Bundle under RESPONSE_CODE, and every purchase is paired
     * with the one SIGNATURE string.
     */
    private const val OK = 0
    private const val USER_CANCELED = 1
    private const val ITEM_NOT_OWNED = 8
    private const val SIGNATURE = "signature-of-this-device-store"

    /**
     * install sets this back to false, so each test starts with buys cancelled.
     */
    var paid = false
    private val owned = mutableListOf<JSONObject>()
    /**
     * Set by each successful buy and read by finishPurchaseScreen, whose !! fails if no buy has
     * been made.
     */
    private var bought: JSONObject? = null

    fun install(app: Application) {
        paid = false
        owned.clear()
        // The service and its intent filter must both be registered so the shadow package manager
        // can resolve the bind action. The bind mapping then hands the caller a fresh Service
        // binder for this explicit component.
        val bind = Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage("com.android.vending")
        val component = ComponentName("com.android.vending", "InAppBillingService")
        shadowOf(app.packageManager).addServiceIfNotPresent(component)
        shadowOf(app.packageManager).addIntentFilterForService(component, IntentFilter(bind.action))
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(Intent(bind).setComponent(component), component, Service(app))
    }

    /** A purchase the store holds, paid but not yet consumed, as after an earlier session. */
    fun own(productId: String): JSONObject = purchase(productId).also { owned += it }

    /** The Play Store's purchase screen, started for the last buy, returns the purchase made. */
    fun finishPurchaseScreen() {
        // Builds ProxyBillingActivity from the intent the app most recently started, so this must
        // follow the buy that started it.
        val proxy = Robolectric.buildActivity(ProxyBillingActivity::class.java, nextStartedActivity()).setup().get()
        // The result carries the last bought purchase's JSON and the shared signature as
        // one-element lists.
        val result = Intent().putExtra("RESPONSE_CODE", OK)
            .putStringArrayListExtra("INAPP_PURCHASE_DATA_LIST", arrayListOf(bought!!.toString()))
            .putStringArrayListExtra("INAPP_DATA_SIGNATURE_LIST", arrayListOf(SIGNATURE))
        // onActivityResult is protected on Activity, so reflection with setAccessible is needed to
        // deliver the result to the proxy.
        Activity::class.java.getDeclaredMethod("onActivityResult", Int::class.java, Int::class.java, Intent::class.java)
            .apply { isAccessible = true }.invoke(proxy, 100, Activity.RESULT_OK, result)
    }

    /**
     * orderId and purchaseToken embed nanoTime, so two purchases made in a row get different
     * tokens, and consume and acknowledge match on the token. Each purchase starts with
     * acknowledged false.
     */
    private fun purchase(productId: String) = JSONObject()
        .put("orderId", "GPA.${System.nanoTime()}")
        .put("packageName", "jp.garlanor")
        .put("productId", productId)
        .put("purchaseTime", System.currentTimeMillis())
        .put("purchaseState", 0)
        .put("purchaseToken", "token-${System.nanoTime()}")
        .put("acknowledged", false)

    private fun answer(code: Int) = Bundle().apply { putInt("RESPONSE_CODE", code) }

    /**
     * Returns one detail JSON per id in ITEM_ID_LIST, with the id as title and name, zero price
     * micros in JPY and an empty formatted price. A request without ITEM_ID_LIST throws at the !!.
     */
    private fun details(type: String, skus: Bundle) = answer(OK).apply {
        putStringArrayList("DETAILS_LIST", ArrayList(skus.getStringArrayList("ITEM_ID_LIST")!!.map {
            JSONObject().put("productId", it).put("type", type).put("title", it).put("name", it).put("description", "")
                .put("oneTimePurchaseOfferDetails", JSONObject().put("priceAmountMicros", 0).put("priceCurrencyCode", "JPY").put("formattedPrice", "")).toString()
        }))
    }

    /**
     * Without paid, this answers USER_CANCELED and records nothing. With paid, the purchase joins
     * owned before any screen runs, so an owned-purchases query sees it at once.
     */
    private fun buy(app: Application, productId: String): Bundle {
        if (!paid) return answer(USER_CANCELED)
        bought = purchase(productId).also { owned += it }
        return answer(OK).apply {
            // The PendingIntent is only carried in the answer; finishPurchaseScreen builds the
            // returned result itself.
            putParcelable("BUY_INTENT", PendingIntent.getActivity(app, 0, Intent("com.android.vending.billing.PURCHASE"), PendingIntent.FLAG_IMMUTABLE))
        }
    }

    /**
     * All three lists are mapped from owned in the same order, so index i in each describes the
     * same purchase.
     */
    private fun ownedPurchases() = answer(OK).apply {
        putStringArrayList("INAPP_PURCHASE_ITEM_LIST", ArrayList(owned.map { it.getString("productId") }))
        putStringArrayList("INAPP_PURCHASE_DATA_LIST", ArrayList(owned.map { it.toString() }))
        putStringArrayList("INAPP_DATA_SIGNATURE_LIST", ArrayList(owned.map { SIGNATURE }))
    }

    /**
     * Removes every owned purchase with that token and answers OK if any matched, else
     * ITEM_NOT_OWNED; consuming the same token twice fails the second time.
     */
    private fun consume(token: String) = if (owned.removeIf { it.getString("purchaseToken") == token }) OK else ITEM_NOT_OWNED

    /**
     * attachInterface with this descriptor makes queryLocalInterface return this object itself, so
     * the library's calls reach the overrides directly without parceling.
     */
    private class Service(private val app: Application) : Binder(), zzan {
        init {
            attachInterface(this, "com.android.vending.billing.IInAppBillingService")
        }

        override fun asBinder() = this
        override fun zza(api: Int, pkg: String, token: String) = consume(token)
        /**
         * Both support checks answer OK whatever the type.
         */
        override fun zzy(api: Int, pkg: String, type: String) = OK
        override fun zzc(api: Int, pkg: String, type: String, extras: Bundle?) = OK
        override fun zzd(api: Int, pkg: String, token: String, extras: Bundle?): Bundle {
            // The matching purchase's JSON is changed in place, so later owned-purchase answers
            // report acknowledged true. An unknown token gets ITEM_NOT_OWNED.
            val purchase = owned.firstOrNull { it.getString("purchaseToken") == token } ?: return answer(ITEM_NOT_OWNED)
            purchase.put("acknowledged", true)
            return answer(OK)
        }
        override fun zze(api: Int, pkg: String, token: String, extras: Bundle?) = answer(consume(token))
        override fun zzf(api: Int, pkg: String, sku: String, type: String, payload: String?) = buy(app, sku)
        override fun zzg(api: Int, pkg: String, sku: String, type: String, payload: String?, extras: Bundle?) = buy(app, sku)
        /**
         * Answers OK with no lists.
         */
        override fun zzh(api: Int, pkg: String, type: String, continuation: String?, extras: Bundle?) = answer(OK)
        override fun zzi(api: Int, pkg: String, type: String, continuation: String?) = ownedPurchases()
        override fun zzj(api: Int, pkg: String, type: String, continuation: String?, extras: Bundle?) = ownedPurchases()
        override fun zzk(api: Int, pkg: String, type: String, skus: Bundle) = details(type, skus)
        override fun zzl(api: Int, pkg: String, type: String, skus: Bundle, extras: Bundle?) = details(type, skus)
        /**
         * The overrides that take a callback do nothing and never invoke it.
         */
        override fun zzm(api: Int, pkg: String, extras: Bundle?, callback: zzy?) = Unit
        override fun zzn(api: Int, pkg: String, extras: Bundle?, callback: zzaa?) = Unit
        override fun zzo(api: Int, pkg: String, extras: Bundle?, callback: zzac?) = Unit
        override fun zzp(api: Int, pkg: String, extras: Bundle?, callback: zzae?) = Unit
        override fun zzq(api: Int, pkg: String, extras: Bundle?, callback: zzag?) = Unit
        override fun zzr(api: Int, pkg: String, extras: Bundle?, callback: zzai?) = Unit
        override fun zzs(api: Int, pkg: String, extras: Bundle?, callback: zzak?) = Unit
        override fun zzt(api: Int, pkg: String, extras: Bundle?, callback: zzap?) = Unit
    }
}
