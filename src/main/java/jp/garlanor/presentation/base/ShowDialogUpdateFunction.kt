package jp.garlanor.presentation.base

/**
 * Internal, so BaseFragment can subscribe it while it stays out of the public API.
 */
internal class ShowDialogUpdateFunction(private val fragment: BaseFragment<*, *>) : Function1<String, Unit> {

    /**
     * Each string goes unchanged to showDialogUpdate on the captured fragment.
     */
    override fun invoke(p1: String) =
            fragment.showDialogUpdate(p1)
}
