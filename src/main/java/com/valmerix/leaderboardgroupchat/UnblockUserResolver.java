/*
 * Handles the reply to an unblock-user request. On success it writes an error-level log line
 * tagged GroupDetailViewModel, then sets the view model's unblockUserResult for observers; a
 * failed request is only logged and leaves that value unchanged.
 */
package com.valmerix.leaderboardgroupchat;

import android.app.Activity;
import android.util.Log;

import com.valmerix.datamodels.WebUrlResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

public final class UnblockUserResolver extends ResponseResolver<WebUrlResponse> {
    public final GroupDetailViewModel viewModel;

    public UnblockUserResolver(GroupDetailViewModel viewModel, Activity activity, String params) {
        super(activity, true, true, "Class_UnblockUserFromClass", params);
        this.viewModel = viewModel;
    }

    @Override
    public void success(WebUrlResponse webUrlResponse) {
        Log.e("GroupDetailViewModel", "calling unblock from viewmodel");
        this.viewModel.unblockUserResult.setValue(webUrlResponse);
    }

    @Override
    public final void onError(APIError error) {
        error.logError();
    }
}
