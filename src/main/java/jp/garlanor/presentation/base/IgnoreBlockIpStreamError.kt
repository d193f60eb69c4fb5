/*
 * Error callback that accepts any Throwable and discards it without action.
 */
package jp.garlanor.presentation.base

internal object IgnoreBlockIpStreamError : Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) {}
}
