/*
 * Handles a tap on option D of a practice question, keeping the option layout's selected state in
 * step with the question's selected options. With showNext set, the question acts as
 * single-choice. Other selections are cleared first, and choosing D at once clicks the check card.
 */
package com.valmerix.activity;

import android.view.View;

import com.valmerix.databinding.AttemptTestDialogBinding;
import com.valmerix.datamodels.Question;

/**
 * Click listener for practice-mode quiz option cards.
 */
public final class PracticeOptionClickListener implements View.OnClickListener {
    public final ContentPageActivity activity;
    public final boolean showNext;
    public final Question question;
    public final AttemptTestDialogBinding binding;
    public final int backgroundRes;

    public PracticeOptionClickListener(ContentPageActivity activity, boolean showNext,
                                       Question question, AttemptTestDialogBinding binding, int backgroundRes) {
        this.activity = activity;
        this.showNext = showNext;
        this.question = question;
        this.binding = binding;
        this.backgroundRes = backgroundRes;
    }

    @Override
  public void onClick(View v) {
    activity.getFirebaseAnalytics().logEvent("VidScr_practice_ans_options_click", null);
    // Clears the model and the A, B, C and E layouts, so D can be the only selection.
    if (showNext) {
      question.clearSelectedOptions();
      binding.optionALayout.setSelected(false);
      binding.optionBLayout.setSelected(false);
      binding.optionCLayout.setSelected(false);
      binding.optionELayout.setSelected(false);
    }

    if (binding.optionDLayout.isSelected()) {
      question.removeSelectedOption("D");
      // Deselecting restores the given background resource, while selecting only sets the selected
      // state.
      binding.optionDLayout.setBackgroundResource(backgroundRes);
      binding.optionDLayout.setSelected(false);
    } else {
      question.addSelectedOption("D");
      binding.optionDLayout.setSelected(true);
      
      if (showNext) {
        binding.checkCard.performClick();
      }
    }
  }
}
