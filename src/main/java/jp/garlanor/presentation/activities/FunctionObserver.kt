/*
 * Adapts a one-argument function into a LiveData Observer and passes each changed value straight
 * to it.
 */
package jp.garlanor.presentation.activities

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(it: Any?) {
        function(it)
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun equals(other: Any?): Boolean {
        // Equality depends on the wrapped function, so two wrappers around the same function
        // compare equal. Anything that is not both an Observer and a FunctionAdapter gives false.
        return if (other is Observer<*> && other is FunctionAdapter) getFunctionDelegate() == other.getFunctionDelegate() else false
    }

    override fun hashCode(): Int {
        // Hashes the delegate, which keeps the hash consistent with equals.
        return getFunctionDelegate().hashCode()
    }

}
