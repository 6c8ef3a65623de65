/*
 * Posts a ListUpdateRunnable to the fragment's handler from a worker thread, so the list update
 * itself runs on that handler's thread.
 */
package com.valmerix.fragment;

public final class CommentRefreshRunnable implements Runnable {
    public final TimelineCallback callback;

    public CommentRefreshRunnable(TimelineCallback timelineCallback) {
        this.callback = timelineCallback;
    }

    @Override
    public final void run() {
        this.callback.fragment.handler.post(new ListUpdateRunnable(this));
    }
}
