/*
 * Handles a plan tap: for an index inside the stored plans it marks that plan as selected on the
 * activity, copies the given list into selectedItems, and asks the activity to redraw with
 * updatePlans.
 */
package com.valmerix.activity;

import android.text.TextUtils;
import android.widget.LinearLayout;

import com.valmerix.adapter.PlanAdapter;
import com.valmerix.datamodels.Course;
import com.valmerix.datamodels.ViewMorePlansModel;

import java.util.ArrayList;
import java.util.List;

public final class PlanSelectionListener implements PlanAdapter.OnPlanClickListener {
    public final SubscriptionPaymentBaseClass activity;
    public final List plans;

    @Override
    public final void onPlanClick(LinearLayout l, int n, List list, boolean b) {
        // An index outside 0 to plans.size()-1, such as -1 or plans.size(), is ignored and changes
        // no state.
        if (n > -1 && n < this.plans.size()) {
            activity.selectedPlanIndex = n;
            activity.isPlanSelected = true;
            // Elements of plans must be ViewMorePlansModel.PlanItem, or this cast throws.
            if (!TextUtils.isEmpty(((ViewMorePlansModel.PlanItem) plans.get(n)).getCourseId())) {
                ArrayList<Course> courses = activity.courses;
                if (courses == null || courses.size() != 1) {
                    ArrayList<Course> courses1 = activity.courses;
                    if (courses1 != null) {
                        courses1.size();
                    }
                }
            }
            ArrayList selectedItems = activity.selectedItems;
            // When selectedItems is null the list is not copied, but updatePlans still runs.
            if (selectedItems != null) {
                selectedItems.clear();
                activity.selectedItems.addAll(list);
                activity.selectedItems.size();
                list.size();
            }
            // The listener's own plans are passed, not the list argument.
            activity.updatePlans(this.plans);
        }
    }

    public PlanSelectionListener(SubscriptionPaymentBaseClass subscriptionPaymentBaseClass, List list) {
        this.activity = subscriptionPaymentBaseClass;
        this.plans = list;
    }
}
