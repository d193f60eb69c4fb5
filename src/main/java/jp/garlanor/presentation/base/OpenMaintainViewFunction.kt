/*
 * Callback that passes each MaintainError to the wrapped fragment's openMaintainView, holding that
 * fragment for as long as the callback lives.
 */
package jp.garlanor.presentation.base

import jp.garlanor.data.network.exception.MaintainError

internal class OpenMaintainViewFunction(private val fragment: BaseFragment<*, *>) : Function1<MaintainError, Unit> {

    override fun invoke(p1: MaintainError) =
            fragment.openMaintainView(p1)
}
