package com.valmerix.activity;

import android.view.View;

import com.valmerix.databinding.SevenDayChallengeSheetBinding;

/**
 * Forwards the click to the 15-minute option so both views behave the same.
 */
public final class GoalRadioThirdClickListener implements View.OnClickListener {
    public final SevenDayChallengeSheetBinding binding;

    public GoalRadioThirdClickListener(SevenDayChallengeSheetBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        this.binding.rlGoalThird.callOnClick();
    }
}
