/*
 * A tap calls PackageListAdapter.openPlans with the holder's position read at click time rather
 * than bind time, so a row that has moved still opens its own plans.
 */
package com.valmerix.adapter;

import android.view.View;

/**
 * The Infinity card's view-plans button: opens the category's Infinity plans.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final PackageListAdapter adapter;
    public final PackageListAdapter.PackageViewHolder holder;

    public ActionClickListener(PackageListAdapter adapter, PackageListAdapter.PackageViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        adapter.openPlans(holder.getBindingAdapterPosition());
    }
}
