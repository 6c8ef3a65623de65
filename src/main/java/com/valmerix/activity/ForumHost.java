package com.valmerix.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.valmerix.R;
import com.valmerix.commondialog.CommonDialog;
import com.valmerix.datamodels.WebUrlResponse;
import com.valmerix.retrofit2.ResponseResolver;

/**
 * The answer to a doubt asked on a content (discussContent) from the ask screen: the new thread
 * opens on the question screen and this screen closes; without a thread the server's message is
 * shown.
 */
public final class ForumHost extends ResponseResolver<WebUrlResponse> {
    public final ForumActivity2 forumActivity;

    public ForumHost(ForumActivity2 forumActivity, Activity activity, String params) {
        super(activity, true, true, "DiscussContent", params);
        this.forumActivity = forumActivity;
    }

    @Override
    public void success(WebUrlResponse response) {
        if (TextUtils.isEmpty(response.getForumId())) {
            new CommonDialog(forumActivity).show(null, response.getMessage(), forumActivity.getString(R.string.okay), true, new OkDialogCallback());
            return;
        }
        forumActivity.setResult(Activity.RESULT_OK);
        Bundle bundle = new Bundle();
        bundle.putString("forum_id", response.getForumId());
        bundle.putBoolean("OpenAnswerDialog", false);
        bundle.putBoolean("ShareQuestionDialog", true);
        forumActivity.startActivity(new Intent(forumActivity, QuestionActivity.class).putExtras(bundle));
        forumActivity.finish();
        LocalBroadcastManager.getInstance(forumActivity).sendBroadcast(new Intent("question_deleted"));
    }
}
