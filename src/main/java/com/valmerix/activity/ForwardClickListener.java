/*
 * Forwards a click to the challenge sheet's rlGoalFirst view through callOnClick, which runs that
 * view's click listener without the sound and accessibility event that performClick adds.
 */
package com.valmerix.activity;

import android.view.View;

import com.valmerix.databinding.SevenDayChallengeSheetBinding;

public final class ForwardClickListener implements View.OnClickListener {
    public final SevenDayChallengeSheetBinding binding;

    public ForwardClickListener(SevenDayChallengeSheetBinding sevenDayChallengeSheetBinding) {
        this.binding = sevenDayChallengeSheetBinding;
    }

    @Override
    public final void onClick(View view) {
        this.binding.rlGoalFirst.callOnClick();
    }
}
