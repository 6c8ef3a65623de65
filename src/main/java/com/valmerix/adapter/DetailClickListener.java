/*
 * Captures a card's position and category id when it is created, and a click forwards exactly
 * those two values to PackageListAdapter.openPlans; nothing else happens on click.
 */
package com.valmerix.adapter;

import android.view.View;

/**
 * The Infinity card's explore button: opens the category's Infinity plans.
 */
public final class DetailClickListener implements View.OnClickListener {
    public final PackageListAdapter adapter;
    public final String catId;
    public final int position;

    public DetailClickListener(PackageListAdapter adapter, String catId, int position) {
        this.adapter = adapter;
        this.catId = catId;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.openPlans(position, catId);
    }
}
