/*
 * Handles the server's answer on whether a test attempt is the user's first and starts the
 * matching screen. The test and course details given at construction are copied into the intent
 * extras. The response's first-attempt flag then decides the target activity and whether extra
 * fields are added.
 */
package com.valmerix.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.valmerix.activity.TestActivity;
import com.valmerix.activity.TestModeChooseActivity;
import com.valmerix.datamodels.OneTimeAttemptResponse;
import com.valmerix.retrofit2.ResponseResolver;

/**
 * The course page's "attempt again" answer (AttemptAgainClickListener): a first attempt opens the
 * test itself, a repeat one the mode chooser, as the course screen's OneTimeAttemptResolver does.
 */
public final class OneTimeAttemptCallback extends ResponseResolver<OneTimeAttemptResponse> {
    public final CourseDetailsAdapter adapter;
    public final Activity host;
    public final String testName;
    public final String courseId;
    public final String courseName;
    public final String quizId;

    public OneTimeAttemptCallback(CourseDetailsAdapter adapter, Activity activity, String params, String testName,
                                  String courseId, String courseName, String quizId) {
        super(activity, true, true, "CheckOneTimeAttempt", params);
        this.adapter = adapter;
        this.host = activity;
        this.testName = testName;
        this.courseId = courseId;
        this.courseName = courseName;
        this.quizId = quizId;
    }

    @Override
    public void success(OneTimeAttemptResponse response) {
        // With no activity or no response body, nothing starts and no error is shown here.
        if (host == null || response == null) {
            return;
        }
        Bundle extras = new Bundle();
        extras.putString("quizGuid", quizId);
        extras.putString("courseId", courseId);
        extras.putString("courseName", courseName);
        extras.putString("testName", testName);
        // secondAttempt is the inverse of the first-attempt flag, so it is true exactly when the
        // mode chooser opens.
        extras.putBoolean("secondAttempt", !response.isFirstAttempt());
        if (!response.isFirstAttempt()) {
            // On a repeat attempt, the quiz id is sent under both quizGuid and quizId.
            extras.putString("quizId", quizId);
        }
        Intent intent = new Intent(host, response.isFirstAttempt() ? TestActivity.class : TestModeChooseActivity.class);
        intent.putExtras(extras);
        host.startActivity(intent);
    }
}
