/*
 * Receives the reply to the remove-users request that GroupDetailViewModel.removeUsersFromClass
 * queues, and on success sets removeUsersResult, the same live data that method returned to its
 * caller; an error is logged and leaves that value unchanged.
 */
package com.valmerix.leaderboardgroupchat;

import android.app.Activity;

import com.valmerix.datamodels.WebUrlResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

public final class RemoveUserFromClassResolver extends ResponseResolver<WebUrlResponse> {
    public final GroupDetailViewModel viewModel;

    public RemoveUserFromClassResolver(GroupDetailViewModel viewModel, Activity activity, String params) {
        super(activity, true, true, "Class_RemoveUserFromClass", params);
        this.viewModel = viewModel;
    }

    @Override
    public void success(WebUrlResponse webUrlResponse) {
        this.viewModel.removeUsersResult.setValue(webUrlResponse);
    }

    @Override
    public final void onError(APIError error) {
        error.logError();
    }
}
