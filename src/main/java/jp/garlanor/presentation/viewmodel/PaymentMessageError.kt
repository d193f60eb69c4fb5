/*
 * Error callback that takes a Throwable and does nothing with it.
 */
package jp.garlanor.presentation.viewmodel

private object PaymentMessageError : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
    }
}
