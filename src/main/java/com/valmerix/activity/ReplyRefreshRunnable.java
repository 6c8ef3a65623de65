/*
 * Calls the reply screen's refreshReplies when run, so a refresh can be passed wherever a Runnable
 * is accepted.
 */
package com.valmerix.activity;

public final class ReplyRefreshRunnable implements Runnable {
    public final ReplyActivity activity;

    public ReplyRefreshRunnable(ReplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.refreshReplies();
    }
}
