/*
 * Selects the five-minute goal in the seven-day challenge sheet. It logs a click event, sets
 * HomeActivity's selectedGoalMinutes to 5, and leaves the first goal row and radio button as the
 * only selected and checked ones.
 */
package com.valmerix.activity;

import android.view.View;

import com.valmerix.databinding.SevenDayChallengeSheetBinding;

public final class ChallengeOptionClickListener implements View.OnClickListener {
    public final HomeActivity activity;
    public final SevenDayChallengeSheetBinding binding;

    public ChallengeOptionClickListener(HomeActivity activity, SevenDayChallengeSheetBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        activity.firebaseAnalytics.logEvent("Popup_7D_Chllnge_5min_click", null);
        activity.selectedGoalMinutes = 5;
        // Every row and every radio button is set explicitly, so only the first option stays
        // selected and checked.
        binding.rlGoalFirst.setSelected(true);
        binding.rlGoalSecond.setSelected(false);
        binding.rlGoalThird.setSelected(false);
        binding.rbGoalFirst.setChecked(true);
        binding.rbGoalSecond.setChecked(false);
        binding.rbGoalThird.setChecked(false);
    }
}
