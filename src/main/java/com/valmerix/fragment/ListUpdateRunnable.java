/*
 * Runs on the fragment's handler after CommentRefreshRunnable posts it. It redraws the whole
 * adapter, then gives the adapter a new LoadMoreCallback for the fragment, so load-more is
 * attached only after a non-empty first page is shown.
 */
package com.valmerix.fragment;

public final class ListUpdateRunnable implements Runnable {
    public final CommentRefreshRunnable refreshRunnable;

    public ListUpdateRunnable(CommentRefreshRunnable commentRefreshRunnable) {
        this.refreshRunnable = commentRefreshRunnable;
    }

    @Override
    public void run() {
        CommentRefreshRunnable commentRefreshRunnable = this.refreshRunnable;
        TimelineCallback timelineCallback = commentRefreshRunnable.callback;
        timelineCallback.fragment.adapter.notifyDataSetChanged();
        TimelineFragment timelineFragment = commentRefreshRunnable.callback.fragment;
        timelineFragment.adapter.onLoadMoreListener = new LoadMoreCallback(timelineFragment);
    }
}
