/*
 * Top-level extensions on Intent and Context for the app's screens: typed reads and writes of
 * intent extras, a family of dialogs (plain and custom lists, a confirm dialog, date pickers with
 * an optional clear button, alert, loading, error and update dialogs), device checks for network
 * and foreground state, vibration, dp-to-pixel conversion, a banned-word check and a store
 * launcher. The custom dialogs share one setup order: take the window, request no title, set the
 * content, then size the window and make its background transparent. The banned-word check reads
 * its word lists from DirtyWordPrefs. Shared state is limited to appContext, taken from
 * TwoApplication.instance.
 */
package jp.garlanor.extension

import android.app.ActivityManager
import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.os.Build
import android.os.Parcelable
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.DisplayMetrics
import android.view.ViewGroup
import android.view.Window
import android.view.WindowInsets
import android.view.WindowManager
import android.widget.ArrayAdapter
import android.widget.DatePicker

import androidx.annotation.LayoutRes
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson

import io.reactivex.Single
import io.reactivex.SingleEmitter

import java.io.Serializable
import java.util.Calendar

import jp.garlanor.R
import jp.garlanor.common.TwoApplication
import jp.garlanor.data.prefs.DirtyWordPrefs
import jp.garlanor.presentation.adapter.DialogFilterAdapter
import jp.garlanor.presentation.adapter.ListDialogAdapter
import jp.garlanor.presentation.utils.ErrorDialogUtil
import jp.garlanor.presentation.utils.ProgressDialogUtils
import jp.garlanor.presentation.utils.UpdateDialog
import jp.garlanor.presentation.viewmodel.conversation.DataFilter

/**
 * Picks the Intent getter from the reified type. The Int, Boolean, Float and Long branches use
 * defaultValue only when it has that exact type, and otherwise fall back to -1, false, -1f or -1L.
 * For example, get<Int>("n") with no extra gives -1, and get<Int>("n", 5) gives 5. The String
 * branch ignores defaultValue. Every other type, Double included, is parsed by Gson from a string
 * extra, so it pairs only with a JSON string stored under the key.
 */
inline fun <reified T : Any> Intent.get(key: String, defaultValue: T? = null): T? {
    return when (T::class) {
        String::class -> {
            getStringExtra(key) as T?
        }
        Int::class -> {
            getIntExtra(key, defaultValue as? Int ?: -1) as T?
        }
        Boolean::class -> {
            getBooleanExtra(key, defaultValue as? Boolean ?: false) as T?
        }
        Float::class -> {
            getFloatExtra(key, defaultValue as? Float ?: -1f) as T?
        }
        Long::class -> {
            getLongExtra(key, defaultValue as? Long ?: -1L) as T?
        }
        else -> {
            // Any other type is stored as JSON
            Gson().fromJson(getStringExtra(key), T::class.java)
        }
    }
}

/**
 * The first matching branch picks the putExtra overload. A String stops at the String branch
 * before it reaches CharSequence or Serializable. An object that is both Parcelable and
 * Serializable is stored as Parcelable. Values of any other type throw instead of being dropped
 * silently.
 */
inline operator fun <T : Any> Intent.set(key: String, value: T) {
    when (value) {
        is String -> putExtra(key, value)
        is Boolean -> putExtra(key, value)
        is Int -> putExtra(key, value)
        is Short -> putExtra(key, value)
        is Long -> putExtra(key, value)
        is Byte -> putExtra(key, value)
        is ByteArray -> putExtra(key, value)
        is Char -> putExtra(key, value)
        is CharArray -> putExtra(key, value)
        is CharSequence -> putExtra(key, value)
        is Float -> putExtra(key, value)
        is Parcelable -> putExtra(key, value)
        is Serializable -> putExtra(key, value)
        else -> throw IllegalStateException("Type of property $key is not supported")
    }
}

fun Context.showListDialog(
    menuList: List<String>,
    onItemClickListener: (Int) -> Unit
) {
    // Uses the framework AlertDialog builder rather than the AppCompat one used elsewhere in this
    // file.
    android.app.AlertDialog.Builder(this).apply {
        val arrayAdapter = ArrayAdapter<String>(this@showListDialog, android.R.layout.simple_selectable_list_item)
        arrayAdapter.addAll(menuList)
        // The adapter row index goes to the callback first, and the dialog is dismissed only after
        // the callback returns.
        setAdapter(arrayAdapter) { dialog, which ->
            onItemClickListener(which)
            dialog.dismiss()
        }
        show()
    }
}

/**
 * height is written in pixels, exactly as given, into the list's layout params, so it fixes the
 * list's height. If the dialog has no window, nothing is built or shown.
 */
fun Context.showListFilterMessage(items: List<DataFilter>, onItemClickListener: (Int) -> Unit, height: Int = 0) {
    val dialog = Dialog(this)
    dialog.window?.let {
        // The feature must be requested before setContentView, because Android rejects feature
        // requests once content has been added.
        it.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.custom_dialog_filter)
        // API 30 and later hide the status bar through the insets controller; older versions use
        // the fullscreen flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            it.insetsController?.hide(WindowInsets.Type.statusBars())
        } else {
            it.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
        val rcv = dialog.findViewById(R.id.rcvFilter) as RecyclerView
        rcv.layoutManager = LinearLayoutManager(this)
        rcv.adapter = DialogFilterAdapter(this, items, onItemClickListener, dialog)
        val dividerItemDecoration = DividerItemDecoration(rcv.context, DividerItemDecoration.VERTICAL)
        val drawable = ContextCompat.getDrawable(appContext, R.drawable.devider_item_decoration)
        drawable?.let {
            dividerItemDecoration.setDrawable(it)
        }
        val layoutParams = rcv.layoutParams
        layoutParams.height = height
        rcv.layoutParams = layoutParams
        rcv.addItemDecoration(dividerItemDecoration)
        // Scrolls to the first selected filter. When nothing is selected, indexOfFirst gives -1
        // and no scroll happens.
        val setIndex = items.indexOfFirst { it -> it.isSelected }
        if (setIndex >= 0) {
            rcv.smoothScrollToPosition(setIndex)
        }
        it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
    }
}

fun Context.showListDialogCustom(items: List<String>, onItemClickListener: (Int) -> Unit, isCanTouchOutside: Boolean? = true) {
    val dialog = Dialog(this)
    dialog.window?.let {
        it.requestFeature(Window.FEATURE_NO_TITLE)
        it.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
        dialog.setContentView(R.layout.custom_dialog_layout)
        // A Dialog turns cancelable again when setCanceledOnTouchOutside(true) is called, so a
        // touch outside can still close it even after setCancelable(false). A null
        // isCanTouchOutside counts as false.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(isCanTouchOutside ?: false)
        val rcv = dialog.findViewById(R.id.recyclerView) as RecyclerView
        rcv.layoutManager = LinearLayoutManager(this)
        rcv.adapter = ListDialogAdapter(this, items, onItemClickListener, dialog)
        it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
    }
}

/**
 * The button labels fall back to the app's OK and cancel strings. Back-press cancel is off, so the
 * dialog closes only through one of the two buttons.
 */
fun Context.showCustomAlertLikeIos(message: String, tvOk: String? = null, tvCancel: String? = null, cancel: () -> Unit, ok: () -> Unit) {
    val builder = AlertDialog.Builder(this)
        .setMessage(message)
        .setPositiveButton(tvOk ?: getString(R.string.alert_ok_button)) { dialog, which ->
            onCustomAlertOkClicked(ok, dialog, which)
        }
        .setNegativeButton(tvCancel ?: getString(R.string.alert_cancel_button)) { dialog, which ->
            onCustomAlertCancelClicked(cancel, dialog, which)
        }
        .setCancelable(false).create()
    // The positive button exists only once the dialog is shown, so its typeface is set in the show
    // listener.
    builder.setOnShowListener {
        val okBtn = builder.getButton(AlertDialog.BUTTON_POSITIVE)
        okBtn.setTypeface(null, Typeface.BOLD_ITALIC)
    }
    builder.show()
}

fun onCustomAlertOkClicked(ok: () -> Unit, dialog: DialogInterface, which: Int) {
    // Dismisses before running the action, so the action may open another dialog.
    dialog.dismiss()
    ok()
}

fun onCustomAlertCancelClicked(cancel: () -> Unit, dialog: DialogInterface, which: Int) {
    dialog.dismiss()
    cancel()
}

fun Context.showUpdateDialog(message: String) {
    UpdateDialog.showUpdateDialog(this, message)
}

/**
 * A null currentTime shows no picker at all. The zero-based Calendar.MONTH is passed straight
 * through, since DatePickerDialog also counts months from zero; March is 2 in both.
 */
fun Context.pickDate(currentTime: Calendar?, minDate: Calendar? = null, maxDate: Calendar? = null, onPick: (Calendar) -> Unit) {
    currentTime?.let {
        DatePickerDialog(this, { view, year, month, dayOfMonth ->
            onPickDateSet(onPick, view, year, month, dayOfMonth)
        }, it.get(Calendar.YEAR), it.get(Calendar.MONTH), it.get(Calendar.DATE)).apply {
            // Bounds are applied as epoch milliseconds, and each one only when it is given.
            minDate?.let { minCal -> datePicker.minDate = minCal.timeInMillis }
            maxDate?.let { maxCal -> datePicker.maxDate = maxCal.timeInMillis }
            show()
        }
    }
}

/**
 * Date set in the picker of pickDate: hands onPick the picked day.
 */
fun onPickDateSet(onPick: (Calendar) -> Unit, view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
    // Starts from the current instant, so the returned Calendar keeps the hour, minute and second
    // at which the date was picked.
    onPick(Calendar.getInstance().apply {
        set(Calendar.YEAR, year)
        set(Calendar.MONTH, month)
        set(Calendar.DATE, dayOfMonth)
    })
}

/**
 * Date set in the picker of pickDateClear; the same as in pickDate.
 */
fun onClearDateSet(onPick: (Calendar) -> Unit, view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
    onPickDateSet(onPick, view, year, month, dayOfMonth)
}

/**
 * Clear button of the picker of pickDateClear.
 */
fun onClearButtonClicked(onclear: () -> Unit, dialog: DialogInterface, which: Int) {
    onclear()
}

fun Context.pickDateClear(currentTime: Calendar?, minDate: Calendar? = null, maxDate: Calendar? = null, onPick: (Calendar) -> Unit, onclear: () -> Unit) {
    currentTime?.let {
        DatePickerDialog(this, { view, year, month, dayOfMonth ->
            onClearDateSet(onPick, view, year, month, dayOfMonth)
        }, it.get(Calendar.YEAR), it.get(Calendar.MONTH), it.get(Calendar.DATE)).apply {
            minDate?.let { minCal -> datePicker.minDate = minCal.timeInMillis }
            maxDate?.let { maxCal -> datePicker.maxDate = maxCal.timeInMillis }
            // The neutral button runs onclear without calling onPick, so the caller can tell
            // "cleared" apart from "picked".
            setButton(DatePickerDialog.BUTTON_NEUTRAL, getString(R.string.clear_calendar)) { dialog, which ->
                onClearButtonClicked(onclear, dialog, which)
            }
            show()
        }
    }
}

fun Context.isNetworkAvailable(): Boolean {
    val connectivityManager = this.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    val allNetworks = connectivityManager.allNetworks
    // True as soon as any network reports CONNECTED. With no networks the array is empty and the
    // result is false. getNetworkInfo can return null for a network, and that network is then
    // skipped.
    return allNetworks.any { network ->
        val networkInfo = connectivityManager.getNetworkInfo(network)
        networkInfo != null && networkInfo.state == NetworkInfo.State.CONNECTED
    }
}

fun Context.makeVibrate(timeVibrate: Long) {
    val vibrator = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    // timeVibrate is in milliseconds and must be positive for createOneShot. VibrationEffect needs
    // API 26.
    vibrator.vibrate(VibrationEffect.createOneShot(timeVibrate, VibrationEffect.DEFAULT_AMPLITUDE))
}

// Emits true when no foreground process contains this app's package
fun Context.isAppInBackgrounds(): Single<Boolean> {
    // The lambda runs again on each subscription, so every subscriber gets a fresh snapshot of the
    // processes. A null process list is treated as being in the background.
    return Single.create { emitter: SingleEmitter<Boolean> ->
        val activityManager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val runningAppProcesses = activityManager.runningAppProcesses
        if (runningAppProcesses == null) {
            emitter.onSuccess(true)
        } else {
            val listProcessRunning = runningAppProcesses.filter {
                // A process counts only if it is at foreground importance and its package list
                // contains this app's package name.
                it.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND && it.pkgList
                    .filter { pkg -> pkg == packageName }.isNotEmpty()
            }
            emitter.onSuccess(listProcessRunning.isEmpty())
        }
    }
}

fun Context.showAlertDefault(title: String? = null, message: String, button: String? = null) {
    val builder = AlertDialog.Builder(this).setMessage(message).setPositiveButton(button
            ?: getString(R.string.alert_ok_button)) { dialog, which -> dismissAlertDialog(dialog, which) }
        .setCancelable(false)
    title?.let {
        builder.setTitle(title)
    }
    val alertDialog: AlertDialog = builder.create()
    alertDialog.show()
}

fun dismissAlertDialog(dialog: DialogInterface, which: Int) {
    dialog.dismiss()
}

fun Context.showErrorMessage(message: String) {
    ErrorDialogUtil.showErrorDialog(this, message)
}

/**
 * Multiplies by the system display density and truncates. At density 2.625, 10.pxInt is 26.25,
 * truncated to 26.
 */
val Int.pxInt: Int
    get() = (this * Resources.getSystem().displayMetrics.density).toInt()

fun Context.dpToDx(dp: Float): Float {
    val displayMetrics = resources.displayMetrics;
    val dpi = displayMetrics.densityDpi;
    // dp × dpi / 160. For example, 10 dp at 480 dpi gives 30 px. Because dp is a Float, the
    // division keeps fractions.
    val pxFinal = dp * dpi/DisplayMetrics.DENSITY_DEFAULT;
    return pxFinal;
}

/**
 * Returns the dialog without showing it, so the caller finds its views and calls show().
 */
fun Context.customDialog(@LayoutRes layoutResId: Int, isCancelable: Boolean = false, isCanTouchOutside: Boolean = false): Dialog {
    val dialog = Dialog(this)
    dialog.window?.let {
        it.requestFeature(Window.FEATURE_NO_TITLE)
        it.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
        dialog.setContentView(layoutResId)
        dialog.setCancelable(isCancelable)
        dialog.setCanceledOnTouchOutside(isCanTouchOutside)
        it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
    return dialog
}

fun Context.showLoadingDialog(msg: String? = "") {
    ProgressDialogUtils.showProgressDialog(this, msg)
}

fun Context.dismissLoadingDialog() {
    ProgressDialogUtils.dismissProgressDialog()
}

// Throws with the first banned word for the given type that the text contains
fun Context.checkDirtyWord(text: String, type: Int) {
    // Any type code outside chat, about-me and timeline falls to the profile list,
    // TYPE_DIRTY_PROFILE included.
    val listDirtyWord = when (type) {
        TYPE_DIRTY_ABOUT_ME -> {
            DirtyWordPrefs.listDirtyWordAppealComment
        }
        TYPE_DIRTY_CHAT -> {
            DirtyWordPrefs.listDirtyWordChat
        }
        TYPE_DIRTY_TIMELINE -> {
            DirtyWordPrefs.listDirtyWordTimeLine
        }
        else -> {
            DirtyWordPrefs.listDirtyWordProfile
        }
    }
    // A case-sensitive substring match, taking the first hit in list order. It throws a plain
    // Throwable, so callers catching Exception will miss it.
    listDirtyWord.find { text.contains(it) }?.let {
        throw Throwable(getString(R.string.message_dirty_word, it))
    }
}

fun Context.openAppStore() {
    try {
        // Tries the market scheme first. If no activity handles it, the exception is caught and
        // the web store page opens instead; that second start is not guarded.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
    } catch (e: Exception) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
    }
}

/**
 * Read once, when this file's top-level class is initialized, and not refreshed afterwards.
 */
val appContext: TwoApplication = TwoApplication.instance

/**
 * The JVM getter of appContext is already named getAppContext, so this function needs a different
 * JVM name to avoid a signature clash.
 */
@JvmName("appContextOf")
fun getAppContext(): TwoApplication = appContext


val maxDate: Calendar
    get() = Calendar.getInstance().apply {
        this.add(Calendar.YEAR, -12)
    }

/**
 * Renamed on the JVM for the same clash with the getter of maxDate.
 */
@JvmName("maxDateOf")
fun getMaxDate(): Calendar = maxDate

/**
 * Type codes that checkDirtyWord maps to a banned-word list.
 */
const val TYPE_DIRTY_CHAT = 1
const val TYPE_DIRTY_ABOUT_ME = 2
const val TYPE_DIRTY_TIMELINE = 3
const val TYPE_DIRTY_PROFILE = 4
