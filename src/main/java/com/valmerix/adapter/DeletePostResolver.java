package com.valmerix.adapter;

import android.app.Activity;

import com.valmerix.datamodels.WebUrlResponse;
import com.valmerix.retrofit2.ResponseResolver;

/**
 * An answer deleted from its menu (already taken off the list): the answers are loaded again so
 * counts and order follow the server.
 */
public final class DeletePostResolver extends ResponseResolver<WebUrlResponse> {
    public final ForumAdapter forumAdapter;

    public DeletePostResolver(ForumAdapter forumAdapter, Activity activity, String params) {
        super(activity, false, true, "Forum_DeletePost", params);
        this.forumAdapter = forumAdapter;
    }

    @Override
    public void success(WebUrlResponse response) {
        if (forumAdapter.answerActionListener != null) {
            forumAdapter.answerActionListener.onReload();
        }
    }
}
