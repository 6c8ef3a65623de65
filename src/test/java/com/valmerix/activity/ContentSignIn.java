package com.valmerix.activity;

import android.content.Context;

import com.valmerix.apistub.ApiStore;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.util.UserCacheManager;

import org.robolectric.RuntimeEnvironment;

/** The state the sign-in jobs leave for the content jobs: the seed's demo user, signed in. */
final class ContentSignIn {
    private ContentSignIn() {
    }

    static ApiStore.User demoUser() {
        return signedIn(StandIn.server().store().userByEmail("demo@learning-app.example"));
    }

    /** The stand-in's account signed in: its id and a fresh token cached as the app caches a signed-in user. */
    static ApiStore.User signedIn(ApiStore.User user) {
        Context context = RuntimeEnvironment.getApplication();
        UserProfile profile = new UserProfile();
        profile.setUserId((long) user.id);
        profile.setToken(StandIn.server().store().issueToken(user));
        new UserCacheManager(context).saveUser(profile);
        return user;
    }

    /** The account signed in with the whole profile the stand-in answers (getUserInfo), as the login screens cache it. */
    static UserProfile signedInWithProfile(ApiStore.User user) throws java.io.IOException {
        java.util.Map<String, String> params = new java.util.HashMap<>();
        params.put("token", StandIn.server().store().issueToken(user));
        params.put("apiKey", "YOUR_API_KEY");
        UserProfile profile = com.valmerix.retrofit2.RestClient.getNewApi().getUserInfo(params).execute().body();
        profile.setToken(params.get("token"));
        new UserCacheManager(RuntimeEnvironment.getApplication()).saveUser(profile);
        return profile;
    }
}
