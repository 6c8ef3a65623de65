package com.valmerix.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valmerix.activity.ContentPageActivity;
import com.valmerix.callback.ViewCallback;
import com.valmerix.datamodels.ContentItem2;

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
        // The content page hands the content to its screen by its id and type, as the search
        // screen's recommended rows open theirs; the course id tells a deck it is the course's.
        Bundle extras = new Bundle();
        extras.putLong("conId", item.getConId());
        extras.putString("contentType", item.getType());
        extras.putString("courseId", item.getCourseId());
        extras.putString("click_src", "Search");
        fragment.startActivity(new Intent(fragment.getActivity(), ContentPageActivity.class).putExtras(extras));
    }
}
