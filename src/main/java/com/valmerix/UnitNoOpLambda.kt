/*
 * Singleton zero-argument function that does nothing and returns Unit.
 */
package com.valmerix

internal object UnitNoOpLambda : Function0<Unit> {
    override fun invoke() =
        Unit
}
