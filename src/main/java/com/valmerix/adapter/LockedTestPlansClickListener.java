package com.valmerix.adapter;

import android.view.View;

/**
 * "View plans" link of the test list's locked-test sheet: the payment screen for the test's course,
 * as LockedTestClickListener opens it.
 */
public final class LockedTestPlansClickListener implements View.OnClickListener {
    public final LockedTestClickListener plans;

    public LockedTestPlansClickListener(TestAdapter host, String courseId, String quizId, boolean isInfinity) {
        this.plans = new LockedTestClickListener(host.activity, host.preferences, courseId, quizId, isInfinity);
    }

    @Override
    public final void onClick(View view) {
        plans.onClick(view);
    }
}
