/*
 * Opens the plans for the tapped package card by passing the adapter the row's position and the
 * category id.
 */
package com.valmerix.adapter;

import android.view.View;

/**
 * The package card's image: opens that package's plans.
 */
public final class ViewTestClickListener implements View.OnClickListener {
    public final PackageListAdapter adapter;
    public final PackageListAdapter.PackageViewHolder holder;
    public final String catId;

    public ViewTestClickListener(PackageListAdapter adapter, PackageListAdapter.PackageViewHolder holder, String catId) {
        this.adapter = adapter;
        this.holder = holder;
        this.catId = catId;
    }

    @Override
    public void onClick(View view) {
        // The position is read at tap time, so it follows rows that have moved since binding; an
        // unbound holder gives RecyclerView.NO_POSITION, -1.
        adapter.openPlans(holder.getBindingAdapterPosition(), catId);
    }
}
