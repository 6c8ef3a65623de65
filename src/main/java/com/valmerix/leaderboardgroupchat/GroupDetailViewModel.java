/*
 * Holds one live-data field per group action so the screen can observe results.
 * removeUsersFromClass builds the request, queues it, and returns the live data that
 * RemoveUserFromClassResolver fills when the reply succeeds. The other result fields are written
 * by resolvers such as DeleteClassResolver, UnblockUserResolver and UpdateClassNameResolver.
 */
package com.valmerix.leaderboardgroupchat;

import android.app.Activity;
import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.valmerix.datamodels.GroupMemberData;
import com.valmerix.datamodels.WebUrlResponse;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.UserCacheManager;

public final class GroupDetailViewModel extends AndroidViewModel {
    /**
     * Recreated from the given activity on every removeUsersFromClass call, then read for the
     * session token.
     */
    public UserCacheManager userCacheManager;

    public final MutableLiveData<WebUrlResponse> removeUsersResult;
    public final MutableLiveData<WebUrlResponse> memberActionResult;
    public final MutableLiveData<WebUrlResponse> deleteClassResult;
    public final MutableLiveData<GroupMemberData> classLiveData;

    public final MutableLiveData<WebUrlResponse> pendingResult;
    public final MutableLiveData<WebUrlResponse> unblockUserResult;
    public final MutableLiveData<WebUrlResponse> updateClassNameResult;

    public GroupDetailViewModel(Application application) {
        super(application);

        this.classLiveData = new MutableLiveData<>();
        this.pendingResult = new MutableLiveData<>();
        this.removeUsersResult = new MutableLiveData<>();
        this.memberActionResult = new MutableLiveData<>();
        this.deleteClassResult = new MutableLiveData<>();
        this.unblockUserResult = new MutableLiveData<>();
        this.updateClassNameResult = new MutableLiveData<>();
    }

    /**
     * Returns removeUsersResult at once, and its value arrives later, on success only; it is the
     * same object on every call, so a new observer may first see an earlier result.
     */
    public final MutableLiveData<WebUrlResponse> removeUsersFromClass(int classId, Activity activity, String classUserType, int userId) {
        this.userCacheManager = new UserCacheManager(activity);
        // Each add takes the value first and the parameter name second.
        CommonParams.Builder builder = new CommonParams.Builder().add("YOUR_API_KEY", "apiKey");
        builder.add(this.userCacheManager.getToken(), "token");
        builder.add(classId, "classId");
        builder.add(userId, "userId");
        CommonParams params = new CommonParams(builder.add(classUserType, "classUserType"));
        RestClient.getNewApi().removeUsersFromClassGroup(params.getMap()).enqueue(new RemoveUserFromClassResolver(this, activity, params.toString()));
        return this.removeUsersResult;
    }

}
