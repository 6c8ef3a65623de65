package com.valmerix.activity;

import android.view.View;

import com.valmerix.databinding.SevenDayChallengeSheetBinding;

/**
 * Selects the 15-minute option of the seven-day challenge sheet.
 */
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
        // The pending value is in minutes, here 15, matching the selected option.
        homeActivity.pendingOffset = 15;
        // All three parents and radios are set explicitly so exactly one option stays selected.
        durationBinding.fiveMinuteParent.setSelected(false);
        durationBinding.tenMinuteParent.setSelected(false);
        durationBinding.fifteenMinuteParent.setSelected(true);
        durationBinding.fiveMinuteRadio.setChecked(false);
        durationBinding.tenMinuteRadio.setChecked(false);
        durationBinding.fifteenMinuteRadio.setChecked(true);
    }
}
