/*
 * Runs the TestKotActivity injection step once per activity: when the context arrives it checks
 * and sets the activity's injected flag, then calls inject() on the activity's component.
 */
package com.valmerix.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class TestKotContextListener implements OnContextAvailableListener {
    public final Hilt_TestKotActivity activity;

    @Override
    public final void onContextAvailable(Context context) {
        Hilt_TestKotActivity activity = this.activity;
        // The flag is set before inject(), so any later callback on the same activity returns
        // without injecting again.
        if (!activity.injected) {
            activity.injected = true;
            TestKotComponent component = (TestKotComponent) activity.generatedComponent();
            TestKotActivity testKotActivity = (TestKotActivity) activity;
            component.inject();
        }
    }

    public TestKotContextListener(Hilt_TestKotActivity hiltTestKotActivity) {
        this.activity = hiltTestKotActivity;
    }
}
