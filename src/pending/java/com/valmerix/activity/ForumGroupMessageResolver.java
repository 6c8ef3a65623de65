package com.valmerix.activity;

import android.app.Activity;
import android.widget.Toast;

import com.valmerix.datamodels.WebUrlResponse;
import com.valmerix.retrofit2.ResponseResolver;

/**
 * The question asked inside a class was shared to the class as a message: the ask screen closes
 * with RESULT_OK.
 */
public final class ForumGroupMessageResolver extends ResponseResolver<WebUrlResponse> {
    public final ForumActivity2 forumActivity;

    public ForumGroupMessageResolver(ForumActivity2 forumActivity, Activity activity, String params) {
        super(activity, true, true, "SaveClassMessage", params);
        this.forumActivity = forumActivity;
    }

    @Override
    public void success(WebUrlResponse response) {
        Toast.makeText(forumActivity, response.getMessage(), Toast.LENGTH_SHORT).show();
        forumActivity.setResult(Activity.RESULT_OK);
        forumActivity.finish();
    }
}
