/*
 * Opens PaymentBaseActivity from the dynamic test screen. It passes the activity's category,
 * bundle id, a course id of "0" and a source label as extras. The upgrade source is logged before
 * the launch and an analytics click event after it, and the test screen is not finished.
 */
package com.valmerix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valmerix.util.CommonUtil;

/**
 * Click listener that redirects user to Payment activity for dynamic test
 */
public final class DynamicTestClickListener implements View.OnClickListener {
    public final TestCourseActivity activity;

    public DynamicTestClickListener(TestCourseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        TestCourseActivity act = activity;
        CommonUtil.Companion.logUpgradeSource(act.activity, "Dynamic Test");
        Bundle bd = new Bundle();
        bd.putString("catId", act.catId);
        bd.putString("catName", act.catName);
        bd.putString("courseId", "0");
        bd.putString("source", "Dynamic Test Screen");
        bd.putInt("bundleId", act.bundleId);
        Intent intent = new Intent(act, PaymentBaseActivity.class);
        intent.putExtras(bd);
        act.startActivity(intent);
        act.firebaseAnalytics.logEvent("DynamicTest_unlimited_dyna_test_ad_click", null);
    }
}
