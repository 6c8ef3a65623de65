/*
 * Logs the user into Facebook with the user_friends permission as soon as the screen opens, then
 * sends the friends data to the server. onCreate sets up the back button, the callback manager and
 * the button, then clicks the button itself. onClick checks connectivity, logs out any earlier
 * Facebook session, starts the login and registers FacebookLoginCallback. FriendsGraphCallback
 * later passes the Graph reply text to uploadContacts, and FacebookContactsResolver handles the
 * server's answer and closes the screen.
 */
package com.valmerix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.valmerix.R;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.ConnectivityChecker;
import com.valmerix.util.UserCacheManager;
import com.facebook.AccessToken;
import com.facebook.internal.CallbackManagerImpl;
import com.facebook.login.LoginManager;

import java.util.Collections;

public class FacebookFriendsActivity extends BaseActivity implements View.OnClickListener {

    public CallbackManagerImpl callbackManager;

    public UserCacheManager userCache;
    public TextView facebookButton;

    /**
     * Holds the server's message after the contacts upload; FacebookContactsResolver sets it only
     * when that message is non-empty.
     */
    public String text;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        CommonUtil.Companion.setupActivity(this);
        setContentView(R.layout.activity_friends1);

        ((TextView) findViewById(R.id.tvTitle)).setText(R.string.find_frnds);
        ImageView ivBackButton = findViewById(R.id.ivBackButton);
        ivBackButton.setVisibility(View.VISIBLE);
        ivBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        userCache = new UserCacheManager(this);
        callbackManager = new CallbackManagerImpl();
        facebookButton = findViewById(R.id.tvFacebookButton);
        facebookButton.setOnClickListener(this);
        // Starts the login without waiting for a tap.
        facebookButton.performClick();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tvFacebookButton) {
            // The context is stored in the checker's static field just before checkConnectivity
            // runs on the shared INSTANCE. When it reports no connection, nothing else happens.
            ConnectivityChecker.appContext = this;
            if (ConnectivityChecker.INSTANCE.checkConnectivity()) {
                // drop any previous Facebook session before logging in again
                if (AccessToken.Companion.getCurrentAccessToken() != null) {
                    LoginManager.Companion.getInstance().logOut();
                }
                try {
                    // An exception while starting the login or registering the callback is caught
                    // and shown as a generic toast. The screen stays open, so the button can be
                    // tapped again.
                    LoginManager.Companion.getInstance().logInWithReadPermissions(this, Collections.singletonList("user_friends"));
                    LoginManager.Companion.getInstance().registerCallback(callbackManager, new FacebookLoginCallback(this));
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(this, R.string.something_went_wrong, Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * Sends the given text as "contacts", along with the token from the user cache and the API
     * key, then hands the answer to FacebookContactsResolver.
     */
    public static void uploadContacts(FacebookFriendsActivity activity, String text) {
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(activity.userCache.getToken(), "token"); builder.add("YOUR_API_KEY", "apiKey");

        final CommonParams commonParams = new CommonParams(builder.add(text, "contacts"));
        RestClient.getNewApi().saveFacebookContacts(commonParams.getMap()).enqueue(new FacebookContactsResolver(activity, activity, commonParams.toString()));
    }
}
