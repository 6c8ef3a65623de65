/*
 * Receives the dynamic test count, stores it in AppConstants.dynamicTestCount, then picks one of
 * two sheets on the TestFragment. The fragment's catId, catName, courseId and bundleId are read
 * only when the upgrade button is pressed, so they carry the values current at that moment.
 */
package com.valmerix.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.valmerix.activity.PaymentBaseActivity;
import com.valmerix.constant.AppConstants;
import com.valmerix.databinding.TestResultDialogBinding;
import com.valmerix.datamodels.PracticeStatsResponse;
import com.valmerix.retrofit2.ResponseResolver;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * The user's dynamic test count for the sub-course tests tab, as the chapter picker checks it: a
 * user past the free dynamic tests gets the upgrade sheet (its button opens payment), anyone else
 * the dynamic test sheet.
 */
public final class DynamicTestCountCallback extends ResponseResolver<PracticeStatsResponse> {
    public final TestFragment fragment;

    public DynamicTestCountCallback(TestFragment fragment, Activity activity, String params) {
        super(activity, false, false, "GetUserDynamicTestCount", params);
        this.fragment = fragment;
    }

    @Override
    public void success(PracticeStatsResponse response) {
        // A null response counts as 0, which leads to the dynamic test sheet.
        int count = response == null ? 0 : response.getCount();
        // Stored before the attach check, so the count is kept even when the screen has gone.
        AppConstants.dynamicTestCount = count;
        if (!fragment.isAdded() || fragment.activity == null || fragment.activity.isFinishing()) {
            return;
        }
        // For example, a count of 2 shows the upgrade sheet, while 0 or 1 goes straight to
        // showDynamicDialog.
        if (count > 1) {
            BottomSheetDialog sheet = new BottomSheetDialog(fragment.activity);
            TestResultDialogBinding binding = TestResultDialogBinding.inflateInfinityBottomSheet(fragment.getLayoutInflater());
            binding.actionView.setOnClickListener(v -> {
                sheet.dismiss();
                Bundle bundle = new Bundle();
                bundle.putString("catId", fragment.catId);
                bundle.putString("catName", fragment.catName);
                bundle.putString("courseId", fragment.courseId);
                bundle.putInt("bundleId", fragment.bundleId);
                bundle.putString("source", "Dynamic Test Screen");
                fragment.startActivity(new Intent(fragment.activity, PaymentBaseActivity.class).putExtras(bundle));
            });
            sheet.setContentView(binding.asLinearLayout());
            // The activity may have been destroyed since the earlier isFinishing check, so the
            // sheet is shown only on a live activity.
            if (!fragment.activity.isDestroyed()) {
                sheet.show();
            }
        } else {
            fragment.showDynamicDialog();
        }
    }
}
