/*
 * Handles the "GetUserInfo" reply for MyProfileFragment by saving the profile through
 * userCacheManager and then calling updateProfileUi. Errors leave everything unchanged.
 */
package com.valmerix.fragment;

import androidx.fragment.app.FragmentActivity;

import com.valmerix.datamodels.UserProfile;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

public final class UserInfoResolver extends ResponseResolver<UserProfile> {
    public final MyProfileFragment fragment;
    public UserInfoResolver(MyProfileFragment fragment, FragmentActivity activity, String params) {
        super(activity, "GetUserInfo", params);
        this.fragment = fragment;
    }

    @Override
    public void success(UserProfile userProfile) {
        MyProfileFragment fragment = this.fragment;
        // Saving comes first, so anything updateProfileUi reads from the cache sees the new
        // profile. A detached fragment or a null profile skips both calls.
        if(fragment.isAdded() && userProfile!=null){
            fragment.userCacheManager.saveUserData(userProfile);
            fragment.updateProfileUi();
        }
    }

    @Override
    public void onError(APIError error) {
        
    }
}
