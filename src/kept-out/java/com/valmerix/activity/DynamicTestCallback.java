/*
 * Handles the server reply for a dynamic test and turns TestActivity into either a running test or
 * one of three error screens. On success with at least one question, it fills the question list
 * and starts the countdown or the stopwatch. It then groups questions by section for tabs, builds
 * the pager adapter and wires the adapter's listener back to the activity's buttons and counters.
 * On failure it shows a no-internet view, a limit-reached view with a link to payment, or a
 * generic retry view. Every view, handler and flag it touches belongs to the TestActivity passed
 * in.
 */
package com.valmerix.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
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
import java.util.Iterator;
import java.util.LinkedHashMap;

public final class DynamicTestCallback extends ResponseResolver<AttemptQuiz> {
    public final TestActivity activity;

    /**
     * testActivity is the screen whose fields are updated; the plain Activity and the string go
     * only to ResponseResolver's constructor.
     */
    public DynamicTestCallback(TestActivity testActivity, Activity activity, String str) {
        super(activity, "Test_Dynamic_Course", str);
        this.activity = testActivity;
    }

    @Override
    public final void onError(APIError aPIError) {
        aPIError.getMessage();
        // The spinner and content are hidden first in every error case, so each branch below only
        // has to reveal its own layout.
        this.activity.progressWheel.setVisibility(8);
        this.activity.progressWheel.stopSpinning();
        this.activity.contentLayout.setVisibility(8);
        // No-internet errors return early and leave the limit and retry views as they were.
        if (aPIError.isNoInternet()) {
            this.activity.errorLayout.setVisibility(0);
            this.activity.noInternetLayout.setVisibility(0);
            return;
        }
        // A non-empty message containing "infinity" in any letter case counts as the dynamic-test
        // limit; it is a substring match, so "Infinity plan required" lands here too.
        if (!TextUtils.isEmpty(aPIError.getMessage()) && aPIError.getMessage().toLowerCase().contains("infinity")) {
            this.activity.errorLayout.setVisibility(8);
            this.activity.limitReachedLayout.setVisibility(0);
            this.activity.tvLimitMessage.setText(this.activity.getString(R.string.dynamic_test_limit_message));
            this.activity.tvLimitTitle.setText(this.activity.getString(R.string.maximum_dynamic_test_limit_reached));
            // The join link is bound only in this branch, so it leads to payment only once the
            // limit message is on screen.
            this.activity.tvJoinInfinity.setOnClickListener(new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                public final void onClick(View view) {
                    DynamicTestCallback.this.openPaymentForDynamicTestLimit(view);
                }
            });
            return;
        }
        // Any other error shows the generic view, reusing tvErrorMessage with the connection-check
        // text and styling btnRetry red and in all caps.
        this.activity.errorLayout.setVisibility(0);
        this.activity.limitReachedLayout.setVisibility(8);
        this.activity.tvErrorMessage.setText(this.activity.getString(R.string.check_connection));
        this.activity.noInternetLayout.setVisibility(8);
        this.activity.btnRetry.setVisibility(0);
        this.activity.btnRetry.setText(this.activity.getString(R.string.retry));
        this.activity.btnRetry.setBackgroundColor(this.activity.getResources().getColor(R.color.red));
        this.activity.btnRetry.setAllCaps(true);
    }

    /**
     * Sends course, category, bundle and infinity state, plus a fixed source and ad text, to
     * PaymentBaseActivity. It then logs the analytics event and finishes the test screen, so going
     * back does not return to the limit view.
     */
    private void openPaymentForDynamicTestLimit(View view) {
        String str = CommonUtil.TAG;
        CommonUtil.Companion.logAdClick(this.activity, "Test Screen Dynamic Test limit");
        Bundle bundle = new Bundle();
        bundle.putString("courseId", this.activity.courseId);
        bundle.putString("catId", this.activity.catId);
        bundle.putString("catName", this.activity.catName);
        bundle.putString("source", "Dynamic Test limit reached");
        bundle.putString("ad_text", "Maximum dynamic test attempt limit reached");
        bundle.putInt("bundleId", this.activity.bundleId);
        bundle.putBoolean("isInfinity", this.activity.isInfinity);
        Intent intent = new Intent(this.activity, PaymentBaseActivity.class);
        intent.putExtras(bundle);
        this.activity.startActivity(intent);
        this.activity.firebaseAnalytics.logEvent("DynamicTestScreen_join_infinity_text", null);
        this.activity.finish();
    }

    @Override
    public void success(AttemptQuiz attemptQuiz) {
        ArrayList<Question> questionList;
        new Gson().toJson(attemptQuiz);
        // Flag 1024 is WindowManager.LayoutParams.FLAG_FULLSCREEN; it is added before the question
        // check, so it stays on even when no questions are found.
        this.activity.getWindow().addFlags(1024);
        this.activity.progressWheel.setVisibility(8);
        this.activity.progressWheel.stopSpinning();
        // Both pending loading callbacks are removed so the loading message and the timeout cannot
        // fire after the reply has arrived.
        this.activity.loadingHandler.removeCallbacks(this.activity.loadingMessageRunnable);
        this.activity.loadingHandler.removeCallbacks(this.activity.loadingTimeoutRunnable);
        this.activity.isQuestionsLoaded = true;
        // A null quiz, a null list or an empty list all fall through to the no-questions view at
        // the end; the non-empty check also protects the get(0) further down.
        if (attemptQuiz != null && attemptQuiz.getQuestions() != null && attemptQuiz.getQuestions().size() != 0) {
            // The activation broadcast is sent only while the preference is unset; it is saved
            // right after sending, so later successful loads skip it.
            if (!this.activity.sharedPreferences.getBoolean("user_activation_dynamic_test", false)) {
                Intent intent = new Intent("user_activated");
                intent.putExtra("option", "user_activation_dynamic_test");
                LocalBroadcastManager.getInstance(this.activity).sendBroadcast(intent);
                this.activity.sharedPreferences.edit().putBoolean("user_activation_dynamic_test", true).apply();
            }
            // The hint is scheduled 10 seconds out only if it has not been shown yet; onDataLoaded
            // below can schedule it again 3 seconds after the adapter loads.
            if (!this.activity.isHintShown) {
                this.activity.hintHandler.postDelayed(this.activity.hintRunnable, 10000L);
            }
            this.activity.errorLayout.setVisibility(8);
            this.activity.contentLayout.setVisibility(0);
            // Clearing before addAll replaces any earlier questions, so a retry does not append
            // duplicates.
            this.activity.questionList.clear();
            this.activity.questionList.addAll(attemptQuiz.getQuestions());
            // Fewer questions than requested triggers a long toast (duration 1 is
            // Toast.LENGTH_LONG). For example, 7 returned for 10 requested shows "Maximum
            // questions available: 7".
            if (this.activity.questionList.size() < this.activity.requestedQuestionCount) {
                StringBuilder sb = new StringBuilder();
                sb.append("Maximum questions available: ");
                sb.append(this.activity.questionList.size());
                Toast.makeText(this.activity, sb.toString(), 1).show();
            }
            this.activity.showAnswers = true;
            if (this.activity.isTimedTest) {
                this.activity.countdownLayout.setVisibility(0);
                this.activity.stopwatchLayout.setVisibility(8);
                // Timed tests get two minutes per question: 15 questions give 15 * 2 * 60000 =
                // 1,800,000 ms, or 30 minutes.
                TestActivity.startCountdown(this.activity, this.activity.questionList.size() * 2 * 60000);
                this.activity.untimedOptionsLayout.setVisibility(8);
            } else {
                this.activity.countdownLayout.setVisibility(8);
                this.activity.stopwatchLayout.setVisibility(0);
                this.activity.stopwatch.start();
                this.activity.untimedOptionsLayout.setVisibility(0);
            }
            this.activity.tvTestName.setText(this.activity.testName);
            Iterator<Question> it = this.activity.questionList.iterator();
            while (it.hasNext()) {
                Question next = it.next();
                if (!TextUtils.isEmpty(next.getAnswer()) && !TextUtils.isEmpty(next.getQuestionType())) {
                    next.getQuestionType().equalsIgnoreCase("N");
                }
            }
            // Section tabs are built only when the first question has a section name, and
            // questions without one are left out of both maps.
            if (!TextUtils.isEmpty(this.activity.questionList.get(0).getSectionName())) {
                // For sections A, A, B this map keeps the first question of each section in
                // arrival order (A→q1, B→q3). sectionQuestionMap collects all of them (A→[q1, q2],
                // B→[q3]).
                LinkedHashMap linkedHashMap2 = new LinkedHashMap();
                this.activity.sectionQuestionMap = new LinkedHashMap<>();
                Iterator<Question> it2 = this.activity.questionList.iterator();
                while (it2.hasNext()) {
                    Question next2 = it2.next();
                    if (!TextUtils.isEmpty(next2.getSectionName())) {
                        // The section's list is fetched or newly created, appended to, then put
                        // back; the put is what stores a newly created list.
                        questionList = this.activity.sectionQuestionMap.containsKey(next2.getSectionName()) ? this.activity.sectionQuestionMap.get(next2.getSectionName()) : new ArrayList<>();
                        questionList.add(next2);
                        this.activity.sectionQuestionMap.put(next2.getSectionName(), questionList);
                    }
                    if (!TextUtils.isEmpty(next2.getSectionName()) && !linkedHashMap2.containsKey(next2.getSectionName())) {
                        linkedHashMap2.put(next2.getSectionName(), next2);
                    }
                }
                TestActivity.setupSectionTabs(this.activity, linkedHashMap2);
                this.activity.binding.sectionProgressView.setVisibility(8);
            } else {
                this.activity.sectionTabLayout.setVisibility(8);
            }
            this.activity.updateAnsweredCount();
            this.activity.updatePalette();
            // The two adapters differ only in the answer flag: timed tests always pass false,
            // untimed ones pass showAnswers, set to true above; both enable the next button on any
            // item action.
            if (this.activity.isTimedTest) {
                this.activity.quizAdapter = new QuizPagerAdapter(false, this.activity, this.activity.questionList, false, this.activity.testId, this.activity.isReattempt, false, new HashMap<>(), false, this.activity.testSettings, new ViewCallback() {
                    @Override // com.valmerix.callback.ViewCallback
                    public final void onItemAction(int i2, View view) {
                        DynamicTestCallback.this.activity.setNextButtonEnabled(true);
                    }
                });
            } else {
                this.activity.quizAdapter = new QuizPagerAdapter(false, this.activity, this.activity.questionList, this.activity.showAnswers, this.activity.testId, this.activity.isReattempt, false, new HashMap<>(), false, this.activity.testSettings, new ViewCallback() {
                    @Override // com.valmerix.callback.ViewCallback
                    public final void onItemAction(int i2, View view) {
                        DynamicTestCallback.this.activity.setNextButtonEnabled(true);
                    }
                });
            }
            // The listener is attached after construction and routes adapter events to the
            // activity's next and submit buttons, counters and hint handler.
            this.activity.quizAdapter.listener = new QuizPagerAdapter.QuizActionListener() {
                @Override // com.valmerix.adapter.QuizPagerAdapter.QuizActionListener
                public final void onDataLoaded() {
                    DynamicTestCallback.this.activity.hintHandler.postDelayed(DynamicTestCallback.this.activity.hintRunnable, 3000L);
                }

                @Override // com.valmerix.adapter.QuizPagerAdapter.QuizActionListener
                public final void onMarkChanged(boolean z) {
                    DynamicTestCallback.this.activity.setNextButtonEnabled(z);
                    DynamicTestCallback.this.activity.updateMarkedCount();
                }

                @Override // com.valmerix.adapter.QuizPagerAdapter.QuizActionListener
                public final void onPageSelected(int i2) {
                    // Page -1 or a position past the last question is ignored; any other selected
                    // page is forwarded as a click on the next button.
                    if (i2 == -1 || i2 >= DynamicTestCallback.this.activity.questionList.size()) {
                        return;
                    }
                    DynamicTestCallback.this.activity.binding.btnNext.performClick();
                }

                @Override // com.valmerix.adapter.QuizPagerAdapter.QuizActionListener
                public final void onQuestionUpdated() {
                    TestActivity testActivity2 = DynamicTestCallback.this.activity;
                    int i2 = TestActivity.DEFAULT_INDEX;
                    testActivity2.updatePalette();
                    DynamicTestCallback.this.activity.updateAnsweredCount();
                }

                @Override // com.valmerix.adapter.QuizPagerAdapter.QuizActionListener
                public final void onSubmit() {
                    DynamicTestCallback.this.activity.btnSubmit.performClick();
                }
            };
            // Only untimed tests show the pager's own submit button.
            this.activity.quizAdapter.showSubmitButton = !this.activity.isTimedTest;
            // Both start times are taken just before the adapter is attached, so the first
            // question's timer starts together with the test.
            this.activity.testStartTime = System.currentTimeMillis();
            this.activity.questionStartTime = System.currentTimeMillis();
            this.activity.viewPager.setAdapter(this.activity.quizAdapter);
            this.activity.firebaseAnalytics.logEvent("TestScr_first_ques_view", null);
            this.activity.screenTimeTracker.start("Test Attempt");
            this.activity.paletteAdapter.notifyDataSetChanged();
            this.activity.viewPager.setCurrentItem(0);
            String str = CommonUtil.TAG;
            CommonUtil.Companion.logScreenView(this.activity, "Dynamic Test: " + this.activity.testName);
            return;
        }
        // Reached when the reply has no questions: content is hidden and the retry button is shown
        // with the no-questions message.
        this.activity.contentLayout.setVisibility(8);
        this.activity.errorLayout.setVisibility(0);
        this.activity.tvErrorMessage.setText(this.activity.getString(R.string.no_questions_found));
        this.activity.btnRetry.setVisibility(0);
    }
}
