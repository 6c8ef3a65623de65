/*
 * A non-null answer is serialized with Gson into the activity's preferences and then bound to the
 * screen, unless the activity is finishing.
 */
package com.valmerix.activity;

import android.app.Activity;

import com.valmerix.datamodels.AnalyticCount;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.google.gson.Gson;

/**
 * The user's learning counts (GetUserAnalyticsCounts) for the courses screen: cached under
 * "GetUserAnalyticsCounts" and shown.
 */
public final class UserAnalyticsCallback extends ResponseResolver<AnalyticCount> {
    public final RecommendedCourseActivity activity;
    public final CommonParams params;

    public UserAnalyticsCallback(RecommendedCourseActivity activity, Activity context, String paramText, CommonParams params) {
        super(context, false, "GetUserAnalyticsCounts", paramText);
        this.activity = activity;
        this.params = params;
    }

    @Override
    public void success(AnalyticCount analyticCount) {
        // A null answer keeps the earlier cached value and leaves the screen unchanged.
        if (analyticCount == null) return;
        // The answer is cached before the finishing check, so a result that arrives while the
        // screen closes is still saved; apply writes asynchronously.
        activity.prefs.edit().putString("GetUserAnalyticsCounts", new Gson().toJson(analyticCount)).apply();
        if (!activity.isFinishing()) activity.bindAnalyticsCounts(analyticCount);
    }
}
