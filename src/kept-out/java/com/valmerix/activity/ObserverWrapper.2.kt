package com.valmerix.activity

import androidx.lifecycle.Observer
import com.valmerix.datamodels.ContentDetail
import kotlin.jvm.internal.FunctionAdapter

/**
 * Observer that forwards each value to the wrapped function; two wrappers
 * are equal when they wrap the same function.
 */
class ObserverWrapper(
    handler: ContentDetailsHandler
) : Observer<ContentDetail>, FunctionAdapter {
    private val function: (ContentDetail) -> Unit = handler

    override fun onChanged(value: ContentDetail) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        // Compares the wrapped functions, so wrapping the same handler twice counts as one
        // observer, for example when LiveData checks whether it is already added.
        return if (other is Observer<*> && other is FunctionAdapter) function == other.functionDelegate else false
    }

    /**
     * Matches equals by hashing the wrapped function.
     */
    override fun hashCode(): Int = function.hashCode()
}
