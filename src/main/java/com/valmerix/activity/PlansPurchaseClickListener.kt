package com.valmerix.activity

import android.view.View

class PlansPurchaseClickListener(
    private val fragment: PlansPurchaseFragment,
    private val action: Int
) : View.OnClickListener {
    /**
     * The integer action chosen at construction decides which of the two behaviours runs.
     */
    override fun onClick(v: View?) {
        when (action) {
            0 -> { // dismiss the sheet while the fragment is still shown
                // Returns early when the fragment is detached or its activity is finishing or
                // destroyed, so requireActivity never throws and no dialog is dismissed on a dead
                // window.
                if (!fragment.isAdded || fragment.requireActivity().isFinishing || fragment.requireActivity().isDestroyed) return
                fragment.payBottomSheet?.dismiss()
            }
            else -> { // forward to the view-more button
                fragment.firebaseAnalytics!!.logEvent("Sub_couponBox_viewMore_click", null)
                fragment.binding.viewMore.callOnClick()
            }
        }
    }
}
