/*
 * Verifies a Google ID token string on a background thread while a loading dialog is shown, then
 * reports back on the activity. onPreExecute shows the dialog. doInBackground builds a
 * GoogleIdTokenVerifier from the shared transport and JSON factory, with the web client id as the
 * only accepted audience. onPostExecute dismisses the dialog; for a live activity it passes a
 * non-null result to processGoogleLogin and shows an error toast for null. doInBackground returns
 * null on every path.
 */
package com.valmerix.asynctask;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.valmerix.R;
import com.valmerix.customViews.LoadingDialog;
import com.valmerix.datamodels.ResultData;
import com.valmerix.util.CommonUtil;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.security.GeneralSecurityException;
import java.util.Collections;
import java.util.List;

public final class GoogleTokenTask extends AsyncTask<Void, Void, ResultData> {
  /**
   * Created once when the class loads and reused by every task's verifier.
   */
  public static final com.google.api.client.json.gson.GsonFactory JSON_FACTORY;
  public static final com.google.api.client.http.javanet.NetHttpTransport HTTP_TRANSPORT;
  public final WeakReference<Activity> activityRef;
  /**
   * Passed to verify, which parses it as a signed ID token string.
   */
  public final String accountName;

  static {
    JSON_FACTORY = com.google.api.client.json.gson.GsonFactory.getDefaultInstance();
    HTTP_TRANSPORT = new com.google.api.client.http.javanet.NetHttpTransport();
  }

  public GoogleTokenTask(Activity activity, String accountName) {
    this.activityRef = new WeakReference<Activity>(activity);
    this.accountName = accountName;
  }

  @Nullable
  @Override
  public final ResultData doInBackground(Void... voids) {
    WeakReference<Activity> activityReference = this.activityRef;
    if (activityReference != null && activityReference.get() != null) {
      Activity activity = activityReference.get();
      // Tokens whose audience is not this web client id fail verification.
      String scope = activity.getString(R.string.default_web_client_id);
      List<String> audience = Collections.singletonList(scope);
      com.google.api.client.http.javanet.NetHttpTransport transport = HTTP_TRANSPORT;
      com.google.api.client.json.gson.GsonFactory jsonFactory = JSON_FACTORY;
      com.google.api.client.googleapis.auth.oauth2.GoogleIdTokenVerifier.Builder verifierBuilder = new com.google.api.client.googleapis.auth.oauth2.GoogleIdTokenVerifier.Builder(transport, jsonFactory);
      verifierBuilder.setAudience(audience);
      com.google.api.client.googleapis.auth.oauth2.GoogleIdTokenVerifier verifier = verifierBuilder.build();
      try {
        // verify fetches Google's public keys over the network and checks signature, expiry,
        // issuer and audience; its exceptions are printed and swallowed.
        verifier.verify(this.accountName);
      } catch (GeneralSecurityException | IOException e) {
        e.getLocalizedMessage();
        e.printStackTrace();
      }
    }
    // Null is returned whether verification passed, failed or was skipped because the activity was
    // gone.
    return null;
  }

  @Override
  public final void onPostExecute(ResultData result)
  {
      super.onPostExecute(result);

      // Dismissed before the activity check, so the dialog closes even when the activity has been
      // collected.
      LoadingDialog.dismiss();

      WeakReference<Activity> activityRef = this.activityRef;

      if (activityRef != null && activityRef.get() != null)
      {
          if (result != null)
          {
              CommonUtil.Companion.processGoogleLogin(
                      activityRef.get(),
                      result.getEmail(),
                      result.getName(),
                      result.getId(),
                      result.getImageUrl(),
                      result.getToken(),
                      true
              );
          }
          else
          {
              Toast.makeText(
                      (Context) activityRef.get(),
                      R.string.something_went_wrong,
                      Toast.LENGTH_SHORT
              ).show();
          }
      }
  }

  @Override
  public final void onPreExecute() {
    super.onPreExecute();
    WeakReference<Activity> activityReference = this.activityRef;
    if (activityReference != null && activityReference.get() != null) {
      // Shown only for a live activity, while onPostExecute dismisses unconditionally.
      LoadingDialog.show(activityReference.get());
    }
  }
}
