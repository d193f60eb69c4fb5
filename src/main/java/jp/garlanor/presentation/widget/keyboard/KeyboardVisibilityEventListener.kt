package jp.garlanor.presentation.widget.keyboard

/**
 * Implemented by callers that react to the keyboard opening or closing.
 */
interface KeyboardVisibilityEventListener {
    /**
     * Called when the visibility of the keyboard has changed.
     *
     * @param isOpen True if keyboard is showing, false otherwise.
     */
    fun onVisibilityChanged(isOpen: Boolean)
}
