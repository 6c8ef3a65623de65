/*
 * Handles a tap on the ten-minute row of the seven-day challenge sheet: it logs the tap, stores 10
 * on the fragment, and marks only the ten-minute row and radio as chosen.
 */
package com.valmerix.fragment;

import android.view.View;

import com.valmerix.databinding.SevenDayChallengeSheetBinding;

/**
 * Selects the ten-minute goal in the seven-day challenge sheet.
 */
public final class TenMinuteParentClickListener implements View.OnClickListener {
    public final LearnFragmentNew fragment;
    public final SevenDayChallengeSheetBinding binding;

    @Override
    public final void onClick(View view) {
        this.fragment.analytics.logEvent("Popup_7D_Chllnge_10min_click", null);
        // selectedIndex holds the minutes, here 10, not a list position.
        this.fragment.selectedIndex = 10;
        // Each of the three rows and radios is set on every tap. This leaves exactly one option
        // looking picked, whichever one was chosen before.
        this.binding.fiveMinuteParent.setSelected(false);
        this.binding.tenMinuteParent.setSelected(true);
        this.binding.fifteenMinuteParent.setSelected(false);
        this.binding.fiveMinuteRadio.setChecked(false);
        this.binding.tenMinuteRadio.setChecked(true);
        this.binding.fifteenMinuteRadio.setChecked(false);
    }

    public TenMinuteParentClickListener(LearnFragmentNew learnFragment, SevenDayChallengeSheetBinding sevenDayChallengeSheetBinding) {
        this.fragment = learnFragment;
        this.binding = sevenDayChallengeSheetBinding;
    }
}
