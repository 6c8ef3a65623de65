package com.valmerix.activity;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.Toast;

import com.valmerix.datamodels.WebUrlResponse;
import com.valmerix.retrofit2.ResponseResolver;

/**
 * The answer to the friends list sent from Facebook (saveFacebookContacts): the server's message
 * is kept in the screen's text and shown; the screen then closes.
 */
public final class FacebookContactsResolver extends ResponseResolver<WebUrlResponse> {
    public final FacebookFriendsActivity friendsActivity;

    public FacebookContactsResolver(FacebookFriendsActivity friendsActivity, Activity context, String params) {
        super(context, true, true, "saveFacebookContacts", params);
        this.friendsActivity = friendsActivity;
    }

    @Override
    public void success(WebUrlResponse response) {
        if (response != null && !TextUtils.isEmpty(response.getMessage())) {
            friendsActivity.text = response.getMessage();
            Toast.makeText(friendsActivity, response.getMessage(), Toast.LENGTH_SHORT).show();
        }
        friendsActivity.finish();
    }
}
