/*
 * Handles the reply to the add-password request sent from SetPasswordActivity's submit listener.
 * The server message is always shown as a toast. Only a 200 status code marks the cached user as
 * having a password, saves it, broadcasts "password_set" locally and closes the activity with
 * RESULT_OK.
 */
package com.valmerix.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.valmerix.datamodels.WebUrlResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.activity.SetPasswordActivity.SubmitClickListener;

public final class AddPasswordResolver extends ResponseResolver<WebUrlResponse> {
  public final SubmitClickListener listener;

  public AddPasswordResolver(SubmitClickListener listener, SetPasswordActivity activity, String params) {
    super(activity, "Add_Password", params);
    this.listener = listener;
  }

  @Override
  public void success(WebUrlResponse response) {
      Toast.makeText(listener.activity, response.getMessage(), Toast.LENGTH_LONG).show();
      // Any other status leaves the screen open, so the user can read the toast and submit again.
      if (response.getStatusCode() == 200) {
        listener.activity.user.markPasswordSet();
        listener.activity.userCacheManager.saveUser(listener.activity.user);
        Intent intent = new Intent("password_set");
        LocalBroadcastManager.getInstance(listener.activity).sendBroadcast(intent);
        listener.activity.setResult(Activity.RESULT_OK);
        listener.activity.finish();
      }
  }

  @Override
  public void onError(APIError error) {}
}
