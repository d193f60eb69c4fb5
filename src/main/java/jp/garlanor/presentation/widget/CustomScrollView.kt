/*
 * NestedScrollView that reports when scrolling has stopped. startScrollerTask records scrollY and
 * posts scrollerTask. The task rechecks scrollY every newCheck milliseconds, re-arming while it
 * changes, and calls the listener when two readings match.
 */
package jp.garlanor.presentation.widget

import android.content.Context
import android.util.AttributeSet
import androidx.core.widget.NestedScrollView

class CustomScrollView : NestedScrollView {

    private var onScrollStoppedListener: OnScrollStoppedListener? = null

    /**
     * Poll interval in milliseconds.
     */
    private val newCheck = 100
    private var initialPosition: Int = 0

    // Re-posts itself until the scroll position stops changing between two checks
    private val scrollerTask: Runnable = Runnable {
        val newPosition = scrollY
        // Two equal readings 100 ms apart count as stopped. Any movement updates the baseline
        // first.
        if (initialPosition - newPosition == 0) {
            onScrollStoppedListener?.onScrollStopped()
        } else {
            initialPosition = scrollY
            postDelayed(scrollerTask, newCheck.toLong())
        }
    }


    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    fun setOnScrollStoppedListener(listener: OnScrollStoppedListener?) {
        onScrollStoppedListener = listener
    }

    /**
     * Polling starts only here. Each call posts another chain of the same task, and all chains
     * share initialPosition.
     */
    fun startScrollerTask() {

        initialPosition = scrollY
        postDelayed(scrollerTask, newCheck.toLong())
    }

    interface OnScrollStoppedListener {
        fun onScrollStopped()
    }

    companion object {

        private val TAG = "MyScrollView"
    }
}
