/*
 * Handles the reply to the token login call started by TokenLoginTask. A profile with a positive
 * user id is cached and announced through a local "profile_updated" broadcast with switchTab
 * false; a failure only reads the error message.
 */
package com.valmerix.asynctask;

import android.app.Activity;
import android.content.Intent;

import com.valmerix.datamodels.UserProfile;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.util.UserCacheManager;

public final class TokenLoginResolver extends ResponseResolver<UserProfile> {
  public final UserCacheManager userCacheManager;
    public final TokenLoginTask task;

    public TokenLoginResolver(TokenLoginTask task, Activity activity, String s, UserCacheManager userCacheManager) {
    super(activity, "TokenLogin", s);
      this.task = task;
      this.userCacheManager = userCacheManager;
  }

  @Override
  public final void failure(APIError error) {
    error.getErrorMessage();
  }

  @Override
  public void success(UserProfile profile) {
      try {
          // A user id of zero or less is treated as no profile, so nothing is cached or broadcast.
          if (profile.getUserId() > 0) {
              userCacheManager.cacheUserProfile(profile);
              Intent intent = new Intent("profile_updated");
              intent.putExtra("switchTab", false);
              // Any exception thrown while caching or broadcasting is caught and ignored below.
              androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(task.activityRef.get()).sendBroadcast(intent);
          }
      } catch (Exception e) {

      }
  }
}
