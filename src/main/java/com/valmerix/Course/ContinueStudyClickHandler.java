/*
 * Opens the payment screen when tapped: it records the payment source, packs the category given at
 * construction together with the banner's current text into extras, and starts PaymentBaseActivity
 * from the fragment.
 */
package com.valmerix.Course;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valmerix.activity.PaymentBaseActivity;
import com.valmerix.fragment.RecommendedTestFragment;
import com.valmerix.util.CommonUtil;

/**
 * A tap on the infinity banner of the recommended tests tab (kind 2): the payment screen for the
 * user's category, with the banner's text as the ad.
 */
public final class ContinueStudyClickHandler implements View.OnClickListener {
    public final int kind;
    public final RecommendedTestFragment fragment;
    public final String catId;
    public final String catName;

    public ContinueStudyClickHandler(int kind, RecommendedTestFragment fragment, String catId, String catName) {
        this.kind = kind;
        this.fragment = fragment;
        this.catId = catId;
        this.catName = catName;
    }

    @Override
    public final void onClick(View view) {
        // The same label goes into the source extra below, so the tracked source and the screen's
        // source agree.
        CommonUtil.Companion.trackPaymentSource(fragment.activity, "LearnTab Header Test");
        Bundle bundle = new Bundle();
        bundle.putString("catId", catId);
        bundle.putString("catName", catName);
        bundle.putString("courseId", "0");
        bundle.putString("source", "LearnTab Header Test");
        // Read at tap time from the fragment's binding, so the view must still exist; the extra
        // carries whatever the banner shows then.
        bundle.putString("ad_text", fragment.binding.infinityBanner.adMainText.getText().toString());
        Intent intent = new Intent(fragment.activity, PaymentBaseActivity.class);
        intent.putExtras(bundle);
        fragment.startActivity(intent);
    }
}
