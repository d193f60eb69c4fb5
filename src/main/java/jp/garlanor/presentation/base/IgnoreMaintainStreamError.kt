/*
 * Error callback whose invoke receives any Throwable and does nothing.
 */
package jp.garlanor.presentation.base

internal object IgnoreMaintainStreamError : Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) {}
}
