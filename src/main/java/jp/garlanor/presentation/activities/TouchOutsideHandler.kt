/*
 * Zero-argument callback that forwards a touch outside to the activity's onTouchOutside.
 */
package jp.garlanor.presentation.activities

class TouchOutsideHandler(private val activity: MessageDetailActivity) : () -> Unit {

    override fun invoke() {
        activity.onTouchOutside()
    }

}
