/*
 * Builds a bundle from the plan's category and bundle ids, with course id fixed at "0", and starts
 * the payment screen through the adapter's context.
 */
package com.valmerix.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.valmerix.activity.PaymentBaseActivity;
import com.valmerix.datamodels.BundleItem;

/**
 * A bundle's explore button: opens the bundle's plans for its category.
 */
public final class ExploreClickListener implements View.OnClickListener {
    public final BuyTogetherAdapter adapter;
    public final BundleItem plan;

    public ExploreClickListener(BuyTogetherAdapter adapter, BundleItem plan) {
        this.adapter = adapter;
        this.plan = plan;
    }

    @Override
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("catId", plan.getCatId());
        bundle.putString("catName", plan.getCatName());
        bundle.putString("courseId", "0");
        // The string id becomes an int extra: "42" gives 42, while a null or empty id gives 0.
        bundle.putInt("bundleId", TextUtils.isEmpty(plan.getBundleId()) ? 0 : Integer.parseInt(plan.getBundleId()));
        adapter.context.startActivity(new Intent(adapter.context, PaymentBaseActivity.class).putExtras(bundle));
    }
}
