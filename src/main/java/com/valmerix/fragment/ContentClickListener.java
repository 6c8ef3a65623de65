package com.valmerix.fragment;

import android.view.View;

import com.valmerix.callback.ViewCallback;
import com.valmerix.datamodels.ContentItem2;
import com.valmerix.util.CourseNavigator;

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
        CourseNavigator.openContent(fragment.activity, item.getChapterId(), item.getTitle(), item.getCourseId(), null, position, 0, "Search");
    }
}
