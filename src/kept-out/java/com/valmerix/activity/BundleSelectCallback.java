/*
 * Handles a tap on a bundle row by reading the bundle at that position from the holder's activity
 * list. It packs the bundle with the current category into extras, then starts a fresh
 * SubscriptionPaymentBaseClass and finishes the current one.
 */
package com.valmerix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valmerix.callback.ViewCallback;
import com.valmerix.datamodels.BundleItem;

/**
 * Reopens the payment screen for the bundle chosen from the list.
 */
public final class BundleSelectCallback implements ViewCallback {
	public final BundleListHelper holder;

	public BundleSelectCallback(BundleListHelper b) {
		holder = b;
	}

	@Override
	public void onItemAction(int position, View view) {
		SubscriptionPaymentBaseClass parent = holder.activity;
		Bundle args = new Bundle();
		args.putString("catId", parent.catId);
		args.putString("catName", parent.catName);
		// getBundleId gives a string, so parseInt throws NumberFormatException if it is not a
		// whole number.
		args.putInt("bundleId", Integer.parseInt(((BundleItem) parent.bundles.get(position)).getBundleId()));
		args.putString("courseId", "0");

		Intent intent = new Intent(parent, SubscriptionPaymentBaseClass.class);
		intent.putExtras(args);
		parent.startActivity(intent);
		parent.finish();
	}
}
