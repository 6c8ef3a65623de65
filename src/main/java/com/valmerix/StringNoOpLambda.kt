/*
 * Singleton Function1<String, Unit> that ignores its input and does nothing.
 */
package com.valmerix

internal object StringNoOpLambda : Function1<String, Unit> {
    override fun invoke(it: String) =
        Unit
}
