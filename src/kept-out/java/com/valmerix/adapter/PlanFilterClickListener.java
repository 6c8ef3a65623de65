/*
 * Handles a tap on a plan row: marks the row's content layout as selected, clears the flag on
 * every plan, flags the tapped plan, tells the adapter's listener the holder's position and
 * filters, then redraws the whole list. It reads and writes selectedIndex, plans and listener on
 * the owning PlanAdapter.
 */
package com.valmerix.adapter;

import android.view.View;
import android.widget.LinearLayout;

import com.valmerix.datamodels.ViewMorePlansModel;

import java.util.List;

public final class PlanFilterClickListener implements View.OnClickListener {

    public final PlanAdapter.PlanViewHolder holder;
    public final ViewMorePlansModel.PlanItem plan;
    public final PlanAdapter owner;

    public PlanFilterClickListener(PlanAdapter planAdapter, PlanAdapter.PlanViewHolder holder, ViewMorePlansModel.PlanItem plan) {
        this.owner = planAdapter;
        this.holder = holder;
        this.plan = plan;
    }

    @Override
    public final void onClick(View view) {
        PlanAdapter adapter = owner;
        // An empty plan list ignores the tap.
        if (adapter.plans.size() == 0) return;
        ((LinearLayout) holder.binding.llContentCount).setSelected(true);
        int selected = adapter.selectedIndex;
        List<ViewMorePlansModel.PlanItem> plans = adapter.plans;
        // A stored index is cleared and reset to -1, and the loop below clears every plan as well,
        // so afterwards only the tapped plan is flagged.
        if (selected != -1) {
            plans.get(selected).setSelected(false);
            adapter.selectedIndex = -1;
        }
        for (int index = 0; index < plans.size(); index++) {
            plans.get(index).setSelected(false);
        }
        plan.setSelected(true);
        // The listener is called only when holder.f() falls inside the list's bounds. The filters
        // sent are read at that index, not from the plan field.
        if (holder.f() != -1 && holder.f() < plans.size()) {
            LinearLayout contentLayout = (LinearLayout) holder.binding.llContentCount;
            int position = holder.f();
            List<ViewMorePlansModel.Filterforcourse> filters = plans.get(holder.f()).getFilters();
            adapter.listener.onPlanSelected(contentLayout, position, filters, true);
        }
        adapter.notifyDataSetChanged();
    }
}
