/*
 * Vertical list layout manager whose smooth scrolls move at a density-scaled speed.
 * smoothScrollToPosition builds a LinearSmoothScroller with a custom per-pixel time, aims it at
 * the requested position and starts it.
 */
package jp.garlanor.presentation.widget

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

class ChatLinearLayoutManager(var context: Context): LinearLayoutManager(context, RecyclerView.VERTICAL, false) {

    companion object {
        const val SPEED = 100
    }

    override fun smoothScrollToPosition(recyclerView: RecyclerView?, state: RecyclerView.State?, position: Int) {
        val smoothScroller: RecyclerView.SmoothScroller = object : LinearSmoothScroller(context) {
            //This returns the milliseconds it takes to
            //scroll one pixel.
            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                // SPEED over densityDpi: at 320 dpi this gives 100/320 = 0.3125 ms per pixel, so
                // each pixel takes less time on denser screens.
                return SPEED.toFloat() / displayMetrics.densityDpi
            }
        }
        smoothScroller.targetPosition = position
        startSmoothScroll(smoothScroller)
    }

}
