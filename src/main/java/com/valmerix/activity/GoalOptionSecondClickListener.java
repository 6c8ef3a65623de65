/*
 * Selects the second goal option: logs the click, stores 10 in the activity's selectedGoalMinutes
 * and makes the second row and radio the only selected and checked pair.
 */
package com.valmerix.activity;

import android.view.View;

import com.valmerix.databinding.SevenDayChallengeSheetBinding;

/**
 * Selects the 10-minute option of the seven-day challenge sheet.
 */
public final class GoalOptionSecondClickListener implements View.OnClickListener {
    public final HomeActivity activity;
    public final SevenDayChallengeSheetBinding binding;

    public GoalOptionSecondClickListener(HomeActivity activity, SevenDayChallengeSheetBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        activity.firebaseAnalytics.logEvent("Popup_7D_Chllnge_10min_click", null);
        activity.selectedGoalMinutes = 10;
        // All three rows and radios are set, so whichever option was picked before is cleared.
        binding.rlGoalFirst.setSelected(false);
        binding.rlGoalSecond.setSelected(true);
        binding.rlGoalThird.setSelected(false);
        binding.rbGoalFirst.setChecked(false);
        binding.rbGoalSecond.setChecked(true);
        binding.rbGoalThird.setChecked(false);
    }
}
