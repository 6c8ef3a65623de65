/*
 * Handles a tap on the third goal option of the seven-day challenge sheet. It logs the 15-minute
 * analytics event and stores 15 as the home activity's selected goal minutes. It then marks only
 * the third row and radio button as chosen.
 */
package com.valmerix.activity;

import android.view.View;

import com.valmerix.databinding.SevenDayChallengeSheetBinding;

public final class ChallengeDurationClickListener implements View.OnClickListener {
    public final HomeActivity homeActivity;
    public final SevenDayChallengeSheetBinding durationBinding;
    public ChallengeDurationClickListener(HomeActivity homeActivity, SevenDayChallengeSheetBinding durationBinding) {
        this.homeActivity = homeActivity;
        this.durationBinding = durationBinding;
    }

    @Override
    public final void onClick(View v) {
        homeActivity.firebaseAnalytics.logEvent("Popup_7D_Chllnge_15min_click", null);
        homeActivity.selectedGoalMinutes = 15;
        // Both the row selected state and the radio checked state of the other two options are
        // cleared. This keeps exactly one option shown as chosen.
        durationBinding.rlGoalFirst.setSelected(false);
        durationBinding.rlGoalSecond.setSelected(false);
        durationBinding.rlGoalThird.setSelected(true);
        durationBinding.rbGoalFirst.setChecked(false);
        durationBinding.rbGoalSecond.setChecked(false);
        durationBinding.rbGoalThird.setChecked(true);
    }
}
