/*
 * Forwards a click to the challenge sheet's ten-minute row with callOnClick, so that row's own
 * click listener handles the selection as if the row had been tapped.
 */
package com.valmerix.fragment;

import android.view.View;

import com.valmerix.databinding.SevenDayChallengeSheetBinding;

public final class DelegateClickListener implements View.OnClickListener {
    public final SevenDayChallengeSheetBinding binding;

    public DelegateClickListener(SevenDayChallengeSheetBinding sevenDayChallengeSheetBinding) {
        this.binding = sevenDayChallengeSheetBinding;
    }

    @Override
    public final void onClick(View view) {
        this.binding.tenMinuteParent.callOnClick();
    }
}
