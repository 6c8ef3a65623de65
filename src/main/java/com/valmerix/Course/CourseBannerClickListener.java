/*
 * A tap builds the payment screen's extras from the category given at construction, a course id of
 * "0", the fixed source label and the banner's current title, then starts PaymentBaseActivity
 * through the fragment. The payment source is recorded first, before the screen opens.
 */
package com.valmerix.Course;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valmerix.activity.PaymentBaseActivity;
import com.valmerix.fragment.UnAttemptedTestFragment;
import com.valmerix.util.CommonUtil;

/**
 * A tap on the header's infinity banner (kind 3) of the unattempted tests tab: the payment screen for the user's category, with
 * the banner's text as the ad.
 */
public final class CourseBannerClickListener implements View.OnClickListener {
    public final int kind;
    public final UnAttemptedTestFragment fragment;
    public final String catId;
    public final String catName;

    public CourseBannerClickListener(int kind, UnAttemptedTestFragment fragment, String catId, String catName) {
        this.kind = kind;
        this.fragment = fragment;
        this.catId = catId;
        this.catName = catName;
    }

    @Override
    public final void onClick(View view) {
        CommonUtil.Companion.trackPaymentSource(fragment.activity, "LearnTab Header Test");
        Bundle bundle = new Bundle();
        bundle.putString("catId", catId);
        bundle.putString("catName", catName);
        bundle.putString("courseId", "0");
        bundle.putString("source", "LearnTab Header Test");
        // Read at tap time from the fragment's binding, so the ad text is whatever the infinity
        // banner shows at that moment.
        bundle.putString("ad_text", fragment.binding.infinityBanner.adTitle.getText().toString());
        Intent intent = new Intent(fragment.activity, PaymentBaseActivity.class);
        intent.putExtras(bundle);
        // Started from the fragment, which must still be attached to its activity when the tap
        // arrives.
        fragment.startActivity(intent);
    }
}
