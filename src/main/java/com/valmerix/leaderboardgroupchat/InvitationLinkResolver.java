/*
 * Response callback for the invitation-link request: a successful ApiResult goes into the view
 * model's invitationLink LiveData, and observers pick it up from there.
 */
package com.valmerix.leaderboardgroupchat;

import android.app.Activity;

import com.valmerix.datamodels.ApiResult;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

public final class InvitationLinkResolver extends ResponseResolver<ApiResult> {

    public final InvitationLinkViewModel viewModel;

    public InvitationLinkResolver(InvitationLinkViewModel viewModel, Activity activity, String requestParams) {
        super(activity, true, true, "Class_GetInvitationLink", requestParams);
        this.viewModel = viewModel;
    }

    @Override
    public void success(ApiResult response) {
        // setValue must run on the main thread and notifies active observers at once.
        viewModel.invitationLink.setValue(response);
    }

    @Override
    public final void onError(APIError error) {
        error.getErrorMessage();
    }

}
