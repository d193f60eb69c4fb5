/*
 * Gives a ViewPager that ignores touch gestures unless enableSwipe is true, so by default pages
 * change only from code. The one-argument setCurrentItem always forwards the smoothScroll flag.
 */
package jp.garlanor.presentation.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.viewpager.widget.ViewPager

class ViewPagerNonSwipe @JvmOverloads constructor(
    context: Context,
    attributes: AttributeSet?= null
) : ViewPager(context, attributes) {

    var enableSwipe: Boolean = false
    var smoothScroll: Boolean = true

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // Returning false from both touch methods lets events pass through without paging.
        return if (!enableSwipe) false else super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        return if (!enableSwipe) false else super.onTouchEvent(ev)
    }

    override fun setCurrentItem(item: Int) {
        super.setCurrentItem(item, smoothScroll)
    }
}
