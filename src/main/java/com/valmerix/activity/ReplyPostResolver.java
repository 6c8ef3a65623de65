/*
 * Handles the server's answer to posting a forum reply. The post button is re-enabled on success
 * and on error, so the user can post again. A 406 status shows a warning dialog with the server's
 * message and keeps the typed text. Any other status sends a local "question_deleted" broadcast,
 * clears the input, shows a toast, reloads the replies and hides the keyboard.
 */
package com.valmerix.activity;

import android.content.Intent;
import android.widget.Toast;

import com.valmerix.R;
import com.valmerix.commondialog.CommonDialog;
import com.valmerix.datamodels.WebUrlResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.util.CommonUtil;

public final class ReplyPostResolver extends ResponseResolver<WebUrlResponse> {
    public final ReplyActivity activity;

    @Override
    public final void onError(APIError error) {
        activity.postButton.setEnabled(true);
    }

    public ReplyPostResolver(ReplyActivity owner, ReplyActivity replyActivity, String apiName) {
        super(replyActivity, true, true, "Forum_SavePostReply", apiName);
        this.activity = owner;
    }

    @Override
    public void success(WebUrlResponse webUrlResponse) {
        activity.postButton.setEnabled(true);
        if (webUrlResponse.getStatusCode() == 406) {
            new CommonDialog(activity).show("Warning!", webUrlResponse.getMessage(), activity.getString(R.string.okay), false, new ReplyDialogCallback());
            return;
        }
        Intent intent = new Intent("question_deleted");
        // LocalBroadcastManager delivers only to receivers registered in this app for that action.
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
        activity.replyEditText.setText("");
        Toast.makeText(activity, "Reply Posted", Toast.LENGTH_LONG).show();
        ReplyActivity.reloadReplies(activity);
        String commonTag = CommonUtil.TAG;
        CommonUtil.Companion.hideKeyboard(activity, activity.replyEditText);
    }
}
