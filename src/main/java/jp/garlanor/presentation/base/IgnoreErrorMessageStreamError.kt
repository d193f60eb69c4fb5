/*
 * Error callback that takes any Throwable and deliberately does nothing.
 */
package jp.garlanor.presentation.base

internal object IgnoreErrorMessageStreamError : Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) {}
}
