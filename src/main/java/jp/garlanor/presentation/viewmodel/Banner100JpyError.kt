/*
 * Error callback that takes a Throwable and performs no action.
 */
package jp.garlanor.presentation.viewmodel

private object Banner100JpyError : (Throwable) -> Unit{
    override fun invoke(error: Throwable) {
    }
}
