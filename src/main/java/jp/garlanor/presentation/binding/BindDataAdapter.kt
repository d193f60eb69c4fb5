/*
 * Declares one method, setData, for receiving a value of type T to bind.
 */
package jp.garlanor.presentation.binding

interface BindDataAdapter<T> {
    fun setData(data: T)
}
