package com.valmerix.activity;

import android.app.Activity;

import com.valmerix.datamodels.WebUrlResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.util.ToastUtil;

/**
 * Resolver of the call-back request ("ScheduleCallApi"): the server's message is shown and the
 * screen closes; on failure the error is shown and the button is enabled again.
 */
public final class ScheduleCallSubmitResolver extends ResponseResolver<WebUrlResponse> {
    public final ScheduleCallBackActivity screen;

    public ScheduleCallSubmitResolver(ScheduleCallBackActivity scheduleCallBackActivity, Activity context, String params) {
        super(context, true, "ScheduleCallApi", params);
        this.screen = scheduleCallBackActivity;
    }

    @Override
    public void success(WebUrlResponse response) {
        if (response != null && response.getMessage() != null) {
            ToastUtil.showToast(this.screen, response.getMessage());
        }
        this.screen.finish();
    }

    @Override
    public void onError(APIError aPIError) {
        this.screen.submitEnabled = true;
        ToastUtil.showToast(this.screen, aPIError.getMessage());
    }
}
