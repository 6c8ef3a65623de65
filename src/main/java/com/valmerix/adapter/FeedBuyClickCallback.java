/*
 * Reacts to a tap on a feed item by logging an analytics event and opening the payment screen for
 * the bundle at that position with the user's stored category; offline taps only show an alert.
 */
package com.valmerix.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valmerix.activity.PaymentBaseActivity;
import com.valmerix.callback.ViewCallback;
import com.valmerix.util.CommonUtil;

public final class FeedBuyClickCallback implements ViewCallback {
    public final FeedAdapter adapter;

    public FeedBuyClickCallback(FeedAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onItemAction(int position, View view) {
        if (!CommonUtil.Companion.isNetworkConnected(adapter.activity)) {
            com.valmerix.util.AlertDialogUtil.showNoInternetAlert(adapter.activity);
            return;
        }

        // Log analytics event
        adapter.analytics.logEvent("Discuss_also_purchased_click", null);
        Bundle bundle = new Bundle();

        // Add user category info to bundle
        bundle.putString("catId", adapter.prefs.getString("catId", "0"));
        bundle.putString("catName", adapter.prefs.getString("catName", "0"));
        // The bundle id is kept as text and parsed here; a non-numeric value throws
        // NumberFormatException. position must be a valid index into bundleItems.
        bundle.putInt("bundleId", Integer.parseInt(adapter.bundleItems.get(position).getBundleId()));
        bundle.putString("courseId", "0");

        // Start PaymentBaseActivity
        Intent intent = new Intent(adapter.activity, PaymentBaseActivity.class);
        intent.putExtras(bundle);
        adapter.activity.startActivity(intent);
    }
}
