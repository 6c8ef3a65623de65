/*
 * Handles the profile analysis course stats reply. Both outcomes stop the loading shimmer, but
 * only while the fragment is still attached. A success hands the fragment an empty or non-empty
 * flag, and a failure just makes the main content visible.
 */
package com.valmerix.fragment;

import android.app.Activity;
import android.view.View;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.valmerix.datamodels.AttemptedCoursesResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.util.CommonUtil;

/**
 * The course stats of the profile analysis (for the chosen days and course): the loading shimmer
 * stops, and the content shows, or the empty state when no course has stats.
 */
public final class CourseStatsResolver extends ResponseResolver<AttemptedCoursesResponse> {
    public final AnalysisFragment fragment;
    public final CommonParams params;

    public CourseStatsResolver(AnalysisFragment fragment, Activity activity, String paramsText, CommonParams params) {
        super(activity, false, false, "UserProfile_CourseStats", paramsText);
        this.fragment = fragment;
        this.params = params;
    }

    @Override
    public void success(AttemptedCoursesResponse response) {
        // Once the fragment is detached, its views are not touched.
        if (!fragment.isAdded()) {
            return;
        }
        CommonUtil.Companion.stopShimmer((ShimmerFrameLayout) fragment.binding.shimmerVIew.shimmerLayout);
        // Empty covers a null response, a null course list and a zero-length list. For example, a
        // reply with 0 courses gives true, and one with 2 courses gives false.
        boolean empty = response == null || response.getCourses() == null || response.getCourses().isEmpty();
        fragment.updateEmptyState(empty);
    }

    @Override
    public void failure(APIError error) {
        if (!fragment.isAdded()) {
            return;
        }
        CommonUtil.Companion.stopShimmer((ShimmerFrameLayout) fragment.binding.shimmerVIew.shimmerLayout);
        // On failure the empty state is not chosen; only the main content is made visible.
        fragment.binding.llMainCOntent.setVisibility(View.VISIBLE);
    }
}
