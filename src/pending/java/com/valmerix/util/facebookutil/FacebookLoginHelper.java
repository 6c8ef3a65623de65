package com.valmerix.util.facebookutil;

import android.app.Activity;
import android.os.Bundle;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

import org.json.JSONObject;

import java.util.Arrays;

/**
 * Signs in with Facebook (public profile and e-mail), then reads the profile fields the social
 * sign-in sends. The screen passes its CallbackManager the activity results.
 */
public class FacebookLoginHelper {
    private static final String FIELDS = "id,first_name,last_name,email,birthday,gender,picture.type(large),token_for_business";
    private final Activity activity;

    public FacebookLoginHelper(Activity activity) {
        this.activity = activity;
    }

    public void login(CallbackManager callbackManager, final FacebookLoginListener listener) {
        LoginManager loginManager = LoginManager.getInstance();
        loginManager.registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult result) {
                readProfile(result.getAccessToken(), listener);
            }

            @Override
            public void onCancel() {
                listener.onFailure("Facebook login cancelled");
            }

            @Override
            public void onError(FacebookException error) {
                listener.onError(error);
            }
        });
        loginManager.logInWithReadPermissions(activity, Arrays.asList("public_profile", "email"));
    }

    private void readProfile(final AccessToken token, final FacebookLoginListener listener) {
        GraphRequest request = GraphRequest.newMeRequest(token, (object, response) -> {
            if (object == null) {
                listener.onFailure(response != null && response.getError() != null
                        ? response.getError().getErrorMessage() : "Facebook profile not available");
                return;
            }
            JSONObject pictureData = object.optJSONObject("picture") == null ? null
                    : object.optJSONObject("picture").optJSONObject("data");
            listener.onSuccess(new SocialUserDetails(
                    object.optString("id"),
                    object.optString("email"),
                    object.optString("first_name"),
                    object.optString("last_name"),
                    object.optString("birthday"),
                    object.optString("gender"),
                    pictureData == null ? "" : pictureData.optString("url"),
                    token.getToken(),
                    object.optString("token_for_business")));
        });
        Bundle parameters = new Bundle();
        parameters.putString("fields", FIELDS);
        request.setParameters(parameters);
        request.executeAsync();
    }
}
