/*
 * Handles the reply to a delete-class request: a successful response is pushed into the view
 * model's deleteClassResult, where its observers receive it, while an error is only logged, so
 * observers get no value on failure.
 */
package com.valmerix.leaderboardgroupchat;

import android.app.Activity;

import com.valmerix.datamodels.WebUrlResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

public final class DeleteClassResolver extends ResponseResolver<WebUrlResponse> {
    public final GroupDetailViewModel viewModel;

    public DeleteClassResolver(GroupDetailViewModel viewModel, Activity activity, String params) {
        super(activity, true, true, "Class_DeleteClass", params);
        this.viewModel = viewModel;
    }

    @Override
    public void success(WebUrlResponse webUrlResponse) {
        this.viewModel.deleteClassResult.setValue(webUrlResponse);
    }

    @Override
    public final void onError(APIError error) {
        error.logError();
    }
}
