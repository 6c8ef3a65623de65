/*
 * Checks in the background whether a newer app build exists and records the outcome in default
 * shared preferences. doInBackground runs only while the weakly held activity is alive and
 * CommonUtil reports the network available. It then calls checkAppUpdates synchronously, sending a
 * fixed app version of 470. A successful reply stamps the check time; when its version code
 * exceeds 470 it stores the update flag, version, force flag and the whole reply as JSON. An
 * unsuccessful reply, or a version not above 470, clears those entries. Exceptions are printed and
 * otherwise ignored, and the task's result is always null.
 */
package com.valmerix.asynctask;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;

import androidx.annotation.Nullable;
import androidx.preference.PreferenceManager;

import com.valmerix.datamodels.AppUpdateResponse;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.google.gson.Gson;

import java.lang.ref.WeakReference;

import retrofit2.Response;

public final class AppUpdateCheckTask extends AsyncTask<Void, Void, Void> {
  /**
   * Weak so a pending task does not keep a finished activity in memory; doInBackground checks
   * get() before doing any work.
   */
  public final WeakReference<Activity> activityRef;
  public AppUpdateCheckTask(Activity activity) {
    this.activityRef = new WeakReference<Activity>(activity);
  }

  @Nullable
  @Override
  @SuppressLint("ApplySharedPref")
  public final Void doInBackground(Void... voids) {
    WeakReference<Activity> activityReference = this.activityRef;
    if (activityReference != null && activityReference.get() != null) {
      CommonParams.Builder builder = new CommonParams.Builder();
      builder.add("YOUR_API_KEY", "apiKey");
      builder.add(470, "AppVersion");
      builder.add("41", "VendorId");
      CommonParams params = new CommonParams(builder);
      try {
        Context context;
        context = (Context)activityReference.get();
        if (CommonUtil.Companion.isNetworkAvailable(context)) {
          // execute() blocks this background thread until the reply arrives, so the preference
          // writes below happen after it.
          Response<AppUpdateResponse> httpResponse = RestClient.getNewApi().checkAppUpdates(params.toMap()).execute();
          SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences((Context)activityReference.get());
          SharedPreferences.Editor editor = sharedPreferences.edit();
          if (httpResponse.isSuccessful() && httpResponse.body() != null) {
            // The check time is written only for a successful reply with a body, through its own
            // editor applied before the main one.
            SharedPreferences.Editor hitEditor = sharedPreferences.edit().putLong("update_app_check_hit", System.currentTimeMillis());
            hitEditor.apply();
            AppUpdateResponse updateData = httpResponse.body();
            // Compares against the same hard-coded 470 sent as AppVersion: a reply of 471 marks an
            // update found with version 471, while 470 or lower clears the stored reply and force
            // flag.
            if (updateData.getVersionCode() > 470) {
              editor.putBoolean("update_found", true);
              editor.putInt("update_version", updateData.getVersionCode());
              editor.putString("forceUpdateResponse", (new Gson()).toJson(updateData));
              editor.putBoolean("force_update", updateData.isForceUpdate());
            } else {
              editor.putBoolean("update_found", false);
              editor.remove("forceUpdateResponse");
              editor.remove("force_update");
            }

            editor.apply();
          } else {
            editor.putBoolean("update_found", false);
            editor.remove("forceUpdateResponse");
            editor.remove("force_update");
            // commit() writes synchronously on this background thread, unlike the apply() calls
            // above.
            editor.commit();
          }
        }
      } catch (Exception e) {
        // An exception from the network call is printed and swallowed, leaving the stored update
        // entries as they were.
        e.printStackTrace();
      }
    }
    return null;
  }
}
