package com.valmerix.adapter;

import android.view.View;

/**
 * The Infinity card's detail row: opens the category's Infinity plans.
 */
public final class ViewCourseClickListener implements View.OnClickListener {
    public final PackageListAdapter adapter;
    public final String catId;

    public ViewCourseClickListener(PackageListAdapter adapter, String catId) {
        this.adapter = adapter;
        this.catId = catId;
    }

    @Override
    public void onClick(View view) {
        adapter.openPlans(0, catId);
    }
}
