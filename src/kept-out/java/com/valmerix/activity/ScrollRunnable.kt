/*
 * Runnable that smoothly scrolls the purchase fragment's scroll view: type 0 targets 100 pixels
 * below the scroll target view's top, and any other type targets an anchor inside an included
 * layout.
 */
package com.valmerix.activity

import android.view.View

class ScrollRunnable(val fragment: PlansPurchaseFragment, val type: Int) : Runnable {
    override fun run() {
        when (type) {
            0 -> {
                val binding = fragment.binding
                binding.scrollView.smoothScrollTo(0, binding.scrollTargetView.top + 100)
            }
            else -> {
                val binding = fragment.binding
                // The anchor's grandparent top is added to the anchor's own top to form the target
                // y offset.
                binding.scrollView.smoothScrollTo(0,
                    (binding.includedLayout.anchorView.parent.parent as View).top +
                            binding.includedLayout.anchorView.top
                )
            }
        }
    }

}
