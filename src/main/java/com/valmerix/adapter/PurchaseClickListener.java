/*
 * Sends a package row's tap to its adapter's openPlans with the row's position and the category id
 * captured at bind.
 */
package com.valmerix.adapter;

import android.view.View;

/**
 * A partner package's explore button: opens that package's plans.
 */
public final class PurchaseClickListener implements View.OnClickListener {
    public final PackageListAdapter adapter;
    public final PackageListAdapter.PackageViewHolder holder;
    public final String catId;

    public PurchaseClickListener(PackageListAdapter adapter, PackageListAdapter.PackageViewHolder holder, String catId) {
        this.adapter = adapter;
        this.holder = holder;
        this.catId = catId;
    }

    @Override
    public void onClick(View view) {
        // The position is read at tap time and not checked here, so an unbound holder passes -1.
        adapter.openPlans(holder.getBindingAdapterPosition(), catId);
    }
}
