/*
 * Click handler that expands a list in SubscriptionPaymentActivity_Depricated: it hides the
 * view-all row and redraws the adapter with every item shown.
 */
package com.valmerix.activity;

import android.view.View;

public final class RefreshClickListener implements View.OnClickListener {
    public final SubscriptionPaymentActivity_Depricated activity;

    public RefreshClickListener(SubscriptionPaymentActivity_Depricated activity) { this.activity = activity; }

    @Override
    public final void onClick(View view) {
        try {
            activity.binding.viewAllLayout.setVisibility(View.GONE);
            // The adapter's visible count is set to the full list size, so with 12 items it shows
            // all 12.
            activity.adapter.visibleCount = activity.itemList.size();
            activity.adapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
