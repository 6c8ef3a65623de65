/*
 * Handles the reply to the request for all marked questions for MarkedForReviewActivity, reading
 * and changing its public views and lists through outerActivity. Both outcomes stop the shimmer
 * and the refresh spinner. On success it copies the questions into the activity's shared list, and
 * onError chooses between the no-internet layout and a message.
 */
package com.valmerix.activity;

import android.app.Activity;
import android.view.View;

import com.valmerix.datamodels.AttemptQuiz;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.util.CommonUtil;

public final class MarkedForReviewResponseResolver extends ResponseResolver<AttemptQuiz> {
    public final MarkedForReviewActivity outerActivity;

    public MarkedForReviewResponseResolver(MarkedForReviewActivity activity, Activity context, String jsonObj) {
        super(context, "Test_MarkedForReview", jsonObj);
        outerActivity = activity;
    }

    @Override
    public void success(AttemptQuiz response) {
        CommonUtil.Companion.stopShimmer(outerActivity.binding.shimmerLayout);
        outerActivity.binding.rvCustomList.setVisibility(View.VISIBLE);
        outerActivity.swipeRefreshLayout.setRefreshing(false);
        // A null response or an empty list shows the placeholder instead, whose action opens the
        // recommended documents screen.
        if (response != null && response.getQuestionList().size() != 0) {
            outerActivity.binding.tvAllTests.setVisibility(View.VISIBLE);
            // Clearing first makes a reload replace the list rather than append to it.
            outerActivity.markedQuestions.clear();
            outerActivity.markedQuestions.addAll(response.getQuestionList());
            // The attempt row appears only for more than five questions: six shows it, five hides
            // it.
            if (outerActivity.markedQuestions.size() > 5)
                outerActivity.binding.rlshowTest.setVisibility(View.VISIBLE);
            else
                outerActivity.binding.rlshowTest.setVisibility(View.GONE);
            outerActivity.markedQuestionsAdapter.notifyDataSetChanged();
        } else {
            outerActivity.binding.placholder.rootLayout.setVisibility(View.VISIBLE);
            outerActivity.binding.placholder.actionView.setOnClickListener(new OpenRecommendedDocListener(this));
        }
    }

    @Override
    public final void onError(APIError error) {
        outerActivity.swipeRefreshLayout.setRefreshing(false);
        CommonUtil.Companion.stopShimmer(outerActivity.binding.shimmerLayout);
        // Network failures show the no-internet layout; other errors put their message, or an
        // empty string when it is null, into the placeholder text.
        if (error.isNetworkError()) {
            outerActivity.noInternetLayout.setVisibility(View.VISIBLE);
        } else {
            outerActivity.placeholderText.setText(error.getMessage() != null ? error.getMessage() : "");
            outerActivity.noInternetLayout.setVisibility(View.GONE);
        }
    }
}
