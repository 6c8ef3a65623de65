/*
 * Positive-button handler for the reply dialog. It keeps the resolver and the response and posts a
 * ReplyCheckRunnable to the UI thread, which reads the post id from that response.
 */
package com.valmerix.activity;

import android.content.DialogInterface;

import com.valmerix.datamodels.WebUrlResponse;

public final class ShowReplyDialogListener implements DialogInterface.OnClickListener {
    public final QuestionReplyResolver resolver;
    public final WebUrlResponse response;

    public ShowReplyDialogListener(QuestionReplyResolver resolver, WebUrlResponse response) {
        this.resolver = resolver;
        this.response = response;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        resolver.activity.runOnUiThread(new ReplyCheckRunnable(this));
    }
}
