/*
 * Error callback that takes a Throwable and does nothing with it.
 */
package jp.garlanor.presentation.viewmodel

private object ChatPriceError : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
    }
}
