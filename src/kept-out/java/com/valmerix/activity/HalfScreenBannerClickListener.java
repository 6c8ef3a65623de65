/*
 * Handles a tap on the home screen's half-screen banner: it opens the payment flow with a fixed
 * source label and the banner's trimmed text, hides the banner container, then logs a click event.
 */
package com.valmerix.activity;

import android.view.View;
import android.widget.ScrollView;

import com.valmerix.databinding.ContentHomeBinding;

public final class HalfScreenBannerClickListener implements View.OnClickListener {
    public final HomeActivity activity;

    public HalfScreenBannerClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        HomeActivity homeActivity = activity;
        // The banner text is read before the container is hidden, and trimming drops any
        // surrounding whitespace from the value passed on.
        HomeActivity.openPayment(homeActivity, "Home Screen Fullscreen banner",
                ((ContentHomeBinding) homeActivity.binding.content).halfScreenBanner.bannerText.getText().toString().trim());
        ((ScrollView) ((ContentHomeBinding) homeActivity.binding.content).halfScreenBanner.bannerContainer).setVisibility(View.GONE);
        homeActivity.firebaseAnalytics.logEvent("half_screen_pop_banner2_ad_click", null);
    }
}
