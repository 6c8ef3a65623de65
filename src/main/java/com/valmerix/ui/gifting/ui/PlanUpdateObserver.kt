package com.valmerix.ui.gifting.ui

import androidx.lifecycle.Observer

/** A plan position posted to the gift view model's planUpdates becomes the picker's selection. */
class PlanUpdateObserver(private val fragment: SelectPlanFragment) : Observer<Int> {
    override fun onChanged(value: Int) {
        fragment.selectPlan(value)
    }
}
