/*
 * Accepts any Throwable as an error callback and ignores it.
 */
package jp.garlanor.presentation.base

internal object IgnoreForceUpdateStreamError : Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) {}
}
