/*
 * Handles a tap on the home screen's full-screen banner. It opens the payment flow with the
 * banner's trimmed title, hides the banner, and logs a click event.
 */
package com.valmerix.activity;

import android.view.View;
import android.widget.RelativeLayout;

import com.valmerix.databinding.ContentHomeBinding;

public final class BannerAdClickListener implements View.OnClickListener {
    public final HomeActivity homeActivity;

    public BannerAdClickListener(HomeActivity homeActivity) {
        this.homeActivity = homeActivity;
    }

    @Override
    public final void onClick(View view) {
        // The banner's title text, trimmed, goes to openPayment as its second argument, next to a
        // fixed source label.
        HomeActivity.openPayment(this.homeActivity, "Home Screen Fullscreen banner", ((ContentHomeBinding) this.homeActivity.binding.content).bannerLayout.bannerTitle.getText().toString().trim());
        ((RelativeLayout) ((ContentHomeBinding) this.homeActivity.binding.content).bannerLayout.bannerRoot).setVisibility(View.GONE);
        // The click event is logged after the banner is hidden, and it carries no parameters.
        this.homeActivity.firebaseAnalytics.logEvent("half_screen_pop_banner_ad_click", null);
    }
}
