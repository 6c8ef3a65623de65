/*
 * Resets the activity to the first page and reloads attempted questions for the newly chosen test,
 * showing a fresh quote and the shimmer placeholder while the list is hidden.
 */
package com.valmerix.activity;

import android.view.View;

import com.valmerix.util.CommonUtil;

public final class FilterReloadRunnable implements Runnable {
    public final FilterConfirmListener confirmListener;

    @Override
    public final void run() {
        ForumActivity1 activity = confirmListener.activity;
        // Page 0 makes the response handler in loadAttemptedQuestions clear questionList before
        // adding, so the old test's questions are replaced instead of appended.
        activity.pageNumber = 0;
        activity.binding.tvQuotes.setText(CommonUtil.Companion.getQuote(activity.activity));
        CommonUtil.Companion.startShimmer(confirmListener.activity.binding.shimmerLayout);
        confirmListener.activity.binding.rvQuestions.setVisibility(View.GONE);
        confirmListener.activity.loadAttemptedQuestions();
    }

    public FilterReloadRunnable(FilterConfirmListener filterConfirmListener) {
        this.confirmListener = filterConfirmListener;
    }
}
