/*
 * Handles the reply to the "CreateWebUrl" request for a forum share link. The superclass sends the
 * request with the given params. success then builds a plain-text message from the question text
 * and the returned URL and opens the system share chooser; an empty URL shows the
 * something-went-wrong dialog instead. Both success and onError dismiss the shared LoadingDialog
 * first.
 */
package com.valmerix.adapter;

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
 * The share link of a doubt (or of one answer) from the question screen's list: opens the share
 * chooser with the question's text and the link; an empty link shows an error instead.
 */
public final class ShareUrlResolver extends ResponseResolver<WebUrlResponse> {
    public final ForumAdapter forumAdapter;
    public final String questionText;
    public final boolean isAnswer;
    public final int linkType;

    public ShareUrlResolver(ForumAdapter forumAdapter, Activity activity, String params, String questionText,
                            boolean isAnswer, int linkType) {
        super(activity, false, true, "CreateWebUrl", params);
        this.forumAdapter = forumAdapter;
        this.questionText = questionText;
        this.isAnswer = isAnswer;
        this.linkType = linkType;
    }

    @Override
    public void success(WebUrlResponse response) {
        LoadingDialog.dismiss();
        // The activity comes from the adapter, not from the one passed to the constructor, so the
        // dialog and chooser open on the adapter's screen.
        Activity activity = forumAdapter.activity;
        if (TextUtils.isEmpty(response.getUrl())) {
            new CommonDialog(activity).show(null, activity.getString(R.string.something_went_wrong), "OK", false, new NoOpDialogCallback());
            return;
        }
        // An answer share reads like: Check out this answer to "What is pH?": followed by the URL.
        // A question share wraps the text as a doubt to answer, with the URL after a space.
        String intro = isAnswer ? "Check out this answer to \"" + questionText + "\": "
                : "Can you answer this doubt? \"" + questionText + "\" ";
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_TEXT, intro + response.getUrl());
        activity.startActivity(Intent.createChooser(sendIntent, "Share using"));
    }

    @Override
    public void onError(APIError error) {
        // An error only closes the loader; no message is shown here.
        LoadingDialog.dismiss();
    }
}
