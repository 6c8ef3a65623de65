/*
 * Fills the next-content section of the test instructions screen from the server's list. With more
 * than one entry, it appends the entries to contentPages, shows the section and attaches a
 * vertical list adapter. With one entry or none, it hides the title and list and leaves only the
 * bottom view visible.
 */
package com.valmerix.activity;

import android.view.View;

import com.valmerix.adapter.ContentPageAdapter;
import com.valmerix.datamodels.contentPage.ContentPageList;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

import java.util.ArrayList;

public final class ContentListResolver extends ResponseResolver<ArrayList<ContentPageList>> {
    public final TestInstructionsActivity activity;

    /**
     * The second activity goes to the superclass with both flags false; the first is the one whose
     * views are updated.
     */
    public ContentListResolver(TestInstructionsActivity instructionsActivity, TestInstructionsActivity processor, String apiName) {
        super(processor, false, false, "GetCourseNextContent", apiName);
        this.activity = instructionsActivity;
    }

    @Override
    public void success(ArrayList<ContentPageList> contentPageLists) {
        contentPageLists.size();
        // For example, a one-item response hides the list and a two-item response shows it. The
        // list must not be null, because size() is called on it.
        if (contentPageLists.size() > 1) {
            // Because entries are appended, a second successful response adds its entries after
            // the earlier ones.
            activity.contentPages.addAll(contentPageLists);
            activity.binding.nextContent.titleView.setVisibility(View.VISIBLE);
            activity.binding.nextContent.contentList.setVisibility(View.VISIBLE);
            activity.binding.nextContent.bottomView.setVisibility(View.VISIBLE);
            ContentPageAdapter contentPageAdapter = new ContentPageAdapter(activity, new ResultItemClickListener(this, 1), activity.contentPages);
            // 1 is the vertical orientation, and false keeps the normal item order.
            activity.binding.nextContent.contentList.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(activity.binding.nextContent.contentList.getContext(), 1, false));
            activity.binding.nextContent.contentList.setAdapter(contentPageAdapter);
            return;
        }
        activity.binding.nextContent.titleView.setVisibility(View.GONE);
        activity.binding.nextContent.contentList.setVisibility(View.GONE);
        activity.binding.nextContent.bottomView.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onError(APIError error) {

    }
}
