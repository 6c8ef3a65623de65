/*
 * Opens the subscription payment screen for the bundle that was tapped. The bundle is found by
 * list position in the activity behind the parent observer. The extras carry the activity's
 * category id and name, the bundle id as an int, and a course id of "0". The current activity then
 * finishes.
 */
package com.valmerix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valmerix.callback.ViewCallback;
import com.valmerix.datamodels.BundleItem;

public final class SubscriptionCategoryClickListener implements ViewCallback {
    public final SubscriptionPaymentCoursesObserver parent;

    public SubscriptionCategoryClickListener(SubscriptionPaymentCoursesObserver catItemObserver) {
        this.parent = catItemObserver;
    }

    /**
     * callback type to handle multiple view click events.
     *
     * @param position the select item position.
     * @param view     the select item view.
     */
    @Override
    public final void onItemAction(int position, View view) {
        Bundle bundle = new Bundle();
        bundle.putString("catId", this.parent.activity.catId);
        bundle.putString("catName", this.parent.activity.catName);
        // position must be a valid index into bundles. A bundle id that is not a decimal integer
        // makes parseInt throw NumberFormatException before anything opens.
        bundle.putInt("bundleId",
                Integer.parseInt(((BundleItem) this.parent.activity.bundles.get(position)).getBundleId()));
        bundle.putString("courseId", "0");
        Intent intent = new Intent(this.parent.activity, SubscriptionPaymentActivity.class);
        intent.putExtras(bundle);
        this.parent.activity.startActivity(intent);
        // Finishing after startActivity takes this screen off the back stack, so Back from payment
        // does not return here.
        this.parent.activity.finish();
    }
}
