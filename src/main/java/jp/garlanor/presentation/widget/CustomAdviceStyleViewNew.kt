/*
 * Tag label like CustomAdviceStyleView, but its background and text colour come from an
 * OnLineStatus value rather than from caller-supplied resources. Padding, text size and flexbox
 * margins are set the same way. All styling happens once, in initView called from init, so
 * assigning onlineStatus afterwards does not restyle the view.
 */
package jp.garlanor.presentation.widget

import android.content.Context
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.google.android.flexbox.FlexboxLayout
import jp.garlanor.R
import jp.garlanor.extension.dpToDx
import jp.garlanor.presentation.utils.OnLineStatus

class CustomAdviceStyleViewNew(context: Context, val content: String?, var onlineStatus: OnLineStatus?): AppCompatTextView(context) {

    init {
        initView()
    }

    private fun initView() {
        val padding = context.dpToDx(3f).toInt()
        val paddingText = context.dpToDx(1f).toInt()
        setPadding(padding, paddingText, padding, paddingText)
        text = content
        textSize = 11f

        // A null status gets the grey answer background, not the Grey category background, though
        // both use dim gray text. Each colour status pairs its own category drawable with a
        // matching text colour.
        when(onlineStatus) {
            null -> {
                setBackgroundResource(R.drawable.bg_answer_grey)
                setTextColor(ContextCompat.getColor(context, R.color.dim_gray))
            }
            OnLineStatus.Yellow -> {
                setBackgroundResource(R.drawable.bg_category_yellow)
                setTextColor(ContextCompat.getColor(context, R.color.answer_gold))
            }
            OnLineStatus.Green -> {
                setBackgroundResource(R.drawable.bg_category_green)
                setTextColor(ContextCompat.getColor(context, R.color.white))
            }
            OnLineStatus.Grey -> {
                setBackgroundResource(R.drawable.bg_category_grey)
                setTextColor(ContextCompat.getColor(context, R.color.dim_gray))
            }
            OnLineStatus.Blue -> {
                setBackgroundResource(R.drawable.bg_category_blue)
                setTextColor(ContextCompat.getColor(context, R.color.answer_silver))
            }
        }

        val layoutParams = FlexboxLayout.LayoutParams(ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        // The top and end margins of 3dp space this tag from its neighbours in the flexbox.
        layoutParams.setMargins(0, padding, padding, 0)
        this.layoutParams = layoutParams
    }
}
