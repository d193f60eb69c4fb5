/*
 * Error callback that takes a Throwable and does nothing with it.
 */
package jp.garlanor.presentation.viewmodel

private object UserInfoError : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
    }
}
