/*
 * Handles the dynamic test response and builds the test screen from it by writing directly into
 * TestActivity's fields and views. On success it stops the loading animations, picks a countdown
 * or an elapsed timer, and groups questions into sections when they carry one. It then creates the
 * QuizPagerAdapter with a listener that routes paging, submit and mark events back to the
 * activity, and shows the first question. Errors and empty results switch the screen to the
 * no-internet, limit-reached or retry layouts instead.
 */
package com.valmerix.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.valmerix.R;
import com.valmerix.adapter.QuizPagerAdapter;
import com.valmerix.callback.ViewCallback;
import com.valmerix.datamodels.AttemptQuiz;
import com.valmerix.datamodels.Question;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.util.CommonUtil;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

public final class DynamicTestLoader extends ResponseResolver<AttemptQuiz> {
    public final TestActivity activity;

    public DynamicTestLoader(TestActivity testActivity, Activity activity, String str) {
        super(activity, "Test_Dynamic_Course", str);
        this.activity = testActivity;
    }

    @Override
    public final void handleError(APIError aPIError) {
        this.activity.loadingView.setVisibility(8);
        this.activity.loadingView.c();
        TestActivity testActivity = this.activity;
        testActivity.contentLayout.setVisibility(8);
        // Network failures show the error layout with the no-internet view, and the content stays
        // hidden.
        if (aPIError.isNetworkError()) {
            testActivity.errorLayout.setVisibility(0);
            testActivity.noInternetView.setVisibility(0);
            return;
        }
        // The message is lowercased before matching, so "infinity" in any casing selects the
        // limit-reached layout rather than the retry layout.
        if (!TextUtils.isEmpty(aPIError.getMessage()) && aPIError.getMessage().toLowerCase().contains("infinity")) {
            testActivity.errorLayout.setVisibility(8);
            testActivity.limitReachedLayout.setVisibility(0);
            testActivity.limitMessageText.setText(testActivity.getString(R.string.dynamic_test_limit_message));
            testActivity.limitTitleText.setText(testActivity.getString(R.string.maximum_dynamic_test_limit_reached));
            // The button opens the payment screen with this test's course and category and logs
            // the click. It then finishes the test activity, so going back from payment does not
            // return to the limit screen.
            testActivity.joinInfinityButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    CommonUtil.Companion.setPaymentSource(DynamicTestLoader.this.activity, "Test Screen Dynamic Test limit");
                    Bundle bundle = new Bundle();
                    TestActivity tal = DynamicTestLoader.this.activity;
                    bundle.putString("courseId", tal.courseId);
                    bundle.putString("catId", tal.catId);
                    bundle.putString("catName", tal.catName);
                    bundle.putString("source", "Dynamic Test limit reached");
                    bundle.putString("ad_text", "Maximum dynamic test attempt limit reached");
                    bundle.putInt("bundleId", tal.bundleId);
                    bundle.putBoolean("isInfinity", tal.isInfinity);
                    Intent intent = new Intent(tal, PaymentBaseActivity.class);
                    intent.putExtras(bundle);
                    tal.startActivity(intent);
                    tal.firebaseAnalytics.logEvent("DynamicTestScreen_join_infinity_text", null);
                    tal.finish();
                }
            });
            return;
        }
        // Every other error shows a red, all-caps retry button with the check-connection message.
        testActivity.errorLayout.setVisibility(0);
        testActivity.limitReachedLayout.setVisibility(8);
        testActivity.errorMessageText.setText(testActivity.getString(R.string.check_connection));
        testActivity.noInternetView.setVisibility(8);
        testActivity.retryButton.setVisibility(0);
        testActivity.retryButton.setText(testActivity.getString(R.string.retry));
        testActivity.retryButton.setBackgroundColor(testActivity.getResources().getColor(R.color.red));
        testActivity.retryButton.setAllCaps(true);
    }


    @Override
    public void success(AttemptQuiz quizO) {
        // The serialized result is not used.
        new Gson().toJson(quizO);
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        this.activity.loadingView.setVisibility(8);
        this.activity.loadingView.c();
        // Both pending loading callbacks are removed, so neither the loading runnable nor the
        // timeout runnable can fire after the content is shown.
        this.activity.loadingHandler.removeCallbacks(this.activity.loadingRunnable);
        this.activity.loadingHandler.removeCallbacks(this.activity.loadingTimeoutRunnable);
        this.activity.showSubmitButton = true;
        // A null result, a null question list or an empty one skips all of this and falls through
        // to the no-questions layout at the end.
        if (quizO != null && quizO.getQuestions() != null && quizO.getQuestions().size()!=0 ) {
            // The activation broadcast is sent only while the preference flag is false, and the
            // flag is set right after, so only the first successful load sends it.
            if (!activity.preferences.getBoolean("user_activation_dynamic_test", false)) {
                Intent intent = new Intent("user_activated");
                intent.putExtra("option", "user_activation_dynamic_test");
                LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
                activity.preferences.edit().putBoolean("user_activation_dynamic_test", true).apply();
            }
            if (!activity.isPopupShown) {
                // The popup is queued for 10000 ms, ten seconds, unless the activity has already
                // shown it.
                activity.popupHandler.postDelayed(activity.popupRunnable, 10000);
            }
            activity.errorLayout.setVisibility(8);
            activity.contentLayout.setVisibility(0);
            activity.questions.clear();
            activity.questions.addAll(quizO.getQuestions());
            // For example, asking for 20 questions and receiving 15 shows "Maximum questions
            // available: 15", and the test still runs with those 15.
            if (activity.questions.size() < activity.requestedQuestionCount) {
                Toast.makeText(activity, "Maximum questions available: " + activity.questions.size(), Toast.LENGTH_LONG).show();
            }
            // This must be set before the adapter is built below, since the untimed branch passes
            // questionsLoaded to it.
            activity.questionsLoaded = true;
            if (activity.isTimedTest) {
                activity.countdownLayout.setVisibility(0);
                activity.elapsedTimeLayout.setVisibility(8);
                // Two minutes per question.
                TestActivity.startCountdown(activity, activity.questions.size() * 2 * 60 * 1000);
                activity.elapsedTimeView.setVisibility(8);
            } else {
                activity.countdownLayout.setVisibility(8);
                activity.elapsedTimeLayout.setVisibility(0);
                activity.elapsedTimeView.setVisibility(0);
                activity.elapsedTimer.start();
            }
            activity.titleText.setText(activity.testTitle);
            for (Question question : activity.questions) {
                question.getQuestionId();
                if (!TextUtils.isEmpty(question.getHint()) && !TextUtils.isEmpty(question.getHintAvailable())) {
                    question.getHintAvailable().equalsIgnoreCase("N");
                }
            }
            // Only the first question decides whether the test is sectioned; if its section is
            // empty, the tabs are hidden even when later questions carry a section.
            if (!TextUtils.isEmpty(activity.questions.get(0).getSection())) {
                LinkedHashMap<String, Question> linkedHashMap = new LinkedHashMap<>();
                activity.sectionQuestions = new LinkedHashMap<>();
                // Both maps keep insertion order: sectionQuestions lists each section's questions,
                // and the local map keeps each section's first question. For sections A, A, B this
                // gives {A: [q1, q2], B: [q3]} and {A: q1, B: q3}, and questions with no section
                // land in neither map.
                for (Question question2 : activity.questions) {
                    if (!TextUtils.isEmpty(question2.getSection())) {
                        ArrayList<Question> arrayList = activity.sectionQuestions.containsKey(question2.getSection()) ? activity.sectionQuestions.get(question2.getSection()) : new ArrayList<>();
                        arrayList.add(question2);
                        activity.sectionQuestions.put(question2.getSection(), arrayList);
                    }
                    if (!TextUtils.isEmpty(question2.getSection()) && !linkedHashMap.containsKey(question2.getSection())) {
                        linkedHashMap.put(question2.getSection(), question2);
                    }
                }
                TestActivity.setupSections(activity, linkedHashMap);
                activity.binding.sectionHeader.setVisibility(8);
            } else {
                activity.sectionTabs.setVisibility(8);
            }
            activity.updateQuestionPalette();
            activity.updateAttemptCount();

            // The timed branch passes an empty answer map and false for the loaded flag. The
            // untimed branch passes the saved answers and questionsLoaded, which is already true
            // here, and the leading boolean differs as well.
            if (activity.isTimedTest) {
                ViewCallback viewCallback = new ViewCallback() {
                    @Override
                    public void onItemAction(int i, View view) {
                        activity.onAnswerChanged(true);
                    }
                };
                activity.quizAdapter = new QuizPagerAdapter(false, activity, activity.questions, false, activity.quizId, activity.testMode, false, new HashMap<>(), false, activity.textSize, viewCallback);
            } else {
                ViewCallback viewCallback = new ViewCallback() {
                    @Override
                    public void onItemAction(int i, View view) {
                        activity.onAnswerChanged(true);
                    }
                };
                activity.quizAdapter = new QuizPagerAdapter(true, activity, activity.questions, activity.questionsLoaded, activity.quizId, activity.testMode, false, activity.savedAnswers, false, activity.textSize, viewCallback);
            }
            QuizPagerAdapter quizPagerAdapter = activity.quizAdapter;
            QuizPagerAdapter.QuizActionListener quizActionListener = new QuizPagerAdapter.QuizActionListener() {
                @Override
                public void onPageSelected(int i) {
                    // A position of -1, or one past the last question, is ignored; any other
                    // selection is forwarded as a click on the next button.
                    if (i != -1 && i < activity.questions.size()) {
                        activity.binding.nextButton.performClick();
                    }
                }

                @Override
                public void onSubmit() {
                    activity.submitButton.performClick();
                }

                @Override
                public void onQuestionUpdated() {
                    activity.updateAttemptCount();
                    activity.updateQuestionPalette();
                }

                @Override
                public void onMarkChanged(boolean z) {
                    activity.onAnswerChanged(z);
                    activity.updateSubmitState();
                }

                // Once the adapter reports its data as loaded, the popup is queued again after
                // 3000 ms.
                @Override
                public void onDataLoaded() {
                    activity.popupHandler.postDelayed(activity.popupRunnable, 3000);
                }
            };
            quizPagerAdapter.listener = quizActionListener;
            // showSubmitButton was set to true at the start of success, so the adapter always
            // receives true here.
            quizPagerAdapter.showSubmitButton = activity.showSubmitButton;
            // Start times are taken just before the pager is attached, so the time spent building
            // sections and the adapter is not counted.
            activity.testStartTime = System.currentTimeMillis();
            activity.questionStartTime = System.currentTimeMillis();
            activity.viewPager.setAdapter(activity.quizAdapter);
            activity.firebaseAnalytics.logEvent("TestScr_first_ques_view", null);
            activity.screenTracker.a("Test Attempt");
            activity.attemptTracker.g();
            activity.viewPager.setCurrentItem(0);
            CommonUtil.Companion.trackScreen(activity, "Dynamic Test: " + activity.testTitle);
            return;
        }

        // Reached only for a null or empty question list; the retry button is made visible, but
        // its label and color are left as they are.
        activity.contentLayout.setVisibility(8);
        activity.errorLayout.setVisibility(0);
        activity.errorMessageText.setText(activity.getString(R.string.no_questions_found));
        activity.retryButton.setVisibility(0);
    }
}
