/*
 * Gathers Kotlin extension helpers for Android screens: keyboard dismissal wired recursively onto
 * view trees, routing of in-app and web links to the right activity, guarded display of dialog
 * fragments, and small wrappers around alert dialogs, the default EventBus, storage and fragment
 * transactions. Both openLink variants test a chain of substrings in order, so the first marker
 * found in a URL decides the screen. The dialog helpers use the fragment class name as the tag,
 * which lets each one check whether that dialog is already shown. The functions hold no state of
 * their own; shared state lives in the fragment manager, the event bus and AppPrefs.
 */
@file:JvmName("ActivityEtxKt")

package jp.garlanor.extension

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.app.ShareCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders
import com.google.firebase.dynamiclinks.ktx.dynamicLinks
import com.google.firebase.ktx.Firebase
import jp.garlanor.R
import jp.garlanor.data.network.request.PurchaseItemRQ
import jp.garlanor.data.prefs.AppPrefs
import jp.garlanor.presentation.activities.EditProfileActivity
import jp.garlanor.presentation.activities.MainActivity
import jp.garlanor.presentation.activities.NotificationActivity
import jp.garlanor.presentation.activities.SettingActivity
import jp.garlanor.presentation.activities.SettingPushNotificationActivity
import jp.garlanor.presentation.activities.StaticWebViewActivity
import jp.garlanor.presentation.activities.TimelineActivity
import jp.garlanor.presentation.activities.UserProfileActivity
import jp.garlanor.presentation.activities.purchase.PurchaseActivity
import jp.garlanor.presentation.dialogFragment.InAppPurchaseFragment
import jp.garlanor.presentation.eventbus.OpenRankingEvent
import jp.garlanor.presentation.factory.ViewModelFactory
import jp.garlanor.presentation.utils.WebStyle
import jp.garlanor.presentation.widget.dialog.ViewPhotosDialogFragment
import org.greenrobot.eventbus.EventBus
import java.io.File

/**
 * Walks the whole view tree depth first from the given root, so one call on a layout's root covers
 * every descendant. Each view that is not a text field, ViewGroups included, gets a listener that
 * hides the keyboard on touch. Text fields are skipped and keep whatever touch handling they have.
 * setOnTouchListener replaces any listener already set on a view.
 */
fun Activity.setupUI(view: View) {
    // Set up touch listener for non-text box views to hide keyboard.
    if (view !is EditText && view !is AppCompatEditText) {
        view.setOnTouchListener { v, event -> onTouchHideKeyboard(this, v, event) }
    }

    //If a layout container, iterate over children and seed recursion.
    if (view is ViewGroup) {
        for (i in 0 until view.childCount) {
            val innerView = view.getChildAt(i)
            setupUI(innerView)
        }
    }
}

/**
 * Touch on a view that setupUI(view) reached: hides the keyboard and leaves the touch to the view.
 */
fun onTouchHideKeyboard(activity: Activity, view: View?, event: MotionEvent?): Boolean {
    activity.hideSoftKeyboard()
    // Returning false leaves the event unconsumed, so the view's own click and scroll handling
    // still run after the keyboard hides.
    return false
}

/**
 * Touch on a view that setupUI(view, action) reached.
 */
fun onTouchRunActionClearFocus(action: () -> Unit, activity: Activity, view: View?, event: MotionEvent?): Boolean {
    // Runs the caller's action first and then clears focus from the whole window, so a focused
    // text field loses focus too.
    action.invoke()
    activity.window.decorView.clearFocus()
    return false
}

/**
 * Hides the keyboard for whichever view currently has focus, then clears focus from the decor
 * view. currentFocus is null when nothing is focused, and the safe call then passes a null token.
 */
fun Activity.hideSoftKeyboard() {
    val inputMethodManager = getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(currentFocus?.windowToken, 0)
    window.decorView.clearFocus()
}

/**
 * Does the same recursive walk as setupUI(view), but each non-text view runs the given action and
 * clears focus instead of hiding the keyboard. One action instance is shared by every listener in
 * the tree.
 */
fun Activity.setupUI(view: View, action: () -> Unit) {
    // Set up touch listener for non-text box views to run the action and clear focus.
    if (view !is EditText && view !is AppCompatEditText) {
        view.setOnTouchListener { v, event -> onTouchRunActionClearFocus(action, this, v, event) }
    }

    //If a layout container, iterate over children and seed recursion.
    if (view is ViewGroup) {
        for (i in 0 until view.childCount) {
            val innerView = view.getChildAt(i)
            setupUI(innerView, action)
        }
    }
}

/**
 * Hands the URL to whatever app handles ACTION_VIEW. Any exception is caught and its text passed
 * to showErrorMessage instead of crashing, such as no activity able to open the URI or a null url
 * rejected by Uri.parse.
 */
fun Activity.openWebPage(url: String?) {
    try {
        val webPage = Uri.parse(url)
        val intent = Intent(Intent.ACTION_VIEW, webPage)
        startActivity(intent)
    } catch (e: Exception) {
        showErrorMessage(e.toString())
    }
}

fun Activity.openEmail(
    subject: String,
    addresses: Array<String>,
    text: String = ""
) {
    // Builds a share intent with the addresses and subject and always shows a chooser. The body is
    // set only when text is non-empty, so the default "" leaves it unset.
    ShareCompat.IntentBuilder.from(this)
        .setType("plain/text")
        .setEmailTo(addresses)
        .setSubject(subject)
        .also {
            if (text.isNotEmpty()) {
                it.setText(text)
            }
        }
        .startChooser()
}

/**
 * Picks a destination by plain substring tests on the whole URL, checked top to bottom, so the
 * first match wins and its position in the query does not matter. For example,
 * "...?act=credit-card" opens PurchaseActivity in CreditCard mode, and a URL carrying both
 * act=payment and act=ranking opens only the purchase screen. A URL with no known marker ends up
 * in the in-app web view, styled by pageType.
 */
fun Activity.openLink(url: String, pageType: WebStyle = WebStyle.TYPE_FROM_BACKEND) {
    when {
        url.contains("act=payment") -> {
            PurchaseActivity.start(this)
        }
        url.contains("act=credit-card") -> {
            PurchaseActivity.start(this, PurchaseActivity.TypeWeb.CreditCard)
        }
        url.contains("act=ranking") -> {
            // On MainActivity itself, the ranking tab is switched through an EventBus event rather
            // than a restart. From any other screen, MainActivity is started with clear-top on the
            // ranking index.
            if (this is MainActivity) {
                OpenRankingEvent().postEvent()
            } else {
                MainActivity.startClearTop(this, MainActivity.Navigation.Ranking.index)
            }
        }
        url.contains("act=transfer-money") -> {
            PurchaseActivity.start(this, PurchaseActivity.TypeWeb.Transfer)
        }
        url.contains("act=paypay") -> {
            PurchaseActivity.start(this, PurchaseActivity.TypeWeb.Paypay)
        }
        url.contains("act=point-back") -> {
            PurchaseActivity.start(this, PurchaseActivity.TypeWeb.PointBack)
        }
        url.contains("act=about-fee") -> {
            PurchaseActivity.start(this, PurchaseActivity.TypeWeb.AboutFee)
        }
        url.contains("act=toppage") -> {
            MainActivity.startClearTop(this, MainActivity.Navigation.Home.index)
        }
        url.contains("act=conversation") -> {
            MainActivity.startClearTop(this, MainActivity.Navigation.History.index)
        }
        url.contains("act=follower") -> {
            MainActivity.startClearTop(this, MainActivity.Navigation.Follow.index)
        }
        url.contains("act=myprofile") -> {
            // Two activities are started in order: MainActivity on the MyPage tab, then the
            // profile editor for the user id stored in AppPrefs. The branches below follow the
            // same two-step pattern with other settings screens.
            MainActivity.startClearTop(this, MainActivity.Navigation.MyPage.index)
            EditProfileActivity.startWithUserId(this, AppPrefs.userId)
        }
        url.contains("act=news") -> {
            MainActivity.startClearTop(this, MainActivity.Navigation.MyPage.index)
            SettingPushNotificationActivity.start(this)
        }
        url.contains("act=block") -> {
            MainActivity.startClearTop(this, MainActivity.Navigation.MyPage.index)
            SettingActivity.startBlock(this)
        }
        url.contains("act=account-setting") -> {
            MainActivity.startClearTop(this, MainActivity.Navigation.MyPage.index)
            SettingActivity.startAccountSetting(this)
        }
        url.contains("act=timeline") -> {
            TimelineActivity.start(this)
        }
        url.contains("act=privacy") -> {
            StaticWebViewActivity.start(this,
                WebStyle.PRIVACY_POLICY.pageType, "https://web.chat-service.example/webview/privacy-policy.php")
        }
        url.contains("act=blog") -> {
            StaticWebViewActivity.start(this,
                WebStyle.TYPE_BANNER.pageType, "http://blog.chat-service.example/blog/user")
        }
        url.contains("act=terms") -> {
            StaticWebViewActivity.start(this,
                WebStyle.TERM_OF_SERVICE.pageType,
                "https://web.chat-service.example/webview/term-of-service.php"
            )
        }
        url.contains("act=mypage") -> {
            MainActivity.startClearTop(this, MainActivity.Navigation.MyPage.index)
        }
        // A link carrying any of these three markers goes to the system as a plain VIEW intent. If
        // no activity can take it, the exception is swallowed and nothing happens.
        url.contains("app.adjust") || url.contains("openapp") || url.contains("juju-app") -> {
            try {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            } catch (exception: Exception) {
            }
        }
        // Short links are resolved asynchronously through Firebase Dynamic Links, so the callbacks
        // run after openLink has returned. A null result means there is no pending link and stops
        // there. Failures are ignored.
        url.contains("page.link") -> {
            Firebase.dynamicLinks
                .getDynamicLink(Uri.parse(url))
                .addOnSuccessListener {
                    if (it == null) return@addOnSuccessListener
                    val deepLink = it.link

                    // Only a link whose text contains detail-answer is acted on; a null link
                    // becomes the string "null" and fails this test. Its id query parameter opens
                    // UserProfileActivity with 0 and a one-item list, so id=42 gives ["42"]. A
                    // missing or empty id does nothing.
                    if (deepLink.toString().contains("detail-answer")) {
                        val answerId = deepLink?.getQueryParameter("id") ?: ""
                        if (answerId.isNotEmpty()) {
                            UserProfileActivity.start(this, 0, arrayListOf(answerId))
                        }
                    }
                }.addOnFailureListener {

                }
        }
        else -> {
            // This is the fallback: the URL itself loads in StaticWebViewActivity with the
            // caller's pageType, which is TYPE_FROM_BACKEND by default.
            StaticWebViewActivity.start(this, pageType.pageType, url)
        }
    }
}

/**
 * Fetches or creates the ViewModel of type T scoped to this activity, built through the shared
 * ViewModelFactory. Repeated calls on the same activity return the same instance.
 */
inline fun <reified T : ViewModel> AppCompatActivity.initViewModel(): T {
    return ViewModelProviders.of(this, ViewModelFactory.getInstance(this))[(T::class.java)]
}

/**
 * Does the same lookup scoped to the fragment. requireContext throws if the fragment is not
 * attached, so this must only be called while it is attached.
 */
inline fun <reified T : ViewModel> Fragment.initViewModel(): T {
    return ViewModelProviders.of(this, ViewModelFactory.getInstance(this.requireContext()))[(T::class.java)]
}

/**
 * The dialog's class name doubles as its tag. If a fragment with that tag is already in the
 * manager, the call returns and no second purchase dialog is added. type defaults to the Other
 * point type code.
 */
fun AppCompatActivity.showInAppPurchaseScreen(type: Int = PurchaseItemRQ.PointType.Other.code) {
    if (supportFragmentManager.findFragmentByTag(InAppPurchaseFragment::class.java.name) != null) {
        return
    }
    InAppPurchaseFragment.newInstance(type).show(supportFragmentManager, InAppPurchaseFragment::class.java.name)
}

/**
 * Uses the same single-instance guard, keyed by ViewPhotosDialogFragment's class name. The next
 * overload does the same for a Uri instead of a URL string.
 */
fun AppCompatActivity.viewPhoto(url: String) {
    if (supportFragmentManager.findFragmentByTag(ViewPhotosDialogFragment::class.java.name) != null) {
        return
    }
    ViewPhotosDialogFragment.newInstance(url).show(supportFragmentManager, ViewPhotosDialogFragment::class.java.name)
}

fun AppCompatActivity.viewPhoto(uri: Uri) {
    if (supportFragmentManager.findFragmentByTag(ViewPhotosDialogFragment::class.java.name) != null) {
        return
    }
    ViewPhotosDialogFragment.newInstance(uri).show(supportFragmentManager, ViewPhotosDialogFragment::class.java.name)
}

/**
 * Context variant of openLink. It differs from the Activity version in three ways: ranking always
 * restarts MainActivity, news opens NotificationActivity with 1 instead of the push settings, and
 * app links or page.link get no special case, so they fall through to the web view. No marker
 * contains another, so the different branch order only matters for a URL carrying two markers.
 */
fun Context.openLink(url: String, pageType: WebStyle = WebStyle.TYPE_FROM_BACKEND) {
    when {
        url.contains("act=payment") -> {
            PurchaseActivity.start(this)
        }
        url.contains("act=credit-card") -> {
            PurchaseActivity.start(this, PurchaseActivity.TypeWeb.CreditCard)
        }
        url.contains("act=transfer-money") -> {
            PurchaseActivity.start(this, PurchaseActivity.TypeWeb.Transfer)
        }
        url.contains("act=paypay") -> {
            PurchaseActivity.start(this, PurchaseActivity.TypeWeb.Paypay)
        }
        url.contains("act=point-back") -> {
            PurchaseActivity.start(this, PurchaseActivity.TypeWeb.PointBack)
        }
        url.contains("act=about-fee") -> {
            PurchaseActivity.start(this, PurchaseActivity.TypeWeb.AboutFee)
        }
        url.contains("act=toppage") -> {
            MainActivity.startClearTop(this, MainActivity.Navigation.Home.index)
        }
        url.contains("act=conversation") -> {
            MainActivity.startClearTop(this, MainActivity.Navigation.History.index)
        }
        url.contains("act=follower") -> {
            MainActivity.startClearTop(this, MainActivity.Navigation.Follow.index)
        }
        url.contains("act=block") -> {
            MainActivity.startClearTop(this, MainActivity.Navigation.MyPage.index)
            SettingActivity.startBlock(this)
        }
        url.contains("act=myprofile") -> {
            MainActivity.startClearTop(this, MainActivity.Navigation.MyPage.index)
            EditProfileActivity.startWithUserId(this, AppPrefs.userId)
        }
        url.contains("act=news") -> {
            MainActivity.startClearTop(this, MainActivity.Navigation.MyPage.index)
            NotificationActivity.start(this, 1)
        }
        url.contains("act=account-setting") -> {
            MainActivity.startClearTop(this, MainActivity.Navigation.MyPage.index)
            SettingActivity.startAccountSetting(this)
        }
        url.contains("act=ranking") -> {
            MainActivity.startClearTop(this, MainActivity.Navigation.Ranking.index)
        }
        url.contains("act=timeline") -> {
            TimelineActivity.start(this)
        }
        url.contains("act=privacy") -> {
            StaticWebViewActivity.start(this,
                WebStyle.PRIVACY_POLICY.pageType, "https://web.chat-service.example/webview/privacy-policy.php")
        }
        url.contains("act=terms") -> {
            StaticWebViewActivity.start(this,
                WebStyle.TERM_OF_SERVICE.pageType,
                "https://web.chat-service.example/webview/term-of-service.php"
            )
        }
        url.contains("act=mypage") -> {
            MainActivity.startClearTop(this, MainActivity.Navigation.MyPage.index)
        }
        url.contains("act=blog") -> {
            StaticWebViewActivity.start(this,
                WebStyle.TYPE_BANNER.pageType, "http://blog.chat-service.example/blog/user")
        }
        else -> {
            StaticWebViewActivity.start(this, pageType.pageType, url)
        }
    }
}

/**
 * requireActivity throws when the fragment is detached, whereas the viewPhoto variants below
 * return quietly. The guard checks the activity's fragment manager, so it also finds a purchase
 * dialog opened by the activity itself.
 */
fun Fragment.showInAppPurchaseScreen(type: Int = PurchaseItemRQ.PointType.Other.code) {
    if (requireActivity().supportFragmentManager.findFragmentByTag(InAppPurchaseFragment::class.java.name) != null) {
        return
    }
    InAppPurchaseFragment.newInstance(type).show(requireActivity().supportFragmentManager, InAppPurchaseFragment::class.java.name)
}

fun Fragment.viewPhoto(url: String) {
    // A detached fragment has no activity, and the elvis return then makes the call a no-op.
    val supportFragmentManager = activity?.supportFragmentManager ?: return
    if (supportFragmentManager.findFragmentByTag(ViewPhotosDialogFragment::class.java.name) != null) {
        return
    }
    ViewPhotosDialogFragment.newInstance(url).show(supportFragmentManager, ViewPhotosDialogFragment::class.java.name)
}

fun Fragment.viewPhoto(uri: Uri) {
    val supportFragmentManager = activity?.supportFragmentManager ?: return
    if (supportFragmentManager.findFragmentByTag(ViewPhotosDialogFragment::class.java.name) != null) {
        return
    }
    ViewPhotosDialogFragment.newInstance(uri).show(supportFragmentManager, ViewPhotosDialogFragment::class.java.name)
}

/**
 * Builds and immediately shows a framework AlertDialog. The positive button is always added; the
 * negative one appears only when a listener is given, so a custom negative label alone shows
 * nothing. Each button dismisses the dialog before calling its listener with a null View, so
 * listeners must not rely on their argument. By default, touches outside do not cancel the dialog,
 * but Back does.
 */
fun Context.showAlertDialog(
    title: String = "", msg: String = "", positiveButton: String = getString(R.string.yes),
    negativeButton: String = getString(R.string.no),
    onPositiveButtonClick: View.OnClickListener? = null, onNegativeButtonClick: View.OnClickListener? = null,
    isCanTouchOutside: Boolean = false, isCancelable: Boolean = true
) {
    val alertDialog = AlertDialog.Builder(this).create()
    alertDialog?.setTitle(title)
    alertDialog?.setMessage(msg)
    alertDialog?.setCanceledOnTouchOutside(isCanTouchOutside)
    alertDialog?.setCancelable(isCancelable)
    alertDialog?.setButton(DialogInterface.BUTTON_POSITIVE, positiveButton) { di, i ->
        di.dismiss()
        onPositiveButtonClick?.onClick(null)
    }
    if (onNegativeButtonClick != null) {
        alertDialog?.setButton(DialogInterface.BUTTON_NEGATIVE, negativeButton) { di, i ->
            di.dismiss()
            onNegativeButtonClick.onClick(null)
        }
    }
    alertDialog?.show()
}

/**
 * Hides the keyboard through the given view's window token, so it works from any Context, then
 * clears that view's focus.
 */
fun Context.hideSoftKeyboard(view: View) {
    val inputMethodManager = getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    view.clearFocus()
}

/**
 * SHOW_IMPLICIT marks the request as not explicitly asked for by the user, so the system may
 * ignore it.
 */
fun Context.showKeyboard(target: EditText) {
    val inputMethodManager = getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.showSoftInput(target, InputMethodManager.SHOW_IMPLICIT)
}

/**
 * Posts the receiver itself as the event on the default bus; subscribers are matched by its
 * runtime class, as with OpenRankingEvent in openLink.
 */
fun Any.postEvent() {
    EventBus.getDefault().post(this)
}

/**
 * Checks first, so repeated calls register the object only once. unregisterEventBus mirrors the
 * check and leaves an unregistered object alone.
 */
fun Any.registerEventBus() {
    if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
}

fun Any.unregisterEventBus() {
    if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
}

/**
 * Returns a folder in the external storage root and creates it if missing; an existing path is
 * returned as is. mkdir makes only that one level, and if it fails the app's cache directory is
 * returned instead, so callers cannot assume which of the two they get.
 */
fun Context.getAppDir(): File {
    val fileDir = File(Environment.getExternalStorageDirectory(), "DemoChat")
    return if (!fileDir.exists()) {
        if (fileDir.mkdir()) {
            fileDir
        } else {
            this.cacheDir
        }
    } else {
        fileDir
    }
}

fun View.visible() {
    this.visibility = View.VISIBLE
}

/**
 * GONE removes the view from layout, while invisible() below keeps its space.
 */
fun View.gone() {
    this.visibility = View.GONE
}

fun View.invisible() {
    this.visibility = View.INVISIBLE
}

/**
 * Applies the caller's changes to one transaction and commits it. commit schedules the work rather
 * than running it at once, and it throws if called after the activity has saved its state.
 */
fun FragmentManager.transact(action: (FragmentTransaction) -> Unit) {
    val fragmentTransaction = beginTransaction()
    action(fragmentTransaction)
    fragmentTransaction.commit()
}
