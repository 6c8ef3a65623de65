/*
 * Handles the server's reply for a post's details: when the reply carries a post message, that
 * text replaces the local post's content before the edit dialog opens. A null reply or a null
 * message leaves the content as it was, and the dialog opens in every case.
 */
package com.valmerix.adapter;

import android.app.Activity;

import com.valmerix.datamodels.ForumPost;
import com.valmerix.retrofit2.ResponseResolver;

/**
 * The current text of a post in the separator format: the edit dialog opens with it.
 */
public final class EditForumDetailsResolver extends ResponseResolver<ForumPost> {
    public final ForumAdapter forumAdapter;
    public final ForumPost post;

    public EditForumDetailsResolver(ForumAdapter forumAdapter, Activity activity, String params, ForumPost post) {
        super(activity, true, true, "Forum_EditDetails", params);
        this.forumAdapter = forumAdapter;
        this.post = post;
    }

    @Override
    public void success(ForumPost details) {
        if (details != null && details.getPostMessage() != null) {
            post.setContent(details.getPostMessage());
        }
        ForumAdapter.showEditDialog(forumAdapter, post);
    }
}
