package com.valmerix.activity;

import android.app.Activity;

import com.valmerix.datamodels.TopDynamicTestAndCourseData;
import com.valmerix.retrofit2.ResponseResolver;

/**
 * Receives DynamicPopularTestActivity's getTopDynamicTestAndCourseData answer. The answer's model
 * carries no fields this screen shows, so nothing changes on success; errors stay silent and the
 * screen keeps its recent-chapter list.
 */
public final class TestStartListener extends ResponseResolver<TopDynamicTestAndCourseData> {
    public final DynamicPopularTestActivity activity;

    public TestStartListener(DynamicPopularTestActivity activity, Activity context, String request) {
        super(context, false, false, "getTopDynamicTestAndCourseData", request);
        this.activity = activity;
    }

    @Override
    public void success(TopDynamicTestAndCourseData data) {
    }
}
