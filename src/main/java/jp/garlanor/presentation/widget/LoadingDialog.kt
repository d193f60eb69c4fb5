package jp.garlanor.presentation.widget

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

/**
 * A spinner with an optional message, shown while the app waits; it can't be cancelled by the
 * user.
 */
class LoadingDialog(context: Context, msg: String?) : Dialog(context) {
    init {
        setCancelable(false)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setContentView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            addView(ProgressBar(context))
            if (!msg.isNullOrEmpty()) addView(TextView(context).apply {
                text = msg
                setTextColor(Color.WHITE)
            })
        })
    }
}
