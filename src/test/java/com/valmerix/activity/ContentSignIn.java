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
        ApiStore store = StandIn.server().store();
        ApiStore.User user = store.userByEmail("demo@learning-app.example");
        Context context = RuntimeEnvironment.getApplication();
        UserProfile profile = new UserProfile();
        profile.setUserId((long) user.id);
        profile.setToken(store.issueToken(user));
        new UserCacheManager(context).saveUser(profile);
        return user;
    }
}
