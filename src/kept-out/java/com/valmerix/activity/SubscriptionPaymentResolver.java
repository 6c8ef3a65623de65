/*
 * Handles the "GetSubscriptionDetails" response by hiding the progress loader and opening the
 * payment screen. The screen receives the category id, the activity's W value as category name, a
 * bundle id from the response and a course id; errors are ignored.
 */
package com.valmerix.activity;

import android.content.Intent;
import android.os.Bundle;

import com.valmerix.customViews.ProgressLoader;
import com.valmerix.datamodels.SubscriptionPaymentData;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

public final class SubscriptionPaymentResolver extends ResponseResolver<SubscriptionPaymentData> {
    public final JoinNewCourseActivity activity;
    public final String catId;
    public final String courseId;

    /**
     * The context goes to the base resolver with the request key, while the activity is used for
     * launching; courseId is always null from this constructor.
     */
    public SubscriptionPaymentResolver(JoinNewCourseActivity activity, JoinNewCourseActivity context, String requestKey, String catId) {
        super(context, "GetSubscriptionDetails", requestKey);
        this.activity = activity;
        this.catId = catId;
        this.courseId = null;
    }

    @Override
    public void success(SubscriptionPaymentData data) {
        ProgressLoader.hide();
        Bundle bundle = new Bundle();
        bundle.putString("catId", catId);
        bundle.putString("catName", activity.W);
        // A null d() gives bundle id 0; a non-numeric string throws NumberFormatException.
        bundle.putInt("bundleId", data.d() != null ? Integer.parseInt(data.d()) : 0);
        bundle.putString("courseId", courseId);
        Intent intent = new Intent(activity, PaymentBaseActivity.class);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    @Override
    public void onError(APIError error) {
    }
}
