/*
 * Retrofit callback that loads a class's members. On success it sets the GroupMemberData on the
 * view model's classLiveData, which GroupMembersObserver consumes. On failure it only reads the
 * error message. It passes false as the first base-class flag, where the other resolvers here pass
 * true.
 */
package com.valmerix.leaderboardgroupchat;

import android.app.Activity;

import com.valmerix.datamodels.GroupMemberData;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

public final class GetGroupUsersResolver extends ResponseResolver<GroupMemberData> {

    public final GroupDetailViewModel viewModel;

    public GetGroupUsersResolver(GroupDetailViewModel groupDetailViewModel, Activity context, String params) {
        super(context, false, true, "Class_GetGroupUsers", params);
        this.viewModel = groupDetailViewModel;
    }

    @Override
    public void success(GroupMemberData data) {
        // Nothing reaches classLiveData on failure, so an observer waiting on it stays registered.
        this.viewModel.classLiveData.setValue(data);
    }

    @Override
    public final void failure(APIError error) {
        error.getMessage();
    }
}
