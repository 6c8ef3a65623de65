/*
 * Opens the payment screen from the dynamic test dialog. On click it records the screen, then
 * starts PaymentBaseActivity with the saved category id and name, a course id of "0" and a fixed
 * source label, and finally logs the upgrade click.
 */
package com.valmerix.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valmerix.activity.PaymentBaseActivity;
import com.valmerix.util.CommonUtil;

public final class DynamicTestClickListener implements View.OnClickListener {
    public final DynamicTestDialog fragment;

    @Override
    public final void onClick(View view) {
        CommonUtil.Companion.trackScreen(this.fragment.requireActivity(), "Dynamic Test");
        Bundle bundle = new Bundle();
        // Both category values fall back to "0" when nothing has been saved under these keys.
        bundle.putString("catId", this.fragment.prefs.getString("catId", "0"));
        bundle.putString("catName", this.fragment.prefs.getString("catName", "0"));
        bundle.putString("courseId", "0");
        bundle.putString("source", "Dynamic Test Screen");
        Intent intent = new Intent(this.fragment.requireActivity(), PaymentBaseActivity.class);
        intent.putExtras(bundle);
        this.fragment.startActivity(intent);
        this.fragment.analytics.logEvent("DynamicTest_Infinity_upgradw_click", null);
    }

    public DynamicTestClickListener(DynamicTestDialog dynamicTestDialog) {
        this.fragment = dynamicTestDialog;
    }
}
