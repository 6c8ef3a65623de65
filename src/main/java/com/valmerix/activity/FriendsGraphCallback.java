package com.valmerix.activity;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;

import org.json.JSONObject;

/**
 * Receives the friends field of the Graph "me" request and sends it to the server as the contact
 * text; an empty reply sends nothing.
 */
public final class FriendsGraphCallback implements GraphRequest.GraphJSONObjectCallback {
    public final FacebookLoginCallback callback;

    public FriendsGraphCallback(FacebookLoginCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onCompleted(JSONObject object, GraphResponse response) {
        if (object != null) {
            FacebookFriendsActivity.uploadContacts(callback.activity, object.toString());
        }
    }
}
