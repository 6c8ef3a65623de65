/*
 * Applies the test chosen in the bottom-sheet picker on the marked-for-review screen. A
 * selectedPosition above 0 and inside the list shows that test's name, clears the question list
 * behind a shimmer and requests that test's marked questions. Position 0 shows the first name and
 * reloads all questions. -1 leaves everything as it was, apart from closing the sheet.
 */
package com.valmerix.activity;

import android.view.View;

import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;

public final class MarkedReviewClickListener implements View.OnClickListener {
    public final MarkedForReviewActivity activity;
    public final com.google.android.material.bottomsheet.BottomSheetDialog dialog;

    public MarkedReviewClickListener(MarkedForReviewActivity activity, com.google.android.material.bottomsheet.BottomSheetDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
        MarkedForReviewActivity activity = this.activity;
        int selectedPosition = activity.selectedPosition;
        // testNames has one extra leading entry with no matching test, so tests are offset by one:
        // position 3 maps to tests.get(2).
        if (selectedPosition > 0 && selectedPosition < activity.testNames.size()) {
            activity.testNameText.setText(activity.testNames.get(activity.selectedPosition));
            int newPos = activity.selectedPosition;
            activity.selectedPosition = newPos;
            activity.testNameAdapter.selectedIndex = newPos;
            String testId = activity.tests.get(newPos - 1).getQuizId();
            // runOnUiThread runs the block straight away when called on the main thread, as it is
            // from a click.
            activity.runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    // Old rows are cleared and the list is hidden before the request, so the
                    // previous test's questions never show under the new name.
                    activity.markedQuestions.clear();
                    activity.markedQuestionsAdapter.notifyDataSetChanged();
                    activity.binding.questionsRecyclerView.setVisibility(View.GONE);
                    CommonUtil.Companion.showView(activity.binding.shimmerLayout);
                    activity.binding.subtitleText.setText(CommonUtil.Companion.getSubtitleText(activity));
                    CommonParams.Builder builder = new CommonParams.Builder();
                    builder.add(testId, "quizId");
                    builder.add(activity.userCacheManager.getToken(), "token");
                    builder.add("YOUR_API_KEY", "apiKey");
                    CommonParams params = new CommonParams(builder);
                    RestClient.getNewApi().getMarkedForReviewQuestionPerQuiz(params.getParams()).
                            enqueue(new MarkedForReviewQuizResolver(activity, activity, params.toString()));
                }
            });
        } else {
            int newPos = activity.selectedPosition;
            // -1 means nothing is selected, and the screen is left unchanged.
            if (newPos != -1) {
                activity.testNameText.setText(activity.testNames.get(newPos));
                int selPos = activity.selectedPosition = activity.selectedPosition;
                activity.testNameAdapter.selectedIndex = selPos;
                activity.loadAllQuestions();
            }
        }
    }
}
