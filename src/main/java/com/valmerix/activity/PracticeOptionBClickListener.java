/*
 * Toggles option B of a practice question in the attempt dialog, keeping the Question's selected
 * options and the option views in step. With autoAdvance on, the answer is single-choice: the
 * other options are cleared first, and choosing B presses the check card at once.
 */
package com.valmerix.activity;

import android.view.View;

import com.valmerix.databinding.AttemptTestDialogBinding;
import com.valmerix.datamodels.Question;

public final class PracticeOptionBClickListener implements View.OnClickListener {
    public final ContentPageActivity activity;
    public final boolean autoAdvance;
    public final Question answerStore;
    public final AttemptTestDialogBinding binding;
    public final int selectedBackground;

    public PracticeOptionBClickListener(ContentPageActivity activity, boolean autoAdvance,
            Question answerStore, AttemptTestDialogBinding binding, int selectedBackground) {
        this.activity = activity;
        this.autoAdvance = autoAdvance;
        this.answerStore = answerStore;
        this.binding = binding;
        this.selectedBackground = selectedBackground;
    }

    @Override
    public void onClick(View view) {
        activity.getFirebaseAnalytics().logEvent("VidScr_practice_ans_options_click",null);
        // Single-choice mode: every other option is cleared so that B ends up as the only answer.
        if (autoAdvance) {
            answerStore.clearSelectedOptions();
            binding.optionALayout.setSelected(false);
            binding.optionCLayout.setSelected(false);
            binding.optionDLayout.setSelected(false);
            binding.optionELayout.setSelected(false);
        }

        // A second tap on a selected B deselects it and sets selectedBackground on its layout; no
        // check is triggered in that case.
        if(binding.optionBLayout.isSelected()){
            answerStore.removeSelectedOption(String.valueOf("B"));
            binding.optionBLayout.setBackgroundResource(selectedBackground);
            binding.optionBLayout.setSelected(false);
        } else {
            answerStore.addSelectedOption(String.valueOf("B"));
            binding.optionBLayout.setSelected(true);
            // The check runs right after the pick, so one tap answers the question in this mode.
            if (autoAdvance) binding.checkCard.performClick();
        }
    }
}
