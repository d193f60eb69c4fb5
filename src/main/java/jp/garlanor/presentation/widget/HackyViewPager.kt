package jp.garlanor.presentation.widget

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

/**
 * The pager of the chat gallery's detail screen, which pages through the photos.
 */
class HackyViewPager @JvmOverloads constructor(
    context: Context,
    attributes: AttributeSet? = null
) : ViewPager(context, attributes)
