/*
 * On click, marks the llPlan view and its PlanItem selected. Then, if pHolder.f() is not
 * RecyclerView.NO_POSITION, it reports that view, that value and the plan id at that index of
 * pAdapter.plans to the adapter's planClickListener.
 */
package com.valmerix.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.valmerix.datamodels.ViewMorePlansModel

class PlanPaymentClickListener(
    val pAdapter: PlansAdapter,
    val pHolder: PlansAdapter.PlanViewHolder,
    val planItem1: ViewMorePlansModel.PlanItem
) : View.OnClickListener {
    override fun onClick(v: View) {
        pHolder.binding.llPlan.isSelected = true
        planItem1.setSelected(true)
        if (pHolder.f() != RecyclerView.NO_POSITION) {
            val view = pHolder.binding.llPlan
            val position = pHolder.f()
            val planId = pAdapter.plans[pHolder.f()].getPlanId()
            pAdapter.planClickListener.onPlanClick(view, position, planId)
        }
    }
}
