/*
 * On a tap, logs an analytics event and then starts TestResultActivity from the adapter's
 * activity, with the test's course id, quiz id and title as extras.
 */
package com.valmerix.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valmerix.activity.TestResultActivity;
import com.valmerix.datamodels.Test;

/**
 * An attempted test row's "analysis": opens the test's result screen (score card and solutions).
 */
public final class ViewResultClickListener implements View.OnClickListener {
    public final AttemptedTestAdapter adapter;
    /**
     * The test is fixed when the listener is made, so a recycled row needs a new listener before
     * it can open a different test.
     */
    public final Test test;

    public ViewResultClickListener(AttemptedTestAdapter adapter, Test test) {
        this.adapter = adapter;
        this.test = test;
    }

    @Override
    public final void onClick(View view) {
        adapter.getMFirebaseAnalytics().logEvent("AttemptedTests_view_result_click", null);
        Bundle bundle = new Bundle();
        bundle.putString("courseId", test.getCourseId());
        bundle.putString("quizId", test.getQuizId());
        bundle.putString("quizName", test.getTitle());
        Intent intent = new Intent(adapter.getActivity(), TestResultActivity.class);
        intent.putExtras(bundle);
        adapter.getActivity().startActivity(intent);
    }
}
