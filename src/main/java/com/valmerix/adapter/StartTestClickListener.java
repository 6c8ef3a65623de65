package com.valmerix.adapter;

import android.view.View;

import com.valmerix.datamodels.Test;
import com.valmerix.util.TestNavigator;

/**
 * An attempted test row's "attempt": opens the test again through its instructions screen, which
 * keeps the paid-test check.
 */
public final class StartTestClickListener implements View.OnClickListener {
    public final AttemptedTestAdapter adapter;
    public final Test test;

    public StartTestClickListener(AttemptedTestAdapter adapter, Test test) {
        this.adapter = adapter;
        this.test = test;
    }

    @Override
    public final void onClick(View view) {
        adapter.getMFirebaseAnalytics().logEvent("AttemptedTests_attempt_click", null);
        TestNavigator.openTest(adapter.getActivity(), test.getQuizId(), "", test.getCourseId());
    }
}
