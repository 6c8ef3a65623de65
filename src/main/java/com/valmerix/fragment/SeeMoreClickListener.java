package com.valmerix.fragment;

import android.view.View;

/**
 * "See more" under the enrolled bundles: lists every bundle instead of the first two and hides
 * itself.
 */
public final class SeeMoreClickListener implements View.OnClickListener {
    public final AnalysisFragment fragment;

    public SeeMoreClickListener(AnalysisFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.bundleAdapter.itemCount = fragment.bundleItems.size();
        fragment.bundleAdapter.notifyDataSetChanged();
        fragment.binding.tvSeeMore.setVisibility(View.GONE);
    }
}
