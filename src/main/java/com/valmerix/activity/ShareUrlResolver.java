/*
 * Handles the create-web-url reply started by ShareClickListener. Either outcome first dismisses
 * the loading dialog the listener opened. A non-empty URL is then offered through an ACTION_SEND
 * chooser as plain text, while a null or empty one brings up a one-button error dialog.
 */
package com.valmerix.activity;

import android.content.Intent;
import android.text.TextUtils;

import com.valmerix.R;
import com.valmerix.commondialog.CommonDialog;
import com.valmerix.customViews.LoadingDialog;
import com.valmerix.datamodels.WebUrlResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

public final class ShareUrlResolver extends ResponseResolver<WebUrlResponse> {
    public final ShareClickListener listener;

    public ShareUrlResolver(ShareClickListener listener, TestResultActivity activity, String url) {
        super(activity, false, true, "CreateWebUrl", url);
        this.listener = listener;
    }

    @Override
    public void success(WebUrlResponse response) {
        LoadingDialog.dismiss();
        TestResultActivity activity = listener.activity;
        // TextUtils.isEmpty treats null and "" alike, so a reply without a URL falls through to
        // the error dialog.
        if (!TextUtils.isEmpty(response.getUrl())) {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_TEXT, "Check out this test: " + response.getUrl());
            activity.startActivity(Intent.createChooser(sendIntent, "Share using"));
        } else {
            new CommonDialog(activity).show(null, activity.getString(R.string.something_went_wrong), "OK", false, new EmptyDialogCallback());
        }
    }

    @Override
    public void onError(APIError error) {
        // A failed request only closes the loading dialog and shows no message here.
        LoadingDialog.dismiss();
    }
}
