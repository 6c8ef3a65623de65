/*
 * Handles the response to the marked-for-review quiz request for MarkedForReviewActivity. Both
 * outcomes stop the pull-to-refresh spinner and hide the progress view. An error puts its message
 * in the placeholder text. A success shows the content, appends the returned questions to the list
 * and refreshes the adapter.
 */
package com.valmerix.activity;

import android.view.View;

import com.valmerix.datamodels.AttemptQuiz;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.util.CommonUtil;

public final class MarkedForReviewQuizResolver extends ResponseResolver<AttemptQuiz> {
    public final MarkedForReviewActivity activity;

    @Override
    public final void onApiError(APIError error) {
        MarkedForReviewActivity markedForReviewActivity = this.activity;
        markedForReviewActivity.swipeRefreshLayout.setRefreshing(false);
        CommonUtil.Companion.hideProgress(markedForReviewActivity.binding.progressView);
        markedForReviewActivity.placeholderText.setText(error.getMessage());
    }

    @Override
    public void success(AttemptQuiz attemptQuiz) {
        MarkedForReviewActivity markedForReviewActivity = this.activity;
        markedForReviewActivity.swipeRefreshLayout.setRefreshing(false);
        CommonUtil.Companion.hideProgress(markedForReviewActivity.binding.progressView);
        markedForReviewActivity.binding.contentLayout.setVisibility(View.VISIBLE);
        // A null or empty result returns early, leaving the content visible and the list
        // unchanged.
        if (attemptQuiz == null || attemptQuiz.getQuestions().size() == 0) {
            return;
        }
        // The questions are appended to whatever the list already holds, since this method never
        // clears it.
        markedForReviewActivity.markedQuestions.addAll(attemptQuiz.getQuestions());
        markedForReviewActivity.markedQuestionsAdapter.refresh();
    }

    /**
     * host, the event tag and params go to the base resolver, while activity is the screen whose
     * views are updated.
     */
    public MarkedForReviewQuizResolver(MarkedForReviewActivity activity, MarkedForReviewActivity host, String params) {
        super(host, "Test_MarkedForReview_Quiz", params);
        this.activity = activity;
    }
}
