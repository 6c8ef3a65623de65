package com.valmerix.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.valmerix.R;
import com.valmerix.commondialog.CommonDialog;
import com.valmerix.datamodels.WebUrlResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.util.CommonUtil;

/**
 * The answer to "post my answer" on the question screen: the typed answer is cleared and the
 * answers are loaded again; status 406 (the server refuses the text) shows its warning and keeps
 * the text.
 */
public final class SaveReplyCallback extends ResponseResolver<WebUrlResponse> {
    public final QuestionActivity activity;

    public SaveReplyCallback(QuestionActivity owner, Activity activity, String params) {
        super(activity, true, true, "Forum_SavePostReply", params);
        this.activity = owner;
    }

    @Override
    public void onError(APIError error) {
        activity.submitButton.setEnabled(true);
    }

    @Override
    public void success(WebUrlResponse response) {
        activity.submitButton.setEnabled(true);
        if (response.getStatusCode() == 406) {
            new CommonDialog(activity).show("Warning!", response.getMessage(), activity.getString(R.string.okay), false, () -> { });
            return;
        }
        LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("question_deleted"));
        activity.answerInput.setText("");
        CommonUtil.Companion.hideKeyboard(activity, activity.answerInput);
        Toast.makeText(activity, "Answer Posted", Toast.LENGTH_LONG).show();
        QuestionActivity.resetAnswers(activity);
    }
}
