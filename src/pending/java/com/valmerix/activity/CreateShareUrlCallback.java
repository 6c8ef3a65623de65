package com.valmerix.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.valmerix.R;
import com.valmerix.commondialog.CommonDialog;
import com.valmerix.customViews.LoadingDialog;
import com.valmerix.datamodels.WebUrlResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

/**
 * The share link of a doubt or of one answer: opens the share chooser with it; an empty link
 * shows an error instead.
 */
public final class CreateShareUrlCallback extends ResponseResolver<WebUrlResponse> {
    public final QuestionActivity activity;
    public final boolean isAnswer;

    public CreateShareUrlCallback(QuestionActivity owner, Activity activity, String params, boolean isAnswer) {
        super(activity, false, true, "CreateWebUrl", params);
        this.activity = owner;
        this.isAnswer = isAnswer;
    }

    @Override
    public void success(WebUrlResponse response) {
        LoadingDialog.dismiss();
        if (!TextUtils.isEmpty(response.getUrl())) {
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            String text = isAnswer ? "Check out this answer: " : "Can you answer this doubt? ";
            sendIntent.putExtra(Intent.EXTRA_TEXT, text + response.getUrl());
            activity.startActivity(Intent.createChooser(sendIntent, "Share using"));
        } else {
            new CommonDialog(activity).show(null, activity.getString(R.string.something_went_wrong), "OK", false, () -> { });
        }
    }

    @Override
    public void onError(APIError error) {
        LoadingDialog.dismiss();
    }
}
