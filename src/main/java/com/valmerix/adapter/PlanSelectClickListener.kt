/*
 * On click, marks the default layout and its PlanItem selected. It then reports the view, the
 * holder's adapter position and that row's plan id from iAdapter.plans to planSelectListener.
 */
package com.valmerix.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.valmerix.datamodels.ViewMorePlansModel

class PlanSelectClickListener(
    val iAdapter: ViewMorePlansAdapter,
    val iHolder: ViewMorePlansAdapter.PlanViewHolder,
    val planModel: ViewMorePlansModel.PlanItem
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Handle the click to select the plan
        iHolder.binding.llDefaultLayout.isSelected = true
        planModel.setSelected(true)
        // adapterPosition is NO_POSITION when the holder's item was removed or is pending layout;
        // the selection set above is kept even then.
        if (iHolder.adapterPosition != RecyclerView.NO_POSITION) {
            val view = iHolder.binding.llDefaultLayout
            val position = iHolder.adapterPosition
            val planId = iAdapter.plans[iHolder.adapterPosition].getPlanId()
            iAdapter.planSelectListener.selectPlan(view, position, planId)
        }
    }
}
