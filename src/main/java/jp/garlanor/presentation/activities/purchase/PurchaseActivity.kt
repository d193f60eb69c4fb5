/*
 * Hosts the purchase flow in a WebView and turns the page's links into native actions. initView
 * registers for EventBus, configures the WebView, wires the buttons and observes the view model.
 * Each URL posted to boxUrl is loaded, and a purchase success shows an alert and reloads the page.
 * The WebViewClient retitles the header after each page load and intercepts navigation, matching a
 * link's text, its act query parameter or its scheme against TypeWeb values to open other apps,
 * screens or view-model calls instead. File inputs on the page go through AppWebChromeClient,
 * which keeps the WebView callback in mFilePathCallback until onActivityResult answers it.
 */
package jp.garlanor.presentation.activities.purchase

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import androidx.lifecycle.ViewModelProviders

import java.net.URLEncoder

import jp.garlanor.R
import jp.garlanor.data.network.request.PurchaseItemRQ
import jp.garlanor.data.prefs.AppPrefs
import jp.garlanor.databinding.ActivityPurchaseBinding
import jp.garlanor.extension.gone
import jp.garlanor.extension.registerEventBus
import jp.garlanor.extension.unregisterEventBus
import jp.garlanor.extension.visible
import jp.garlanor.extension.openEmail
import jp.garlanor.extension.showInAppPurchaseScreen
import jp.garlanor.extension.showCustomAlertLikeIos
import jp.garlanor.extension.showAlertDefault
import jp.garlanor.presentation.activities.AccountSettingActivity
import jp.garlanor.presentation.activities.MainActivity
import jp.garlanor.presentation.base.BaseActivity
import jp.garlanor.presentation.eventbus.PurchaseCreditCardSuccess
import jp.garlanor.presentation.eventbus.UpdatePoint
import jp.garlanor.presentation.factory.ViewModelFactory
import jp.garlanor.presentation.utils.FirebaseAnalyticsUtil
import jp.garlanor.presentation.viewmodel.purchase.PurchaseViewModel

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PurchaseActivity : BaseActivity<ActivityPurchaseBinding, PurchaseViewModel>() {

    /**
     * The view model comes from ViewModelProviders scoped to this activity, built by the shared
     * ViewModelFactory.
     */
    override fun onCreateViewModel(): PurchaseViewModel = ViewModelProviders.of(
        this,
        ViewModelFactory.getInstance(this)
    )[PurchaseViewModel::class.java]

    /**
     * Each value string does double duty: the view model's start() receives it from the
     * KEY_TYPE_WEB extra, and shouldOverrideUrlLoading compares it with a link's act query
     * parameter, or for Paypay with the link's scheme. Changing a value therefore changes which
     * links the page can trigger.
     */
    enum class TypeWeb(var value: String) {
        Default("default"),
        AppStore("app-store"),
        CreditCard("credit-card"),
        CredixCard("credix-card"),
        EpsilonCard("epsilon-card"),
        AboutFee("about-fee"),
        TopPage("toppage"),
        PointBack("point-back"),
        Transfer("transfer"),
        Paypay("paypay"),
        RegisterEmail("register-email"),
        SpecialPurchase500("special-purchase-500")
    }

    override fun initView() {
        // Registered before anything else so UpdatePoint events reach updatePoint while the screen
        // is alive; onDestroy unregisters it.
        registerEventBus()
        showDialogTerm()

        // Exactly one of the two headers is shown: the chat header when the extra is true, the
        // normal one otherwise. False is used when the extra is absent, as with start().
        val keyStartFromChat = intent.getBooleanExtra(KEY_START_FROM_CHAT, false)
        bindingView.headerFromChat.visibility = if (keyStartFromChat) View.VISIBLE else View.GONE
        bindingView.headerNormal.visibility = if (keyStartFromChat) View.GONE else View.VISIBLE
        bindingView.tvTitle.text = getText(R.string.purchase_method)
        // The WebView clients are installed here, before the observers below, so the first URL
        // from boxUrl is already handled by webClient.
        initWebPage()
        setActions()
        viewModel.apply {
            boxUrl.observe(this@PurchaseActivity) { url ->
                loadWithUrl(url)
            }

            // it is the value formatted into the success message; after the alert the current page
            // is reloaded.
            purchaseSuccess.observe(this@PurchaseActivity) {
                this@PurchaseActivity.showAlertDefault(
                    getString(R.string.alert_title_success),
                    getString(R.string.purchase_point_success_message, it),
                    getString(R.string.alert_ok_button)
                )
                bindingView.webPurchase.reload()
            }

            initBinding(this@PurchaseActivity)
            // Requests the item list with the Other point type and Special package flag codes
            // before start() is given the screen type.
            getListItem(PurchaseItemRQ.PointType.Other.code, PurchaseItemRQ.PackageFlag.Special.code)
            // Passes the TypeWeb value string from the launching intent, or null when the screen
            // was started without KEY_TYPE_WEB.
            start(intent.getStringExtra(KEY_TYPE_WEB))
        }
    }

    override fun layoutId(): Int = R.layout.activity_purchase

    private fun initWebPage() {
        // JavaScript and DOM storage are enabled for the purchase pages; zoom works by gesture
        // only, because builtInZoomControls is on while displayZoomControls is off.
        val webSettings = this.bindingView.webPurchase.settings
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT)
        webSettings.javaScriptEnabled = true
        webSettings.domStorageEnabled = true
        webSettings.allowFileAccess = true
        webSettings.setSupportZoom(true)
        webSettings.loadWithOverviewMode = true
        webSettings.builtInZoomControls = true
        webSettings.displayZoomControls = false
        webSettings.useWideViewPort = false
        webSettings.loadWithOverviewMode = true

        this.bindingView.webPurchase.webChromeClient = AppWebChromeClient()
        this.bindingView.webPurchase.webViewClient = webClient

    }

    /**
     * The spinner shown here is hidden again by onPageFinished or onReceivedError.
     */
    private fun loadWithUrl(url: String) {
        bindingView.progressLoading.visible()
        bindingView.webPurchase.loadUrl(url)
    }

    /**
     * Declared as a property so initWebPage can attach it; it reads bindingView and viewModel of
     * the enclosing activity.
     */
    private var webClient: WebViewClient = object : WebViewClient() {

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            Log.d("Tag-Page", url.toString())
            // Refreshes whether the navigator's back and forward buttons can act after every
            // finished page.
            bindingView.navigatorWebView.notifyDataSetChanged(
                bindingView.webPurchase.canGoBack(),
                bindingView.webPurchase.canGoForward()
            )
            bindingView.progressLoading.gone()
            // Branches are tried in order and the first match sets the title. A URL containing
            // both purchase/creditCardPayment.php and transfer gets the card-payment title, and a
            // transfer URL that also contains paypay gets the transfer title. A null URL and any
            // unmatched URL fall back to the purchase method title.
            when {
                url == null -> {
                    bindingView.tvTitle.text = getText(R.string.purchase_method)
                }
                url.startsWith("http://qa.ad-track-wall") -> {
                    bindingView.tvTitle.text = getText(R.string.purchase_ad_wall)
                }
                url.contains("purchase/aboutFee.php") -> {
                    bindingView.tvTitle.text = getText(R.string.purchase_about_charges)
                }
                url.contains("purchase/creditCardPayment.php") || url.contains("redirectToCheckOut") -> {
                    bindingView.tvTitle.text = getText(R.string.purchase_card_payment)
                }
                url.contains("purchase/transfer-money.php") || url.contains("transfer") -> {
                    bindingView.tvTitle.text = getText(R.string.purchase_transfer_money)
                }
                url.contains("paypay") -> {
                    bindingView.tvTitle.text = getText(R.string.purchase_paypay_title)
                }
                else -> {
                    bindingView.tvTitle.text = getText(R.string.purchase_method)
                }
            }
        }

        // Hides the spinner for any failed resource request, not only the main page, and leaves
        // the title as it was.
        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?
        ) {
            super.onReceivedError(view, request, error)
            bindingView.progressLoading.gone()
        }

        // Checks run in a fixed order and the first match wins: the LINK_AMAZON1 page, a
        // msg=paidyerror query, then for hierarchical URIs the paypay scheme and each act value,
        // then store and PDF links; mailto links are checked last. Returning true keeps the
        // WebView from loading the URL itself, and falling through to super lets it load normally.
        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?
        ): Boolean {
            Log.d("Tag-Purchase", request?.url.toString())
            val uri = request?.url ?: return super.shouldOverrideUrlLoading(view, request)
            // Opened in Chrome specifically through setPackage. If Chrome is not installed a toast
            // is shown instead, and the WebView does not navigate in either case.
            if (uri.toString().contains(LINK_AMAZON1)) {
                val i = Intent(Intent.ACTION_VIEW, Uri.parse(uri.toString()))
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                i.setPackage(LINK_CHROME)
                try {
                    this@PurchaseActivity.startActivity(i)
                } catch (ex: ActivityNotFoundException) {
                    Toast.makeText(
                        this@PurchaseActivity,
                        "Unable to open chrome. Please download chrome.",
                        Toast.LENGTH_LONG
                    ).show()
                }
                return true
            }

            // A msg=paidyerror query parameter on a link shows the failure popup instead of
            // loading the page.
            if (uri.getQueryParameter("msg") == "paidyerror") {
                showPaidyFailPopup()
                return true
            }

            // Hierarchical URIs, such as http, https or a scheme followed by //, go through this
            // block; an opaque one such as mailto:x skips to the mailto check below.
            if (!uri.isOpaque) {
                if (uri.scheme == TypeWeb.Paypay.value) {
                    openPaypayApp(uri)
                    return true
                }

                val param: String? = uri.getQueryParameter("act")

                if (param == TypeWeb.AppStore.value) {
                    this@PurchaseActivity.showInAppPurchaseScreen(PurchaseItemRQ.PointType.Other.code)
                    return true
                }

                // find always yields AboutFee here because param already equals its value, so
                // generateUrl receives about-fee. Any URL the view model then posts to boxUrl is
                // loaded by the observer in initView.
                if (param == TypeWeb.AboutFee.value) {
                    val typeWeb = TypeWeb.values().find {
                        it.value == param
                    }
                    typeWeb?.run {
                        viewModel.generateUrl(typeWeb.value)
                    }
                    return true
                }

                // money is read as a Double for the analytics event in JPY. point, read as a
                // Float, is posted as PurchaseCreditCardSuccess and closes the screen. Without a
                // point parameter the screen stays open, yet the link is still consumed.
                if (param == TypeWeb.TopPage.value) {
                    uri.getQueryParameter("money")
                        ?.toDouble()
                        ?.let { FirebaseAnalyticsUtil.trackEventNewCrePM(it, "JPY") }

                    uri.getQueryParameter("point")
                        ?.toFloat()
                        ?.let {
                            EventBus.getDefault().post(PurchaseCreditCardSuccess(it))
                            finish()
                        }
                    return true
                }

                if (param == TypeWeb.RegisterEmail.value) {
                    AccountSettingActivity.start(this@PurchaseActivity)
                    return true
                }

                if (param == TypeWeb.SpecialPurchase500.value) {
                    viewModel.processPurchase()
                    return true
                }

                // Links whose act is anything other than default, including links with no act at
                // all, may be redirected below. An act of exactly default clears the WebView
                // cache, disk files included, and then loads normally.
                if (TypeWeb.Default.value != param) {
                    if (uri.toString().contains(LINK_GG_WEB) || uri.toString()
                            .contains(LINK_GG_MARKET)
                    ) {
                        val data = uri.toString().split(APP_STORE_ID)
                        if (data.size > 1) {
                            intent = Intent(Intent.ACTION_VIEW)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            intent.data = Uri.parse("$LINK_GG_MARKET$APP_STORE_ID${data[1]}")
                            startActivity(intent)
                            return true
                        }
                    } else if (uri.toString().contains(PDF_FILE)) {
                        // PDF links are handed to the Google Docs viewer with the whole URI
                        // appended, unencoded, after url=.
                        startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("https://docs.google.com/gview?embedded=true&url=$uri")
                            )
                        )
                        return true
                    }
                } else {
                    view?.clearCache(true)
                }
                return super.shouldOverrideUrlLoading(view, request)
            }

            // Worked example: URLEncoder gives %3Cbr%3E for <br> and %0A for a newline, so
            // mailto:x?body=a%3Cbr%3Eb becomes body=a%0Ab, turning HTML breaks into line breaks in
            // the mail app.
            if (uri != null && uri.toString().startsWith("mailto")) {
                val link = uri.toString()
                    .replace(
                        URLEncoder.encode("<br>", "utf-8"),
                        URLEncoder.encode("\n", "utf-8")
                    )
                val uriD = Uri.parse(link)
                startActivity(Intent(Intent.ACTION_SENDTO, uriD))
                return true
            }
            return super.shouldOverrideUrlLoading(view, request)
        }
    }

    /**
     * Called on the main thread for every UpdatePoint posted while registered, and reloads the
     * current page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updatePoint(event: UpdatePoint) {
        bindingView.webPurchase.reload()
    }

    /**
     * An inner class so it can store the callback in mFilePathCallback and start the chooser from
     * the activity.
     */
    inner class AppWebChromeClient : WebChromeClient() {

        override fun onShowFileChooser(
            view: WebView,
            filePath: ValueCallback<Array<Uri>>,
            fileChooserParams: FileChooserParams
        ): Boolean {
            // Double check that we don't have any existing callbacks
            mFilePathCallback?.onReceiveValue(null)
            mFilePathCallback = filePath

            val intentGallery = Intent(Intent.ACTION_GET_CONTENT)
            intentGallery.addCategory(Intent.CATEGORY_OPENABLE)
            intentGallery.type = "*/*"
            intentGallery.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)

            val contentSelectionIntent = Intent(Intent.ACTION_CHOOSER)
            contentSelectionIntent.putExtra(Intent.EXTRA_INTENT, intentGallery)
            contentSelectionIntent.putExtra(Intent.EXTRA_TITLE, "Image Chooser")

            startActivityForResult(contentSelectionIntent, INPUT_FILE_REQUEST_CODE)
            // Returning true tells the WebView that this client will answer filePath itself.
            return true
        }
    }

    /**
     * Holds the pending WebView callback between onShowFileChooser and onActivityResult. It is
     * answered once and then cleared.
     */
    private var mFilePathCallback: ValueCallback<Array<Uri>>? = null

    /**
     * Filled in onActivityResult with the MediaStore file paths found for a multi-selection;
     * imageEncoded holds the path of the last item looked up.
     */
    private var imagesEncodedList: ArrayList<String>? = null
    private var imageEncoded: String? = null

    /**
     * Only a result for INPUT_FILE_REQUEST_CODE with a pending callback is handled here;
     * everything else goes to super.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        if (requestCode == INPUT_FILE_REQUEST_CODE && mFilePathCallback != null) {
            // Starts empty, so a cancelled pick answers the callback with an empty array rather
            // than leaving it pending.
            var results = arrayListOf<Uri>()
            if (resultCode == RESULT_OK) {
                val filePathColumn = arrayOf(MediaStore.Images.Media.DATA)
                imagesEncodedList = ArrayList()
                // A multi-selection arrives as clipData and is used first; intent.data is read
                // only when there is no clipData. For each item the MediaStore DATA column is
                // queried and a non-null path is collected. Items without a cursor or path are
                // still returned to the page.
                intent?.clipData?.let { clipData ->
                    val imagesUri: ArrayList<Uri> = ArrayList()
                    for (i in 0 until clipData.itemCount) {
                        val fileUri = clipData.getItemAt(i).uri
                        imagesUri.add(fileUri)
                        val cursor = contentResolver.query(
                            fileUri,
                            filePathColumn, null, null, null
                        )
                        if (cursor != null) {
                            val columnIndex = cursor.getColumnIndex(filePathColumn[0])
                            imageEncoded = if (cursor.moveToFirst() && columnIndex >= 0) cursor.getString(columnIndex) else null
                            imageEncoded?.let { imagesEncodedList?.add(it) }
                            cursor.close()
                        }
                    }
                    results = arrayListOf<Uri>().apply {
                        imagesUri.forEach {
                            add(it)
                        }
                    }
                }
                    ?: intent?.data?.let {
                        // A single pick adds its URI, then looks up its file path into
                        // imageEncoded only.
                        results.add(Uri.parse(it.toString()))

                        val cursor = this@PurchaseActivity.contentResolver.query(
                            it,
                            filePathColumn, null, null, null
                        )
                        val columnIndex = cursor?.getColumnIndex(filePathColumn[0]) ?: -1
                        imageEncoded = if (cursor?.moveToFirst() == true && columnIndex >= 0) cursor?.getString(columnIndex) else null
                        cursor?.close()
                    }
            }
            // Answers the WebView and clears the field, so the next onShowFileChooser starts
            // without a pending callback.
            mFilePathCallback?.onReceiveValue(results.toTypedArray())
            mFilePathCallback = null
            return
        }

        super.onActivityResult(requestCode, resultCode, intent)
    }

    /**
     * Same behaviour as backOrFinishClick: step back through the WebView history and close only at
     * its start.
     */
    override fun onBackPressed() {
        if (bindingView.webPurchase.canGoBack()) {
            bindingView.webPurchase.goBack()
        } else {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterEventBus()
    }

    /**
     * If no app handles the paypay URI, the app's store listing is opened instead.
     */
    private fun openPaypayApp(uri: Uri) {
        try {
            startActivity(Intent(Intent.ACTION_VIEW, uri))
        } catch (ex: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=jp.ne.paypay.android.app&hl=ja")
                )
            )
        }
    }

    /**
     * Each listener forwards to a companion helper with this activity. The navigator buttons are
     * nullable, and an absent one gets no listener.
     */
    private fun setActions() {
        bindingView.actionClose.setOnClickListener { backOrFinishClick(this, it) }

        bindingView.imgCloseInAppPurchase.setOnClickListener { finishClick(this, it) }
        bindingView.navigatorWebView.imgBack?.setOnClickListener { goBackClick(this, it) }
        bindingView.navigatorWebView.imgForward?.setOnClickListener { goForwardClick(this, it) }
        bindingView.navigatorWebView.imgReload?.setOnClickListener { reloadClick(this, it) }

        bindingView.navigatorWebView.imgHome?.setOnClickListener { openMainClick(this, it) }
    }

    /**
     * The ok button opens an email to the contact address, with the user id from AppPrefs in the
     * subject; cancel only closes the alert.
     */
    private fun showPaidyFailPopup() {
        showCustomAlertLikeIos(
            message = getString(R.string.paidy_error_title),
            tvOk = getString(R.string.contact_mail),
            tvCancel = getString(R.string.close),
            cancel = {},
            ok = {
                openEmail(
                    subject = getString(R.string.sub_email_help, AppPrefs.userId),
                    addresses = arrayOf(getString(R.string.contact_email)),
                    text = getString(R.string.paidy_error_body)
                )
            }
        )
    }

    companion object {
        /**
         * Split marker used in shouldOverrideUrlLoading to pull the package id out of store links.
         */
        const val APP_STORE_ID = "details?id="
        private const val KEY_TYPE_WEB = "key_type_web"
        private const val KEY_START_FROM_CHAT = "KEY_START_FROM_CHAT"

        const val LINK_CHROME = "com.android.chrome"
        const val LINK_AMAZON = "payments.amazon.co.jp/checkout"
        /**
         * LINK_AMAZON1, LINK_GG_WEB, LINK_GG_MARKET and PDF_FILE are matched as substrings
         * anywhere in a link, so a query parameter containing them also matches.
         */
        const val LINK_AMAZON1 = "amazonpay-packages.php"
        const val LINK_GG_WEB = "play.google.com"
        const val LINK_GG_MARKET = "market://"
        const val PDF_FILE = ".pdf"

        /**
         * Identifies the file chooser result in onActivityResult.
         */
        private const val INPUT_FILE_REQUEST_CODE = 1

        /**
         * Opens the screen with the normal header, since KEY_START_FROM_CHAT is not set.
         */
        fun start(context: Context, typeWeb: TypeWeb = TypeWeb.Default) {
            val intent = Intent(
                context,
                PurchaseActivity::class.java
            )
            intent.putExtra(KEY_TYPE_WEB, typeWeb.value)
            context.startActivity(intent)
        }

        /**
         * startFromChat defaults to false, so only callers passing true get the chat header.
         */
        fun startFromChat(
            context: Context,
            startFromChat: Boolean = false,
            typeWeb: TypeWeb = TypeWeb.Default
        ) {
            val intent = Intent(
                context,
                PurchaseActivity::class.java
            )
            intent.putExtra(KEY_START_FROM_CHAT, startFromChat)
            intent.putExtra(KEY_TYPE_WEB, typeWeb.value)
            context.startActivity(intent)
        }

        /**
         * Close button: goes back in the web page, or closes the screen when there is no page to
         * go back to.
         */
        @JvmStatic fun backOrFinishClick(activity: PurchaseActivity, view: View?) {
            if (activity.bindingView.webPurchase.canGoBack()) {
                activity.bindingView.webPurchase.goBack()
            } else {
                activity.finish()
            }
        }

        /**
         * Home in the web view navigator: opens the main screen.
         */
        @JvmStatic fun openMainClick(activity: PurchaseActivity, view: View?) {
            MainActivity.start(activity)
        }

        /**
         * Close button of the in-app purchase page.
         */
        @JvmStatic fun finishClick(activity: PurchaseActivity, view: View?) {
            activity.finish()
        }

        /**
         * Reload in the web view navigator.
         */
        @JvmStatic fun reloadClick(activity: PurchaseActivity, view: View?) {
            // Shows the spinner first; onPageFinished hides it when the reload completes.
            activity.bindingView.progressLoading.visible()
            activity.bindingView.webPurchase.reload()
        }

        /**
         * Forward in the web view navigator.
         */
        @JvmStatic fun goForwardClick(activity: PurchaseActivity, view: View?) {
            activity.bindingView.webPurchase.goForward()
        }

        /**
         * Back in the web view navigator.
         */
        @JvmStatic fun goBackClick(activity: PurchaseActivity, view: View?) {
            activity.bindingView.webPurchase.goBack()
        }
    }

}
