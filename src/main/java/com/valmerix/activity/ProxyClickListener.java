package com.valmerix.activity;

import android.view.View;

import com.valmerix.databinding.SevenDayChallengeSheetBinding;

/**
 * Forwards the click to rlGoalSecond so both views behave the same.
 */
public final class ProxyClickListener implements View.OnClickListener {
    public final SevenDayChallengeSheetBinding binding;

    public ProxyClickListener(SevenDayChallengeSheetBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        this.binding.rlGoalSecond.callOnClick();
    }
}
