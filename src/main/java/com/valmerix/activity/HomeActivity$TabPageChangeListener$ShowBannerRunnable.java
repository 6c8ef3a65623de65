/*
 * Shows the category promotion banner on the home screen. It fills the banner title from a string
 * resource with the category name, makes the banner visible and plays a slide-up animation. The
 * tab page listener builds it with the formatted category title and posts it to run after a delay.
 */
package com.valmerix.activity;

import android.view.View;
import android.view.animation.AnimationUtils;

import com.valmerix.R;

public final class HomeActivity$TabPageChangeListener$ShowBannerRunnable implements Runnable {
    public final String categoryTitle;
    public final HomeActivity$TabPageChangeListener parent;

    @Override
    public final void run() {
        // The word "Category" in the string resource is replaced by categoryTitle, so it should
        // already be formatted for display.
        HomeActivity homeActivity = parent.activity;
        homeActivity.binding.content.bannerInclude.bannerTitle.setText(homeActivity.getString(R.string.all_you_need).replace("Category", this.categoryTitle));
        // Visibility is set before the animation starts, so the slide-up plays on a visible view.
        parent.activity.binding.content.bannerInclude.bannerLayout.setVisibility(View.VISIBLE);
        HomeActivity currentActivity = parent.activity;
        currentActivity.binding.content.bannerInclude.bannerLayout.startAnimation(AnimationUtils.loadAnimation(currentActivity, R.anim.anim_slide_up));
    }

    public HomeActivity$TabPageChangeListener$ShowBannerRunnable(HomeActivity$TabPageChangeListener outer, String categoryTitle) {
        this.parent = outer;
        this.categoryTitle = categoryTitle;
    }
}
