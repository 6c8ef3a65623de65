/*
 * Handles the start-quiz response for the instructions activity and decides which screen state
 * appears. On success it stores the quiz, infinity flag and bundle id on the activity and then
 * takes one of three paths. If instructions are skipped, it goes straight to payment or the test.
 * If the quiz was attempted, it binds the details, offers "attempt again" or "view result" in a
 * bottom sheet, and broadcasts the attempt. Otherwise it binds the details and shows the start
 * row. On error it shows a no-internet retry, or the scheduled-test panel with the error message.
 */
package com.valmerix.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.valmerix.databinding.ReminderAttemptBinding;
import com.valmerix.datamodels.StartQuiz;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;

public final class StartQuizResolver extends ResponseResolver<StartQuiz> {
    /**
     * These are the ids the request was made with. RetryClickListener reuses them to repeat the
     * same request, and quizId is the value broadcast as attempted.
     */
    public final String quizId, quizGuid, courseId;
    public final TestInstructionsActivity owner;

    public StartQuizResolver(TestInstructionsActivity owner, Activity activity, String request, String quizId, String quizGuid, String courseId) {
        super(activity, "Test_StartQuiz", request);
        this.owner = owner;
        this.quizId = quizId;
        this.quizGuid = quizGuid;
        this.courseId = courseId;
    }

    @Override
    public void success(StartQuiz response) {
        // These are stored before branching, so the start button, the unlock button and the
        // payment extras later read this response's values.
        owner.quiz = response;
        owner.isInfinity = response.isInfinity();
        owner.bundleId = response.getBundleId();
        // Skip-instructions is checked before attempted. A response flagged both ways goes
        // straight on and never shows the attempt sheet.
        if (response.isSkipInstructions()) {
            owner.placeholderLayout.setVisibility(View.GONE);
            owner.progressWheel.stopSpinning();
            owner.progressWheel.setVisibility(View.GONE);
            // Only an unpurchased paid test goes to payment. A free test, or a purchased one,
            // opens TestActivity directly.
            if (!response.isPurchased() && response.isPaid()) {
                CommonUtil.Companion.trackPaymentSource(owner, "Test Instructions Screen paid test");
                Bundle bundle = new Bundle();
                bundle.putString("courseId", response.getCourseId());
                bundle.putString("catId", owner.catId);
                bundle.putString("catName", owner.catName);
                // The source falls back to "Paid Test" when the activity received no source extra.
                bundle.putString("source", !TextUtils.isEmpty(owner.source) ? owner.source : "Paid Test");
                bundle.putString("id", "qid=" + response.getQuizId());
                bundle.putInt("bundleId", owner.bundleId);
                bundle.putBoolean("isInfinity", owner.isInfinity);
                Intent intent = new Intent(owner, PaymentBaseActivity.class);
                intent.putExtras(bundle);
                owner.startActivityForResult(intent, 200);
            } else {
                Bundle b1 = new Bundle();
                b1.putInt("sourceType", owner.sourceType);
                b1.putString("sourceId", owner.sourceId);
                b1.putString("quizGuid", response.getQuizGuid());
                b1.putString("courseId", response.getCourseId());
                b1.putString("subCourseId", !TextUtils.isEmpty(owner.subCourseId) && !owner.subCourseId.equalsIgnoreCase("0") ? owner.subCourseId : response.getSubCourseId());
                Intent intent = new Intent(owner, TestActivity.class);
                intent.putExtras(b1);
                owner.startActivity(intent);
            }
            // The instructions screen closes in both skip branches, after the next screen has been
            // started.
            owner.finish();
        } else if (response.isAttempted()) {
            owner.placeholderLayout.setVisibility(View.GONE);
            owner.progressWheel.stopSpinning();
            owner.progressWheel.setVisibility(View.GONE);
            owner.startQuizLayout.setVisibility(View.GONE);
            // The quiz details are still bound while the start row stays hidden, so the attempt
            // sheet is the only way forward.
            TestInstructionsActivity.bindQuizDetails(owner, response);

            ReminderAttemptBinding viewBinding = ReminderAttemptBinding.inflateAttemptAgain(owner.getLayoutInflater());
            com.google.android.material.bottomsheet.BottomSheetDialog bundleBsd = new com.google.android.material.bottomsheet.BottomSheetDialog(owner.activityRef);
            // Subscribers get the attempt-again text with its compound drawables cleared on all
            // four sides.
            if (owner.userCache.isInfinitySubscriber()) {
                ((android.widget.TextView) viewBinding.tvStudyReminder).setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
            }
            ((android.widget.TextView) viewBinding.tvStudyReminder).setOnClickListener(new AttemptAgainClickListener(this, response));
            viewBinding.tvReminderMessage.setOnClickListener(new ResultClickListener(this, response));
            bundleBsd.setContentView(viewBinding.getRoot());
            // The sheet is shown only while the activity is neither finishing nor destroyed, since
            // the response can arrive after the user has left. The broadcast below is sent in
            // either case.
            if (!owner.isFinishing() && !owner.isDestroyed()) {
                owner.analytics.logEvent("TestScr_practice_popup_view", null);
                bundleBsd.setCancelable(true);
                bundleBsd.getBehavior().setState(3);
                bundleBsd.show();
            }

            // The broadcast carries the requested quiz id from the constructor under
            // "AttemptedTestID", not the id in the response.
            Intent refreshIntent = new Intent("test_attempted");
            refreshIntent.putExtra("AttemptedTestID", quizId);
            LocalBroadcastManager.getInstance(owner).sendBroadcast(refreshIntent);
        } else {
            owner.placeholderLayout.setVisibility(View.GONE);
            owner.progressWheel.stopSpinning();
            owner.progressWheel.setVisibility(View.GONE);
            owner.startQuizLayout.setVisibility(View.VISIBLE);
            TestInstructionsActivity.bindQuizDetails(owner, response);
        }
    }

    @Override
    public void onError(APIError e) {
        // The placeholder is raised first. It stays up with the no-internet layout, and is lowered
        // again for the scheduled-test panel.
        owner.placeholderLayout.setVisibility(View.VISIBLE);
        owner.progressWheel.stopSpinning();
        owner.progressWheel.setVisibility(View.GONE);
        // With no internet, the try-again text reruns startQuiz2 with this resolver's ids.
        if (e.isNoInternet()) {
            owner.noInternetLayout.setVisibility(View.VISIBLE);
            owner.tryAgainText.setOnClickListener(new RetryClickListener(this));
        } else {
            // The course id must be non-empty and not "0" or "-1"; startQuiz2 itself sends "-1"
            // when courseId is empty. The follow-up request asks for next/previous content with
            // the quiz as ContentId and contenttype "1", and ContentListResolver handles the
            // reply.
            if (!TextUtils.isEmpty(owner.courseId) && !owner.courseId.equalsIgnoreCase("0") && !owner.courseId.equalsIgnoreCase("-1")) {
                CommonParams.Builder builder = new CommonParams.Builder();
                builder.add(owner.userCache.getToken(), "token");
                builder.add("YOUR_API_KEY", "apiKey");
                builder.add(owner.courseId, "CourseId");
                builder.add(owner.quizId, "ContentId");
                builder.add("1", "contenttype");
                CommonParams params = new CommonParams(builder);

                RestClient.getApiService().getCourseNextPreviousContent(params.getMap())
                        .enqueue(new ContentListResolver(owner, owner, params.toString()));
            }
            owner.placeholderLayout.setVisibility(View.GONE);
            owner.binding.scheduledTest.getRoot().setVisibility(View.VISIBLE);
            // The server's error message appears in the panel's date text, and the unlock option
            // is hidden for this case.
            owner.binding.scheduledTest.tvDate.setText(e.getMessage());
            owner.binding.scheduledTest.llUnlockTests.setVisibility(View.GONE);
        }
    }
}
