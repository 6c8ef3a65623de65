package com.valmerix.fragment;

import android.view.View;

/**
 * "View all" beside the followers and following counts: opens the followers list, as the
 * followers card does.
 */
public final class FollowersClickListener implements View.OnClickListener {
    public final AnalysisFragment fragment;

    public FollowersClickListener(AnalysisFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.binding.cvFollowers.performClick();
    }
}
