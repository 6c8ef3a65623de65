/*
 * Opens the payment screen for a tapped store bundle. It checks for connectivity first, then
 * passes the bundle's numeric id and the category id as extras.
 */
package com.valmerix.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valmerix.activity.PaymentBaseActivity;
import com.valmerix.callback.ViewCallback;
import com.valmerix.datamodels.BundleItem;
import com.valmerix.util.CommonUtil;

public final class BundleClickListener implements ViewCallback {
    public final StoreFragment fragment;

    public BundleClickListener(StoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemAction(int pos, View view) {
        StoreFragment storeFragment = fragment;
        // With no network it shows the no-internet alert and starts nothing.
        if (!CommonUtil.Companion.isNetworkAvailable(storeFragment.requireActivity())) {
            com.valmerix.util.AlertDialogUtil.showNoInternetAlert(storeFragment.requireActivity());
            return;
        }
        Bundle b = new Bundle();
        b.putString("catId", storeFragment.categoryId);
        b.putString("catName", null);
        // pos must be a valid index into bundles, and getBundleId must parse as an integer, or
        // this throws NumberFormatException.
        b.putInt("bundleId", Integer.parseInt(((BundleItem) storeFragment.bundles.get(pos)).getBundleId()));
        b.putString("courseId", "0");
        Intent i = new Intent(storeFragment.activity, PaymentBaseActivity.class);
        i.putExtras(b);
        storeFragment.startActivity(i);
    }
}
