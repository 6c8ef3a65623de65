/*
 * Receives the end-test response for TestActivity. On failure it retries silently through
 * EndTestRetryRunnable while submitRetryCount is below 2. At 2 it resets the count to 1 and shows
 * a retry/cancel dialog whose confirm calls endTest again. On success it closes the test screen
 * and opens TestResultActivity when the quiz identifiers are present. It then broadcasts the
 * attempt, stops the countdown and may show a level-up notification. timeTaken and position are
 * read in the shown code only by the retries.
 */
package com.valmerix.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.valmerix.datamodels.StatusMessage;
import com.valmerix.dialogs.ChoiceDialogHelper;
import com.valmerix.progress.ProgressDialogHelper;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.util.AppLogger;
import com.google.gson.Gson;
import com.payu.phonepe.R;

class EndTestCallback extends ResponseResolver<StatusMessage> {

    final TestActivity activity;

    final long timeTaken;

    final int position;

    final CommonParams submitQuizParams;

    EndTestCallback(TestActivity testActivity, Activity activity, String apiName, String params, CommonParams submitQuizParams, long timeTaken, int position) {
        super(activity, apiName, params);
        this.activity = testActivity;
        this.submitQuizParams = submitQuizParams;
        this.timeTaken = timeTaken;
        this.position = position;
    }

    /**
     * Shares submitRetryCount with answer submission, so earlier retries there affect how many
     * silent retries happen here.
     */
    public void failure(APIError error) {
        AppLogger.log(TestActivity.TAG, "End Test Failure: " + this.submitQuizParams.toString());
        // Retry silently first, then ask the user
        if (this.activity.submitRetryCount < 2) {
            this.activity.runOnUiThread(new EndTestRetryRunnable(this));
            return;
        }
        // Example from 0: two failures retry silently (0 to 1, 1 to 2) and the third shows the
        // dialog and sets 1. After a confirmed retry, only one silent retry happens before the
        // dialog returns. A count above 2 does nothing here.
        if (this.activity.submitRetryCount == 2) {
            this.activity.submitRetryCount = 1;
            ProgressDialogHelper.dismiss();
            ChoiceDialogHelper.getInstance(this.activity).show("Error", error.getMessage(), this.activity.getString(R.string.retry), this.activity.getString(R.string.cancel), false, new EndTestRetryListener(this));
        }
    }

    public void success(StatusMessage statusMessage) {
        TestActivity testActivity = this.activity;
        // Whole seconds since sessionStartTime; integer division drops the rest, so 125900 ms
        // gives 125.
        testActivity.elapsedSeconds = (System.currentTimeMillis() - this.activity.sessionStartTime) / 1000;
        ProgressDialogHelper.dismiss();
        AppLogger.log(TestActivity.TAG, "End Test Success: " + this.submitQuizParams.toString());
        // finish() only schedules the close, so the result screen, toast and broadcast below still
        // use this activity as context.
        this.activity.finish();
        // The result screen opens only when courseId, quizId, quizGuid and quizTitle are all
        // non-empty; subCourseId is passed without that check.
        if (!TextUtils.isEmpty(this.activity.courseId) && !TextUtils.isEmpty(this.activity.quizId) && !TextUtils.isEmpty(this.activity.quizGuid) && !TextUtils.isEmpty(this.activity.quizTitle)) {
            Bundle bundle = new Bundle();
            bundle.putString("courseId", this.activity.courseId);
            bundle.putString("subCourseId", this.activity.subCourseId);
            bundle.putString("quizId", this.activity.quizId);
            bundle.putString("quizGuid", this.activity.quizGuid);
            bundle.putString("quizName", this.activity.quizTitle);
            bundle.putBoolean("showPopup", true);
            // When contentPosition is -1 the pages and position are left out; otherwise the pages
            // travel as a Gson JSON string.
            if (this.activity.contentPosition != -1) {
                bundle.putString("docsVideosList", new Gson().toJson(this.activity.contentPages));
                bundle.putInt("position", this.activity.contentPosition);
            }
            Intent intent = new Intent(this.activity, TestResultActivity.class);
            intent.putExtras(bundle);
            this.activity.startActivity(intent);
        } else {
            Toast.makeText(this.activity, com.valmerix.R.string.something_went_wrong, Toast.LENGTH_LONG).show();
        }
        // Sent through LocalBroadcastManager, so only receivers registered inside this app for
        // test_attempted get it.
        Intent attemptedBroadcast = new Intent("test_attempted");
        LocalBroadcastManager.getInstance(this.activity).sendBroadcast(attemptedBroadcast);
        this.activity.cancelCountdown();
        // testCount values 0, 3, 6 and so on show the notification; 4 or 5 do not.
        if (this.activity.testCount % 3 == 0) {
            this.activity.showLevelUpNotification();
        }
    }
}
