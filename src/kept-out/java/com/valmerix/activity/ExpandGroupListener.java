/*
 * Keeps at most one plan group open: expanding a different group collapses the one recorded in
 * expandedGroupPosition, then records the new position; -1 means nothing is recorded yet.
 */
package com.valmerix.activity;

import android.widget.ExpandableListView;

import com.valmerix.R;
public final class ExpandGroupListener implements ExpandableListView.OnGroupExpandListener {
    public final SubscriptionPaymentActivity_Depricated activity;

    @Override
    public final void onGroupExpand(int groupPosition) {
        if (activity.expandedGroupPosition != -1 && groupPosition != activity.expandedGroupPosition) {
            // When group 5 opens while more plans exist and the label still reads view_more, the
            // view-more button is clicked first, before the old group collapses.
            if (groupPosition == 5 && activity.hasMorePlans && activity.binding.planLayout.tvViewMore.getText().toString().equalsIgnoreCase(activity.getString(R.string.view_more))) {
                activity.binding.planLayout.viewMoreButton.performClick();
            }
            activity.binding.planLayout.expandableListView.collapseGroup(activity.expandedGroupPosition);
        }
        activity.expandedGroupPosition = groupPosition;
    }

    public ExpandGroupListener(SubscriptionPaymentActivity_Depricated subscriptionPaymentActivityDepricated) {
        this.activity = subscriptionPaymentActivityDepricated;
    }
}
