/*
 * Wraps a lambda as a LiveData Observer. Equality and hash come from the wrapped function, so a
 * second wrapper around the same lambda matches the first in removeObserver.
 */
package com.valmerix.fragment

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver<T>(private val function: (T) -> Unit): Observer<T>, FunctionAdapter {

    override fun onChanged(value: T) {
        function.invoke(value)
    }

    override fun equals(other: Any?): Boolean = other is Observer<*> && other is FunctionAdapter &&
            function == (other as? FunctionAdapter)?.getFunctionDelegate()

    override fun hashCode(): Int = function.hashCode()

    override fun getFunctionDelegate(): Function<*> = function
}
