/*
 * Handles the reply to a one-time-attempt check for a quiz and decides where the user goes next.
 * On a first attempt with the host adapter's isLoaded set, it opens TestActivity at once.
 * Otherwise it prepares and shows the host's bottom sheet, whose start button picks a test mode or
 * the payment screen. All state it reads and writes (activity, binding, bottom sheet, analytics,
 * quiz, isLoaded) lives on the AttemptedTestAdapter passed in. The quiz and course values are
 * fixed at construction and copied into each launch bundle.
 */
package com.valmerix.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valmerix.R;
import com.valmerix.activity.PaymentBaseActivity;
import com.valmerix.activity.TestActivity;
import com.valmerix.datamodels.OneTimeAttemptResponse;
import com.valmerix.datamodels.StartQuiz;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.util.CommonUtil;

public final class AttemptCheckResolver extends ResponseResolver<OneTimeAttemptResponse>
{
    /**
     * Identifiers and names copied into the TestActivity or payment bundles; which of them go in
     * depends on the branch taken.
     */
    public final String quizId;
    public final String courseId;
    public final String quizGuid;
    public final String courseName;
    public final String subCourseId;
    public final String testName;
    public final AttemptedTestAdapter host;

    public AttemptCheckResolver(AttemptedTestAdapter a, Activity activity, String requestTag, String quizId, String courseId, String quizGuid, String courseName, String subCourseId, String testName)
    {
        super(activity, true, true, "CheckOneTimeAttempt", requestTag);
        host = a;
        this.quizId = quizId;
        this.courseId = courseId;
        this.quizGuid = quizGuid;
        this.courseName = courseName;
        this.subCourseId = subCourseId;
        this.testName = testName;
    }

    @Override
    public void success(OneTimeAttemptResponse model)
    {
        model.isFirstAttempt();
        // Without an activity nothing can be launched or shown, so the reply is dropped here.
        if(host.activity == null) {
            return;
        }

        // A first attempt launches the test at once only when isLoaded is set; if it is not,
        // control falls through to the bottom-sheet setup below.
        if(model.isFirstAttempt()) {
            Bundle bundle = new Bundle();
            bundle.putString("quizGuid", quizGuid);
            bundle.putString("courseId", courseId);
            bundle.putString("courseName", courseName);
            bundle.putString("subCourseId", subCourseId);
            // Inside this branch the value written is always false.
            bundle.putBoolean("secondAttempt", !model.isFirstAttempt());
            Intent intent = new Intent(host.activity, TestActivity.class);
            intent.putExtras(bundle);
            if(host.isLoaded){
                host.activity.startActivity(intent);
                return;
            }
        }

        // With isLoaded set, both mode options lose their compound icons; otherwise each gets the
        // lock drawable at its end side.
        if(host.isLoaded){
            host.binding.practiceModeOption.setCompoundDrawables(null, null, null, null);
            host.binding.oneTimeModeOption.setCompoundDrawables(null, null, null, null);
        } else {
            host.binding.practiceModeOption.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_lock_3, 0);
            host.binding.oneTimeModeOption.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_lock_3, 0);
        }

        host.binding.closeButton.setOnClickListener(new android.view.View.OnClickListener() {

            @Override
            public final void onClick(View view)
            {
                host.bottomSheet.dismiss();
            }

        }
);

        // The start button's action depends on isLoaded and on which mode option is checked, and
        // every path dismisses the sheet afterwards.
        host.binding.startButton.setOnClickListener(new android.view.View.OnClickListener() {

            @Override
            public final void onClick(View view)
            {
                if(host.isLoaded) {
                    // Practice mode reopens the quiz as a second attempt, not in test mode, and
                    // logs a click event first.
                    if(host.binding.practiceModeOption.isChecked()) {
                        Bundle bundle1 = new Bundle();
                        bundle1.putString("quizGuid", quizGuid);
                        bundle1.putString("courseId", courseId);
                        bundle1.putString("subCourseId", subCourseId);
                        bundle1.putString("courseName", courseName);
                        bundle1.putBoolean("secondAttempt", true);
                        bundle1.putBoolean("isTestMode", false);
                        host.analytics.logEvent("DynamicTest_PracticeMode_Click", null);
                        bundle1.putBoolean("isIncorrect", true);
                        Intent intent1 = new Intent(host.activity, TestActivity.class);
                        intent1.putExtras(bundle1);
                        host.activity.startActivity(intent1);
                    } else if(host.binding.oneTimeModeOption.isChecked()) {
                        // One-time mode passes the quiz time from host.quiz, or 0 when no quiz is
                        // held, and runs in test mode with the quiz id.
                        Bundle bundle2 = new Bundle();
                        bundle2.putString("quizGuid", quizGuid);
                        bundle2.putString("courseId", courseId);
                        bundle2.putString("subCourseId", subCourseId);
                        host.analytics.logEvent("DynamicTest_OneTimeMode_Click", null);
                        StartQuiz startquiz1 = host.quiz;
                        int i1;
                        if(startquiz1 != null)
                            i1 = startquiz1.getQuizTime();
                        else
                            i1 = 0;
                        bundle2.putInt("quizTime", i1);
                        bundle2.putBoolean("isTestMode", true);
                        bundle2.putString("quizId", quizId);
                        bundle2.putString("courseName", courseName);
                        Intent intent2 = new Intent(host.activity, TestActivity.class);
                        intent2.putExtras(bundle2);
                        host.activity.startActivity(intent2);
                    } else {
                        // With neither option checked, the test is opened by quiz id and name,
                        // with no mode flag.
                        Bundle bundle3 = new Bundle();
                        bundle3.putString("quizId", quizId);
                        bundle3.putString("courseId", courseId);
                        bundle3.putString("subCourseId", subCourseId);
                        bundle3.putBoolean("isIncorrect", true);
                        bundle3.putString("name", testName);
                        bundle3.putString("courseName", courseName);
                        Intent intent3 = new Intent(host.activity, TestActivity.class);
                        intent3.putExtras(bundle3);
                        host.activity.startActivity(intent3);
                    }
                } else if(!host.binding.practiceModeOption.isChecked() && !host.binding.oneTimeModeOption.isChecked()) {
                    // Without isLoaded and with no option checked, the same quiz-id launch as
                    // above is used.
                    Bundle bundle = new Bundle();
                    bundle.putString("quizId", quizId);
                    bundle.putString("courseId", courseId);
                    bundle.putString("subCourseId", subCourseId);
                    bundle.putBoolean("isIncorrect", true);
                    bundle.putString("name", testName);
                    bundle.putString("courseName", courseName);
                    Intent intent = new Intent(host.activity, TestActivity.class);
                    intent.putExtras(bundle);
                    host.activity.startActivity(intent);
                } else {
                    // Without isLoaded but with an option checked, the user goes to the payment
                    // screen instead of the test, with bundleId 0 when host.quiz is null; the
                    // result returns to the activity under request code 200.
                    CommonUtil.Companion.trackEvent(host.activity, "Attempted Tests attempt again");
                    Bundle bundle8 = new Bundle();
                    bundle8.putString("courseId", courseId);
                    bundle8.putString("source", "Attempted Tests");
                    // The id extra is the quiz id with a prefix, e.g. quiz id 42 gives "qid=42".
                    bundle8.putString("id", (new StringBuilder()).append("qid=").append(quizId).toString());
                    StartQuiz startQuiz = host.quiz;
                    int i3;
                    if(startQuiz != null)
                        i3 = startQuiz.getBundleId();
                    else
                        i3 = 0;
                    bundle8.putInt("bundleId", i3);
                    bundle8.putString("loader", "Attempt Again \nFeature of ValmeRix Infinity Package");
                    bundle8.putBoolean("loader_icon_Invisible", true);
                    Intent intent1 = new Intent(host.activity, PaymentBaseActivity.class);
                    intent1.putExtras(bundle8);
                    host.activity.startActivityForResult(intent1, 200);
                }
                host.bottomSheet.dismiss();
            }

        }
);

        // Shown last, once the lock icons and both button listeners are in place.
        host.bottomSheet.show();
    }

    @Override
    public final void onError(APIError aPIError)
    {
    }

}
