/*
 * Each tap calls HomeActivity.openPayment with the source label "SideBar Upgrade" and the
 * localized upgrade string as its arguments.
 */
package com.valmerix.activity;

import android.view.View;

/**
 * Opens the plans screen from the drawer's upgrade block.
 */
public final class UpgradeInfoListener implements View.OnClickListener {
    public final HomeActivity activity;

    public UpgradeInfoListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        HomeActivity.openPayment(activity, "SideBar Upgrade", activity.getString(com.valmerix.R.string.upgrade));
    }
}
