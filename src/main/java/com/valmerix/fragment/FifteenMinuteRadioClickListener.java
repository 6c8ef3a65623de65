package com.valmerix.fragment;

import android.view.View;

import com.valmerix.databinding.SevenDayChallengeSheetBinding;

/**
 * Forwards a click to the fifteen-minute option so both views share one handler.
 */
public final class FifteenMinuteRadioClickListener implements View.OnClickListener {
    public final SevenDayChallengeSheetBinding binding;

    public FifteenMinuteRadioClickListener(SevenDayChallengeSheetBinding sevenDayChallengeSheetBinding) {
        this.binding = sevenDayChallengeSheetBinding;
    }

    @Override
    public final void onClick(View view) {
        this.binding.fifteenMinuteParent.callOnClick();
    }
}
