package com.valmerix.leaderboardgroupchat;

/**
 * Reloads the class chat after a post was added; skipped once the fragment has left its activity.
 */
public final class ReloadChatRunnable implements Runnable {
    public final ClassGroupChatFragment fragment;

    public ReloadChatRunnable(ClassGroupChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        if (fragment.isAdded()) {
            fragment.loadChatHistory();
        }
    }
}
