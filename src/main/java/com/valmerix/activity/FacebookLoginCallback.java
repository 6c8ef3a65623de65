/*
 * Reacts to the Facebook login result for the friends screen. On success it requests the user's
 * friends from the Graph API asynchronously, and FriendsGraphCallback handles the reply. On cancel
 * or error it shows a long toast.
 */
package com.valmerix.activity;

import android.os.Bundle;
import android.widget.Toast;

import com.facebook.AccessToken;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.login.LoginResult;

public final class FacebookLoginCallback implements FacebookCallback<LoginResult> {
    public final FacebookFriendsActivity activity;

    @Override
    public final void onSuccess(LoginResult result) {
        AccessToken accessToken = result.getAccessToken();
        GraphRequest graphRequest = GraphRequest.newMeRequest(accessToken, new FriendsGraphCallback(this));
        Bundle bundle = new Bundle();
        // Only the friends field is requested, so the /me response carries that field and no other
        // profile fields.
        bundle.putString("fields", "friends");
        graphRequest.setParameters(bundle);
        graphRequest.executeAsync();
    }

    @Override
    public final void onCancel() {
        Toast.makeText(this.activity, "Login failed!", Toast.LENGTH_LONG).show();
    }

    @Override
    public final void onError(FacebookException error) {
        Toast.makeText(this.activity, "Login unsuccessful!", Toast.LENGTH_LONG).show();
    }

    public FacebookLoginCallback(FacebookFriendsActivity activity) {
        this.activity = activity;
    }
}
