package com.valmerix.activity;

import android.view.View;

import com.valmerix.R;

/**
 * "See more" under a profile's "about" text: shows the whole text, and on the next click cuts it
 * back to three lines.
 */
public final class ShowMoreClickListener implements View.OnClickListener {
    static final String COLLAPSED = "collapsed";
    static final String EXPANDED = "expanded";

    public final NewProfileActivity activity;

    public ShowMoreClickListener(NewProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (COLLAPSED.equals(activity.binding.tvAbout.getTag())) {
            activity.binding.tvAbout.setMaxLines(Integer.MAX_VALUE);
            activity.binding.tvSeeMore.setText(R.string.see_less);
            activity.binding.tvAbout.setTag(EXPANDED);
        } else {
            activity.binding.tvAbout.setMaxLines(3);
            activity.binding.tvSeeMore.setText(R.string.view_more);
            activity.binding.tvAbout.setTag(COLLAPSED);
        }
    }
}
