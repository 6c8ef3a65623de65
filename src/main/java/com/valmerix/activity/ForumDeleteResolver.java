/*
 * Handles the Forum_Delete response for a question: on success it removes the local copy of the
 * post, closes the screen, broadcasts question_deleted inside the app and shows a confirmation
 * toast; errors are ignored here.
 */
package com.valmerix.activity;

import android.content.Intent;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.valmerix.datamodels.WebUrlResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

public final class ForumDeleteResolver extends ResponseResolver<WebUrlResponse> {
    public final QuestionActivity activity;

    public ForumDeleteResolver(QuestionActivity activity, QuestionActivity callerActivity, String params) {
        super(callerActivity, true, true, "Forum_Delete", params);
        this.activity = activity;
    }

    @Override
    public final void onError(APIError error) {
    }

    @Override
    public void success(WebUrlResponse cdResponse) {
        QuestionActivity activity = this.activity;
        // The local post is removed before the broadcast, so receivers no longer find it stored.
        QuestionActivity.removeLocalPost(activity, activity.forumId);
        activity.finish();
        Intent intent = new Intent("question_deleted");
        // LocalBroadcastManager delivers only within this app; receivers must be registered for
        // the question_deleted action.
        LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
        Toast.makeText(activity, "Deleted successfully", Toast.LENGTH_SHORT).show();
    }
}
