/*
 * Sends Adjust SDK events. Each method builds an AdjustEvent from one fixed event token and passes
 * it to Adjust.trackEvent, and trackPurchaseMoney also attaches revenue.
 */
package jp.garlanor.presentation.utils

import android.util.Log
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import io.reactivex.disposables.CompositeDisposable

object AdjustUtil {


    private const val FIRST_CLICK: String = "t8sdoy"
    private const val TRACK_INSTALL: String = "egmpr5"
    private const val TRACK_REGISTER: String = "l36dm0"
    private const val TRACK_PURCHASE_MONEY: String = "fu51ew"
    private const val TRACK_PAYMENT_UNIT: String = "5xc6mx"


    /**
     * Created on first access and then shared by every caller of this object.
     */
    val subscriptions: CompositeDisposable by lazy {
        CompositeDisposable()
    }


    fun trackEventFirstClick() {
        val event = AdjustEvent(FIRST_CLICK)
        Adjust.trackEvent(event)
    }

    fun trackInstallApp() {
        val event = AdjustEvent(TRACK_INSTALL)
        Adjust.trackEvent(event)
    }

    fun trackEventRegisterFinished() {
        val event = AdjustEvent(TRACK_REGISTER)
        Adjust.trackEvent(event)
    }

    fun trackPaymentUnit() {
        Log.d("AdjustUtil", "trackPaymentUnit")
        val event = AdjustEvent(TRACK_PAYMENT_UNIT)
        Adjust.trackEvent(event)
    }

    /**
     * The amount and currency are logged, then set as the event's revenue, so 120.0 and "JPY"
     * report 120.0 in that currency.
     */
    fun trackPurchaseMoney(point: Double, currency: String) {
        Log.d("AdjustUtil","$point - $currency")
        val event = AdjustEvent(TRACK_PURCHASE_MONEY)
        event.setRevenue(point, currency)
        Adjust.trackEvent(event)
    }

  }
