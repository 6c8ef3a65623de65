/*
 * Sends the user from the practice instructions bottom sheet to PaymentBaseActivity, then logs an
 * analytics event and dismisses the sheet. The intent carries the bundle id, category name and
 * sub-course id from the parent listener's fragment, plus a fixed source label. Unlike the start
 * button, it leaves the free-attempt counter unchanged.
 */
package com.valmerix.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valmerix.activity.PaymentBaseActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.analytics.FirebaseAnalytics;

public final class PracticeUpgradeClickListener implements View.OnClickListener {
    public final BottomSheetDialog dialog;
    public final PracticeTestClickListener parent;

    public PracticeUpgradeClickListener(PracticeTestClickListener parent, BottomSheetDialog dialog) {
        this.parent = parent;
        this.dialog = dialog;
    }
    @Override
    public final void onClick(View v) {
        Bundle args = new Bundle();
        args.putInt("bundleId", parent.fragment.bundleId);
        args.putString("catName", parent.fragment.catName);
        // The courseId key carries subCourseId, not the fragment's base course id.
        args.putString("courseId", parent.fragment.subCourseId);
        args.putString("source", "Dynamic Test Screen");
        FirebaseAnalytics.getInstance(parent.fragment.activity)
                .logEvent("PrctRev_atmpt_instr_upgrd", null);
        Intent intent = new Intent(parent.fragment.requireActivity(), PaymentBaseActivity.class);
        intent.putExtras(args);
        parent.fragment.startActivity(intent);
        dialog.dismiss();
    }
}
