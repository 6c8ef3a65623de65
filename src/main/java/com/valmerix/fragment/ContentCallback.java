package com.valmerix.fragment;

import android.os.Bundle;
import android.view.View;

import com.valmerix.callback.ViewCallback;
import com.valmerix.datamodels.ContentItem2;
import com.valmerix.util.CourseNavigator;

/**
 * Opens the document or video tapped in the "All" search results.
 */
public final class ContentCallback implements ViewCallback {
    public final SearchAllFragment fragment;

    public ContentCallback(SearchAllFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemAction(int position, View view) {
        if (position < 0 || position >= fragment.contentResults.size())
            return;
        ContentItem2 item = fragment.contentResults.get(position);
        Bundle bundle = new Bundle();
        bundle.putString("Clicked_Index", String.valueOf(position));
        fragment.analytics.logEvent("SearchScr_content_click", bundle);
        CourseNavigator.openContent(fragment.getActivity(), item.getChapterId(), item.getTitle(), item.getCourseId(), null, position, 0, "Search");
    }
}
