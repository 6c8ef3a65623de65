/*
 * Chooses the five-minute daily goal in the seven-day challenge sheet. It logs the click, stores
 * the minutes in the fragment's selectedIndex, and leaves the five-minute row and radio as the
 * only chosen ones among the three options.
 */
package com.valmerix.fragment;

import android.view.View;

import com.valmerix.databinding.SevenDayChallengeSheetBinding;

/**
 * Selects the five-minute goal in the seven-day challenge sheet.
 */
public final class FiveMinuteParentClickListener implements View.OnClickListener {
    public final LearnFragmentNew fragment;
    public final SevenDayChallengeSheetBinding binding;

    @Override
    public final void onClick(View view) {
        this.fragment.analytics.logEvent("Popup_7D_Chllnge_5min_click", null);
        // selectedIndex holds the minutes, here 5, not a list position.
        this.fragment.selectedIndex = 5;
        // Each of the three rows and radios is set explicitly, so exactly one option shows as
        // chosen whichever was picked before.
        this.binding.fiveMinuteParent.setSelected(true);
        this.binding.tenMinuteParent.setSelected(false);
        this.binding.fifteenMinuteParent.setSelected(false);
        this.binding.fiveMinuteRadio.setChecked(true);
        this.binding.tenMinuteRadio.setChecked(false);
        this.binding.fifteenMinuteRadio.setChecked(false);
    }

    public FiveMinuteParentClickListener(LearnFragmentNew learnFragment, SevenDayChallengeSheetBinding sevenDayChallengeSheetBinding) {
        this.fragment = learnFragment;
        this.binding = sevenDayChallengeSheetBinding;
    }
}
