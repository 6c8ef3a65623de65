package com.valmerix.activity;

import android.app.Activity;

import com.valmerix.datamodels.ForumPost;
import com.valmerix.retrofit2.ResponseResolver;

/**
 * The current text of a post the user edits: the edit dialog opens with it (with the post as
 * listed when the server sends no text).
 */
public final class EditForumDetailsCallback extends ResponseResolver<ForumPost> {
    public final QuestionActivity activity;
    public final ForumPost post;

    public EditForumDetailsCallback(QuestionActivity owner, Activity activity, String params, ForumPost post) {
        super(activity, true, true, "Forum_EditDetails", params);
        this.activity = owner;
        this.post = post;
    }

    @Override
    public void success(ForumPost details) {
        if (details != null && details.getPostMessage() != null) {
            post.setPostMessage(details.getPostMessage());
        }
        QuestionActivity.showEditDialog(activity, post);
    }
}
