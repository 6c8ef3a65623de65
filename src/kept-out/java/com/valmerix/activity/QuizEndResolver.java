/*
 * Handles the server reply to ending a one-time quiz. On success it closes the test screen and
 * opens the result screen when all four quiz identifiers are present. It then broadcasts the
 * attempted quiz id locally and stops the test timer. On failure it resubmits through the
 * activity's submitAttempt with the stored start time and attempt count, counting retries in the
 * activity's retryCount.
 */
package com.valmerix.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.valmerix.R;
import com.valmerix.commondialog.CommonDialog2;
import com.valmerix.customViews.LoadingDialog;
import com.valmerix.datamodels.WebUrlResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;
import com.google.gson.Gson;

public final class QuizEndResolver extends ResponseResolver<WebUrlResponse> {
    public final TestActivity activity;
    /**
     * startTime and attemptCount are kept only to be passed back to submitAttempt on every retry.
     */
    public final int attemptCount;
    public final long startTime;

    @Override
    public void success(WebUrlResponse result) {
        LoadingDialog.hide();
        TestActivity act = activity;
        // finish() only schedules closing, so the activity still serves as the Context for the
        // intent, toast and broadcast below.
        act.finish();
        if (!TextUtils.isEmpty(act.courseId) && !TextUtils.isEmpty(act.quizId) && !TextUtils.isEmpty(act.quizGuid) && !TextUtils.isEmpty(act.quizName)) {
            Bundle bundle = new Bundle();
            bundle.putString("courseId", act.courseId);
            bundle.putString("subCourseId", act.subCourseId);
            bundle.putString("quizId", act.quizId);
            bundle.putString("quizGuid", act.quizGuid);
            bundle.putString("quizName", act.quizName);
            bundle.putBoolean("showPopup", true);
            bundle.putBoolean("isIncorrect", act.isIncorrect);
            bundle.putString("courseName", act.courseName);
            // The video list is sent as Gson JSON, together with the position, only when the
            // position is not -1.
            if (act.position != -1) {
                bundle.putString("docsVideosList", new Gson().toJson(act.docsVideosList));
                bundle.putInt("position", act.position);
            }
            Intent intent = new Intent(act, TestResultActivity.class);
            intent.putExtras(bundle);
            act.startActivity(intent);
        } else {
            Toast.makeText(act, act.getString(R.string.something_went_wrong), Toast.LENGTH_LONG).show();
        }
        // The broadcast and the timer cancel run whether or not the result screen opened.
        Intent publish1 = new Intent("test_attempted");
        publish1.putExtra("AttemptedTestID", act.quizId);
        LocalBroadcastManager.getInstance(act).sendBroadcast(publish1);
        if (act.timer != null) {
            act.timer.cancel();
            act.timer = null;
        }
    }

    @Override
    public final void onError(APIError error) {
        TestActivity act = activity;
        // Retries automatically first, then falls back to a retry dialog
        if (act.retryCount < 2) {
            act.runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    TestActivity testActivity = activity;
                    testActivity.retryCount++;
                    testActivity.submitAttempt(startTime, "This is taking a bit longer, please wait...", attemptCount);
                }
            });
            return;
        }
        if (act.retryCount == 2) {
            act.retryCount = 1;
            LoadingDialog.hide();
            new CommonDialog2(act).show("Error", act.getString(R.string.no_internet), act.getString(R.string.retry), act.getString(R.string.cancel), false, new CommonDialog2.ConfirmDialogListener() {
                @Override
                public final void onCancel() {
                }

                @Override
                public final void onConfirm() {
                    TestActivity testActivity = activity;
                    testActivity.submitAttempt(startTime, testActivity.getString(R.string.loading), attemptCount);
                }
            });
        }
    }

    public QuizEndResolver(TestActivity activity, Activity context, String requestTag, long j2, int i2) {
        super(context, "Test_OneTime_EndQuiz", requestTag);
        this.activity = activity;
        this.startTime = j2;
        this.attemptCount = i2;
    }
}
