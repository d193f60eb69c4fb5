package jp.garlanor.presentation.widget.keyboard

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver

/**
 * A fraction, not pixels: 0.15 stands for 15 percent.
 */
private const val KEYBOARD_MIN_HEIGHT_RATIO = 0.15

object KeyboardVisibilityEvent {

    /**
     * Calls the listener each time the keyboard opens or closes; the listener is removed when the
     * activity is destroyed.
     */
    fun setEventListener(activity: Activity, listener: KeyboardVisibilityEventListener) {
        val layoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
            private var wasOpened = false

            override fun onGlobalLayout() {
                val isOpen = isKeyboardVisible(activity)
                if (isOpen == wasOpened) {
                    return
                }
                wasOpened = isOpen
                listener.onVisibilityChanged(isOpen)
            }
        }
        getActivityRoot(activity).viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
        val unregister: Unregister = SimpleUnregister(activity, layoutListener)
        activity.application.registerActivityLifecycleCallbacks(
            object : AutoActivityLifecycleCallback(activity) {
                override fun onTargetActivityDestroyed() {
                    unregister.unregister()
                }
            })
    }

    /**
     * True when the visible window frame is shorter than the root view by more than the
     * keyboard ratio of its height.
     */
    fun isKeyboardVisible(activity: Activity): Boolean {
        val rect = Rect()
        val activityRoot = getActivityRoot(activity)
        activityRoot.getWindowVisibleDisplayFrame(rect)
        val screenHeight = activityRoot.rootView.height
        val heightDiff = screenHeight - rect.height()
        return heightDiff > screenHeight * KEYBOARD_MIN_HEIGHT_RATIO
    }

    fun getActivityRoot(activity: Activity): View {
        val content = activity.findViewById<ViewGroup>(android.R.id.content)
        return content.getChildAt(0) ?: content
    }
}
