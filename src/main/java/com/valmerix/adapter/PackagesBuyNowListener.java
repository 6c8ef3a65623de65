/*
 * Handles a package row's buy-now click. It logs an analytics event named from the adapter's
 * course id, so course id 42 gives "42_Packages_buyNow_click", and then passes the click on to the
 * row's secondary view so that view's own listener runs.
 */
package com.valmerix.adapter;

import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class PackagesBuyNowListener implements View.OnClickListener {
  public final PackageListAdapter adapter;
  public final PackageListAdapter.PackageViewHolder holder;

  public PackagesBuyNowListener(PackageListAdapter adapter,
    PackageListAdapter.PackageViewHolder holder) {
    this.adapter = adapter;
    this.holder = holder;
  }

  @Override
  public final void onClick(View v) {
    FirebaseAnalytics.getInstance(adapter.activity).logEvent(adapter.courseId + "_Packages_buyNow_click", null);
    holder.binding.secondaryView.performClick();
  }
}
