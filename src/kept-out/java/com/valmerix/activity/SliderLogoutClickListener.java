/*
 * Handles the tap that switches the slider from login options to other options: it hides
 * loginOptionsLayout and reveals otherOptionsLayout. An analytics event is logged only while the
 * slider activity is in its logout flow.
 */
package com.valmerix.activity;

import android.view.View;

public final class SliderLogoutClickListener implements View.OnClickListener {
    public final SliderActivity.SliderGroup sliderGroup;

    public SliderLogoutClickListener(SliderActivity.SliderGroup sliderGroup) {
        this.sliderGroup = sliderGroup;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.sliderGroup.sliderActivity.loginOptionsLayout.setVisibility(8);
        this.sliderGroup.sliderActivity.otherOptionsLayout.setVisibility(0);
        SliderActivity sliderActivity = this.sliderGroup.sliderActivity;
        if (sliderActivity.isLogoutFlow) {
            sliderActivity.firebaseAnalytics.logEvent("Slider_logout_try_other_options", null);
        }
    }
}
