/*
 * States the deactivate flow emits: loading shown or hidden, and success.
 */
package jp.garlanor.presentation.viewmodel

sealed class DeactivateState {
    object StateDeactivateSuccess : DeactivateState()
    data class StateLoading(val isShow: Boolean) : DeactivateState()
}
