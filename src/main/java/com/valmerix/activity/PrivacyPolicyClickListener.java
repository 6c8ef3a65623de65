/*
 * Logs the click, closes the help popup and opens the privacy policy in WebViewActivity.
 */
package com.valmerix.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.valmerix.R;

public final class PrivacyPolicyClickListener implements View.OnClickListener {
    public final HomeActivity activity;

    public PrivacyPolicyClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.firebaseAnalytics.logEvent("Popup_NeedHelp_PrivacyPolicy_click", null);
        this.activity.alertDialog.dismiss();
        // This VIEW intent is never started; it only serves the check below of whether any
        // installed app can handle the address.
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        PackageManager packageManager = this.activity.getPackageManager();
        intent.setData(Uri.parse("https://learning.example/privacypolicy"));
        Intent webViewIntent = new Intent(this.activity, WebViewActivity.class);
        webViewIntent.putExtra("url", "https://learning.example/privacypolicy");
        this.activity.startActivity(webViewIntent);
        // The check runs after the web view has already started, so when no app resolves the
        // intent the toast appears over it.
        if (intent.resolveActivity(packageManager) == null) {
            Toast.makeText(this.activity, R.string.something_went_wrong, Toast.LENGTH_LONG).show();
        }
    }
}
