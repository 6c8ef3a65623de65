/*
 * Adapts a Kotlin function to a LiveData Observer that forwards each value to the function.
 * Equality and hashCode come from the wrapped function, so any two adapters of the same function
 * compare equal.
 */
package com.valmerix.activity

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverWrapper(private val `function`: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        `function`(value)
    }

    override fun getFunctionDelegate() = `function`

    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return `function` == other.getFunctionDelegate()
        }
        return false
    }

    override fun hashCode(): Int {
        return `function`.hashCode()
    }
}
