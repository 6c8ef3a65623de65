/*
 * Handles the reply to a rename request: a success is published in the view model's
 * updateClassNameResult for observers, and an error is only logged. Its constructor accepts only a
 * GroupDetailActivity, not any activity.
 */
package com.valmerix.leaderboardgroupchat;

import com.valmerix.datamodels.WebUrlResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

public final class UpdateClassNameResolver extends ResponseResolver<WebUrlResponse> {
    public final GroupDetailViewModel viewModel;

    public UpdateClassNameResolver(GroupDetailViewModel viewModel, GroupDetailActivity activity, String params) {
        super(activity, true, true, "Class_UpdateClassName", params);
        this.viewModel = viewModel;
    }

    @Override
    public void success(WebUrlResponse webUrlResponse) {
        this.viewModel.updateClassNameResult.setValue(webUrlResponse);
    }

    @Override
    public final void onError(APIError error) {
        error.logError();
    }
}
