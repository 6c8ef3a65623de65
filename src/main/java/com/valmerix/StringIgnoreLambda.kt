/*
 * Shared String callback that discards its argument and returns Unit.
 */
package com.valmerix

internal object StringIgnoreLambda : Function1<String, Unit> {
    override fun invoke(it: String) =
        Unit
}
