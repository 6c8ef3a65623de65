package com.valmerix.activity;

import android.app.Activity;

import com.valmerix.datamodels.TopDynamicTestAndCourseData;
import com.valmerix.retrofit2.ResponseResolver;

/**
 * Receives DynamicPopularTestActivity's getTopDynamicTestAndCourseData answer and logs that the
 * top dynamic tests were shown. Errors stay silent: the screen keeps its recent-chapter list.
 */
public final class TestStartListener extends ResponseResolver<TopDynamicTestAndCourseData> {
    public final DynamicPopularTestActivity activity;

    public TestStartListener(DynamicPopularTestActivity activity, Activity context, String request) {
        super(context, false, false, "getTopDynamicTestAndCourseData", request);
        this.activity = activity;
    }

    @Override
    public void success(TopDynamicTestAndCourseData data) {
        activity.analytics.logEvent("DynamicTest_top_tests_view", null);
    }
}
