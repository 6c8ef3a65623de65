/*
 * Comparing b against a reverses Boolean order, so true precedes false; null items throw through
 * the !! operator.
 */
package com.valmerix.fragment

import com.valmerix.datamodels.LearnBlockResponse

// Sorts activated items first.
class FlagComparatorOne<T> : Comparator<LearnBlockResponse.ActivationItem?> {
    override fun compare(a: LearnBlockResponse.ActivationItem?, b: LearnBlockResponse.ActivationItem?): Int =
        java.lang.Boolean.compare(b!!.isActivated, a!!.isActivated)
}
