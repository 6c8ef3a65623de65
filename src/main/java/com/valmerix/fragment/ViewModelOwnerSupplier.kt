/*
 * Supplies the fragment returned by the wrapped FragmentSupplier as a ViewModelStoreOwner.
 */
package com.valmerix.fragment

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerSupplier(private val fragmentSupplier: FragmentSupplier) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = fragmentSupplier.invoke()
}
