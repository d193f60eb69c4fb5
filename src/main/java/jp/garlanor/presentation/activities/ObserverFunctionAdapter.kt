/*
 * Wraps a plain function as a LiveData Observer that passes every changed value straight to it.
 */
package jp.garlanor.presentation.activities

import androidx.lifecycle.Observer

class ObserverFunctionAdapter(
    private val function: (t: Any?) -> Unit
) : Observer<Any?>, kotlin.jvm.internal.FunctionAdapter {

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun getFunctionDelegate() = function

    /**
     * Equality and hash follow the wrapped function, so two adapters around one function compare
     * equal.
     */
    override fun equals(other: Any?) = other is Observer<*> && other is kotlin.jvm.internal.FunctionAdapter && functionDelegate == other.functionDelegate

    override fun hashCode() = functionDelegate.hashCode()

}
