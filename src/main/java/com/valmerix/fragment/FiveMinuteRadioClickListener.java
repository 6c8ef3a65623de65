package com.valmerix.fragment;

import android.view.View;

import com.valmerix.databinding.SevenDayChallengeSheetBinding;

/**
 * Forwards a click to the five-minute option so both views share one handler.
 */
public final class FiveMinuteRadioClickListener implements View.OnClickListener {
    public final SevenDayChallengeSheetBinding binding;

    public FiveMinuteRadioClickListener(SevenDayChallengeSheetBinding sevenDayChallengeSheetBinding) {
        this.binding = sevenDayChallengeSheetBinding;
    }

    @Override
    public final void onClick(View view) {
        this.binding.fiveMinuteParent.callOnClick();
    }
}
