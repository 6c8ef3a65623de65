package com.valmerix.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.valmerix.commondialog.CommonDialog;
import com.valmerix.datamodels.WebUrlResponse;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.util.CourseNavigator;

/**
 * "Discuss" on an attempted test's question (ask screen, test discussion): the doubt thread for
 * that question opens on the question screen; a redirect link is followed, any other answer shows
 * its message.
 */
public final class DiscussQuestionResolver extends ResponseResolver<WebUrlResponse> {
    public final Activity forumActivity;

    public DiscussQuestionResolver(Activity forumActivity, Activity activity, String params) {
        super(activity, true, true, "Forum_DiscussQuestion", params);
        this.forumActivity = forumActivity;
    }

    @Override
    public void success(WebUrlResponse response) {
        if (!TextUtils.isEmpty(response.getForumId())) {
            Bundle bundle = new Bundle();
            bundle.putString("forum_id", response.getForumId());
            forumActivity.startActivity(new Intent(forumActivity, QuestionActivity.class).putExtras(bundle));
        } else if (!TextUtils.isEmpty(response.getRedirectUrl())) {
            CourseNavigator.open(forumActivity, response.getRedirectUrl(), false);
        } else {
            new CommonDialog(forumActivity).show(null, response.getMessage(), "OK", true, new OkDialogCallback());
        }
    }
}
