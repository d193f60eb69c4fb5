package jp.garlanor.presentation.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Text view for names and messages that may hold emoji; the layouts and bindings use it as a plain
 * text view.
 */
class EmojiCustomTextView @JvmOverloads constructor(
    context: Context,
    attributes: AttributeSet? = null
) : AppCompatTextView(context, attributes)
