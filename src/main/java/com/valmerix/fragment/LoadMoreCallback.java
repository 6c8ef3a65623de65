/*
 * On the load-more action, appends a null item to the timeline's feedItems and notifies the
 * adapter unless the RecyclerView is computing layout. It then asks the fragment for the next
 * page. Any exception is printed and swallowed.
 */
package com.valmerix.fragment;

import com.valmerix.callback.ActionCallback;
import com.valmerix.datamodels.FeedItem2;

import java.util.ArrayList;

public final class LoadMoreCallback implements ActionCallback {
    public final TimelineFragment fragment;

    @Override
    public final void onAction() {
        try {
            ArrayList<FeedItem2> feedItems = this.fragment.feedItems;
            // A null item at the end stands for the loading footer
            if (feedItems != null && feedItems.size() != 0 && this.fragment.feedItems.get(this.fragment.feedItems.size() - 1) != null) {
                this.fragment.feedItems.add(null);
                // RecyclerView throws if its adapter is notified while it computes layout, so the
                // notification is skipped then.
                if (!this.fragment.recyclerView.isComputingLayout()) {
                    this.fragment.adapter.notifyItemInserted(this.fragment.feedItems.size() - 1);
                }
            }
            this.fragment.loadNextPage();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public LoadMoreCallback(TimelineFragment timelineFragment) {
        this.fragment = timelineFragment;
    }
}
