package com.valmerix.adapter;

import android.app.Activity;
import android.view.View;

import com.valmerix.datamodels.Test;
import com.valmerix.datamodels.WebUrlResponse;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.UserCacheManager;

/**
 * A test row of the class group's attach-test lists: the test is posted to the class chat (its
 * title as the message, post type 4 with the test as the attachment) and the attach screen closes
 * with RESULT_OK, as attached content and questions do.
 */
public final class QuestionViewHolder implements View.OnClickListener {
    public final TestListAdapter adapter;
    public final Test test;

    public QuestionViewHolder(TestListAdapter adapter, Test test) {
        this.adapter = adapter;
        this.test = test;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = adapter.activity;
        UserCacheManager userCache = new UserCacheManager(activity);
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(userCache.getToken(), "token");
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(adapter.mode, "classId");
        builder.add(test.getTitle(), "message");
        builder.add(4, "postType");
        CommonParams params = new CommonParams(builder.add(test.getQuizId(), "contentId"));
        RestClient.getNewApi().saveClassMessage(params.getMap()).enqueue(new ResponseResolver<WebUrlResponse>(activity, true, true, "Class_SaveClassMessage", params.toString()) {
            @Override
            public void success(WebUrlResponse response) {
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
            }
        });
    }
}
