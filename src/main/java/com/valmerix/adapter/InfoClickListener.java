/*
 * Forwards a tap on a package row's plans button to the adapter's openPlans, passing that row's
 * current position.
 */
package com.valmerix.adapter;

import android.view.View;

/**
 * A partner package's view-plans button: opens that package's plans.
 */
public final class InfoClickListener implements View.OnClickListener {
    public final PackageListAdapter adapter;
    public final PackageListAdapter.PackageViewHolder holder;

    public InfoClickListener(PackageListAdapter adapter, PackageListAdapter.PackageViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // The position is read at tap time, not bind time, and can be -1 if the row is no longer
        // bound.
        adapter.openPlans(holder.getBindingAdapterPosition());
    }
}
