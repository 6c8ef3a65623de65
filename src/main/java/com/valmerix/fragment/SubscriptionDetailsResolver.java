/*
 * Handles the subscription details reply for a SearchAllFragment course by opening
 * PaymentBaseActivity with the fragment's category, the returned bundle id and the course id.
 */
package com.valmerix.fragment;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.valmerix.activity.PaymentBaseActivity;
import com.valmerix.customViews.LoadingDialog;
import com.valmerix.datamodels.SubscriptionPaymentData;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

public final class SubscriptionDetailsResolver extends ResponseResolver<SubscriptionPaymentData>
{
    public final SearchAllFragment fragment;
    public final String courseId;

    public SubscriptionDetailsResolver(final SearchAllFragment fragment, final FragmentActivity fragmentActivity, final String s, final String courseId) {
        super(fragmentActivity, "GetSubscriptionDetails", s);
        this.fragment = fragment;
        this.courseId = courseId;
    }
    
    @Override
    public final void onError(final APIError apiError) {
    }

    @Override
    public void success(final SubscriptionPaymentData subscriptionPaymentData) {
        LoadingDialog.hide();
        final Bundle bundle = new Bundle();
        bundle.putString("catId", this.fragment.getCatId());
        bundle.putString("catName", this.fragment.getCatName());
        int bundleId;
        // A null bundle id becomes 0 and a numeric string such as "42" becomes 42; a non-numeric
        // one makes parseInt throw NumberFormatException before the activity starts.
        if (subscriptionPaymentData.getBundleId() != null) {
            bundleId = Integer.parseInt(subscriptionPaymentData.getBundleId());
        }
        else {
            bundleId = 0;
        }
        bundle.putInt("bundleId", bundleId);
        bundle.putString("courseId", this.courseId);
        final Intent intent = new Intent(this.fragment.requireActivity(), PaymentBaseActivity.class);
        intent.putExtras(bundle);
        // Starting from the fragment needs it to be attached; requireActivity above throws
        // IllegalStateException otherwise.
        this.fragment.startActivity(intent);
    }
}
