package com.valmerix.ui.gifting.ui

import androidx.lifecycle.Observer

/** A change of the payment data (coupon applied or removed) redraws the selected plan's prices. */
class PaymentUpdateObserver(private val fragment: SelectPlanFragment) : Observer<Int> {
    override fun onChanged(value: Int) {
        if (fragment.viewModel.selectedPlanPosition >= 0) {
            fragment.selectPlan(fragment.viewModel.selectedPlanPosition)
        }
    }
}
