package com.valmerix.adapter;

import android.text.TextUtils;
import android.view.View;

import com.valmerix.datamodels.ForumPost;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.UserCacheManager;

/**
 * The group-chat button of a post in ExpandableTextAdapter: shares the question into the class
 * chat (the adapter's int is the class id, as TestListAdapter's mode is for QuestionViewHolder);
 * SaveClassMessageResolver2 then closes the picker with RESULT_OK, as ClassAnswersAdapter does.
 */
public final class MyClassesViewHolder implements View.OnClickListener {
    public final ExpandableTextAdapter adapter;
    public final ForumPost post;

    public MyClassesViewHolder(ExpandableTextAdapter adapter, ForumPost post) {
        this.adapter = adapter;
        this.post = post;
    }

    @Override
    public final void onClick(View view) {
        // An answer is shared as the question it answers.
        String questionId = !TextUtils.isEmpty(post.getRootPostId()) ? post.getRootPostId() : post.getPostId();
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(new UserCacheManager(adapter.activity).getToken(), "token");
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(adapter.viewType, "classId");
        builder.add("", "message");
        builder.add(5, "postType");
        CommonParams params = new CommonParams(builder.add(questionId, "contentId"));
        RestClient.getNewApi().saveClassMessage(params.getMap()).enqueue(new SaveClassMessageResolver2(adapter, adapter.activity, params.toString()));
    }
}
