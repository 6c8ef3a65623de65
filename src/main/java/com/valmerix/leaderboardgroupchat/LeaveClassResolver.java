/*
 * Retrofit callback for leaving a class. The base resolver is tagged "Class_LeaveClass" with both
 * flags true. A successful WebUrlResponse is set on the view model's memberActionResult, and a
 * failure only reads the error message.
 */
package com.valmerix.leaderboardgroupchat;

import android.app.Activity;

import com.valmerix.datamodels.WebUrlResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

public final class LeaveClassResolver extends ResponseResolver<WebUrlResponse> {

    public final GroupDetailViewModel viewModel;

    public LeaveClassResolver(GroupDetailViewModel groupDetailViewModel, Activity context, String params) {
        super(context, true, true, "Class_LeaveClass", params);
        this.viewModel = groupDetailViewModel;
    }

    @Override
    public void success(WebUrlResponse data) {
        this.viewModel.memberActionResult.setValue(data);
    }

    @Override
    public final void failure(APIError error) {
        error.getMessage();
    }
}
