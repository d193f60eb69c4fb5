/*
 * Callback that forwards each received string to the wrapped fragment's showDialogBlockIP.
 */
package jp.garlanor.presentation.base

internal class ShowDialogBlockIpFunction(private val fragment: BaseFragment<*, *>) : Function1<String, Unit> {

    override fun invoke(p1: String) =
            fragment.showDialogBlockIP(p1)
}
