/*
 * Asks DocVideoFragment for the next page when the last visible row reaches the end of the viewed
 * or rated list. The fragment's static tabSelection picks which list is checked, and other tab
 * values load nothing. Each tab has its own page counter on the fragment and its own guard here
 * against asking twice for the same list size.
 */
package com.valmerix.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Pages the viewed and rated tabs of DocVideoFragment: at the last row, while the server reports
 * more, the next page (offset + 1) of the shown tab is loaded. The saved tab is one page.
 */
public final class InfiniteScrollListener extends RecyclerView.OnScrollListener {
    public final DocVideoFragment fragment;
    public final LinearLayoutManager layoutManager;
    /**
     * The list size at which the last viewed-tab page was requested, or -1 before any request.
     * requestedRated does the same for the rated tab.
     */
    private int requestedViewed = -1;
    private int requestedRated = -1;

    public InfiniteScrollListener(DocVideoFragment docVideoFragment, LinearLayoutManager linearLayoutManager) {
        this.fragment = docVideoFragment;
        this.layoutManager = linearLayoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Only downward scrolls can reach the end, and onScrolled also reports dy 0 after layout
        // passes.
        if (dy <= 0 || layoutManager == null) {
            return;
        }
        int last = layoutManager.findLastVisibleItemPosition();
        DocVideoFragment fragment = this.fragment;
        if (DocVideoFragment.tabSelection == 0) {
            // With 20 viewed rows, reaching position 19 asks once and sets requestedViewed to 20.
            // Further scrolls skip until the list grows.
            if (fragment.hasMoreListViewed && last >= fragment.viewedList.size() - 1 && requestedViewed != fragment.viewedList.size()) {
                requestedViewed = fragment.viewedList.size();
                // offset counts pages rather than rows: one step per request.
                fragment.offset++;
                fragment.loadViewedContent();
            }
        } else if (DocVideoFragment.tabSelection == 1) {
            if (fragment.hasMoreListRated && last >= fragment.ratedList.size() - 1 && requestedRated != fragment.ratedList.size()) {
                requestedRated = fragment.ratedList.size();
                fragment.ratedOffset++;
                fragment.loadRatedContent();
            }
        }
    }
}
