/*
 * Uses Kotlin's Boolean.compareTo with the arguments swapped so that true comes before false; a
 * null item throws.
 */
package com.valmerix.fragment

import com.valmerix.datamodels.LearnBlockResponse

// Sorts activated items first.
class FlagComparatorTwo<T> : Comparator<LearnBlockResponse.ActivationItem?> {
    override fun compare(a: LearnBlockResponse.ActivationItem?, b: LearnBlockResponse.ActivationItem?): Int =
        b!!.isActivated.compareTo(a!!.isActivated)
}
