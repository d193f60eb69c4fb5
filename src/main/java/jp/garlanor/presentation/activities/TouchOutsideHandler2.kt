/*
 * Forwards a touch outside to the activity, with the same behavior as TouchOutsideHandler.
 */
package jp.garlanor.presentation.activities

class TouchOutsideHandler2(private val activity: MessageDetailActivity): () -> Unit {

    override fun invoke() {
        activity.onTouchOutside()
    }

}
