/*
 * Click handler for answer option A in the practice question dialog; it keeps the Question's
 * selected options in step with the option views. When resetOthers is true the dialog acts as
 * single choice: other selections are cleared, and choosing A submits at once. Otherwise A toggles
 * alongside the other answers.
 */
package com.valmerix.activity;

import android.view.View;

import com.valmerix.databinding.AttemptTestDialogBinding;
import com.valmerix.datamodels.Question;

public final class AnswerOptionClickListener implements View.OnClickListener {
    public final ContentPageActivity activity;
    public final boolean resetOthers;
    public final Question questionState;
    public final AttemptTestDialogBinding optionsBinding;
    public final int backgroundRes;

    public AnswerOptionClickListener(ContentPageActivity activity, boolean resetOthers, Question questionState, AttemptTestDialogBinding optionsBinding, int backgroundRes) {
        this.activity = activity;
        this.resetOthers = resetOthers;
        this.questionState = questionState;
        this.optionsBinding = optionsBinding;
        this.backgroundRes = backgroundRes;
    }

    @Override
    public final void onClick(View v) {
        this.activity.analytics.logEvent("VidScr_practice_ans_options_click", null);
        // This runs before the toggle check, so in single-choice mode, tapping an A that is
        // already selected leaves nothing selected.
        if (this.resetOthers) {
            this.questionState.clearSelectedOptions();
            this.optionsBinding.optionB.setSelected(false);
            this.optionsBinding.optionC.setSelected(false);
            this.optionsBinding.optionD.setSelected(false);
            this.optionsBinding.optionE.setSelected(false);
        }
        // Deselecting restores backgroundRes and returns early, so submit is never clicked on a
        // deselect.
        if (this.optionsBinding.optionA.isSelected()) {
            this.questionState.removeSelectedOption("A");
            this.optionsBinding.optionA.setBackgroundResource(this.backgroundRes);
            this.optionsBinding.optionA.setSelected(false);
            return;
        }
        this.questionState.addSelectedOption("A");
        this.optionsBinding.optionA.setSelected(true);
        if (this.resetOthers) {
            this.optionsBinding.submitButton.performClick();
        }
    }
}
