/*
 * Retrofit callback for the add-admin call. The base ResponseResolver gets the activity, two true
 * flags, the tag "Class_AddAdmin" and the request params. A successful body is set on the view
 * model's pendingResult.
 */
package com.valmerix.leaderboardgroupchat;

import android.app.Activity;

import com.valmerix.datamodels.WebUrlResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

public final class AddAdminResolver extends ResponseResolver<WebUrlResponse> {

    public final GroupDetailViewModel viewModel;

    public AddAdminResolver(GroupDetailViewModel groupDetailViewModel, Activity context, String params) {
        super(context, true, true, "Class_AddAdmin", params);
        this.viewModel = groupDetailViewModel;
    }

    @Override
    public void success(WebUrlResponse data) {
        this.viewModel.pendingResult.setValue(data);
    }

    @Override
    public final void failure(APIError error) {
        // The error message is read and discarded, so a failed call posts nothing to
        // pendingResult.
        error.getMessage();
    }
}
