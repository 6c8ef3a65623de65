/*
 * Handles the server's reply to posting a search query as a question, all inside success. A null
 * reply or a fragment with no activity ends it at once. Otherwise any server message is toasted,
 * and only a reply that carries a forumId opens the question and closes the search activity.
 */
package com.valmerix.fragment;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.Toast;

import com.valmerix.datamodels.WebUrlResponse;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.util.CourseNavigator;

/**
 * Answer to posting the search query as a question: the new question (forumId) is opened and the
 * search screen closes.
 */
public final class DiscussContentCallback extends ResponseResolver<WebUrlResponse> {
    public final QuestionSearchResultFragment fragment;

    public DiscussContentCallback(QuestionSearchResultFragment fragment, Activity activity, String params) {
        super(activity, true, "discussContent", params);
        this.fragment = fragment;
    }

    @Override
    public final void success(WebUrlResponse response) {
        if (fragment.getActivity() == null || response == null)
            return;
        if (!TextUtils.isEmpty(response.getMessage()))
            Toast.makeText(fragment.getActivity(), response.getMessage(), Toast.LENGTH_SHORT).show();
        // Without a forumId the user stays on the search screen, having seen at most the message.
        if (!TextUtils.isEmpty(response.getForumId())) {
            CourseNavigator.openQuestion(fragment.getActivity(), response.getForumId(), false);
            fragment.getActivity().finish();
        }
    }
}
