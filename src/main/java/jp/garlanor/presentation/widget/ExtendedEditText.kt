package jp.garlanor.presentation.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * The input of EditTextCountLength, which reads its text and watches its changes.
 */
class ExtendedEditText @JvmOverloads constructor(
    context: Context,
    attributes: AttributeSet? = null
) : AppCompatEditText(context, attributes)
