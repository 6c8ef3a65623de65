/*
 * Opens the test once the "CheckOneTimeAttempt" response arrives. It logs an analytics event and
 * packs the quiz and source details into extras for TestActivity. It then starts TestActivity and
 * finishes the instructions screen.
 */
package com.valmerix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.valmerix.datamodels.OneTimeAttemptResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

public final class OneTimeAttemptResolver extends ResponseResolver<OneTimeAttemptResponse> {
    public final TestInstructionsActivity activity;

    @Override
    public void success(OneTimeAttemptResponse data) {
        this.activity.analytics.logEvent("TestScr_practice_popup_attempt_again", null);
        Bundle bundle = new Bundle();
        bundle.putString("quizGuid", this.activity.quiz.getQuizGuid());
        bundle.putString("courseId", this.activity.quiz.getCourseId());
        // The screen's subCourseId is used unless it is empty or "0". In that case the quiz's own
        // value is sent, so "0" yields quiz.getSubCourseId().
        bundle.putString("subCourseId",
                TextUtils.isEmpty(this.activity.subCourseId) ||
                        this.activity.subCourseId.equalsIgnoreCase("0") ? this.activity
                        .quiz.getSubCourseId() : this.activity.subCourseId);
        // secondAttempt is the inverse of the server's first-attempt flag.
        bundle.putBoolean("secondAttempt", !data.isFirstAttempt());
        bundle.putInt("sourceType", this.activity.sourceType);
        bundle.putString("sourceId", this.activity.sourceId);
        Intent intent = new Intent(this.activity, TestActivity.class);
        intent.putExtras(bundle);
        this.activity.startActivity(intent);
        this.activity.finish();
    }

    /**
     * activity receives the results and hostActivity is given to ResponseResolver. Callers may
     * pass the same screen for both.
     */
    public OneTimeAttemptResolver(TestInstructionsActivity activity, TestInstructionsActivity hostActivity, String params) {
        super(hostActivity, true, true, "CheckOneTimeAttempt", params);
        this.activity = activity;
    }

    @Override
    public final void onApiError(APIError error) {

    }
}
