/*
 * Starts a token login in the background. While the activity is alive, it sends the cached token,
 * API key and app version 470 to tokenLogin and hands the reply to TokenLoginResolver.
 * doInBackground returns as soon as the call is queued.
 */
package com.valmerix.asynctask;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;

import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.UserCacheManager;

import java.lang.ref.WeakReference;

public final class TokenLoginTask extends AsyncTask<Void, Void, Void> {
    public final WeakReference<Activity> activityRef;
    /**
     * Strong reference handed to the resolver's constructor; the resolver's success path reads
     * activityRef instead.
     */
    public final Activity activity;

    public TokenLoginTask(Activity activity) {
        this.activityRef = new WeakReference<Activity>(activity);
        this.activity = activity;
    }

    @Override
    public final Void doInBackground(Void... voids) {
        WeakReference<Activity> reference = this.activityRef;
        if (reference != null && reference.get() != null) {
            UserCacheManager userCacheManager = new UserCacheManager((Context) reference.get());
            CommonParams.Builder builder = new CommonParams.Builder();
            builder.add(userCacheManager.getToken(), "token");
            builder.add("YOUR_API_KEY", "apiKey");
            builder.add(470, "AppVersion");
            CommonParams newCommonParams = new CommonParams(builder);

            // enqueue runs the call asynchronously, so the reply reaches the resolver after this
            // task has finished.
            RestClient.getNewApi().tokenLogin(newCommonParams.toMap()).enqueue(new TokenLoginResolver(this, activity, newCommonParams.toString(), userCacheManager));
        }

        return null;
    }
}
