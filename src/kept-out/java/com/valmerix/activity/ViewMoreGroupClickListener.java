/*
 * Forwards a tap on the sixth group (position 5) of an expandable list to the view-more control,
 * only when view more is enabled and its label still reads the view_more text.
 */
package com.valmerix.activity;

import android.view.View;
import android.widget.ExpandableListView;

import com.valmerix.R;

public final class ViewMoreGroupClickListener implements ExpandableListView.OnGroupClickListener {
    public final SubscriptionPaymentActivity_Depricated activity;

    public ViewMoreGroupClickListener(SubscriptionPaymentActivity_Depricated activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        SubscriptionPaymentActivity_Depricated activity = this.activity;
        if (groupPosition == 5 && activity.viewMoreEnabled && activity.binding.contentLayout.tvViewMore.getText().toString().equalsIgnoreCase(activity.getString(R.string.view_more))) {
            activity.binding.contentLayout.llViewMore.performClick();
        }
        // Returning false leaves the click unconsumed, so the list still expands or collapses the
        // group.
        return false;
    }
}
