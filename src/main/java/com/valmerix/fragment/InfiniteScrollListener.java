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
    private int requestedViewed = -1;
    private int requestedRated = -1;

    public InfiniteScrollListener(DocVideoFragment docVideoFragment, LinearLayoutManager linearLayoutManager) {
        this.fragment = docVideoFragment;
        this.layoutManager = linearLayoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        if (dy <= 0 || layoutManager == null) {
            return;
        }
        int last = layoutManager.findLastVisibleItemPosition();
        DocVideoFragment f = this.fragment;
        if (DocVideoFragment.tabSelection == 0) {
            if (f.hasMoreListViewed && last >= f.viewedList.size() - 1 && requestedViewed != f.viewedList.size()) {
                requestedViewed = f.viewedList.size();
                f.offset++;
                f.loadViewedContent();
            }
        } else if (DocVideoFragment.tabSelection == 1) {
            if (f.hasMoreListRated && last >= f.ratedList.size() - 1 && requestedRated != f.ratedList.size()) {
                requestedRated = f.ratedList.size();
                f.ratedOffset++;
                f.loadRatedContent();
            }
        }
    }
}
