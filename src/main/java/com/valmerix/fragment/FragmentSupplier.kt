/*
 * A lambda that always returns the fragment it was constructed with.
 */
package com.valmerix.fragment

import androidx.fragment.app.Fragment

class FragmentSupplier(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
