/*
 * Callback that passes each received string to the fragment's showErrorDialog.
 */
package jp.garlanor.presentation.base

internal class ShowErrorDialogFunction(private val fragment: BaseFragment<*, *>) : Function1<String, Unit> {

    override fun invoke(p1: String) =
            fragment.showErrorDialog(p1)
}
