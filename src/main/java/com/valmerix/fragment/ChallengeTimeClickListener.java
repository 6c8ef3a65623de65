/*
 * Handles a tap on the fifteen-minute option of the seven-day challenge sheet: logs the click,
 * stores 15 in the fragment's selectedIndex and makes the fifteen-minute row and radio the only
 * selected and checked ones.
 */
package com.valmerix.fragment;

import android.view.View;

import com.valmerix.databinding.SevenDayChallengeSheetBinding;

public final class ChallengeTimeClickListener implements View.OnClickListener {
    public final LearnFragmentNew fragment;
    public final SevenDayChallengeSheetBinding binding;

    @Override
    public final void onClick(View view) {
        this.fragment.analytics.logEvent("Popup_7D_Chllnge_15min_click", null);
        this.fragment.selectedIndex = 15;
        // All six views are set on every tap, so the result does not depend on which option was
        // chosen before.
        this.binding.fiveMinuteParent.setSelected(false);
        this.binding.tenMinuteParent.setSelected(false);
        this.binding.fifteenMinuteParent.setSelected(true);
        this.binding.fiveMinuteRadio.setChecked(false);
        this.binding.tenMinuteRadio.setChecked(false);
        this.binding.fifteenMinuteRadio.setChecked(true);
    }

    public ChallengeTimeClickListener(LearnFragmentNew learnFragment, SevenDayChallengeSheetBinding sevenDayChallengeSheetBinding) {
        this.fragment = learnFragment;
        this.binding = sevenDayChallengeSheetBinding;
    }
}
