/*
 * Handles the reply to creating a web link for a question so that it can be shared. A non-empty
 * URL is shared as text with one of two messages, and an empty one shows an error dialog. A failed
 * call shows a dialog whose retry asks QuestionActivity for a new link in the same share mode.
 */
package com.valmerix.activity;

import android.app.Activity;
import android.text.TextUtils;

import com.valmerix.R;
import com.valmerix.commondialog.CommonDialog;
import com.valmerix.commondialog.ConfirmCancelDialog;
import com.valmerix.customViews.LoadingDialog;
import com.valmerix.datamodels.WebUrlResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.util.CommonUtil;

public final class WebUrlResolver extends ResponseResolver<WebUrlResponse> {
    public final QuestionActivity activity;
    public final boolean shareMode;

    public WebUrlResolver(QuestionActivity questionActivity, Activity context, String requestTag, boolean shareMode) {
        // The two booleans and the CreateWebUrl label go to ResponseResolver unchanged, and
        // shareMode is kept for success and for retry.
        super(context, false, true, "CreateWebUrl", requestTag);
        this.activity = questionActivity;
        this.shareMode = shareMode;
    }

    @Override
    public final void onError(APIError error) {
        LoadingDialog.hide();
        QuestionActivity questionActivity = this.activity;
        new ConfirmCancelDialog(questionActivity).show("Error", error.getMessage(), questionActivity.getString(R.string.retry), questionActivity.getString(R.string.cancel), false, new ConfirmCancelDialog.ConfirmDialogListener() {
            @Override
            public final void onCancel() {
            }

            @Override
            public final void onConfirm() {
                QuestionActivity.requestShareUrl(WebUrlResolver.this.activity, WebUrlResolver.this.shareMode);
            }
        });
    }

    @Override
    public void success(WebUrlResponse result) {
        LoadingDialog.hide();
        if (!TextUtils.isEmpty(result.getUrl())) {
            String url = result.getUrl();
            CommonUtil.Companion companion = CommonUtil.Companion;
            Math.min(companion.getPlainText(this.activity.questionHtml).length(), 100);
            // In share mode the checkout message is always used and a different click event is
            // logged.
            if (this.shareMode) {
                this.activity.analytics.logEvent("Posting_Answer_Share_Click", null);
                companion.shareText(this.activity, "Hey, checkout this interesting question on StudyNest " + url);
                return;
            }
            String helpText = "Hey, help me find the solution for this question on StudyNest " + url;
            // Outside share mode the text depends on the answer count: 0 answers asks for help
            // finding a solution, while any other count, say 3, invites the reader to check the
            // question out.
            String string = result.getAnswerCount() != 0L
                    ? "Hey, checkout this interesting question on StudyNest " + url
                    : helpText;
            this.activity.analytics.logEvent("Question_Screen_Share_Click", null);
            companion.shareText(this.activity, string);
            return;
        }
        new CommonDialog(this.activity).show(null, this.activity.getString(R.string.something_went_wrong), "OK", false, new WebUrlEmptyDialogListener());
    }
}
