/*
 * Small rounded tag label meant for a FlexboxLayout. On construction it sets padding, background,
 * text, an 11sp size and text colour, and gives itself wrap-content flexbox layout params. By
 * default it uses a dark turquoise background with white text.
 */
package jp.garlanor.presentation.widget

import android.content.Context
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.google.android.flexbox.FlexboxLayout
import jp.garlanor.R
import jp.garlanor.extension.dpToDx

class CustomAdviceStyleView(context: Context, val content: String?, @DrawableRes private val fillBackgroundRes: Int = R.drawable.bg_rounded_dark_turquoise_4dp, @ColorRes private val textColorRes: Int = R.color.white): AppCompatTextView(context) {

    init {
        initView()
    }

    private fun initView() {
        // dpToDx converts dp to pixels. The 3dp value serves as horizontal padding and as the top
        // and end margin; the 1dp value is the vertical padding.
        val padding = context.dpToDx(3f).toInt()
        val paddingText = context.dpToDx(1f).toInt()
        setPadding(padding, paddingText, padding, paddingText)
        setBackgroundResource(fillBackgroundRes)
        text = content
        textSize = 11f
        setTextColor(ContextCompat.getColor(context, textColorRes))

        // The plain wrap-content params are wrapped in flexbox params so margins can be set and
        // the view can sit in a FlexboxLayout.
        val layoutParams = FlexboxLayout.LayoutParams(ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        layoutParams.setMargins(0, padding, padding, 0)
        this.layoutParams = layoutParams
    }
}
