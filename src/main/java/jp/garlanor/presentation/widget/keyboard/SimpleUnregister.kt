/*
 * Detaches a global layout listener from an activity's root view on demand. It holds both the
 * activity and the listener only weakly, so keeping this object alive does not keep them alive.
 */
package jp.garlanor.presentation.widget.keyboard

import android.app.Activity
import android.view.ViewTreeObserver

import java.lang.ref.WeakReference

class SimpleUnregister(
    activity: Activity,
    globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener
) : Unregister {

    private val activityWeakReference = WeakReference(activity)
    private val onGlobalLayoutListenerWeakReference =
        WeakReference(globalLayoutListener)

    override fun unregister() {
        // If either referent was already collected, removal is skipped; both references are
        // cleared either way, so later calls do nothing.
        activityWeakReference.get()?.let { activity ->
            onGlobalLayoutListenerWeakReference.get()?.let { globalListener ->
                val viewTreeObserver =
                    (KeyboardVisibilityEvent.getActivityRoot(activity))
                        .viewTreeObserver
                viewTreeObserver.removeOnGlobalLayoutListener(
                    globalListener
                )
            }
        }
        activityWeakReference.clear()
        onGlobalLayoutListenerWeakReference.clear()
    }
}
