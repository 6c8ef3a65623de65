/*
 * Opens the payment screen from the dynamic test ad: on click it records the screen view, builds
 * extras from the fragment's category, starts PaymentBaseActivity and then logs the click event.
 */
package com.valmerix.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valmerix.activity.PaymentBaseActivity;
import com.valmerix.util.CommonUtil;

public final class DynamicTestClickListener2 implements View.OnClickListener {
    public final SubCourseFragment fragment;

    public DynamicTestClickListener2(SubCourseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // Skipped when the fragment is detached, since the fragment's context and startActivity
        // both need an attached fragment.
        if (this.fragment.isAdded()) {
            CommonUtil.Companion.trackScreen(this.fragment.context, "Dynamic Test");
            Bundle bundle = new Bundle();
            bundle.putString("catId", this.fragment.catId);
            bundle.putString("catName", this.fragment.catName);
            bundle.putString("courseId", "0");
            bundle.putString("source", "Dynamic Test Screen");
            Intent intent = new Intent(this.fragment.context, PaymentBaseActivity.class);
            intent.putExtras(bundle);
            this.fragment.startActivity(intent);
            this.fragment.analytics.logEvent("DynamicTest_unlimited_dyna_test_ad_click", null);
        }
    }
}
