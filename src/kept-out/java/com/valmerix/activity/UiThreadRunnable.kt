/*
 * Passes FragmentUiRunnable row 0 to the UI thread, only while the fragment is attached.
 */
package com.valmerix.activity

class UiThreadRunnable(private val fragment: PlansPurchaseFragment, private val isPremium: Boolean) : Runnable {
    override fun run() {
        if (fragment.isAdded) {
            fragment.requireActivity().runOnUiThread(FragmentUiRunnable(0, fragment, isPremium))
        }
    }
}
