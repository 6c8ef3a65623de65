package com.valmerix.activity;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Measures the "about" text of a profile once it is laid out: more than three lines are cut to
 * three and "see more" is shown, otherwise "see more" is hidden. The text view's tag marks it as
 * measured, so later layout passes leave it alone until a new text clears the tag.
 */
public final class AboutLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final NewProfileActivity activity;

    public AboutLayoutListener(NewProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout() {
        if (activity.binding.tvAbout.getTag() != null || activity.binding.tvAbout.getLineCount() == 0) {
            return;
        }
        if (activity.binding.tvAbout.getLineCount() > 3) {
            activity.binding.tvAbout.setMaxLines(3);
            activity.binding.tvSeeMore.setVisibility(View.VISIBLE);
            activity.binding.tvAbout.setTag(ShowMoreClickListener.COLLAPSED);
        } else {
            activity.binding.tvSeeMore.setVisibility(View.GONE);
            activity.binding.tvAbout.setTag(ShowMoreClickListener.EXPANDED);
        }
    }
}
