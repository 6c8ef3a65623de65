/*
 * Runs the one-time injection step for TestResultActivity when its context becomes available.
 * injected is set before onAction is called on the generated component, so later calls skip it.
 * The host must be a TestResultActivity, or the cast throws.
 */
package com.valmerix.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class TestResultContextListener implements OnContextAvailableListener {
    public final HiltBaseActivity host;

    @Override
    public final void onContextAvailable(Context context) {
        HiltBaseActivity hostActivity = host;
        if (!hostActivity.injected) {
            hostActivity.injected = true;
            ActionListener injector = (ActionListener) hostActivity.generatedComponent();
            TestResultActivity activity = (TestResultActivity) hostActivity;
            injector.onAction();
        }
    }

    public TestResultContextListener(HiltBaseActivity hiltBaseActivity) {
        this.host = hiltBaseActivity;
    }
}
