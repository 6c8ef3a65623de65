/*
 * Reacts to a plan being picked on the subscription screen. If the position is valid for the plan
 * list given at construction, it records the selection on the activity. It then rewrites the
 * course title, footer and about texts, copies the clicked plan's items into planItems and shows
 * or hides the plan list. Last, it refreshes the adapter and calls refreshPlans with the full plan
 * list. An out-of-range position changes nothing.
 */
package com.valmerix.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.valmerix.R;
import com.valmerix.adapter.PlanAdapter;
import com.valmerix.datamodels.ViewMorePlansModel;

import java.util.List;

public final class PlanSelectionListener2 implements PlanAdapter.OnPlanClickListener {
    public final SubscriptionPaymentActivity_Depricated activity;
    /**
     * PlanItem entries; the position is checked against this list, not against the planItems
     * argument.
     */
    public final List plans;

    public PlanSelectionListener2(SubscriptionPaymentActivity_Depricated activity, List plans) {
        this.activity = activity;
        this.plans = plans;
    }

    @Override
    public void onPlanSelected(LinearLayout linearLayout, int position, List planItems, boolean isSelected) {
        if (position > -1 && position < this.plans.size()) {
            this.activity.selectedPosition = position;
            this.activity.planSelected = true;
            // The texts are rewritten only when the chosen plan has a non-empty title; otherwise
            // the earlier texts stay.
            if (!TextUtils.isEmpty(((ViewMorePlansModel.PlanItem) this.plans.get(position)).getTitle())) {
                // With one course the wording is fixed. With more than one, %d shows the chosen
                // plan's count, so a plan with 4 courses shows 4. A null or empty course list
                // hides the title.
                if (this.activity.courses != null && this.activity.courses.size() == 1) {
                    this.activity.binding.includeLayout.courseTitleText.setText(R.string.course1);
                    this.activity.binding.footerLayout.includeLayout.setText(String.format(this.activity.getString(R.string.corse1for) + " %s", new Object[]{this.activity.getCourseName()}));
                } else if (this.activity.courses != null && this.activity.courses.size() > 1) {
                    this.activity.binding.includeLayout.courseTitleText.setText(String.format(this.activity.getString(R.string.include) + " %d " + this.activity.getString(R.string.courses1), new Object[]{Integer.valueOf(((ViewMorePlansModel.PlanItem) this.plans.get(this.activity.selectedPosition)).getCourseCount())}));
                    this.activity.binding.footerLayout.includeLayout.setText(String.format(this.activity.getString(R.string.include) + " %d " + this.activity.getString(R.string.cfor) + " %s", new Object[]{Integer.valueOf(((ViewMorePlansModel.PlanItem) this.plans.get(this.activity.selectedPosition)).getCourseCount()), this.activity.getCourseName()}));
                } else {
                    this.activity.binding.includeLayout.courseTitleText.setVisibility(View.GONE);
                }
                String courseName = this.activity.getCourseName();
                // Every case-sensitive "For" is removed, so "Course For Banking" becomes "Course
                // Banking" with two spaces. An empty or null name is kept as is.
                String shortCourseName = !TextUtils.isEmpty(courseName) ? courseName.replace("For", "") : courseName;
                this.activity.binding.includeLayout.aboutText.setText(String.format(this.activity.getString(R.string.about_edu) + " %s", new Object[]{shortCourseName}));
            }
            // The list is refilled in place rather than replaced, so anything that holds the same
            // list object sees the new items.
            if (this.activity.planItems != null) {
                this.activity.planItems.clear();
                this.activity.planItems.addAll(planItems);
                this.activity.planItems.size();
                planItems.size();
                // Exactly one item hides the plan list and divider; any other count, zero
                // included, shows them.
                if (this.activity.planItems.size() == 1) {
                    this.activity.binding.footerLayout.planListLayout.setVisibility(View.GONE);
                    this.activity.binding.includeLayout.planDivider.setVisibility(View.GONE);
                } else {
                    this.activity.binding.footerLayout.planListLayout.setVisibility(View.VISIBLE);
                    this.activity.binding.includeLayout.planDivider.setVisibility(View.VISIBLE);
                }
            }
            if (this.activity.adapter != null) {
                this.activity.adapter.notifyDataSetChanged();
            }
            this.activity.refreshPlans(this.plans);
        }
    }
}
