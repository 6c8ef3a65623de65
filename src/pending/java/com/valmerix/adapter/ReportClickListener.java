package com.valmerix.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.valmerix.databinding.ReportQuizQuestionBinding;
import com.valmerix.datamodels.Question;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Opens the report bottom sheet for the question at the stored position. Each click inflates a new
 * binding and dialog, so no earlier input is carried over.
 */
public final class ReportClickListener implements View.OnClickListener {
  public final TextView reportButton;
  public final QuizPagerAdapter timerHolder;
  public final int position;

  public ReportClickListener(QuizPagerAdapter timerHolder, int position, TextView reportButton) {
    this.timerHolder = timerHolder;
    this.position = position;
    this.reportButton = reportButton;
  }

  @Override
  public void onClick(View view) {
    final Question question = timerHolder.questions.get(position);
    FirebaseAnalytics.getInstance(timerHolder.activity).logEvent("TestScr_report_click", null);
    final BottomSheetDialog dialog = new BottomSheetDialog(timerHolder.activity);
    final ReportQuizQuestionBinding dialogBinding =
        ReportQuizQuestionBinding.inflate(LayoutInflater.from(timerHolder.activity));
    dialog.setContentView((NestedScrollView) dialogBinding.rootView);
    final BottomSheetBehavior<?> mBehaviour = dialog.getBehavior();
    // A peek height of 2000 px opens the sheet effectively at full height, so the checkboxes and
    // the text field are visible without dragging.
    mBehaviour.setPeekHeight(2000, false);
    dialog.show();
    // "No solution" and "Wrong answer" are offered only in review mode; in other modes those two
    // boxes stay hidden and therefore never add to the report.
    if (!timerHolder.isReviewMode) {
      ((CheckBox) dialogBinding.noSolutionBox).setVisibility(View.GONE);
      ((CheckBox) dialogBinding.wrongAnswerBox).setVisibility(View.GONE);
    }

    final View.OnClickListener reportFinishListener =
        new ReportSubmitClickListener(this, dialogBinding, dialog);
    dialogBinding.reportText.setOnClickListener(reportFinishListener);

    final View.OnClickListener cancelClick = new ReportDialogDismissListener(dialog);
    dialogBinding.cancelText.setOnClickListener(cancelClick);
    // The show call is guarded so that a finishing or destroyed activity does not get a window
    // added. Any failure is only logged.
    try {
      if (!timerHolder.activity.isFinishing() && !timerHolder.activity.isDestroyed()) {
        dialog.show();
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
