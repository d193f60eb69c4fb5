package jp.garlanor.presentation.base

/**
 * Private at top level, so it is visible only within this file.
 */
private class ShowDialogUpdateFunction(private val fragment: BaseFragment) : Function1<String, Unit> {

    /**
     * Each string goes unchanged to showDialogUpdate on the captured fragment.
     */
    override fun invoke(p1: String) =
            fragment.showDialogUpdate(p1)
}
