/*
 * Handles the quizResultPracticeStats response for the dynamic popular test screen, with both
 * resolver flags false. It stores the practice stats and logs the unlimited dynamic test ad view
 * event, and it only reads the message of an error.
 */
package com.valmerix.activity;

import android.app.Activity;

import com.valmerix.constant.AppConstants;
import com.valmerix.datamodels.PracticeStatsResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

public final class PracticeStatsResolver extends ResponseResolver<PracticeStatsResponse> {
    public final DynamicPopularTestActivity activity;
    public PracticeStatsResolver(DynamicPopularTestActivity act, Activity ctx, String tag) { super(ctx, false, false, "quizResultPracticeStats", tag); this.activity = act; }

    @Override
    public void success(PracticeStatsResponse resp) {
        resp.getPracticeStats();
        // This is a static field, so any code that reads it sees the stats from the latest
        // successful response.
        AppConstants.practiceStats = resp.getPracticeStats();
        activity.analytics.logEvent("DynamicTest_unlimited_dyna_test_ad_view", null);
    }

    @Override
    public final void onError(APIError e) { e.message(); }
}
