/*
 * Opens the report sheet for one question in the test result solutions. Each tap logs an analytics
 * event, inflates a fresh ReportQuizQuestionBinding into a new bottom sheet, and wires its report
 * button to ReportSubmitListener and its cancel button to ReportDismissListener, both sharing that
 * sheet. The row binding is kept so that later steps can reach the row again.
 */
package com.valmerix.fragment;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import com.valmerix.databinding.ItemViewSolutionChildBinding;
import com.valmerix.databinding.ReportQuizQuestionBinding;
import com.valmerix.datamodels.Question;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.analytics.FirebaseAnalytics;

public final class ReportButtonListener implements View.OnClickListener
{
    public final TestResultFragment fragment;
    public final Question question;
    /**
     * Solution row binding; ReportDialogOkListener clicks its reportText to start a report again.
     */
    public final ItemViewSolutionChildBinding binding;

    public ReportButtonListener(final TestResultFragment fragment, final Question question, final ItemViewSolutionChildBinding binding) {
        this.fragment = fragment;
        this.question = question;
        this.binding = binding;
    }

    @Override
    public final void onClick(final View view) {
        FirebaseAnalytics.getInstance(this.fragment.activity).logEvent("TestResultScr_soln_T_report_click", null);
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this.fragment.activity);
        final ReportQuizQuestionBinding reportBinding = ReportQuizQuestionBinding.inflate(LayoutInflater.from(this.fragment.activity));
        bottomSheetDialog.setContentView(reportBinding.getRoot());
        bottomSheetDialog.getBehavior().setPeekHeight(2000, false);
        bottomSheetDialog.show();
        reportBinding.reportText.setOnClickListener(new ReportSubmitListener(this, reportBinding, bottomSheetDialog));
        reportBinding.cancelText.setOnClickListener(new ReportDismissListener(bottomSheetDialog));
        try {
            // This show runs only while the host activity is neither finishing nor destroyed; any
            // exception here is printed instead of crashing.
            if (!((Activity) this.fragment.activity).isFinishing() && !((Activity) this.fragment.activity).isDestroyed()) {
                bottomSheetDialog.show();
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
