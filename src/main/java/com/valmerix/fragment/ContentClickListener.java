package com.valmerix.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valmerix.activity.ContentPageActivity;
import com.valmerix.callback.ViewCallback;
import com.valmerix.datamodels.ContentItem2;

/**
 * Opens the document or video tapped in the question search results.
 */
public final class ContentClickListener implements ViewCallback {
    public final QuestionSearchResultFragment fragment;

    public ContentClickListener(QuestionSearchResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemAction(int position, View view) {
        if (position < 0 || position >= fragment.contentItems.size())
            return;
        ContentItem2 item = fragment.contentItems.get(position);
        // The content page hands the content to its screen by its id and type, as the search
        // screen's recommended rows open theirs; the course id tells a deck it is the course's.
        Bundle extras = new Bundle();
        extras.putLong("conId", item.getConId());
        extras.putString("contentType", item.getType());
        extras.putString("courseId", item.getCourseId());
        extras.putString("click_src", "Search");
        fragment.startActivity(new Intent(fragment.activity, ContentPageActivity.class).putExtras(extras));
    }
}
