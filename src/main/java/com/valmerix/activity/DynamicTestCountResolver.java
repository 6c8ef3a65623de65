package com.valmerix.activity;

import android.app.Activity;

import com.valmerix.constant.AppConstants;
import com.valmerix.datamodels.PracticeStatsResponse;
import com.valmerix.retrofit2.ResponseResolver;

/**
 * How many dynamic tests a non-subscribed user has made (GetUserDynamicTestCount); the chapter
 * picker's proceed button checks it against the free limit.
 */
public final class DynamicTestCountResolver extends ResponseResolver<PracticeStatsResponse> {
    public final TestCourseActivity activity;

    public DynamicTestCountResolver(TestCourseActivity activity, Activity context, String params) {
        super(context, false, "GetUserDynamicTestCount", params);
        this.activity = activity;
    }

    @Override
    public void success(PracticeStatsResponse response) {
        AppConstants.dynamicTestCount = response == null ? 0 : response.getCount();
    }
}
