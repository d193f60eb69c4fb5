package jp.garlanor.presentation.widget.keyboard

/**
 * Handle that detaches a registered keyboard listener when asked.
 */
interface Unregister {
    /**
     * Call this to unregister the keyboard listener.
     */
    fun unregister()
}
