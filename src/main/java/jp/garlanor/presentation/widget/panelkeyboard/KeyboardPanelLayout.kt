package jp.garlanor.presentation.widget.panelkeyboard

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The panel at the bottom of the message screen, under the chat content and above the keyboard.
 */
class KeyboardPanelLayout @JvmOverloads constructor(
    context: Context,
    attributes: AttributeSet? = null
) : FrameLayout(context, attributes)
