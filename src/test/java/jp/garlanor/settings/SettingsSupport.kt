package jp.garlanor.settings

import android.app.Dialog
import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.shadows.ShadowDialog

/** The row at pos, the list laid out tall enough to hold all its rows. */
internal fun RecyclerView.rowAt(pos: Int): View {
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(40000, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 40000)
    return findViewHolderForAdapterPosition(pos)!!.itemView
}

internal fun latestDialog(): Dialog? = ShadowDialog.getLatestDialog()

internal fun dialogMessage(): String =
    latestDialog()?.findViewById<TextView>(android.R.id.message)?.text?.toString().orEmpty()

/** Taps a button of the alert in front (the app uses both alert dialog kinds). */
internal fun pressDialogButton(which: Int = DialogInterface.BUTTON_POSITIVE) {
    when (val d = latestDialog()) {
        is androidx.appcompat.app.AlertDialog -> d.getButton(which).performClick()
        is android.app.AlertDialog -> d.getButton(which).performClick()
        else -> throw AssertionError("no alert shown: $d")
    }
    // the alert hands the tap to its listener through the main looper
    org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
}

/** A screen of the app in front, to start others from as the app's own screens do. */
internal fun anActivity(): android.app.Activity =
    org.robolectric.Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
